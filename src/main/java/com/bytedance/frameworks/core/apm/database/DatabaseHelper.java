/*
 * Opens a SQLite database at schema version 1 and, when it is first created, builds its schema by
 * running five decoded SQL statements.
 */
package com.bytedance.frameworks.core.apm.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import unnamed.StringDecoder;

public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Public and mutable; the constructor takes its own name argument rather than reading this
     * field.
     */
    public static String databaseName = StringDecoder.decode("");

    public DatabaseHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The statements run in order, and once one throws, the later ones are skipped.
        try {
            db.execSQL(StringDecoder.decode(""));
            db.execSQL(StringDecoder.decode(""));
            db.execSQL(StringDecoder.decode(""));
            db.execSQL(StringDecoder.decode(""));
            db.execSQL(StringDecoder.decode(""));
        } catch (Exception e) {
            // schema creation failures are ignored
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int olderVersion, int newVersion) {
        // Every upgrade call only resets the stored version to 1 and runs no schema statements.
        db.setVersion(1);
    }
}
