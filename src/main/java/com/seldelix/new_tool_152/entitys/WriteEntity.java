/*
 * Room entity for a text entry: context holds the text, time is a display string that WriteAdapter
 * shows unchanged, and creatTime is a long stored with it. A generated id is the key.
 */
package com.seldelix.new_tool_152.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class WriteEntity {

    private String time;

    private  long creatTime;

    private String context;
    @PrimaryKey(autoGenerate = true)
    private int id;

    public String getContext() {
        return context;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
