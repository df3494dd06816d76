/*
 * Wraps one SQLite database, opened once by the singleton through CacheDbHelper, that holds
 * payload rows with a key, a time, a count and another long value. Every public method is
 * synchronized and first calls checkDatabase, and without an open database it returns 0, -1, null
 * or false, or does nothing. Rows are inserted, counted, deleted by age and read back one at a
 * time by id. checkRateLimit either bumps a row's count and time or deletes the row.
 */
package com.bytedance.frameworks.baselib.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import unnamed.StringDecoder;

public class CacheStore {
    private static volatile CacheStore instance;
    /**
     * Column order must match the indices queryEntry reads: id, data, key, timestamp, count, then
     * expireTime.
     */
    public static final String[] projection = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
    private SQLiteDatabase database;

    public static final class CacheDbHelper extends SQLiteOpenHelper {
        public CacheDbHelper(Context context) {
            // Schema version 1 with an empty onUpgrade, so raising the version would change no
            // tables.
            super(context, StringDecoder.decode(""), null, 1);
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public final void onCreate(SQLiteDatabase db) {
            try {
                // A failing create statement is only logged, and the database stays open without
                // that table.
                db.execSQL(StringDecoder.decode(""));
            } catch (Exception exception) {
                CacheManager.log(StringDecoder.decode("").concat(String.valueOf(exception)));
            }
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    private CacheStore(Context context) {
        // A null context, or any failure while opening, leaves database null, so every method
        // takes its early-return path.
        if (context == null) {
            return;
        }
        try {
            this.database = new CacheDbHelper(context.getApplicationContext()).getWritableDatabase();
        } catch (Throwable unused) {
        }
    }

    public static CacheStore getInstance(Context context) {
        // The context is used only on the first call; if that context is null, the instance never
        // gets a database.
        if (instance == null) {
            synchronized (CacheStore.class) {
                if (instance == null) {
                    instance = new CacheStore(context);
                }
            }
        }
        return instance;
    }

    private synchronized boolean checkDatabase() {
        SQLiteDatabase db = this.database;
        if (db == null || !db.isOpen()) {
            CacheManager.log(StringDecoder.decode(""));
            return false;
        }
        return true;
    }

    public final synchronized void createTables() {
        if (checkDatabase()) {
            try {
                // If the first statement throws, the second is skipped and the error is logged.
                this.database.execSQL(StringDecoder.decode(""));
                this.database.execSQL(StringDecoder.decode(""));
            } catch (Exception e) {
                CacheManager.log(StringDecoder.decode("").concat(String.valueOf(e)));
            }
        }
    }

    /**
     * Returns the first column of the first result row, or 0 when the database is unusable, the
     * query fails or no row comes back.
     */
    public final synchronized long count() {
        if (!checkDatabase()) {
            return 0L;
        }
        long count = 0L;
        Cursor cursor = null;
        try {
            String sql = StringDecoder.decode("");
            if (!TextUtils.isEmpty(null)) {
                sql = sql + " " + (String) null;
            }
            cursor = this.database.rawQuery(sql, null);
            if (cursor.moveToNext()) {
                count = cursor.getLong(0);
            }
        } catch (Throwable unused) {
        }
        closeCursor(cursor);
        return count;
    }

    public final synchronized long insert(String key, byte[] data) {
        // Stores the bytes, the key, the current time, a zero int and a zero long. Returns the new
        // row id, or -1 when the database is unusable, the data is null or empty, or the insert
        // fails.
        if (checkDatabase() && data != null && data.length > 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.decode(""), data);
            contentValues.put(StringDecoder.decode(""), key);
            contentValues.put(StringDecoder.decode(""), Long.valueOf(System.currentTimeMillis()));
            contentValues.put(StringDecoder.decode(""), (Integer) 0);
            contentValues.put(StringDecoder.decode(""), (Long) 0L);
            return this.database.insert(StringDecoder.decode(""), null, contentValues);
        }
        return -1L;
    }

    public final synchronized void deleteEntries(String key, int i, long maxAge) {
        if (!checkDatabase()) {
            return;
        }
        // Example: at now 1,000,000 with maxAge 60,000 the threshold is 940,000, bound as the
        // first argument.
        long threshold = System.currentTimeMillis() - maxAge;
        // With an empty key the threshold is the only bound argument; otherwise the key follows
        // it, and i is written into the selection text rather than bound.
        String selection = TextUtils.isEmpty(key) ? StringDecoder.decode("") : new StringBuilder(StringDecoder.decode("")).append(i).append(StringDecoder.decode("")).toString();
        String[] selectionArgs = TextUtils.isEmpty(key) ? new String[]{String.valueOf(threshold)} : new String[]{String.valueOf(threshold), key};
        try {
            this.database.delete(StringDecoder.decode(""), selection, selectionArgs);
        } catch (Exception e) {
            CacheManager.log(StringDecoder.decode("").concat(String.valueOf(e)));
        }
    }

    public final synchronized CacheEntry queryEntry(long id) {
        if (!checkDatabase()) {
            return null;
        }
        Cursor cursor = null;
        CacheEntry cacheEntry = null;
        try {
            // Reads only the first matching row, in projection order; returns null when no row
            // matches, the database is unusable, or the query throws.
            cursor = this.database.query(StringDecoder.decode(""), projection, StringDecoder.decode(""), new String[]{String.valueOf(id)}, null, null, StringDecoder.decode(""), StringDecoder.decode(""));
            if (cursor.moveToNext()) {
                cacheEntry = new CacheEntry();
                cacheEntry.id = cursor.getLong(0);
                cacheEntry.data = cursor.getBlob(1);
                cacheEntry.key = cursor.getString(2);
                cacheEntry.timestamp = cursor.getLong(3);
                cacheEntry.count = cursor.getInt(4);
                cacheEntry.expireTime = cursor.getLong(5);
            }
        } catch (Exception e) {
            CacheManager.log(StringDecoder.decode("").concat(String.valueOf(e)));
        } finally {
            closeCursor(cursor);
        }
        return cacheEntry;
    }

    public final synchronized boolean checkRateLimit(long id, boolean force, long interval, int maxCount) {
        // A non-positive id or an unusable database returns false without touching any rows.
        if (checkDatabase() && id > 0) {
            String[] selectionArgs = {String.valueOf(id)};
            // the entry is removed when forced or when its limits are exceeded, but not after a read error
            boolean remove = true;
            if (!force) {
                Cursor cursor = null;
                try {
                    cursor = this.database.query(StringDecoder.decode(""), new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, StringDecoder.decode(""), selectionArgs, null, null, null);
                    if (!cursor.moveToNext()) {
                        // No row for the id returns false, and the finally block still closes the
                        // cursor.
                        return false;
                    }
                    // The two queried columns are read as the time at index 0 and the count at
                    // index 1.
                    long timestamp = cursor.getLong(0);
                    int count = cursor.getInt(1);
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: time 10,000, now 12,000, interval 5,000, count 2, maxCount 4 gives
                    // 2,000 < 5,000 and 2 < 4, so the count becomes 3, the time becomes now, and
                    // the result is true; at now 16,000 the row is deleted instead and false is
                    // returned.
                    if (currentTimeMillis - timestamp < interval && count < maxCount) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(StringDecoder.decode(""), Integer.valueOf(count + 1));
                        contentValues.put(StringDecoder.decode(""), Long.valueOf(currentTimeMillis));
                        this.database.update(StringDecoder.decode(""), contentValues, StringDecoder.decode(""), selectionArgs);
                        return true;
                    }
                } catch (Exception e) {
                    CacheManager.log(StringDecoder.decode("").concat(String.valueOf(e)));
                    remove = false;
                } finally {
                    closeCursor(cursor);
                }
            }
            if (!remove) {
                return false;
            }
            try {
                // A failed delete is ignored and the id is logged either way; every path past the
                // update returns false.
                this.database.delete(StringDecoder.decode(""), StringDecoder.decode(""), selectionArgs);
            } catch (Throwable unused) {
            }
            CacheManager.log(StringDecoder.decode("").concat(String.valueOf(id)));
            return false;
        }
        return false;
    }

    /**
     * Tolerates null or already closed cursors and swallows errors from close.
     */
    private static void closeCursor(Cursor cursor) {
        try {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception unused) {
        }
    }
}
