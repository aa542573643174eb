package com.jalvivan.lib_data.entity.db;

/**
 * A row of the local database: a weight (KG) as entered, kept in the order of entry.
 */
public class WeightEntity {
    private long createTime;
    /** yyyy-MM-dd */
    private String date;
    private int weightCount;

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
