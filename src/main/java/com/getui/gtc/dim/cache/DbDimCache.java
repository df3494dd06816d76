/*
 * Decides whether cached dimension values have gone stale, and writes values to a database table.
 * getTtl gives each known key a built-in lifetime, and putValue stores per-key overrides in
 * memory. isExpired compares an entry's age against the override when there is one, and against
 * the built-in lifetime otherwise. save writes through the DimRecord/DimDao table, which the
 * constructor initializes and prepares first.
 */
package com.getui.gtc.dim.cache;

import android.text.TextUtils;

import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.db.DbManager;
import com.getui.gtc.dim.DimRequest;
import com.getui.gtc.dim.db.DimDao;
import com.getui.gtc.dim.db.DimRecord;
import com.getui.gtc.dim.util.DimLogger;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public final class DbDimCache {
    /** 各 key 的默认缓存时长(毫秒), 其余 key 为 0 */
    private static long getTtl(String key) {
        // Keys in this first group live 24 hours (86,400,000 ms). The three groups are checked in
        // order, and a key that matches none of them falls through to 0.
        if (key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))) {
            return 86400000L;
        }

        // The second group lives 6 hours (21,600,000 ms), and the third group below lives 5
        // seconds.
        if (key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))) {
            return 21600000L;
        }

        if (key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))
                || key.equals(StringDecoder.huren(""))) {
            return 5000L;
        }
        return 0L;
    }

    public static boolean save(String key, Object val) {
        // An empty or null key returns false without touching the database; otherwise the table's
        // own save result is returned.
        if (!TextUtils.isEmpty(key)) {
            return DbManager.getTable(DimRecord.class, DimDao.class).save(key, val);
        }
        return false;
    }

    /**
     * Lifetime overrides in milliseconds, set by putValue. They take precedence over getTtl in
     * isExpired and are kept only in memory.
     */
    private final Map<String, Long> values = new HashMap<>();

    public final void putValue(String key, long value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        values.put(key, value);
        DimLogger.log(StringDecoder.huren("") + key
                + StringDecoder.huren("") + value);
    }

    public final boolean isExpired(CacheEntry item, DimRequest request) {
        long now = System.currentTimeMillis();
        long ttl = getTtl(request.getKey());
        // 单独设置的时长优先, 其次取备用 key 的设置, 都没有时用默认时长
        Long vTtl = values.get(request.getKey());
        if (vTtl == null) {
            vTtl = values.get(StringDecoder.huren(""));
        }
        // With no override, a key outside getTtl's lists gets 0, so any entry older than the
        // current millisecond counts as expired.
        long total = vTtl != null ? vTtl : ttl;
        DimLogger.log(
                StringDecoder.huren("")
                        + request.getKey()
                        + StringDecoder.huren("")
                        + vTtl
                        + StringDecoder.huren("")
                        + ttl
                        + StringDecoder.huren("")
                        + total);
        // The test is strictly greater: with a total of 5000, an entry stored 5000 ms ago is still
        // valid, and at 5001 ms it is expired.
        boolean expired = now - item.timestamp > total;
        if (expired) {
            DimLogger.print(StringDecoder.huren("") + request.getKey());
        }
        return expired;
    }

    private DbDimCache() {
        // Any failure during database setup is logged and swallowed, so construction still
        // completes.
        try {
            DbManager.init(GtcProvider.context(), DimRecord.class, DimDao.class);
            DbManager.getTable(DimRecord.class, DimDao.class).prepare();
        } catch (Throwable e) {
            DimLogger.log(e);
        }
    }

    /**
     * The marker byte is ignored; this constructor only gives outside code a way to run the
     * private setup.
     */
    public DbDimCache(byte marker) {
        this();
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, on the first getInstance call, and JVM
         * class initialization runs that creation once.
         */
        private static final DbDimCache INSTANCE = new DbDimCache((byte) 0);

        public static DbDimCache getInstance() {
            return INSTANCE;
        }
    }
}
