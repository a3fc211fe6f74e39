/*
 * Declares the session table operations: list every row, find one by matching idpk against the
 * given text (returning null when nothing matches), and insert, delete and update a Session.
 */
package edu.evvovel.staffmovil.data.source.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import edu.evvovel.staffmovil.data.source.local.entity.Session;

import java.util.List;

/**
 * Acceso a los datos de sessión de los usuarios logeados
 */
@Dao
public interface SessionDao {

    @Query("SELECT * FROM session")
    List<Session> getSessions();

    @Query("SELECT * FROM session WHERE idpk LIKE :uuid")
    Session getSession(String uuid);

    @Insert
    void addSession(Session session);

    @Delete
    void deleteSession(Session session);

    @Update
    void updateSession(Session session);

}
