/*
 * Process-wide singleton that saves MethodEvent records through ContentStore and maps rows back
 * into them. toContentValues and insertSession each flatten an event into the same eleven values,
 * storing its three boolean flags as 1 or 0. map reverses this, treating a nonzero long as true
 * for two of the flags and only an int of exactly 1 as true for analysed. querySessions chooses
 * between two stored selections, and markUploaded sets one column to 1 for a given id, with both
 * methods and insertSession synchronized on the single instance.
 */
package com.bytedance.frameworks.core.apm.cc.store;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import com.bytedance.frameworks.core.apm.cache.ContentStore;
import unnamed.MethodEvent;
import unnamed.StringDecoder;

public class SessionStore extends ContentStore implements ContentStore.CursorMapper {
    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully
     * constructed instance to other threads.
     */
    private static volatile SessionStore instance;
    /**
     * Passed as the second argument of update2 in markUploaded, with the id supplied as its
     * selection argument.
     */
    private static String tableName2 = StringDecoder.decode("");
    /**
     * Twelve columns, one more than the eleven values written, matching the twelve reads in map.
     */
    private static final String[] columns = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")};

    /**
     * Selection strings chosen by the flag given to querySessions.
     */
    private static String pendingTable = StringDecoder.decode("");
    private static String archivedTable = StringDecoder.decode("");

    /**
     * Private so that instances come only from getInstance.
     */
    private SessionStore() {
    }


    public static SessionStore getInstance() {
        // The first check skips locking once the instance exists, and the second check, made under
        // the class lock, stops two threads from both constructing one.
        if (instance == null) {
            synchronized (SessionStore.class) {
                if (instance == null) {
                    instance = new SessionStore();
                }
            }
        }
        return instance;
    }

    @Nullable
    @Override
    public final ContentValues toContentValues(Object object) {
        // The cast comes before the null check, so a null object passes through and yields null.
        MethodEvent t = (MethodEvent) object;
        if (t == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), t.primary ? 1 : 0);
        values.put(StringDecoder.decode(""), t.type);
        values.put(StringDecoder.decode(""), t.session);
        values.put(StringDecoder.decode(""), t.time);
        values.put(StringDecoder.decode(""), t.value);
        values.put(StringDecoder.decode(""), t.upStartTime);
        values.put(StringDecoder.decode(""), t.traceEnabled ? 1 : 0);
        values.put(StringDecoder.decode(""), t.scene);
        values.put(StringDecoder.decode(""), t.analysed ? 1 : 0);
        values.put(StringDecoder.decode(""), t.tag);
        values.put(StringDecoder.decode(""), t.extra);
        return values;
    }

    public final synchronized void markUploaded(long id) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), 1);
        // Only the single column put above changes, and the id goes in as a string argument.
        update2(values, tableName2, new String[]{String.valueOf(id)});
    }

    @Override
    public final String getTableName() {
        return StringDecoder.decode("");
    }

    @Override
    public final String[] getColumns() {
        return columns;
    }

    public final synchronized long insertSession(MethodEvent t) {
        if (t == null) {
            return -1L;
        }
        // Any exception while building or inserting returns -1, the same result as a null event,
        // so callers cannot tell the two cases apart.
        try {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(""), t.primary ? 1 : 0);
            values.put(StringDecoder.decode(""), t.type);
            values.put(StringDecoder.decode(""), t.session);
            values.put(StringDecoder.decode(""), t.time);
            values.put(StringDecoder.decode(""), t.value);
            values.put(StringDecoder.decode(""), t.upStartTime);
            values.put(StringDecoder.decode(""), t.traceEnabled ? 1 : 0);
            values.put(StringDecoder.decode(""), t.scene);
            values.put(StringDecoder.decode(""), t.analysed ? 1 : 0);
            values.put(StringDecoder.decode(""), t.tag);
            values.put(StringDecoder.decode(""), t.extra);
            return insert2(values);
        } catch (Exception e) {
            return -1L;
        }
    }

    public final synchronized List<MethodEvent> querySessions(boolean isPending, long maxNum) {
        // When isPending is true, pendingTable is used with null arguments; otherwise
        // archivedTable is used with an empty argument array, each path with its own decoded
        // ordering and this as the mapper.
        return isPending ? query2(pendingTable, null, StringDecoder.decode(""), this) : query2(archivedTable, new String[]{}, StringDecoder.decode(""), this);
    }

    @NonNull
    @Override
    public final Object map(CursorReader cr) {
        long pk = cr.getLong(StringDecoder.decode(""));
        long startTime = cr.getLong(StringDecoder.decode(""));
        String context = cr.getString(StringDecoder.decode(""));
        long terminateTime = cr.getLong(StringDecoder.decode(""));
        long activeDuration = cr.getLong(StringDecoder.decode(""));
        long upStartTime = cr.getLong(StringDecoder.decode(""));
        String tmpLogs = cr.getString(StringDecoder.decode(""));
        long cpuDuration = cr.getLong(StringDecoder.decode(""));
        String launchGroundTemper = cr.getString(StringDecoder.decode(""));
        int analysed = cr.getInt(StringDecoder.decode(""));
        String logs = cr.getString(StringDecoder.decode(""));
        // The first and eighth reads are longs turned into booleans by comparison with zero, so a
        // stored 1 gives true and 0 gives false; the fields the constructor does not take are
        // assigned below.
        MethodEvent session = new MethodEvent(startTime != 0L, terminateTime, context, cpuDuration != 0L, launchGroundTemper, activeDuration, tmpLogs);
        session.tag = logs;
        session.id = pk;
        session.upStartTime = upStartTime;
        // Only a stored int of exactly 1 gives true; any other value, such as 2, reads as false.
        session.analysed = 1 == analysed;
        session.extra = cr.getString(StringDecoder.decode(""));
        return session;
    }
}
