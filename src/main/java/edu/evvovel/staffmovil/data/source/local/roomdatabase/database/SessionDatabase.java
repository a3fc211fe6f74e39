/*
 * Declares the Room database with `session` as its only table, schema version 12, and one accessor
 * for its DAO.
 */
package edu.evvovel.staffmovil.data.source.local.roomdatabase.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import edu.evvovel.staffmovil.data.source.local.dao.SessionDao;
import edu.evvovel.staffmovil.data.source.local.entity.Session;

@Database(entities = {Session.class}, version = 12, exportSchema = false)
public abstract class SessionDatabase extends RoomDatabase {
    public abstract SessionDao getSessionDao();
}
