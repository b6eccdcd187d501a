/*
 * Room DAO for WriteEntity that only inserts rows and looks them up by time.
 */
package com.seldelix.new_tool_152.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.seldelix.new_tool_152.entitys.WriteEntity;

import java.util.List;

@Dao
public interface WriteEntityDao {

    /**
     * Exact string match on time; an empty list means none.
     */
    @Query("SELECT * FROM WriteEntity WHERE time = :time")
    List<WriteEntity> queryByTime(String time);

    @Insert
    void insert(WriteEntity entity);
}
