/*
 * Turns batches of raw records into one encoded upload per encoder. buildUploads merges records by
 * batch id, parses each one as JSON, drops records that fail validation, and routes each to the
 * default, metrics or events encoder by its type field. It stamps events records with counters,
 * then encodes each encoder's per-id JSON arrays. The three encoders and the sequence counter are
 * static, so every call shares them.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PayloadBuilder {
    // 序列号计数器
    private static AtomicInteger sequence = new AtomicInteger(0);
    /**
     * Holds the type values that route a record to the metrics encoder; it is checked only after
     * LogConstants.DEFAULT_TYPES.
     */
    private static final List<String> allowedTypes = Arrays.asList(StringDecoder.decode(""));
    private static final PayloadEncoder.DefaultEncoder defaultEncoder = new PayloadEncoder.DefaultEncoder();
    private static final PayloadEncoder.MetricsEncoder metricsEncoder = new PayloadEncoder.MetricsEncoder();
    private static final PayloadEncoder.EventsPayloadEncoder eventsEncoder = new PayloadEncoder.EventsPayloadEncoder();
    private static final List<PayloadEncoder> encoders = new ArrayList<PayloadEncoder>();

    static {
        encoders.add(defaultEncoder);
        encoders.add(metricsEncoder);
        encoders.add(eventsEncoder);
    }

    /**
     * Returns a map from encoder to encoded bytes, or null if anything throws; an empty batch list
     * gives an empty map when nothing throws. The parameter m is written unchanged into each
     * events record's monitor object.
     */
    public static Map<PayloadEncoder, byte[]> buildUploads(List<BatchEntry> batches, int m) {
        try {
            Map<Long, List<RawRecord>> map = new HashMap<Long,  List<RawRecord>>();
            // Counts batch entries, not records: two batches holding five records in total give 2.
            // totalCount and totalSize instead sum each batch's own count and size fields.
            long recordCount = batches.size();
            long totalCount = 0;
            long totalSize = 0;
            // Batches sharing an id are merged with records kept in batch order: (7, two records),
            // (9, one), (7, three) become 7 with five and 9 with one.
            for(BatchEntry batch : batches) {
                long keepAliveId = batch.id;
                List<RawRecord> ids = map.get(keepAliveId);
                if (ids == null) {
                    ids = new ArrayList<RawRecord>();
                    map.put(keepAliveId, ids);
                }
                totalCount += batch.count;
                totalSize += batch.size;
                ids.addAll(batch.records);
            }

            logBatches(map);

            // Stays 0 when there is no cache directory or when list returns null, as it does for a
            // non-directory or an I/O error.
            int cachedFileCount = 0;
            File cacheDir = CacheLocator.CacheDirProvider.getInstance().getCacheDir();
            if (cacheDir != null) {
                String[] files = cacheDir.list();
                if (files != null) {
                    cachedFileCount = files.length;
                }
            }
            Map<PayloadEncoder, Map<Long, JSONArray>> uploadJson = new HashMap<PayloadEncoder, Map<Long, JSONArray>>();

            List<String> userIds = new ArrayList<String>();

            for (long id : map.keySet()) {
                List<RawRecord> records = map.get(id);
                if (records == null) {
                    continue;
                }

                for(int i = 0; i < records.size(); i++) {
                    RawRecord record = records.get(i);
                    JSONObject oneRecord = null;
                    try {
                        // Bytes are decoded with the platform default charset; a record that is
                        // not a JSON object is skipped silently.
                        oneRecord = new JSONObject(new String(record.data));
                    } catch (Exception e) {
                        continue;
                    }

                    if (!((PayloadValidator.Provider) null).getValidator().validate(oneRecord, RuntimeState.getValidationContext())) {
                        // Rejected records are left out of every upload; their text is logged only
                        // in debug mode.
                        if (DebugConfig.isEnabled()) {
                            Logger6.debug(StringDecoder.decode(""), oneRecord.toString());
                        }
                        continue;
                    }

                    String type = oneRecord.optString(StringDecoder.decode(""));

                    PayloadEncoder encoder;
                    // DEFAULT_TYPES wins over allowedTypes when a type appears in both; a type
                    // matching neither list goes to the events encoder.
                    if (LogConstants.DEFAULT_TYPES.contains(type)) {
                        encoder = defaultEncoder;
                    } else if (allowedTypes.contains(type)) {
                        encoder = metricsEncoder;
                    } else {
                        encoder = eventsEncoder;
                    }

                    if (encoder instanceof PayloadEncoder.EventsPayloadEncoder) {
                        try {
                            JSONObject monitor = oneRecord.optJSONObject(StringDecoder.decode(""));
                            if (monitor == null) {
                                monitor = new JSONObject();
                                oneRecord.put(StringDecoder.decode(""), monitor);
                            }
                            try {
                                // getAndIncrement hands each events record a number one higher
                                // than the last one handed out, shared across calls and threads.
                                // Any exception from these puts is swallowed, leaving later fields
                                // unset while the record is still uploaded.
                                monitor.put(StringDecoder.decode(""), sequence.getAndIncrement());
                                monitor.put(StringDecoder.decode(""), RuntimeState.getSessionStamp());
                                monitor.put(StringDecoder.decode(""), totalCount);
                                monitor.put(StringDecoder.decode(""), totalSize);
                                monitor.put(StringDecoder.decode(""), recordCount);
                                monitor.put(StringDecoder.decode(""), cachedFileCount);
                                monitor.put(StringDecoder.decode(""), m);
                            } catch (Exception ignore) {
                            }
                        } catch (Exception ignore) {
                        }
                        if (oneRecord.has(StringDecoder.decode(""))) {
                            String userId = String.valueOf(oneRecord.get(StringDecoder.decode("")));
                            userIds.add(userId);
                        }
                    }

                    Map<Long, JSONArray> uploadMap = uploadJson.get(encoder);
                    if (uploadMap == null) {
                        uploadMap=new HashMap<Long, JSONArray>();
                        uploadJson.put(encoder, uploadMap);
                    }
                    if (!uploadMap.containsKey(id)) {
                        uploadMap.put(id, new JSONArray());
                    }
                    JSONArray uploadJsonArray=uploadMap.get(id);
                    uploadJsonArray.put(oneRecord);
                }
            }
            Map<PayloadEncoder, byte[]> uploads = new HashMap<PayloadEncoder, byte[]>();
            for (PayloadEncoder encoder : uploadJson.keySet()) {
                // Only encoders that received at least one record appear in the result, so callers
                // must allow for missing keys.
                byte[] data = encoder.encode((HashMap) uploadJson.get(encoder));
                uploads.put(encoder, data);
            }
            if (DebugReporter.getInstance() != null) {
                DebugReporter.getInstance();
                String tag = LogConstants.TAG;
                new StringBuilder(StringDecoder.decode("")).append(userIds.toString());
            }

            return uploads;
        } catch (Throwable t) {
            Logger6.error(LogConstants.TAG, StringDecoder.decode(""), t);
        }
        return null;
    }

    /**
     * Debug-only dump: prints the id count, then for each id its profile entry, looked up by the
     * id's decimal string, followed by every record with its index.
     */
    private static void logBatches(final Map<Long, List<RawRecord>> map) {
        if (DebugConfig.isEnabled()) {
            Logger6.debug(LogConstants.TAG, new StringBuilder(StringDecoder.decode("")).append(map.size()).append(StringDecoder.decode("")).toString());
            int idx = 0;
            for (long id : map.keySet()) {
                List<RawRecord> records = map.get(id);
                Logger6.debug(LogConstants.TAG, StringDecoder.decode(""));
                ProfileEntry profileEntries = ProfileRegistry.getInstance().lookup(String.valueOf(id));
                Logger6.debug(LogConstants.TAG, new StringBuilder(StringDecoder.decode("")).append(idx++).append(StringDecoder.decode("")).append(profileEntries).toString());
                for (int i = 0; i < records.size(); i++) {
                    Logger6.debug(LogConstants.TAG, new StringBuilder(StringDecoder.decode("")).append(i).append(StringDecoder.decode("")).append(records.get(i).toString()).toString());
                }

                Logger6.debug(LogConstants.TAG, StringDecoder.decode(""));
            }
        }
    }

    /**
     * Returns the shared static list itself, not a copy, so changes made by a caller affect every
     * later call.
     */
    public static List<PayloadEncoder> getEncoders() {
        return encoders;
    }
}
