/*
 * Gives subclasses access to a monitor table through a content provider. Each subclass supplies a
 * table name, a column projection and a mapping to ContentValues. This class builds the provider
 * Uri from the package authority, the database name and the table, then runs query, insert,
 * batched insert, update, delete and count calls through the ContentResolver. Failures are caught
 * and returned as an empty list, -1 or nothing, so callers never see an exception. Rows are read
 * through a CursorReader that caches column indexes in a map owned by the store, and a
 * CursorMapper turns each row into a record.
 */
package com.bytedance.frameworks.core.apm.cache;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.frameworks.core.apm.StoreRegistry;
import com.bytedance.frameworks.core.apm.TableStore;
import com.bytedance.frameworks.core.apm.contentprovider.MonitorContentProvider;
import com.bytedance.frameworks.core.apm.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.EncodedKeys;
import unnamed.FeatureFlags;
import unnamed.Logger7;
import unnamed.StringDecoder;
import unnamed.UriConstants;

/**
 * Store abstract base class
 */
public abstract class ContentStore<T> implements TableStore {

    /**
     * Column-name-to-index cache handed to every CursorReader this store creates, so an index
     * found during one query is reused by later ones. This holds because query2 always projects
     * getColumns(), so each cursor lays its columns out the same way.
     */
    private final HashMap<String, Integer> columnIndexes = new HashMap<>();

    /**
     * Context and authority are fixed at construction. The authority is the package name plus a
     * suffix, and insertAll passes the same value to applyBatch.
     */
    private final Context context;
    private final String authority;

    /**
     * Filled lazily by getUri and then reused for every later call.
     */
    private Uri cachedUri;
    private String tableName;

    public ContentStore() {
        context = FeatureFlags.getContext();
        authority = context.getPackageName() + UriConstants.AUTHORITY_SUFFIX;

        // shouldCache is called from this constructor, so an override runs before the subclass's
        // own fields are initialised and must not rely on them.
        if (shouldCache()) {
            String path = FeatureFlags.getContext().getDatabasePath(DatabaseHelper.databaseName)
                    .getAbsolutePath();
            // The store is registered under the absolute path of the monitor database file.
            StoreRegistry.register(path, this);
        }
    }

    /**
     * Whether this store registers itself for the monitor database
     * @return true to register
     */
    public boolean shouldCache() {
        return true;
    }

    /**
     * Built on first use from the authority, the database name and getTableName(), then cached.
     * getTableName must return a fixed value, or later calls keep using the first Uri.
     */
    private Uri getUri() {
        if (cachedUri == null) {
            cachedUri = Uri.parse(
                    StringDecoder.decode("") + authority +
                            StringDecoder.decode("") + DatabaseHelper.databaseName + StringDecoder.decode("") + getTableName()
            );
        }
        return cachedUri;
    }

    /**
     * Cached text used by countWhere as the start of its raw query.
     */
    private String getCachedTableName() {
        if (tableName == null) {
            tableName = StringDecoder.decode("") + getTableName();
        }
        return tableName;
    }

    /**
     * Get table name
     * @return table name
     */
    public abstract String getTableName();

    /**
     * The registry name is the table name.
     */
    @Override
    public final String getName() {
        return getTableName();
    }

    /**
     * Get columns
     * @return columns
     */
    public abstract String[] getColumns();

    /**
     * Convert a record to content values
     * @param t t
     * @return ContentValues
     */
    public abstract ContentValues toContentValues(T t);

