/*
 * Room-persisted daily record with a time string, several string fields and a list of strings,
 * keyed by a generated integer id. RecordAdapter finds rows by matching time against a date
 * written as year年month月day日, so a saved time must use that exact form to be found.
 */
package com.seldelix.new_tool_152.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.io.Serializable;
import java.util.List;

// 记录实体
@Entity
public class RecordEntity implements Serializable {

    private String time;

    private String xinqing;

    /**
     * Room cannot store a List column by itself, so the Converters class is attached to convert
     * it. RecordAdapter loops over this list directly, so a row it shows needs a non-null list,
     * even an empty one.
     */
    @TypeConverters(Converters.class)
    private List<String> zhengzhuang;

    private String tengtong;//疼痛

    private String liuliang;//流量

    private String color;//颜色


    private String aa;//亲密

    @PrimaryKey(autoGenerate = true)
    private int id;

    public String getAa() {
        return aa;
    }

    public String getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public String getLiuliang() {
        return liuliang;
    }

    public String getTengtong() {
        return tengtong;
    }

    public String getTime() {
        return time;
    }

    public String getXinqing() {
        return xinqing;
    }

    public List<String> getZhengzhuang() {
        return zhengzhuang;
    }

    public void setAa(String aa) {
        this.aa = aa;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiuliang(String liuliang) {
        this.liuliang = liuliang;
    }

    public void setTengtong(String tengtong) {
        this.tengtong = tengtong;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setXinqing(String xinqing) {
        this.xinqing = xinqing;
    }

    public void setZhengzhuang(List<String> zhengzhuang) {
        this.zhengzhuang = zhengzhuang;
    }
}
