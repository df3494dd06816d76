package com.bytedance.frameworks.core.apm.contentprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.bytedance.frameworks.core.apm.StoreRegistry;
import com.bytedance.frameworks.core.apm.database.DatabaseHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The monitor stores' provider: a uri names the database and the table
 * (authority/database/table); each database is opened once through {@link DatabaseHelper}.
 */
public class MonitorContentProvider extends ContentProvider {
    private static final Map<String, SQLiteOpenHelper> helpers = new ConcurrentHashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    private static SQLiteDatabase database(Context context, Uri uri) {
        String name = uri.getPathSegments().get(0);
        SQLiteOpenHelper helper;
        synchronized (helpers) {
            helper = helpers.get(name);
            if (helper == null) {
                helper = new DatabaseHelper(context.getApplicationContext(), StoreRegistry.pathOf(name));
                helpers.put(name, helper);
            }
        }
        return helper.getWritableDatabase();
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    public static Cursor rawQuery(Context context, Uri uri, String sql) {
        return database(context, uri).rawQuery(sql, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return database(getContext(), uri).query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = database(getContext(), uri).insert(table(uri), null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return database(getContext(), uri).delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return database(getContext(), uri).update(table(uri), values, selection, selectionArgs);
    }
}