    /**
     * Query content store
     * @param selection table selection
     * @param selectionArgs selection args
     * @param sortOrder sort order
     * @param mapper store mapper
     * @return query result with list
     */
    public final List<T> query2(final String selection, final String[] selectionArgs,
                                final String sortOrder, final CursorMapper<T> mapper) {
        // Declared outside the try block so that finally can close it on every path.
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    getUri(), getColumns(), selection, selectionArgs, sortOrder);
            // A missing or empty cursor returns an empty list without building a reader.
            if (cursor == null || cursor.getCount() <= 0) {
                return Collections.emptyList();
            }
            // With no marker in sortOrder, every row is mapped.
            int limit = Integer.MAX_VALUE;
            if (!TextUtils.isEmpty(sortOrder)) {
                int limitIndex = sortOrder.indexOf(StringDecoder.decode(""));

                // A marker counts only after index 0. The cap is read from five characters past
                // it, up to a second marker or the end, then trimmed. If that text is not numeric,
                // the NumberFormatException is caught below and an empty list is returned.
                if (limitIndex > 0) {
                    int limitTo = sortOrder.indexOf(StringDecoder.decode(""));
                    if (limitTo > 0) {
                        limit = Integer.valueOf(sortOrder.substring(limitIndex + 5, limitTo).trim());
                    } else {
                        limit = Integer.valueOf(sortOrder.substring(limitIndex + 5).trim());
                    }
                }
            }
            final List<T> query = new LinkedList<>();

            final CursorReader reader = new CursorReader(cursor, columnIndexes);
            // The loop stops when the cursor is exhausted or the cap is reached, whichever comes
            // first. For example, a cap of 20 over 35 rows yields 20 records.
            for (int i = 0; cursor.moveToNext() && i < limit; i++) {
                query.add(mapper.map(reader));
            }

