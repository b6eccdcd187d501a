/*
 * Room entity holding user-entered strings (birth, jq, start and zq) under a generated id.
 */
package com.seldelix.new_tool_152.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class UserBean {

    private String birth;//出生日期
    /**
     * With autoGenerate, an id left at 0 on insert gets the next key from Room. LauncherActivity
     * only checks whether any row exists, to choose between the main and settings screens.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    public String getBirth() {
        return birth;
    }

    public int getId() {
        return id;
    }

    public String getJq() {
        return jq;
    }

    public String getStart() {
        return start;
    }

    public String getZq() {
        return zq;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJq(String jq) {
        this.jq = jq;
    }

    public void setStart(String start) {
        this.start = start;
    }

    private String jq;

    private String start;

    private String zq;

    public void setZq(String zq) {
        this.zq = zq;
    }
}
