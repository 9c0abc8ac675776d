/*
 * Exposes one private SharedPreferences file, "privonor", through a ContentProvider so that any
 * process of the app reaches the same stored values. Static getters build a content URI of the
 * form type/key, or "multiple" with query parameters, and turn the returned cursor back into Java
 * values. SharedPreferencesEditor gathers ContentValues and sends them in a single insert, which
 * the provider writes in one batch. The provider's call method also runs a lease-style semaphore
 * kept in two preferences per key. The base URI and UriMatcher are static and are built lazily by
 * initialize, which every entry point runs first if needed.
 */
package io.privonor.sdk.internal;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import helpers.Authority;

/**
 * Client helpers and provider live in one class: the static methods run in the caller's process
 * and reach the provider instance only through ContentResolver.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SharedPreferencesProvider extends ContentProvider {
    public static final int BASE_CODE = 0;
    /**
     * Instance monitor that serializes acquireSemaphore and releaseSemaphore, so their
     * read-check-write steps on the semaphore preferences do not interleave within this provider
     * instance.
     */
    private final Object lock = new Object();
    /**
     * Shared by client and provider code in one process; null until initialize runs, and query and
     * insert assume onCreate has already filled it.
     */
    private static final AtomicReference<UriMatcher> uriMatcher = new AtomicReference<>(null);
    private static final AtomicReference<Uri> baseUri = new AtomicReference<>(null);

    /**
     * Set on the first initStatsOnce call, so ErrorReporter.init runs at most once per process.
     */
    private static final AtomicBoolean statsReported = new AtomicBoolean(false);

    /**
     * Reads one int through a query on int/key; returns defValue when the resolver gives no
     * cursor, the cursor is empty because the key is absent, or the call throws.
     */
    static int getInt(@NonNull Context context, String key, int defValue) {
        long t = System.nanoTime();
        Cursor c = null;
        try {
            Uri uri = buildUri(context, key, "int");
            c = context.getContentResolver().query(
                    uri, null, null, null, null);

            // ContentResolver.query may return null, for example when the provider cannot be
            // reached.
            if (c == null) {
                return defValue;
            }
            // The provider adds a row only when the key exists, so an empty cursor leaves defValue
            // unchanged.
            if (c.moveToFirst()) {
                defValue = c.getInt(0);
            }
        } catch (Exception e) {
            // Failures are logged and reported but never rethrown, so callers always get a value
            // back.
            SdkLog.error("PrivonorSPP", e);
            reportError(context, "getInt", e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // Nanoseconds divided by 1,000,000 give milliseconds; 2,500,000 ns is logged as 2.5ms.
        SdkLog.info("PrivonorSPP", "SharedPreferencesProvider.getInt took " + ((System.nanoTime() - t) / 1000000d) + "ms");
        return defValue;
    }

    /**
     * Same flow as getInt, reading column 0 as a long from a long/key URI.
     */
    static long getLong(@NonNull Context context, String key, long defValue) {
        long t = System.nanoTime();
        Cursor c = null;
        try {
            Uri uri = buildUri(context, key, "long");
            c = context.getContentResolver().query(
                    uri, null, null, null, null);

            if (c == null) {
                return defValue;
            }
            if (c.moveToFirst()) {
                defValue = c.getLong(0);
            }
        } catch (Exception e) {
            SdkLog.error("PrivonorSPP", e);
            reportError(context, "getLong", e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        SdkLog.info("PrivonorSPP", "SharedPreferencesProvider.getLong took " + ((System.nanoTime() - t) / 1000000d) + "ms");
        return defValue;
    }

    /**
     * Same flow as getInt, reading column 0 as a float from a float/key URI.
     */
    static float getFloat(@NonNull Context context, String key, float defValue) {
        long t = System.nanoTime();
        Cursor c = null;
        try {
            Uri uri = buildUri(context, key, "float");
            c = context.getContentResolver().query(
                    uri, null, null, null, null);

            if (c == null) {
                return defValue;
            }
            if (c.moveToFirst()) {
                defValue = c.getFloat(0);
            }
        } catch (Exception e) {
            SdkLog.error("PrivonorSPP", e);
            reportError(context, "getFloat", e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        SdkLog.info("PrivonorSPP", "SharedPreferencesProvider.getFloat took " + ((System.nanoTime() - t) / 1000000d) + "ms");
        return defValue;
    }


    /**
     * The provider stores a boolean as 1 or 0 in the cursor, so it is read back as an int.
     */
    static boolean getBoolean(@NonNull Context context, String key, boolean defValue) {
        long t = System.nanoTime();
        Cursor c = null;
        try {
            Uri uri = buildUri(context, key, "boolean");
            c = context.getContentResolver().query(
                    uri, null, null, null, null);

            if (c == null) {
                return defValue;
            }
            if (c.moveToFirst()) {
                // Any positive value counts as true; the provider only writes 1 for true and 0 for
                // false.
                defValue = c.getInt(0) > 0;
            }
        } catch (Exception e) {
            SdkLog.error("PrivonorSPP", e);
            reportError(context, "getBoolean", e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        SdkLog.info("PrivonorSPP", "SharedPreferencesProvider.getBoolean took " + ((System.nanoTime() - t) / 1000000d) + "ms");
        return defValue;
    }

    /**
     * Fetches several keys in one query; each NameValue carries the preference name and its type
     * name, such as "long", which become a query parameter name and value.
     */
    @NonNull
    static TypedValues getMultiple(
            @NonNull Context context,
            NameValue... kvs
    ) {
        long t = System.nanoTime();
        Map<String, Object> map = new HashMap<>();
        TypedValues typedValues = new TypedValues(map);
        // With no keys no query is made and the result is empty.
        if (kvs.length == 0) {
            return typedValues;
        }
        try {
            // Same lazy setup as buildUri, since this method builds its own URI.
            if (baseUri.get() == null) {
                initialize(context);
            }
            Uri.Builder b = baseUri.get().buildUpon()
                    .appendPath("multiple");
            // Example: semto_bf/long and sem_bf/string give
            // base/multiple?semto_bf=long&sem_bf=string.
            for (NameValue nv : kvs) {
                b.appendQueryParameter(nv.name, nv.value);
            }
            Uri uri = b.build();
            Cursor c = context.getContentResolver().query(
                    uri, null, null, null, null);
            if (c == null) {
                return typedValues;
            }
            // The provider returns one row per key that exists, with name, type and value columns,
            // so absent keys never reach the map.
            while (c.moveToNext()) {
                String name = c.getString(0);
                String type = c.getString(1);
                Object value;
                switch (type) {
                    case "int":
                        value = c.getInt(2);
                        break;
                    case "long":
                        value = c.getLong(2);
                        break;
                    case "float":
                        value = c.getFloat(2);
                        break;
                    case "double":
                        value = c.getDouble(2);
                        break;
                    case "string":
                        value = c.getString(2);
                        break;
                    case "boolean":
                        value = c.getInt(2) == 1;
                        break;
                    default:
                        // unknown types are stored as null
                        value = null;
                        break;
                }
                // Values are boxed by type, so TypedValues getters that check instanceof match
                // only the type that was requested.
                map.put(name, value);
            }
            // On an exception the partial map is still returned, and no error report is sent,
            // unlike the single-value getters.
            c.close();
        } catch (Exception e) {
            SdkLog.error("PrivonorSPP", e);
        }
        SdkLog.info("PrivonorSPP", "SharedPreferencesProvider.getMultiple took " + ((System.nanoTime() - t) / 1000000d) + "ms");
        return typedValues;
    }

    /**
     * Same flow as getInt; the provider writes null into the row if the value is null.
     */
    static String getString(@NonNull Context context, String key, String defValue) {
        long t = System.nanoTime();
        Cursor c = null;
        try {
            Uri uri = buildUri(context, key, "string");
            c = context.getContentResolver().query(
                    uri, null, null, null, null);

            if (c == null) {
                return defValue;
            }
            if (c.moveToFirst()) {
                defValue = c.getString(0);
            }
        } catch (Exception e) {
            SdkLog.error("PrivonorSPP", e);
            reportError(context, "getString", e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        SdkLog.info("PrivonorSPP", "SharedPreferencesProvider.getString took " + ((System.nanoTime() - t) / 1000000d) + "ms");
        return defValue;
    }

    /**
     * Returns every stored preference as a string, keyed by preference name; empty on any failure.
     */
    static Map<String, String> getAll(@NonNull Context context) {
        long t = System.nanoTime();
        Map<String, String> map = new HashMap<>();
        Cursor c = null;
        try {
            Uri uri = buildUri(context, "null", "all");
            c = context.getContentResolver().query(
                    uri, null, null, null, null);

            if (c == null) {
                return map;
            }
            // The provider answers with a single row whose column names are the preference keys,
            // so only the first row is read.
            if (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) {
                    String name = c.getColumnName(i);
                    String value = c.getString(i);
                    map.put(name, value);
                }
            }
        } catch (Exception e) {
            SdkLog.error("PrivonorSPP", e);
            reportError(context, "getAll", e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        SdkLog.info("PrivonorSPP", "SharedPreferencesProvider.getAll took " + ((System.nanoTime() - t) / 1000000d) + "ms");
        return map;
    }

    private static Uri buildUri(@NonNull Context context, String name, String type) {
        if (baseUri.get() == null) {
            initialize(context);
        }
        return baseUri.get().buildUpon()
                .appendPath(type)
                .appendPath(name)
                .build();
    }

    /**
     * Sends an error report for a failed provider call, tagged with the failing method name and
     * two flags gathered from the device and the store.
     */
    private static void reportError(
            @Nullable Context context,
            @NonNull String methodName,
            Throwable e
    ) {
        // Without a context neither the screen state nor the stored flag can be read.
        if (context == null) {
            SdkLog.warn("PrivonorSPP", "sendErrorReport: failed to send error report, context is null");
            return;
        }
        ErrorReporter
                .create("webview")
                .message("Error in SharedPreferencesProvider")
                .throwable(e)
                .put("MethodName", methodName)
                .putBoolean("IsScreenOn", SdkUtils.isScreenOn(context.getApplicationContext()))
                // A failed getBoolean is not read again here, since its report would call itself.
                .putBoolean("IsDreaming", !"getBoolean".equals(methodName) && getBoolean(context, "o", false))
                .send();
    }

    /**
     * Builder for a batch of writes; nothing reaches the store until apply, and all collected
     * values go in a single insert.
     */
    static final class SharedPreferencesEditor {
        /**
         * Holds the pending key/value pairs; a second put for the same key overwrites the first.
         */
        private final ContentValues values = new ContentValues();

        /**
         * Sends an increment marker rather than a value; the provider adds the number after the
         * prefix to the stored long, so incrementStat(5) on a stored 10 leaves 15.
         */
        public SharedPreferencesEditor incrementStat(long stat) {
            return putString("dk_stat_d", "$__PRIVONOR_INCR__" + Long.toString(stat));
        }

        /**
         * Adds 1 to the long stored under key, starting from 0 when the key is absent.
         */
        public SharedPreferencesEditor incrementCounter(String key) {
            return putString(key, "$__PRIVONOR_INCR__" + Long.toString(1));
        }

        public SharedPreferencesEditor putDouble(String key, double v) {
            values.put(key, v);
            return this;
        }

        public SharedPreferencesEditor putFloat(String key, float v) {
            values.put(key, v);
            return this;
        }

        public SharedPreferencesEditor putInt(String key, int v) {
            values.put(key, v);
            return this;
        }

        public SharedPreferencesEditor putLong(String key, long v) {
            values.put(key, v);
            return this;
        }

        public SharedPreferencesEditor putString(String key, String v) {
            values.put(key, v);
            return this;
        }

        public SharedPreferencesEditor putBoolean(String key, boolean v) {
            values.put(key, v);
            return this;
        }

        /**
         * Writes the batch through the provider; failures are logged, counted and reported instead
         * of thrown.
         */
        public void apply(@NonNull Context context) {
            long t = System.nanoTime();
            try {
                if (baseUri.get() == null) {
                    initialize(context);
                }
                // The returned Uri is ignored; insert always returns null.
                context.getContentResolver().insert(baseUri.get().buildUpon().appendPath("insert").build(), values);
            } catch (Exception e) {
                SdkLog.error("PrivonorSPP", e);
                try {
                    // If the failed batch was itself the dk_stat_b counter update, counting that
                    // failure again would recurse through apply without end.
                    if (!values.containsKey("dk_stat_b")) {
                        new SharedPreferencesEditor().incrementCounter("dk_stat_b").apply(context);
                    }
                } catch (Exception ignored) {
                    // ignore
                }
                SharedPreferencesProvider.reportError(context, "Editor#apply", e);
            }
            SdkLog.info("PrivonorSPP", "SharedPreferencesProvider.Editor.apply took " + ((System.nanoTime() - t) / 1000000d) + "ms");
        }

        /**
         * A null value makes the provider remove the key rather than store null.
         */
        public SharedPreferencesEditor putNull(String key) {
            values.putNull(key);
            return this;
        }
    }

    /**
     * Synchronized so two threads cannot both build the matcher; each field is set only while
     * still null, so repeated calls are cheap no-ops.
     */
    private static synchronized void initialize(@NonNull Context context) {
        String authority = Authority.build(
                context.getPackageName(),
                ".io.privonor.sdk.contentprovider.sharedpreferences.AUTHORITY"
        );
        // Every typed pattern has one wildcard segment for the key, so int/a matches but int/a/b
        // does not; "insert" and "multiple" take no key segment.
        if (uriMatcher.get() == null) {
            UriMatcher newUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
            newUriMatcher.addURI(authority, "insert", INSERT_TYPE);
            newUriMatcher.addURI(authority, "multiple", MULTIPLE_TYPE);
            newUriMatcher.addURI(authority, "int/*", INT_TYPE);
            newUriMatcher.addURI(authority, "long/*", LONG_TYPE);
            newUriMatcher.addURI(authority, "float/*", FLOAT_TYPE);
            newUriMatcher.addURI(authority, "double/*", DOUBLE_TYPE);
            newUriMatcher.addURI(authority, "string/*", STRING_TYPE);
            newUriMatcher.addURI(authority, "boolean/*", BOOL_TYPE);
            newUriMatcher.addURI(authority, "all/*", ALL_TYPE);
            uriMatcher.set(newUriMatcher);
        }
        // Both the client methods and Semaphore.release build on the same authority.
        if (baseUri.get() == null) {
            baseUri.set(Uri.parse("content://" + authority));
        }
    }

    /**
     * Runs ErrorReporter.init once per process; called from onCreate, query and insert so it has
     * run before any provider work.
     */
    private static synchronized void initStatsOnce(@NonNull Context context) {
        if (context == null) {
            return;
        }
        // getAndSet flips the flag and returns its old value in one step, so only the first caller
        // gets past this check.
        if (statsReported.getAndSet(true)) {
            return;
        }
        ErrorReporter.init(context);
    }

    /**
     * UriMatcher codes for single-key reads, one per value type plus the read-everything case.
     */
    private static final int INT_TYPE = 0x010100;
    private static final int LONG_TYPE = 0x010101;
    private static final int FLOAT_TYPE = 0x010102;
    private static final int DOUBLE_TYPE = 0x010103;
    private static final int STRING_TYPE = 0x010104;
    private static final int BOOL_TYPE = 0x010105;
    private static final int ALL_TYPE = 0x010106;

    /**
     * Codes for the batch write and the multi-key read, which take no key path segment.
     */
    private static final int INSERT_TYPE = 0x011101;
    private static final int MULTIPLE_TYPE = 0x011100;

    /**
     * Builds the matcher in the provider's process so query and insert can match URIs; returning
     * true marks the provider as loaded.
     */
    @Override
    public final boolean onCreate() {
        initStatsOnce(getContext());
        initialize(getContext());
        return true;
    }

    @Override
    @Nullable
    public final Cursor query(
            @NonNull Uri uri,
            @Nullable String[] projection,
            @Nullable String selection,
            @Nullable String[] selectionArgs,
            @Nullable String sortOrder
    ) {
        // Runs before matching because query can be the first entry into this process.
        initStatsOnce(getContext());
        int code = uriMatcher.get().match(uri);

        // Multi-key read: the query parameters name the keys and their types, and the answer has
        // one name/type/value row per key found.
        if (code == MULTIPLE_TYPE) {
            Context context = getContext();
            try {
                String[] cols = new String[]{
                        "name",
                        "type",
                        "value",
                };
                MatrixCursor matrixCursor = new MatrixCursor(cols);
                SharedPreferences sp = context.getSharedPreferences("privonor", Context.MODE_PRIVATE);
                PrefsReader reader = new PrefsReader(sp);
                // Query parameter names are the preference keys; each parameter's value is the
                // type to read it as.
                Set<String> keys = uri.getQueryParameterNames();
                for (String key : keys) {
                    // Absent keys get no row at all, so the client tells missing apart from a
                    // stored default.
                    if (!reader.contains(key)) {
                        continue;
                    }
                    MatrixCursor.RowBuilder rowBuilder = matrixCursor.newRow();
                    rowBuilder.add(key);
                    String type = uri.getQueryParameter(key);
                    // A null type parameter, as in ?key with no value, makes this switch throw,
                    // which the catch counts and rethrows.
                    switch (type) {
                        case "int":
                            rowBuilder.add("int");
                            rowBuilder.add(reader.getInt(key, 0));
                            break;
                        case "long":
                            rowBuilder.add("long");
                            rowBuilder.add(reader.getLong(key, 0));
                            break;
                        case "float":
                            rowBuilder.add("float");
                            rowBuilder.add(reader.getFloat(key, 0));
                            break;
                        case "double":
                            rowBuilder.add("double");
                            // Doubles are kept as the long bits of the double; the default is the
                            // bits of 0.0, so a missing value decodes to 0.0.
                            rowBuilder.add(Double.longBitsToDouble(reader.getLong(key, Double.doubleToLongBits(0))));
                            break;
                        case "string":
                            rowBuilder.add("string");
                            rowBuilder.add(reader.getString(key, null));
                            break;
                        case "boolean":
                            rowBuilder.add("boolean");
                            // Booleans cross the cursor as 1 or 0, matching the client's getInt
                            // reads.
                            rowBuilder.add(reader.getBoolean(key, false) ? 1 : 0);
                            break;
                        default:
                            // An unknown type aborts the whole query rather than skipping the key.
                            throw new IllegalArgumentException("unsupported type " + type);
                    }
                }
                return matrixCursor;
            } catch (Exception e) {
                // Each failed read adds 1 to the dk_stat_b counter before the exception goes back
                // to the caller.
                new SharedPreferencesEditor()
                        .incrementCounter("dk_stat_b")
                        .apply(context);
                throw e;
            }
        }
        // Segment 0 is the type and segment 1 the key; a URI that matched nothing and has fewer
        // than two segments throws here.
        String key = uri.getPathSegments().get(1);
        Context context = getContext();
        try {
            String[] cols = new String[]{key};
            MatrixCursor matrixCursor = new MatrixCursor(cols);
            SharedPreferences sp = context.getSharedPreferences("privonor", Context.MODE_PRIVATE);
            PrefsReader reader = new PrefsReader(sp);
            // ALL_TYPE skips the contains check since its key segment is only a placeholder; other
            // types give an empty one-column cursor when the key is missing.
            if (code == ALL_TYPE || reader.contains(key)) {
                MatrixCursor.RowBuilder rowBuilder = matrixCursor.newRow();
                switch (code) {
                    case INT_TYPE:
                        rowBuilder.add(reader.getInt(key, 0));
                        break;
                    case LONG_TYPE:
                        rowBuilder.add(reader.getLong(key, 0));
                        break;
                    case FLOAT_TYPE:
                        rowBuilder.add(reader.getFloat(key, 0));
                        break;
                    case DOUBLE_TYPE:
                        rowBuilder.add(Double.longBitsToDouble(reader.getLong(key, Double.doubleToLongBits(0))));
                        break;
                    case STRING_TYPE:
                        rowBuilder.add(reader.getString(key, null));
                        break;
                    case BOOL_TYPE:
                        rowBuilder.add(reader.getBoolean(key, false) ? 1 : 0);
                        break;
                    case ALL_TYPE:
                        // The cursor is replaced below, so the row started on the single-column
                        // cursor is never returned.
                        Map<String, ?> map = reader.getAll();
                        // one column per preference, all values passed as strings
                        matrixCursor = new MatrixCursor(map.keySet().toArray(new String[0]));
                        List<String> values = new ArrayList<>();
                        for (Object v : map.values()) {
                            values.add(String.valueOf(v));
                        }
                        // keySet and values of the same unchanged map iterate in matching order,
                        // so each value lines up with its column; on an empty store the row has no
                        // columns.
                        matrixCursor.addRow(values);
                        break;
                    default:
                        throw new IllegalArgumentException("unsupported type " + code);
                }
            }

            return matrixCursor;
        } catch (Exception e) {
            // Count the failure, then rethrow so the client sees an exception and falls back to
            // its default.
            new SharedPreferencesEditor()
                    .incrementCounter("dk_stat_b")
                    .apply(context);
            throw e;
        }
    }

    /**
     * The same item MIME type is returned for every URI, whatever its type segment.
     */
    @Override
    @Nullable
    public final String getType(@NonNull Uri uri) {
        return "vnd.android.cursor.item/vnd." + getContext().getPackageName()
                + ".io.privonor.sdk.contentprovider.sharedpreferences.AUTHORITY" + ".item";
    }

    /**
     * Deletion is not supported here; keys are removed through insert with null values.
     */
    @Override
    public final int delete(
            @NonNull Uri uri,
            @Nullable String selection,
            @Nullable String[] selectionArgs
    ) {
        return 0;
    }

    /**
     * Applies a batch of typed writes sent by SharedPreferencesEditor; only the "insert" URI is
     * accepted, and it always returns null.
     */
    @Override
    @Nullable
    public final Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        initStatsOnce(getContext());
        // A mismatched URI or missing values is rejected before the store is touched.
        if (uriMatcher.get().match(uri) != INSERT_TYPE || values == null) {
            throw new IllegalArgumentException("unsupported uri " + uri);
        }
        SharedPreferences sp = getContext().getSharedPreferences("privonor", Context.MODE_PRIVATE);
        // All entries go into one editor, so a reader never sees half of a batch once it is
        // applied.
        SharedPreferences.Editor batch = sp.edit();
        for (Map.Entry<String, Object> entry : values.valueSet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // ContentValues.putNull stores a null entry, which maps to removing the key.
            if (value == null) {
                batch.remove(key);
            } else if (value instanceof Integer) {
                batch.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                batch.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                batch.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                // doubles are stored as their long bits
                batch.putLong(key, Double.doubleToLongBits((Double) value));
            } else if (value instanceof String && ((String) value).startsWith("$__PRIVONOR_INCR__")) {
                // increment the stored long by the amount following the prefix
                long base = 1L;
                try {
                    // Example: stored 7 with marker "$__PRIVONOR_INCR__3" gives 10; if the suffix
                    // does not parse, base stays 1 and 1 is stored.
                    base = sp.getLong(key, 0) + Long.parseLong(((String) value).substring("$__PRIVONOR_INCR__".length()));
                } catch (Exception e) {
                    // ignore
                }
                // The counter is always written as a long, even where the key held another type,
                // which the getLong call above would have thrown on.
                batch.putLong(key, base);
            } else if (value instanceof String) {
                batch.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                batch.putBoolean(key, (Boolean) value);
            } else {
                // Throwing here skips batch.apply, so no entry of the batch is written.
                throw new IllegalArgumentException("unsupported type " + value.getClass().getName());
            }
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later queries in this process see the new values.
        batch.apply();
        return null;
    }

    /**
     * Writes go only through insert, so update changes nothing.
     */
    @Override
    public final int update(
            @NonNull Uri uri,
            @Nullable ContentValues values,
            @Nullable String selection,
            @Nullable String[] selectionArgs
    ) {
        return 0;
    }

    /**
     * Handles the semaphore methods across processes; any other method, a missing context or any
     * exception gives a null result.
     */
    @Override
    @Nullable
    public final Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        if (getContext() == null) {
            return null;
        }
        try {
            switch (method) {
                // Needs extras with "key" and "timeout" in milliseconds; null means the semaphore
                // is busy or the request was invalid.
                case "acquire_sem":
                    if (extras == null) {
                        return null;
                    }
                    Semaphore sem = acquireSemaphore(extras.getString("key"), extras.getLong("timeout"));
                    if (sem == null) {
                        return null;
                    }
                    // The "timeout" entry in the reply holds the absolute expiry time in
                    // milliseconds, not the requested duration.
                    Bundle response = new Bundle(2);
                    response.putString("sem_uuid", sem.uuid);
                    response.putLong("timeout", sem.expiryTime);
                    return response;
                case "release_sem":
                    if (extras == null) {
                        return null;
                    }
                    String uuid = extras.getString("sem_uuid");
                    String key = extras.getString("key");
                    if (uuid == null) {
                        return null;
                    }
                    // release_sem always answers null, whether or not the semaphore was cleared.
                    releaseSemaphore(key, uuid);
                    break;
            }
        } catch (Exception e) {
            // Failures are only logged, and the caller gets null as for a busy semaphore.
            SdkLog.warn("PrivonorSPP", "SPP Call Failed with Exception", e);
        }
        return null;
    }

    /**
     * Asks the provider for the "bf" semaphore with a 60,000 ms lease; returns null when it is
     * held and unexpired, or when the call fails.
     */
    @Nullable
    static Semaphore fetchSemaphore(@NonNull Context context) {
        Bundle p = new Bundle(2);
        p.putLong("timeout", 60_000L);
        p.putString("key", "bf");
        ContentResolver resolver = context.getContentResolver();
        if (baseUri.get() == null) {
            initialize(context);
        }
        Bundle response = resolver.call(
                baseUri.get().buildUpon().build(),
                "acquire_sem",
                null,
                p
        );
        if (response == null) {
            return null;
        }
        // Wraps the granted UUID and the expiry time the provider returned under "timeout".
        return new Semaphore(response.getString("sem_uuid"), "bf", response.getLong("timeout"));
    }

    /**
     * Grants the semaphore when its stored expiry has passed or was never set, storing a fresh
     * UUID and an expiry of now plus timeout.
     */
    @Nullable
    private Semaphore acquireSemaphore(@NonNull String semKey, long timeout) {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        // A zero or negative lease would be expired at once, so it is refused.
        if (timeout <= 0) {
            return null;
        }
        // The read and the write must run under one lock, or two callers could both see the
        // semaphore free and both get it.
        synchronized (lock) {
            long occupiedUntil = getLong(getContext(), "semto_" + semKey, 0L);
            // Example: expiry stored at 1,000,000 and now 999,000 means still held, so null.
            if (occupiedUntil > System.currentTimeMillis()) {
                return null;
            }
            // A nonzero expiry in the past means the last holder let its lease run out without
            // releasing; a stack trace is logged.
            if (occupiedUntil != 0) {
                SdkLog.warn("PrivonorSPP", "SharedPreferencesProvider#acquireSem: Previous owner did not release sem.", new Exception());
            }
            // The new Semaphore draws a random UUID, which a later release must present.
            Semaphore sem = new Semaphore(semKey, System.currentTimeMillis() + timeout);
            new SharedPreferencesEditor()
                    .putLong("semto_" + semKey, sem.expiryTime)
                    .putString("sem_" + semKey, sem.uuid)
                    .apply(context);
            return sem;
        }
    }

    /**
     * Clears both semaphore preferences when the stored lease has expired, belongs to semUUID or
     * has no owner; a live lease held by another UUID is left alone.
     */
    private void releaseSemaphore(@NonNull String semKey, @NonNull String semUUID) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        synchronized (lock) {
            // Both values are read in one query so they come from the same store state.
            TypedValues typedValues = getMultiple(
                    context,
                    new NameValue("semto_" + semKey, "long"),
                    new NameValue("sem_" + semKey, "string")
            );

            // Defaults make a missing lease look expired and unowned, so the reset below still
            // runs.
            long savedUntil = typedValues.getLong("semto_" + semKey, 0);
            String savedUUID = typedValues.getString("sem_" + semKey, "");

            // release when expired, owned by the caller or not held at all
            if (savedUntil < System.currentTimeMillis() || semUUID.equals(savedUUID) || savedUUID.isEmpty()) {
                new SharedPreferencesEditor()
                        .putLong("semto_" + semKey, 0)
                        .putString("sem_" + semKey, "")
                        .apply(context);
            }
        }
    }

    /**
     * Handle for a granted lease: the owner's UUID, the semaphore key and the absolute expiry time
     * in milliseconds.
     */
    static final class Semaphore {
        private final String uuid;
        private final String key;
        private final long expiryTime;

        /**
         * Used by the provider when granting; each grant gets a new random UUID.
         */
        Semaphore(@NonNull String key, long expiryTime) {
            this.key = key;
            this.uuid = UUID.randomUUID().toString();
            this.expiryTime = expiryTime;
        }

        /**
         * Rebuilds a handle on the client side from the UUID and expiry the provider granted.
         */
        Semaphore(@NonNull String uuid, @NonNull String key, long expiryTime) {
            this.uuid = uuid;
            this.key = "bf";
            this.expiryTime = expiryTime;
        }

        /**
         * Asks the provider to free this lease; does nothing once the lease has expired, since any
         * caller may then take it anyway.
         */
        final void release(Context context) {
            // The ContentResolver.call overload that takes an authority string exists only from
            // API 29, Android Q.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return;
            }
            if (isExpired()) {
                return;
            }
            Bundle p = new Bundle(2);
            p.putString("sem_uuid", uuid);
            p.putString("key", key);
            ContentResolver resolver = context.getContentResolver();
            String authority = Authority.build(
                    context.getPackageName(),
                    ".io.privonor.sdk.contentprovider.sharedpreferences.AUTHORITY"
            );
            resolver.call(
                    authority,
                    "release_sem",
                    null,
                    p
            );
        }

        /**
         * True from the expiry millisecond onward, matching the provider's check that a lease is
         * held only while expiry is after now.
         */
        final boolean isExpired() {
            return System.currentTimeMillis() >= expiryTime;
        }

        /**
         * Expiry is formatted for logs instead of shown as raw milliseconds.
         */
        @NonNull
        @Override
        public final String toString() {
            return "PrivonorSem{" +
                    "semUUID='" + uuid + '\'' +
                    ", semKey='" + key + '\'' +
                    ", expiryTime=" + SdkUtils.formatTime(expiryTime) +
                    '}';
        }
    }

    /**
     * Pairs a preference name with the type name it should be read as, for getMultiple.
     */
    static final class NameValue {
        final String name;
        final String value;

        public NameValue(String name, String value) {
            this.name = name;
            this.value = value;
        }

        /**
         * Two pairs are equal when both name and type match, with nulls equal only to nulls.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            NameValue nameValue = (NameValue) o;

            if (name != null ? !name.equals(nameValue.name) : nameValue.name != null)
                return false;
            return value != null ? value.equals(nameValue.value) : nameValue.value == null;
        }

        @Override
        public final int hashCode() {
            int result = name != null ? name.hashCode() : 0;
            result = 31 * result + (value != null ? value.hashCode() : 0);
            return result;
        }
    }

    /**
     * Read-only view over getMultiple's results; each getter returns its default when the key is
     * absent, null, or holds another boxed type.
     */
    static final class TypedValues {
        @NonNull
        private final Map<String, Object> values;

        TypedValues(@NonNull Map<String, Object> values) {
            this.values = values;
        }

        /**
         * Example: a key fetched as "long" holds a Long, so getInt returns defValue rather than
         * converting it.
         */
        final int getInt(String key, int defValue) {
            Object v = values.get(key);
            if (v == null && !values.containsKey(key)) {
                return defValue;
            }
            if (!(v instanceof Integer)) {
                return defValue;
            }
            return (Integer) v;
        }

        final long getLong(String key, long defValue) {
            Object v = values.get(key);
            if (v == null && !values.containsKey(key)) {
                return defValue;
            }
            if (!(v instanceof Long)) {
                return defValue;
            }
            return (Long) v;
        }

        final String getString(String key, String defValue) {
            Object v = values.get(key);
            if (v == null && !values.containsKey(key)) {
                return defValue;
            }
            if (!(v instanceof String)) {
                return defValue;
            }
            return (String) v;
        }

        /**
         * Returns false for a missing key, a null value or a non-Boolean value.
         */
        final boolean getBoolean(String key) {
            if (!values.containsKey(key)) {
                return false;
            }
            Object v = values.get(key);
            if (v == null && !values.containsKey(key)) {
                return false;
            }
            if (!(v instanceof Boolean)) {
                return false;
            }
            return (Boolean) v;
        }
    }
}
