/*
 * Maps plain monitor logs to and from their table. On write, six log fields become ContentValues.
 * On read, five columns are turned back into a log whose data stays a plain string.
 */
package com.bytedance.frameworks.core.apm.cache.record;

import android.content.ContentValues;

import unnamed.MonitorLog;
import unnamed.StringDecoder;

/**
 * Store for monitor
 */
public final class PlainRecordStore extends RecordStore<MonitorLog> {

    @Override
    public ContentValues toContentValues(final MonitorLog log) {
        final ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), log.type);
        values.put(StringDecoder.decode(""), log.logType);
        values.put(StringDecoder.decode(""), log.timestamp);
        values.put(StringDecoder.decode(""), log.versionId);
        values.put(StringDecoder.decode(""), log.data.toString());
        // The boolean flag is stored as 1 or 0.
        values.put(StringDecoder.decode(""), log.sampled ? 1 : 0);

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
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };
    }

    @Override
    public MonitorLog map(final CursorReader dataReader) {
        final long saveSeq = dataReader.getLong(StringDecoder.decode(""));
        final String kind = dataReader.getString(StringDecoder.decode(""));
        final long longData = dataReader.getLong(StringDecoder.decode(""));
        final String data = dataReader.getString(StringDecoder.decode(""));
        final String logType = dataReader.getString(StringDecoder.decode(""));

        final MonitorLog unit = new MonitorLog(saveSeq, kind, longData, data);
        // logType is set after construction because the constructor takes only four values.
        unit.logType = logType;
        return unit;
    }
}
