/*
 * Stores and reads ConfigEntry records through the ContentStore base, and the class acts as its
 * own cursor mapper. buildValues turns an entry into ContentValues for both insertConfig and
 * toContentValues, and map turns a cursor row back into an entry. getConfig and queryById each
 * return the first row of their query, or null when there is none. The public read and insert
 * methods are synchronized on the store instance, so they never interleave with one another.
 */
package com.bytedance.frameworks.core.apm.cc.store;

import android.content.ContentValues;

import java.util.List;

import com.bytedance.frameworks.core.apm.cache.ContentStore;
import unnamed.CollectionUtils;
import unnamed.ConfigEntry;
import unnamed.StringDecoder;

public final class ConfigStore extends ContentStore implements ContentStore.CursorMapper {
    /**
     * Handed to the base class through getColumns; its six entries match the six values map reads,
     * which is one more than buildValues writes.
     */
    private static final String[] columns = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    /**
     * Shared by toContentValues and insertConfig; a null entry yields null rather than an empty
     * set of values.
     */
    private static ContentValues buildValues(ConfigEntry config) {
        if (config == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), config.version);
        values.put(StringDecoder.decode(""), config.updateVersion);
        values.put(StringDecoder.decode(""), config.channel);
        values.put(StringDecoder.decode(""), config.buildId);
        values.put(StringDecoder.decode(""), config.extra);
        return values;
    }

    @Override
    public final ContentValues toContentValues(Object object) {
        // A null object passes the cast and yields null, but any type other than ConfigEntry
        // throws ClassCastException.
        return buildValues((ConfigEntry) object);
    }

    @Override
    public final boolean shouldCache() {
        return false;
    }

    @Override
    public final String getTableName() {
        return StringDecoder.decode("");
    }

    @Override
    public final String[] getColumns() {
        return columns;
    }

    public final synchronized ConfigEntry getConfig() {
        // Only the first row of the ordered result is used, and an empty result gives null.
        List<ConfigEntry> list = query2(null, null, StringDecoder.decode(""), this);
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return list.get(0);
    }

    public final synchronized long insertConfig(ConfigEntry config) {
        if (config == null) {
            // A null entry returns -1 without touching the database.
            return -1;
        }
        return insert2(buildValues(config));
    }

    @Override
    public final Object map(CursorReader reader) {
        // Reads one long and then five strings, in the order the ConfigEntry constructor takes
        // them.
        return new ConfigEntry(reader.getLong(StringDecoder.decode("")), reader.getString(StringDecoder.decode("")), reader.getString(StringDecoder.decode("")), reader.getString(StringDecoder.decode("")), reader.getString(StringDecoder.decode("")), reader.getString(StringDecoder.decode("")));
    }

    public final synchronized ConfigEntry queryById(long id) {
        String upList = StringDecoder.decode("");
        // The id is passed as a string selection argument, and the ordering is built by joining
        // two decoded pieces; only the first match is returned.
        List<ConfigEntry> list = query2(StringDecoder.decode(""), new String[]{String.valueOf(id)}, upList + StringDecoder.decode(""), this);
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return list.get(0);
    }
}
