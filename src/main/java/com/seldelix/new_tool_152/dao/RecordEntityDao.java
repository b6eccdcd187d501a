/*
 * Room DAO for RecordEntity: rows by exact time string, all rows, insert and update.
 */
package com.seldelix.new_tool_152.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_tool_152.entitys.RecordEntity;

import java.util.List;

@Dao
public interface RecordEntityDao {

    /**
     * Matches time by plain string equality, so the caller must pass the stored format exactly; no
     * match returns an empty list.
     */
    @Query("SELECT * FROM RecordEntity WHERE time = :time")
    List<RecordEntity> queryByTime(String time);

    @Query("SELECT * FROM RecordEntity")
    List<RecordEntity> queryAll();

    @Insert
    void insert(RecordEntity entity);

    @Update
    void update(RecordEntity entity);
}
