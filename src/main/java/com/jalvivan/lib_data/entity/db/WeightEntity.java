package com.jalvivan.lib_data.entity.db;

/**
 * A row of the local database: a weight (KG) as entered, kept in the order of entry.
 */
public class WeightEntity {
    private long id;
    private long createTime;
    /** yyyy-MM-dd */
    private String date;
    private int weightCount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getWeightCount() {
        return weightCount;
    }

    public void setWeightCount(int weightCount) {
        this.weightCount = weightCount;
    }
}
