/*
 * Adds monitor-log queries, batched saves, deletes and a cached row count on top of ContentStore.
 * The store is also its own CursorMapper, so every read goes through query2 and back into the
 * subclass's map method. Every public method here is synchronized on the store, which guards
 * cachedCount and checkCounter. saveAll adds sampled logs to the cached count, deleteIds subtracts
 * the rows it affected, and getCachedCount re-queries the database when the count is unknown or
 * has been served from the cache too many times.
 */
package com.bytedance.frameworks.core.apm.cache.record;

import android.content.ContentValues;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ErrorReporter;
import unnamed.EncodedKeys;
import unnamed.FeatureFlags;
import unnamed.Logger7;
import unnamed.MonitorLog;
import unnamed.StringDecoder;

import com.bytedance.frameworks.core.apm.cache.ContentStore;

/**
 * Underlying data source abstract class.
 * The source contains some base methods and records
 *
 * @param <T> Record type needed to be stored
 */
public abstract class RecordStore<T extends MonitorLog> extends ContentStore<T>
        implements ContentStore.CursorMapper<T> {

    /**
     * -1 means the count is unknown, which forces a database query on the next getCachedCount
     * call.
     */
    private long cachedCount = -1;
    /**
     * Counts the reads served from the cached value since the last refresh.
     */
    private int checkCounter;

    /**
     * Counts rows matching a fixed selection.
     */
    private synchronized long queryCount() {
        return countWhere(StringDecoder.decode(""));
    }

    /**
     * Query units by given where
     * @param whereValues whereValues
     * @param limit limit
     * @return T list
     */
    public final synchronized List<? extends MonitorLog> queryIn(final List<String> whereValues,
                                                                 final int limit) {
        try {
            // With values, the base selection is extended by a token repeated once per value. For
            // example, three values give three tokens and four arguments, the first of which is a
            // fixed value.
            String selection = StringDecoder.decode("");
            String[] selectionArgs;
            if (!CollectionUtils.isEmpty(whereValues)) {
                selection = selection + StringDecoder.decode("") +
                        TextUtils.join(StringDecoder.decode(""),
                                Collections.nCopies(whereValues.size(), StringDecoder.decode(""))) +
                        StringDecoder.decode("");

                selectionArgs = new String[whereValues.size() + 1];
                selectionArgs[0] = StringDecoder.decode("");
                for (int i = 0; i < whereValues.size(); i++) {
                    selectionArgs[i + 1] = whereValues.get(i);
                }
            } else {
                // With no values, only the base selection is used, with its single fixed argument.
                selectionArgs = new String[]{StringDecoder.decode("")};
            }

            // The limit is appended after a fixed prefix so that query2 can parse it back out and
            // cap the number of mapped rows.
            final StringBuilder sortOrder = new StringBuilder(StringDecoder.decode(""));
            sortOrder.append(limit);
            return query2(selection, selectionArgs, sortOrder.toString(), this);
        } catch (final Throwable throwable) {
            return Collections.emptyList();
        }
    }

    /**
     * Save a large amount of records
     * @param list logs to be saved
     */
    public final synchronized void saveAll(final List<T> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        final int size = list.size();
        // For example, 120 logs give (119 / 50) + 1 = 3 batches, covering indexes 0–49, 50–99 and
        // 100–119.
        final int batchCount = (size - 1) / 50 + 1;

        for (int batch = 0; batch < batchCount; batch++) {
            final int start = batch * 50;
            final int end = Math.min(start + 50, size);
            final List<ContentValues> batchList = new ArrayList<>(end - start);
            for (int index = start; index < end; index++) {
                final T t = list.get(index);
                ContentValues values;
                try {
                    // A log that fails conversion is reported with its type and logType, then
                    // skipped.
                    values = toContentValues(t);
                } catch (final Throwable throwable) {
                    ErrorReporter.INSTANCE.getReporter().report(
                            throwable, StringDecoder.decode("") + t.type + t.logType
                    );
                    values = null;
                }
                if (values == null) {
                    // Each handled entry is nulled and the list is cleared at the end, so the
                    // caller's list is emptied and must be mutable.
                    list.set(index, null);
                    continue;
                }
                batchList.add(values);
                // Only sampled logs are counted. An unknown count of -1 is first raised to 0, so
                // the first sampled log gives 1. The count is raised before the insert result is
                // known.
                if (t.sampled) {
                    if (cachedCount < 0) {
                        cachedCount = 0;
                    }
                    cachedCount++;
                }
                list.set(index, null);
            }
            // Each batch holds at most 50 values, so insertAll sends it in a single applyBatch
            // call.
            insertAll(batchList);
            batchList.clear();
        }
        list.clear();
    }

    /**
     * Delete ids in given set
     * @param ids ids
     * @return affected rows
     */
    public final synchronized int deleteIds(final List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return -1;
        }

        // The ids are joined into one string that becomes part of the delete text, not bound
        // arguments.
        final String where = CollectionUtils.join(ids, StringDecoder.decode(""));

        final int affectedRows = deleteWhere(where);
        // The cached count drops by the number of affected rows returned from deleteWhere.
        cachedCount = cachedCount - affectedRows;
        return affectedRows;
    }

    /**
     * Query records by range and kind
     * @param startSort startSort
     * @param endSort   endSort
     * @param kind      querying kind
     * @param desc      desc
     * @return logs saved in records
     */
    public final synchronized List<T> queryRange(final long startSort, final long endSort,
                                                 final String kind, final String desc) {
        // An empty kind returns an empty list without querying.
        if (TextUtils.isEmpty(kind)) {
            return Collections.emptyList();
        }

        try {
            // The arguments are bound in order: start, end, then kind.
            final String[] args = {String.valueOf(startSort), String.valueOf(endSort), kind};

            String sortOrder = "";
            // Only a value that splits into exactly two parts produces a sort suffix, with the
            // parts in reverse order. A null desc throws here, and the catch returns an empty
            // list.
            String[] split = desc.split(StringDecoder.decode(""));

            if (split.length == 2) {
                sortOrder = StringDecoder.decode("") + split[1] + StringDecoder.decode("") + split[0];
            }

            return query2(
                    StringDecoder.decode(""),
                    args,
                    StringDecoder.decode("") + sortOrder,
                    this
            );
        } catch (Throwable throwable) {
            return Collections.emptyList();
        }
    }

    /**
     * Query records by range and kinds
     * @param startSort startSort
     * @param endSort endSort
     * @param kind kind
     * @param desc desc
     * @return logs saved in records
     */
    public final synchronized List<T> queryRangeIn(final long startSort, final long endSort,
                                                   final List<String> kind, final String desc) {
        try {
            String selection = StringDecoder.decode("");
            String[] selectionArgs;
            if (!CollectionUtils.isEmpty(kind)) {
                selection = selection + StringDecoder.decode("") +
                        TextUtils.join(StringDecoder.decode(""),
                                Collections.nCopies(kind.size(), StringDecoder.decode(""))) +
                        StringDecoder.decode("");

                // The arguments are start, end, then each kind. For example, two kinds give four
                // arguments.
                selectionArgs = new String[kind.size() + 2];
                selectionArgs[0] = String.valueOf(startSort);
                selectionArgs[1] = String.valueOf(endSort);
                for (int i = 0; i < kind.size(); i++) {
                    selectionArgs[i + 2] = kind.get(i);
                }
            } else {
                selectionArgs = new String[]{String.valueOf(startSort), String.valueOf(endSort)};
            }

            String sortOrder = "";
            // A null desc means no sort suffix, unlike queryRange.
            String[] split = desc != null ?
                    desc.split(StringDecoder.decode("")) : new String[0];
            if (split.length == 2) {
                sortOrder = StringDecoder.decode("") + split[1] + StringDecoder.decode("") + split[0];
            }

            return query2(selection, selectionArgs, StringDecoder.decode("") +
                    sortOrder, this);
        } catch (final Throwable throwable) {
            return Collections.emptyList();
        }
    }

    /**
     * Record count, served from the cached value and re-queried from the database
     * when unknown or after more than ten cached reads
     * @return count
     */
    public final synchronized long getCachedCount() {
        if (FeatureFlags.isDebug()) {
            Logger7.debug(
                    EncodedKeys.MONITOR_TAG,
                    getClass().getSimpleName() + StringDecoder.decode("") + cachedCount +
                            StringDecoder.decode("") + checkCounter);
        }

        // Trace: after a refresh checkCounter is 0, and the next eleven calls return the cached
        // value while raising it to 11. The twelfth call then re-queries.
        if (cachedCount < 0 || checkCounter > 10) {
            cachedCount = queryCount();
            checkCounter = 0;
        } else {
            checkCounter++;
        }

        return cachedCount;
    }

    /**
     * deleted by given where string
     * @param where where string
     * @return affected rows
     */
    public final synchronized int deleteWhere(final String where) {
        // An empty where deletes nothing and returns -1.
        if (TextUtils.isEmpty(where)) {
            return -1;
        }

        // The where text is wrapped in a fixed prefix and suffix and passed with null arguments,
        // so it goes into the statement as written.
        return delete2(StringDecoder.decode("") + where + StringDecoder.decode(""), null);
    }
}
