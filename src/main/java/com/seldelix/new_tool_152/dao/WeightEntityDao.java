/*
 * Room DAO for WeightEntity: rows by exact time string, all rows, insert and update.
 */
package com.seldelix.new_tool_152.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_tool_152.entitys.WeightEntity;

import java.util.List;

@Dao
public interface WeightEntityDao {

    /**
     * String equality on time, so callers must pass the stored format; no match gives an empty
     * list.
     */
    @Query("SELECT * FROM WeightEntity WHERE time = :time")
    List<WeightEntity> queryByTime(String time);

    @Query("SELECT * FROM WeightEntity")
    List<WeightEntity> queryAll();

    @Insert
    void insert(WeightEntity entity);

    @Update
    void update(WeightEntity entity);
}
