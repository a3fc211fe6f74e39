/*
 * Implements SessionDao on a RoomDatabase with three statement adapters built once in the
 * constructor, and runs reads through pooled queries. Insert and update bind all 26 Session fields
 * by position, while delete binds only idpk. Each write runs inside a transaction that commits
 * only when the statement finishes without throwing. Reads run SQL against the database and turn
 * each cursor row into a Session through __convertCursorToSession, which looks up columns by name.
 * Every cursor and pooled query is closed or released in a finally block.
 */
package edu.evvovel.staffmovil.data.source.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import edu.evvovel.staffmovil.data.source.local.entity.Session;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDao_Impl implements SessionDao {
  // Every adapter and query runs on this database, and the write methods open and end their
  // transactions on it.
  private final RoomDatabase __db;

  // Holds the insert statement for a whole Session; the adapter compiles it once and rebinds it on
  // each call.
  private final EntityInsertionAdapter<Session> __insertionAdapterOfSession;

  // Holds the delete statement, which is keyed only by idpk.
  private final EntityDeletionOrUpdateAdapter<Session> __deletionAdapterOfSession;

  // Holds the update statement, which rewrites every column of the row whose idpk equals the
  // entity's.
  private final EntityDeletionOrUpdateAdapter<Session> __updateAdapterOfSession;

  public SessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSession = new EntityInsertionAdapter<Session>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 26 follow this column order, and bind below must use the same
        // numbers. OR ABORT makes a constraint violation fail the statement with an exception
        // instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `session` (`idpk`,`cusuario`,`susuario`,`dusuario`,`dapellidos`,`dnombres`,`ctipodoc`,`nrodoc`,`ctraba`,`cunidtrab`,`ccenrp`,`cseccion`,`ccargo`,`tfoto`,`token`,`timerefresh`,`password`,`urlunidad`,`codenterprise`,`nameUnity`,`namearea`,`codeperson`,`imagebackground`,`numberwhassap`,`urlcovid`,`fechaPopup`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        // Each text field binds NULL when its getter returns null, so a Session with unset strings
        // can still be stored; for example, a null idpk goes to position 1 as NULL.
        if (value.getIdpk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdpk());
        }
        // cusuario here, timerefresh at 16 and codeperson at 22 are bound with bindLong and no
        // null check, unlike the text fields.
        stmt.bindLong(2, value.getCusuario());
        if (value.getSusuario() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSusuario());
        }
        if (value.getDusuario() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDusuario());
        }
        if (value.getDapellidos() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDapellidos());
        }
        if (value.getDnombres() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDnombres());
        }
        if (value.getCtipodoc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCtipodoc());
        }
        if (value.getNrodoc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNrodoc());
        }
        if (value.getCtraba() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCtraba());
        }
        if (value.getCunidtrab() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCunidtrab());
        }
        if (value.getCcenrp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCcenrp());
        }
        if (value.getCseccion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCseccion());
        }
        if (value.getCcargo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCcargo());
        }
        if (value.getTfoto() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTfoto());
        }
        if (value.getToken() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getToken());
        }
        // Position 16 matches timerefresh, the sixteenth column in the INSERT list.
        stmt.bindLong(16, value.getTimerefresh());
        if (value.getPassword() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPassword());
        }
        if (value.getUrlunidad() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUrlunidad());
        }
        if (value.getCodenterprise() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCodenterprise());
        }
        if (value.getNameUnity() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNameUnity());
        }
        if (value.getNamearea() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNamearea());
        }
        // Position 22 matches the codeperson column, although the getter is named getCodePerson.
        stmt.bindLong(22, value.getCodePerson());
        if (value.getImageBackground() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getImageBackground());
        }
        if (value.getNumberWhassap() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNumberWhassap());
        }
        if (value.getUrlCovid() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUrlCovid());
        }
        // fechaPopup at position 26 is the last placeholder, so adding a column means extending
        // both the SQL and this sequence.
        if (value.getFechaPopup() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFechaPopup());
        }
      }
    };
    this.__deletionAdapterOfSession = new EntityDeletionOrUpdateAdapter<Session>(__db) {
      @Override
      public String createQuery() {
        // Only the idpk match decides which row is removed; the other fields of the passed Session
        // are ignored. When no row matches, nothing is deleted and no error is raised.
        return "DELETE FROM `session` WHERE `idpk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        // Follows the same null rule as insert: a null idpk binds NULL, and because = NULL is
        // never true in SQL, no row is deleted.
        if (value.getIdpk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdpk());
        }
      }
    };
    this.__updateAdapterOfSession = new EntityDeletionOrUpdateAdapter<Session>(__db) {
      @Override
      public String createQuery() {
        // The 26 SET placeholders come first and the WHERE idpk placeholder is the 27th, so idpk
        // is bound twice with the same value and the row key stays unchanged. If no row has that
        // idpk, nothing is updated or inserted.
        return "UPDATE OR ABORT `session` SET `idpk` = ?,`cusuario` = ?,`susuario` = ?,`dusuario` = ?,`dapellidos` = ?,`dnombres` = ?,`ctipodoc` = ?,`nrodoc` = ?,`ctraba` = ?,`cunidtrab` = ?,`ccenrp` = ?,`cseccion` = ?,`ccargo` = ?,`tfoto` = ?,`token` = ?,`timerefresh` = ?,`password` = ?,`urlunidad` = ?,`codenterprise` = ?,`nameUnity` = ?,`namearea` = ?,`codeperson` = ?,`imagebackground` = ?,`numberwhassap` = ?,`urlcovid` = ?,`fechaPopup` = ? WHERE `idpk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        // Positions 1 to 26 repeat the insert binding exactly, so the SET order must stay in step
        // with the INSERT column order.
        if (value.getIdpk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdpk());
        }
        stmt.bindLong(2, value.getCusuario());
        if (value.getSusuario() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSusuario());
        }
        if (value.getDusuario() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDusuario());
        }
        if (value.getDapellidos() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDapellidos());
        }
        if (value.getDnombres() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDnombres());
        }
        if (value.getCtipodoc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCtipodoc());
        }
        if (value.getNrodoc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNrodoc());
        }
        if (value.getCtraba() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCtraba());
        }
        if (value.getCunidtrab() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCunidtrab());
        }
        if (value.getCcenrp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCcenrp());
        }
        if (value.getCseccion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCseccion());
        }
        if (value.getCcargo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCcargo());
        }
        if (value.getTfoto() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTfoto());
        }
        if (value.getToken() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getToken());
        }
        stmt.bindLong(16, value.getTimerefresh());
        if (value.getPassword() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPassword());
        }
        if (value.getUrlunidad() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUrlunidad());
        }
        if (value.getCodenterprise() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCodenterprise());
        }
        if (value.getNameUnity() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNameUnity());
        }
        if (value.getNamearea() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNamearea());
        }
        stmt.bindLong(22, value.getCodePerson());
        if (value.getImageBackground() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getImageBackground());
        }
        if (value.getNumberWhassap() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNumberWhassap());
        }
        if (value.getUrlCovid() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUrlCovid());
        }
        if (value.getFechaPopup() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFechaPopup());
        }
        // Position 27 fills the WHERE clause with the same idpk as position 1; for example, idpk
        // "a1" gives SET idpk = 'a1' ... WHERE idpk = 'a1'.
        if (value.getIdpk() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIdpk());
        }
      }
    };
  }

  @Override
  public void addSession(final Session session) {
    // This Room check rejects a blocking DAO call made while a suspending transaction is active on
    // this database.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If insert throws, for example on an OR ABORT
    // conflict, setTransactionSuccessful is skipped and endTransaction rolls the write back before
    // the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSession.insert(session);
      __db.setTransactionSuccessful();
    } finally {
      // This always runs, and it commits only if the transaction was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSession(final Session session) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE and returns the affected row count, which is discarded here, so
      // callers cannot tell whether a row existed.
      __deletionAdapterOfSession.handle(session);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSession(final Session session) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same transaction pattern as addSession; an update that matches no row still
      // commits.
      __updateAdapterOfSession.handle(session);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Session> getSessions() {
    final String _sql = "SELECT * FROM session";
    // Acquires a pooled query object with zero arguments; it must be released after the cursor is
    // closed, which the finally block does.
    final RoomSQLiteQuery _sqlite = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first, so it has to be read fully
    // before it is closed.
    final Cursor _cursor = DBUtil.query(__db, _sqlite, false);
    try {
      // Capacity comes from the row count, and an empty table yields an empty list, never null.
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row is mapped separately, so __convertCursorToSession resolves the column indexes
        // again for every row.
        _result.add(__convertCursorToSession(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _sqlite.release();
    }
  }

  @Override
  public Session getSession(final String uuid) {
    final String _sql = "SELECT * FROM session WHERE idpk LIKE :uuid";
    // One argument slot, bound at index 1 below.
    final RoomSQLiteQuery _sqlite = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, and LIKE NULL never evaluates to true, so the method then returns
    // null.
    if (uuid == null) {
      _sqlite.bindNull(_argIndex);
    } else {
      // The text is used as a LIKE pattern, so any % or _ in it acts as a wildcard rather than a
      // literal character.
      _sqlite.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sqlite, false);
    try {
      final Session _result;
      // Only the first row is read: if several rows match the pattern the rest are ignored, and if
      // none match the result is null.
      if(_cursor.moveToFirst()) {
        _result = __convertCursorToSession(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query returns the pooled object only after its
      // results are no longer in use.
      _cursor.close();
      _sqlite.release();
    }
  }

  // Builds one Session from the cursor's current row without moving the cursor; the caller
  // positions it first with moveToNext or moveToFirst.
  private Session __convertCursorToSession(Cursor cursor) {
      // getColumnIndex returns -1 for a column the result set lacks, and the checks below use that
      // to leave the matching field unset.
      final int _cursorIndexOfIdpk = cursor.getColumnIndex("idpk");
      final int _cursorIndexOfCusuario = cursor.getColumnIndex("cusuario");
      final int _cursorIndexOfSusuario = cursor.getColumnIndex("susuario");
      final int _cursorIndexOfDusuario = cursor.getColumnIndex("dusuario");
      final int _cursorIndexOfDapellidos = cursor.getColumnIndex("dapellidos");
      final int _cursorIndexOfDnombres = cursor.getColumnIndex("dnombres");
      final int _cursorIndexOfCtipodoc = cursor.getColumnIndex("ctipodoc");
      final int _cursorIndexOfNrodoc = cursor.getColumnIndex("nrodoc");
      final int _cursorIndexOfCtraba = cursor.getColumnIndex("ctraba");
      final int _cursorIndexOfCunidtrab = cursor.getColumnIndex("cunidtrab");
      final int _cursorIndexOfCcenrp = cursor.getColumnIndex("ccenrp");
      final int _cursorIndexOfCseccion = cursor.getColumnIndex("cseccion");
      final int _cursorIndexOfCcargo = cursor.getColumnIndex("ccargo");
      final int _cursorIndexOfTfoto = cursor.getColumnIndex("tfoto");
      final int _cursorIndexOfToken = cursor.getColumnIndex("token");
      final int _cursorIndexOfTimerefresh = cursor.getColumnIndex("timerefresh");
      final int _cursorIndexOfPassword = cursor.getColumnIndex("password");
      final int _cursorIndexOfUrlunidad = cursor.getColumnIndex("urlunidad");
      final int _cursorIndexOfCodenterprise = cursor.getColumnIndex("codenterprise");
      final int _cursorIndexOfNameUnity = cursor.getColumnIndex("nameUnity");
      final int _cursorIndexOfNamearea = cursor.getColumnIndex("namearea");
      final int _cursorIndexOfCodePerson = cursor.getColumnIndex("codeperson");
      final int _cursorIndexOfImageBackground = cursor.getColumnIndex("imagebackground");
      final int _cursorIndexOfNumberWhassap = cursor.getColumnIndex("numberwhassap");
      final int _cursorIndexOfUrlCovid = cursor.getColumnIndex("urlcovid");
      final int _cursorIndexOfFechaPopup = cursor.getColumnIndex("fechaPopup");

    // Needs Session's no-argument constructor; the fields are then filled through setters.
    final Session session = new Session();

      // Each block copies one column only when it exists, so a missing column leaves that Session
      // field at whatever the constructor set.
      if (_cursorIndexOfIdpk != -1)
      {
          session.setIdpk(cursor.getString(_cursorIndexOfIdpk));
      }
      if (_cursorIndexOfCusuario != -1)
      {
          // cusuario, timerefresh and codeperson are read with getInt, while every other column
          // uses getString.
          session.setCusuario(cursor.getInt(_cursorIndexOfCusuario));
      }
      if (_cursorIndexOfSusuario != -1)
      {
          session.setSusuario(cursor.getString(_cursorIndexOfSusuario));
      }
      if (_cursorIndexOfDusuario != -1)
      {
          session.setDusuario(cursor.getString(_cursorIndexOfDusuario));
      }
      if (_cursorIndexOfDapellidos != -1)
      {
          session.setDapellidos(cursor.getString(_cursorIndexOfDapellidos));
      }
      if (_cursorIndexOfDnombres != -1)
      {
          session.setDnombres(cursor.getString(_cursorIndexOfDnombres));
      }
      if (_cursorIndexOfCtipodoc != -1)
      {
          session.setCtipodoc(cursor.getString(_cursorIndexOfCtipodoc));
      }
      if (_cursorIndexOfNrodoc != -1)
      {
          session.setNrodoc(cursor.getString(_cursorIndexOfNrodoc));
      }
      if (_cursorIndexOfCtraba != -1)
      {
          session.setCtraba(cursor.getString(_cursorIndexOfCtraba));
      }
      if (_cursorIndexOfCunidtrab != -1)
      {
          session.setCunidtrab(cursor.getString(_cursorIndexOfCunidtrab));
      }
      if (_cursorIndexOfCcenrp != -1)
      {
          session.setCcenrp(cursor.getString(_cursorIndexOfCcenrp));
      }
      if (_cursorIndexOfCseccion != -1)
      {
          session.setCseccion(cursor.getString(_cursorIndexOfCseccion));
      }
      if (_cursorIndexOfCcargo != -1)
      {
          session.setCcargo(cursor.getString(_cursorIndexOfCcargo));
      }
      if (_cursorIndexOfTfoto != -1)
      {
          session.setTfoto(cursor.getString(_cursorIndexOfTfoto));
      }
      if (_cursorIndexOfToken != -1)
      {
          session.setToken(cursor.getString(_cursorIndexOfToken));
      }
      if (_cursorIndexOfTimerefresh != -1)
      {
          session.setTimerefresh(cursor.getInt(_cursorIndexOfTimerefresh));
      }
      if (_cursorIndexOfPassword != -1)
      {
          session.setPassword(cursor.getString(_cursorIndexOfPassword));
      }
      if (_cursorIndexOfUrlunidad != -1)
      {
          session.setUrlunidad(cursor.getString(_cursorIndexOfUrlunidad));
      }
      if (_cursorIndexOfCodenterprise != -1)
      {
          session.setCodenterprise(cursor.getString(_cursorIndexOfCodenterprise));
      }
      if (_cursorIndexOfNameUnity != -1)
      {
          session.setNameUnity(cursor.getString(_cursorIndexOfNameUnity));
      }
      if (_cursorIndexOfNamearea != -1)
      {
          session.setNamearea(cursor.getString(_cursorIndexOfNamearea));
      }
      if (_cursorIndexOfCodePerson != -1)
      {
          session.setCodePerson(cursor.getInt(_cursorIndexOfCodePerson));
      }
      if (_cursorIndexOfImageBackground != -1)
      {
          session.setImageBackground(cursor.getString(_cursorIndexOfImageBackground));
      }
      if (_cursorIndexOfNumberWhassap != -1)
      {
          session.setNumberWhassap(cursor.getString(_cursorIndexOfNumberWhassap));
      }
      if (_cursorIndexOfUrlCovid != -1)
      {
          session.setUrlCovid(cursor.getString(_cursorIndexOfUrlCovid));
      }
      if (_cursorIndexOfFechaPopup != -1)
      {
          // fechaPopup is the last of the 26 columns, matching position 26 in the insert and
          // update bindings.
          session.setFechaPopup(cursor.getString(_cursorIndexOfFechaPopup));
      }


    // The Session is returned even if no column index was found, in which case every field keeps
    // its default.
    return session;

  }

}
