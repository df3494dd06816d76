/*
 * Maps detailed monitor logs to and from their table. On write, eleven log fields become
 * ContentValues. On read, five columns are turned back into a log whose stored data is parsed as
 * JSON, with the sampling value added into it.
 */
package com.bytedance.frameworks.core.apm.cache.record;

import android.content.ContentValues;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DetailedMonitorLog;
import unnamed.StringDecoder;

/**
 * JsonStore for monitor
 */
public final class JsonRecordStore extends RecordStore<DetailedMonitorLog> {

    @Override
    public ContentValues toContentValues(final DetailedMonitorLog log) {
        final ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), log.type);
        values.put(StringDecoder.decode(""), log.logType);
        values.put(StringDecoder.decode(""), log.timestamp);
        values.put(StringDecoder.decode(""), log.versionId);
        // A null data object is stored as an empty string.
        values.put(StringDecoder.decode(""), log.data == null ? "" : log.data.toString());
        // The boolean flag is stored as 1 or 0.
        values.put(StringDecoder.decode(""), log.sampled ? 1 : 0);
        values.put(StringDecoder.decode(""), log.status);
        values.put(StringDecoder.decode(""), log.priority);
        values.put(StringDecoder.decode(""), log.expireTime);
        values.put(StringDecoder.decode(""), log.retryCount);
        values.put(StringDecoder.decode(""), log.sequenceId);

        return values;
    }

    @Override
    public String getTableName() {
        return StringDecoder.decode("");
    }

    @Override
    public String[] getColumns() {
        return new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };
    }

    @Override
    public DetailedMonitorLog map(final CursorReader dataReader) {
        // Serves as the CursorMapper that RecordStore passes to query2.
        return fromCursor(dataReader);
    }

    private static DetailedMonitorLog fromCursor(final CursorReader reader) {
        // A column that cannot be read comes back as -1 for numbers and as an empty string for
        // text.
        final long saveSeq = reader.getLong(StringDecoder.decode(""));
        final String kind = reader.getString(StringDecoder.decode(""));
        final long longData = reader.getLong(StringDecoder.decode(""));
        final String data = reader.getString(StringDecoder.decode(""));
        final int sampling = reader.getInt(StringDecoder.decode(""));

        DetailedMonitorLog unit;
        try {
            // When the data parses as JSON, the sampling value read from its column is put into
            // the parsed object before the log is built.
            final JSONObject jsonObject = new JSONObject(data);
            jsonObject.put(StringDecoder.decode(""), sampling);
            unit = new DetailedMonitorLog(saveSeq, kind, longData, jsonObject);
        } catch (final JSONException exception) {
            // On a parse failure, including the empty string returned when the read fails, the raw
            // text is kept through the string constructor.
            unit = new DetailedMonitorLog(saveSeq, kind, longData, data);
        }

        return unit;
    }
}
