package com.getui.gtc.dim.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.getui.gtc.dim.cache.DimMemoryCache;

/** Keeps device-info values across starts. */
public final class DimDao extends SQLiteOpenHelper {
    public DimDao(Context context) {
        super(context, "gtc_dim.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + DimRecord.TABLE + " (" + DimRecord.KEY + " TEXT PRIMARY KEY, "
                + DimRecord.VALUE + " TEXT, " + DimRecord.TIME + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean save(String key, Object val) {
        ContentValues values = new ContentValues();
        values.put(DimRecord.KEY, key);
        values.put(DimRecord.VALUE, val == null ? null : String.valueOf(val));
        values.put(DimRecord.TIME, System.currentTimeMillis());
        return getWritableDatabase().insertWithOnConflict(DimRecord.TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    /** Loads the saved values into the memory cache, each with the time it was saved. */
    public void prepare() {
        try (Cursor cursor = getReadableDatabase().query(DimRecord.TABLE,
                new String[]{DimRecord.KEY, DimRecord.VALUE, DimRecord.TIME}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                DimMemoryCache.getInstance().put(cursor.getString(0), cursor.getString(1), cursor.getLong(2));
            }
        }
    }
}
