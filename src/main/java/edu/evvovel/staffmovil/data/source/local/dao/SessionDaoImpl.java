/*
 * Keeps one lazily created SessionDao behind a process-wide instance. The first get call builds
 * the "session" Room database, and every method afterwards forwards straight to that DAO, so all
 * callers share one database, whose queries may also run on the main thread.
 */
package edu.evvovel.staffmovil.data.source.local.dao;

import android.content.Context;

import androidx.room.Room;

import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.data.source.local.roomdatabase.database.SessionDatabase;

import java.util.List;

public class SessionDaoImpl {

    private static SessionDaoImpl sSessionDaoImpl;
    private SessionDao mSessionDao;

    /**
     * The application context keeps the static instance from holding an Activity.
     * fallbackToDestructiveMigration drops and recreates the tables, losing stored sessions, when
     * the schema version changes without a migration.
     */
    private SessionDaoImpl(Context context) {
        SessionDatabase sessionDatabase = Room

                .databaseBuilder(context.getApplicationContext(), SessionDatabase.class
                        , "session")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();

        mSessionDao = sessionDatabase.getSessionDao();
    }


    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * the argument.
     */
    public static SessionDaoImpl get(Context context) {
        if (sSessionDaoImpl == null)
            sSessionDaoImpl = new SessionDaoImpl(context);
        return sSessionDaoImpl;
    }

//SELECT
    public List<Session> getSessions(){
        return mSessionDao.getSessions();
    }

    public Session getSession(String uuid){
        return mSessionDao.getSession(uuid);
    }

//INSERT
    public void addSession(Session session){
        mSessionDao.addSession(session);
    }

//DELETE
    public void deleteSession(Session session){
        mSessionDao.deleteSession(session);
    }

//UPDATE
    public void updateSession(Session session){
        mSessionDao.updateSession(session);
    }
}
