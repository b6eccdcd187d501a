/*
 * Room DAO for UserBean: row count, all rows, insert and update.
 */
package com.seldelix.new_tool_152.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_tool_152.entitys.UserBean;

import java.util.List;

@Dao
public interface UserBeanDao {

    /**
     * Counts every row; an empty table gives 0.
     */
    @Query("SELECT COUNT(*) FROM UserBean")
    long getCount();

    @Query("SELECT * FROM UserBean")
    List<UserBean> queryAll();

    @Insert
    void insert(UserBean userBean);

    /**
     * Finds the row by primary key; if no such row exists, nothing changes.
     */
    @Update
    void update(UserBean userBean);
}