            return query;
        } catch (Throwable throwable) {
            return Collections.emptyList();
        } finally {
            closeQuietly(cursor);
        }

    }

    /**
     * Update content values
     * @param values values to update
     * @param selection select selection
     * @param selectionArgs selection args
     * @return affected rows
     */
    public final int update2(final ContentValues values, final String selection,
                             final String[] selectionArgs) {
        // Returns -1 so that a failure can be told apart from an update that matched zero rows.
        try {
            return FeatureFlags.getContext().getContentResolver()
                    .update(getUri(), values, selection, selectionArgs);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Insert single content values
     * @param values  values
     * @return id
     */
    public final synchronized <I extends T> long insert2(final ContentValues values) {
        // Synchronized with insertAll, so a single insert and a batch on the same store never
        // interleave.
        if (values == null) {
            return -1;
        }
        Uri uri;
        try {
            uri = FeatureFlags.getContext().getContentResolver().insert(getUri(), values);
        } catch (Exception e) {
            return -1;
        }
        // The provider returned no Uri, so there is no id to report.
        if (uri == null) {
            return -1;
        }
        try {
            // The row id is read from the Uri's last path segment. If that segment is not a
            // number, 1 is returned, so the insert still counts as a success.
            return Long.parseLong(uri.getLastPathSegment());
        } catch (Exception ignored) {
            // Parse exception
            return 1;
        }
    }

    /**
     * Insert all content values
     * @param valuesList content values to be inserted
     */
    public final synchronized void insertAll(final List<ContentValues> valuesList) {
        if (CollectionUtils.isEmpty(valuesList)) {
            return;
        }

        // Values are applied in batches of at most 50. For example, 120 values take three
        // applyBatch calls of 50, 50 and 20.
        final int totalSize = valuesList.size();
        int valuesIndex = 0;
        while(valuesIndex < totalSize) {
            final ArrayList<ContentProviderOperation> operations = new ArrayList<>(8);
            for (int batchIndex = 0; batchIndex < 50 && valuesIndex < totalSize;
                 batchIndex++, valuesIndex++) {
                final ContentProviderOperation.Builder builder =
                        ContentProviderOperation.newInsert(getUri());
                builder.withValues(valuesList.get(valuesIndex));
                operations.add(builder.build());
            }
            // A batch that throws is dropped without any signal, and the loop still goes on to the
            // next batch.
            try {
                final ContentProviderResult[] results = FeatureFlags.getContext().getContentResolver()
                        .applyBatch(authority, operations);
                // In debug builds each inserted row's Uri is logged.
                if (FeatureFlags.isDebug()) {
                    for (final ContentProviderResult result : results) {
                        Logger7.debug(
                                EncodedKeys.MONITOR_TAG,
                                StringDecoder.decode(""), result.uri.toString());
                    }
                }
            } catch (Throwable throwable) {
                // Insert exception
            }
        }
    }

    /**
     * Delete records
     * @param selection selection for which records to delete
     * @param selectionArgs selection args
     * @return affected rows
     */
    public final int delete2(final String selection, final String[] selectionArgs) {
        try {
            // Returns -1 on failure, which differs from the zero returned when no rows match.
            return context.getContentResolver().delete(getUri(), selection, selectionArgs);
        } catch (Exception ignored) {
            return -1;
        }
    }

    /**
     * Count records with selection
     * @param selection selection
     * @return count
     */
    public final long countWhere(final String selection) {
        Cursor cursor = null;
        try {
            final Uri uri = getUri();
            // The raw query text is the table name alone, or the table name plus a joiner plus the
            // selection. The selection is placed into the text directly rather than passed as
            // bound arguments.
            cursor = MonitorContentProvider.rawQuery(FeatureFlags.getContext(), uri, selection == null ?
                    getCachedTableName() :
                    getCachedTableName() + StringDecoder.decode("") + selection);
            // The count is the first column of the first row. A missing cursor, no row or any
            // exception gives -1.
            if (cursor != null && cursor.moveToNext()) {
                return cursor.getLong(0);
            } else {
                return -1;
            }
        } catch (Exception ignored) {
            return -1;
        } finally {
            closeQuietly(cursor);
        }
    }

    /**
     * Delete records with the store's fixed selection; the time is not used
     * @param time time
     */
    @Override
    public final void deleteAll(final long time) {
        delete2(StringDecoder.decode(""), new String[]{});
    }

    /**
     * Count all records
     * @return count number
     */
    @Override
    public final long count() {
        // A null selection counts over the bare table name.
        return countWhere(null);
    }

    /**
     * Errors while closing are ignored, so a close failure cannot replace the result a caller is
     * returning.
     */
    private static void closeQuietly(final Cursor cursor) {
        try {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception ignored) {
            // Close exception
        }
    }

    /**
     * CursorMapper
     * @param <T> T
     */
    public interface CursorMapper<T> {
        /**
         * Map cursor
         * @param reader reader
         * @return T
         */
        T map(CursorReader reader);
    }

    /**
     * CursorReader
     */
    public static final class CursorReader {
        /**
         * This is the store's own map, shared with every reader the store creates.
         */
        private final HashMap<String, Integer> columnIndexCache;
        /**
         * Cursor from ContentProvider
         */
        public Cursor cursor;

        /**
         * The constructor is private, so readers are created only by query2.
         */
        private CursorReader(final Cursor cursor, final HashMap<String, Integer> columnIndexCache) {
            this.cursor = cursor;
            this.columnIndexCache = columnIndexCache;
        }

        /**
         * On a cache miss the cursor is asked for the index and the result is stored. A missing
         * column or a failed lookup stores -1, so that column is not looked up again.
         */
        private int getColumnIndex(final String columnName) {
            Integer index = columnIndexCache.get(columnName);
            if (index == null) {
                try {
                    index = cursor.getColumnIndex(columnName);
                } catch (Throwable throwable) {
                    index = -1;
                }
                columnIndexCache.put(columnName, index);
            }
            return index;
        }

        /**
         * Get long from columnName
         * @param columnName column name
         * @return long
         */
        public final long getLong(final String columnName) {
            // Any failure, including an index of -1, returns -1, which cannot be told apart from a
            // stored value of -1.
            try {
                return cursor.getLong(getColumnIndex(columnName));
            } catch (Throwable throwable) {
                return -1;
            }
        }

        /**
         * Get int from columnName
         * @param columnName columnName
         * @return int
         */
        public final int getInt(final String columnName) {
            // Failures return -1, in the same way as getLong.
            try {
                return cursor.getInt(getColumnIndex(columnName));
            } catch (Throwable throwable) {
                return -1;
            }
        }

        /**
         * Get string from columnName
         * @param columnName columnName
         * @return string
         */
        public final String getString(final String columnName) {
            // Failures return an empty string, not null.
            try {
                return cursor.getString(getColumnIndex(columnName));
            } catch (Throwable throwable) {
                return "";
            }
        }
    }
}
