/*
 * Room database holding four entity tables and handing out one DAO per table. A single instance
 * per process is built lazily by getInstance, which is synchronized so two threads calling it
 * first cannot build two databases.
 */
package com.seldelix.new_tool_152.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.seldelix.new_tool_152.entitys.RecordEntity;
import com.seldelix.new_tool_152.entitys.UserBean;
import com.seldelix.new_tool_152.entitys.WeightEntity;
import com.seldelix.new_tool_152.entitys.WriteEntity;

/**
 * Schema version 1 with no exported schema; if an entity's columns change without raising the
 * version, Room fails when opening the database.
 */
@Database(entities = {RecordEntity.class, UserBean.class, WeightEntity.class, WriteEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {

    private static DatabaseManager instance;

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // 页面在主线程直接查询
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "diary.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract RecordEntityDao getRecordEntityDao();

    public abstract UserBeanDao getUserBeanDao();

    public abstract WeightEntityDao getWeightEntityDao();

    public abstract WriteEntityDao getWriteEntityDao();
}
