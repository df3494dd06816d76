package com.bytedance.frameworks.core.apm.contentprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MonitorContentProviderTest {

    @Test
    public void rowsWrittenThroughTheProviderAreReadAndCountedBack() {
        Context context = RuntimeEnvironment.getApplication();
        // the system creates the manifest's provider; its authority is the package (the suffix is hidden)
        Robolectric.setupContentProvider(MonitorContentProvider.class, context.getPackageName());
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("monitor.db"), null);
        db.execSQL("CREATE TABLE IF NOT EXISTS t (_id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT)");
        db.close();
        Uri uri = Uri.parse("content://" + context.getPackageName() + "/monitor.db/t");
        ContentResolver resolver = context.getContentResolver();

        ContentValues values = new ContentValues();
        values.put("kind", "a");
        Uri first = resolver.insert(uri, values);
        values.put("kind", "b");
        resolver.insert(uri, values);
        assertTrue(Long.parseLong(first.getLastPathSegment()) > 0);

        values.put("kind", "c");
        assertEquals(1, resolver.update(uri, values, "kind = ?", new String[]{"b"}));
        try (Cursor cursor = resolver.query(uri, new String[]{"kind"}, null, null, "_id")) {
            assertEquals(2, cursor.getCount());
            cursor.moveToLast();
            assertEquals("c", cursor.getString(0));
        }
        assertEquals(1, resolver.delete(uri, "kind = ?", new String[]{"a"}));
        try (Cursor count = MonitorContentProvider.rawQuery(context, uri, "SELECT COUNT(*) FROM t")) {
            count.moveToNext();
            assertEquals(1, count.getLong(0));
        }
    }
}
