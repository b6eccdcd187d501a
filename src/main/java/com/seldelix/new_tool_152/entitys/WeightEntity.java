/*
 * Room entity storing a float weight with its time string under a generated id. Because it
 * implements Serializable, an instance can be put in an Intent extra or Bundle.
 */
package com.seldelix.new_tool_152.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

// 体重实体
@Entity
public class WeightEntity implements Serializable {


    private String time;
    private float Weight;
    @PrimaryKey(autoGenerate = true)
    private int id;

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public float getWeight() {
        return Weight;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWeight(float weight) {
        Weight = weight;
    }
}
