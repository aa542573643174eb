package com.jalvivan.lib_data.entity.db;

/**
 * A row of the local database: the steps of one day, one row per date.
 */
public class BushuEntity {
    private long createTime;
    /** yyyy-MM-dd */
    private String date;
    private int bushuCount;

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

    public int getBushuCount() {
        return bushuCount;
    }

    public void setBushuCount(int bushuCount) {
        this.bushuCount = bushuCount;
    }
}
