/*
 * Keeps daily step counts and weight entries in a SQLite database, reached through one lazily
 * created instance bound to the application context. The helper creates both tables the first time
 * the database is opened, and each save or read opens the database through it. Steps are upserted
 * by date: an update matching the date is tried first, and a row is inserted only when none
 * matched, with the UNIQUE date column backing that rule. Weights are only inserted and read back
 * by row id. Every public method is synchronized, so the update-then-insert of two saves cannot
 * interleave.
 */
package com.jalvivan.libbasecoreui.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalvivan.lib_data.entity.db.BushuEntity;
import com.jalvivan.lib_data.entity.db.WeightEntity;
import com.jalvivan.libbasecoreui.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The local database of steps and weights. Steps keep one row per date, the last save of a day
 * winning; weights keep every save, in the order they were made.
 */
public class ReduceWeightDbManager {
    /**
     * The file name in the app's database directory; changing it opens a new, empty database.
     */
    private static final String DB_NAME = "reduce_weight.db";
    private static final String TABLE_BUSHU = "bushu";
    private static final String TABLE_WEIGHT = "weight";
    /**
     * Set once by getInstance and kept for the life of the process.
     */
    private static ReduceWeightDbManager instance;

    private final SQLiteOpenHelper helper;

    private ReduceWeightDbManager(Context context) {
        // Schema version 1; raising it runs onUpgrade, which as written alters no table.
        helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // date is UNIQUE here, so a second insert for the same date would fail;
                // saveBushuEntity avoids that by trying an update first.
                db.execSQL("CREATE TABLE " + TABLE_BUSHU + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " create_time INTEGER, date TEXT UNIQUE, count INTEGER)");
                // No UNIQUE on date, so any number of rows per day can be kept.
                db.execSQL("CREATE TABLE " + TABLE_WEIGHT + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " create_time INTEGER, date TEXT, count INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized ReduceWeightDbManager getInstance() {
        if (instance == null) {
            // Uses the Application as context, which is set only once BaseApplication.onCreate has
            // run, so this must not be called before that.
            instance = new ReduceWeightDbManager(BaseApplication.getApplication());
        }
        return instance;
    }

    public synchronized void saveBushuEntity(BushuEntity entity) {
        ContentValues values = new ContentValues();
        values.put("create_time", entity.getCreateTime());
        values.put("date", entity.getDate());
        values.put("count", entity.getBushuCount());
        SQLiteDatabase db = helper.getWritableDatabase();
        // update returns the number of rows changed. The first save of a day changes 0 rows and
        // falls through to the insert; a later save that day changes 1 row, replacing count and
        // create_time.
        if (db.update(TABLE_BUSHU, values, "date = ?", new String[]{entity.getDate()}) == 0) {
            db.insert(TABLE_BUSHU, null, values);
        }
    }

    public synchronized List<BushuEntity> getBushuData() {
        List<BushuEntity> list = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE_BUSHU,
                new String[]{"create_time", "date", "count"}, null, null, null, null, "date")) {
            while (cursor.moveToNext()) {
                BushuEntity entity = new BushuEntity();
                // Cursor indexes 0, 1 and 2 follow the projection order create_time, date, count.
                entity.setCreateTime(cursor.getLong(0));
                entity.setDate(cursor.getString(1));
                entity.setBushuCount(cursor.getInt(2));
                list.add(entity);
            }
        }
        return list;
    }

    public synchronized void saveWeightEntity(WeightEntity entity) {
        ContentValues values = new ContentValues();
        values.put("create_time", entity.getCreateTime());
        values.put("date", entity.getDate());
        values.put("count", entity.getWeightCount());
        helper.getWritableDatabase().insert(TABLE_WEIGHT, null, values);
    }

    public synchronized List<WeightEntity> getWeightData() {
        List<WeightEntity> list = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE_WEIGHT,
                new String[]{"create_time", "date", "count"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                WeightEntity entity = new WeightEntity();
                entity.setCreateTime(cursor.getLong(0));
                entity.setDate(cursor.getString(1));
                entity.setWeightCount(cursor.getInt(2));
                list.add(entity);
            }
        }
        return list;
    }
}
