/*
 * Implements the database's open, schema-check, clear and DAO-access steps for the single
 * `session` table. createOpenHelper wires a RoomOpenHelper delegate into the SQLite helper. The
 * delegate creates tables on first open, drops them for rebuilds and records the open database for
 * the invalidation tracker. On each open it also checks that the stored table matches the entity's
 * expected columns. clearAllTables empties the table, and getSessionDao lazily builds one shared
 * DAO bound to this database.
 */
package edu.evvovel.staffmovil.data.source.local.roomdatabase.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import edu.evvovel.staffmovil.data.source.local.dao.SessionDao;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDatabase_Impl extends SessionDatabase {
  // Volatile so a DAO published by one thread under the lock in getSessionDao is seen fully built
  // by threads reading it without the lock.
  private volatile SessionDao _sessionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 12 here must equal the version in the @Database annotation. The two hash strings
    // passed at the end let Room tell whether a stored schema matches this one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column order, types and NOT NULL flags mirror the Session fields. The int fields become
        // INTEGER NOT NULL, and idpk is the text primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `session` (`idpk` TEXT NOT NULL, `cusuario` INTEGER NOT NULL, `susuario` TEXT NOT NULL, `dusuario` TEXT NOT NULL, `dapellidos` TEXT, `dnombres` TEXT, `ctipodoc` TEXT, `nrodoc` TEXT, `ctraba` TEXT, `cunidtrab` TEXT, `ccenrp` TEXT, `cseccion` TEXT, `ccargo` TEXT, `tfoto` TEXT, `token` TEXT NOT NULL, `timerefresh` INTEGER NOT NULL, `password` TEXT NOT NULL, `urlunidad` TEXT, `codenterprise` TEXT, `nameUnity` TEXT, `namearea` TEXT, `codeperson` INTEGER NOT NULL, `imagebackground` TEXT, `numberwhassap` TEXT, `urlcovid` TEXT, `fechaPopup` TEXT, PRIMARY KEY(`idpk`))");
        // Room keeps the schema's identity hash in this table. A later open compares it with the
        // expected hash to detect a schema change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e409f65df9bf10fc55c28dcd696892f0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room rebuilds the database instead of migrating it. All stored sessions are
        // lost.
        _db.execSQL("DROP TABLE IF EXISTS `session`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were added to the builder, hence the check before
        // looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the tracker is set up, because the tracker and later
        // queries work through mDatabase.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers before a migration runs. This schema declares no
        // FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of `session`: the boolean is the NOT NULL flag and the int is the
        // primary-key position. That position is 1 for idpk and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(26);
        _columnsSession.put("idpk", new TableInfo.Column("idpk", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("cusuario", new TableInfo.Column("cusuario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("susuario", new TableInfo.Column("susuario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("dusuario", new TableInfo.Column("dusuario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("dapellidos", new TableInfo.Column("dapellidos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("dnombres", new TableInfo.Column("dnombres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("ctipodoc", new TableInfo.Column("ctipodoc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("nrodoc", new TableInfo.Column("nrodoc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("ctraba", new TableInfo.Column("ctraba", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("cunidtrab", new TableInfo.Column("cunidtrab", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("ccenrp", new TableInfo.Column("ccenrp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("cseccion", new TableInfo.Column("cseccion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("ccargo", new TableInfo.Column("ccargo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("tfoto", new TableInfo.Column("tfoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("timerefresh", new TableInfo.Column("timerefresh", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("urlunidad", new TableInfo.Column("urlunidad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("codenterprise", new TableInfo.Column("codenterprise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("nameUnity", new TableInfo.Column("nameUnity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("namearea", new TableInfo.Column("namearea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("codeperson", new TableInfo.Column("codeperson", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("imagebackground", new TableInfo.Column("imagebackground", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("numberwhassap", new TableInfo.Column("numberwhassap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("urlcovid", new TableInfo.Column("urlcovid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("fechaPopup", new TableInfo.Column("fechaPopup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSession = new TableInfo("session", _columnsSession, _foreignKeysSession, _indicesSession);
        // Reads the table as it exists on disk. A mismatch in any column's name, type, nullability
        // or key position fails validation, and the open is then refused with both descriptions in
        // the message.
        final TableInfo _existingSession = TableInfo.read(_db, "session");
        if (!_infoSession.equals(_existingSession)) {
          return new RoomOpenHelper.ValidationResult(false, "session(edu.evvovel.staffmovil.data.source.local.entity.Session).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e409f65df9bf10fc55c28dcd696892f0", "2af6f5328b367cb3e5dcfa1059c4d555");
    // Takes the database name from the Room configuration. A null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches only `session`. Observers are
    // notified when that table is written through Room.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "session");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in its own transaction, so it commits all at once or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `session`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint flushes the log into the main file.
      // VACUUM is skipped when an outer transaction is still open, since SQLite cannot vacuum
      // inside a transaction. For example, when called from within runInTransaction the rows are
      // deleted but no VACUUM runs.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SessionDao getSessionDao() {
    // Double-checked locking: the unlocked read serves the common case. The second null check
    // under the lock keeps two racing threads from each creating a DAO.
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }
}
