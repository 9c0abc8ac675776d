/*
 * Exercises a content provider that stores typed preference values, both through its static
 * helpers and through raw ContentResolver calls on the base URI. It covers each type's round trip,
 * defaults for missing keys, counters, and refusal of unsupported paths and types. It also covers
 * the semaphore handed out through provider calls, and the failure counter and log report.
 * Robolectric gives each test a fresh application, so stored values and counters start empty.
 */
package io.privonor.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

/**
 * The provider is registered by the library's manifest, which Robolectric loads as the app's merged
 * manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();
    /**
     * The authority is the app's package name plus a fixed suffix, which is how the provider is
     * registered in the merged manifest.
     */
    private final Uri base = Uri.parse("content://" + context.getPackageName()
            + ".io.privonor.sdk.contentprovider.sharedpreferences.AUTHORITY");

    /**
     * Puts and increments take effect once apply(context) is called; every test reads them only
     * after that call.
     */
    private static SharedPreferencesProvider.SharedPreferencesEditor editor() {
        return new SharedPreferencesProvider.SharedPreferencesEditor();
    }

    /**
     * key names the semaphore, sem_uuid the caller claiming ownership, and timeout the hold in
     * milliseconds: a 10 ms hold has lapsed after a 20 ms sleep.
     */
    private Bundle semaphoreCall(String method, String key, String uuid, long timeout) {
        Bundle extras = new Bundle();
        extras.putString("key", key);
        extras.putString("sem_uuid", uuid);
        extras.putLong("timeout", timeout);
        return resolver.call(base, method, null, extras);
    }

    @Test
    public void typedValuesRoundTripThroughTheProvider() {
        editor().putInt("i", 7).putLong("l", 1L << 40).putFloat("f", 1.5f).putDouble("d", 2.25)
                .putString("s", "text").putBoolean("b", true).apply(context);

        assertEquals(7, SharedPreferencesProvider.getInt(context, "i", 0));
        assertEquals(1L << 40, SharedPreferencesProvider.getLong(context, "l", 0));
        assertEquals(1.5f, SharedPreferencesProvider.getFloat(context, "f", 0), 0);
        assertEquals("text", SharedPreferencesProvider.getString(context, "s", null));
        assertTrue(SharedPreferencesProvider.getBoolean(context, "b", false));
        // The double is read by a query on the double/<key> path, from the first column of the
        // first row.
        try (Cursor c = resolver.query(base.buildUpon().appendPath("double").appendPath("d").build(), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(2.25, c.getDouble(0), 0);
        }

        // getMultiple takes name and type pairs and returns each value under its type in one
        // TypedValues.
        SharedPreferencesProvider.TypedValues typed = SharedPreferencesProvider.getMultiple(context,
                new SharedPreferencesProvider.NameValue("i", "int"),
                new SharedPreferencesProvider.NameValue("s", "string"),
                new SharedPreferencesProvider.NameValue("b", "boolean"));
        assertEquals(7, typed.getInt("i", 0));
        assertEquals("text", typed.getString("s", null));
        assertTrue(typed.getBoolean("b"));

        // getAll returns every stored value as a string, so 7 comes back as "7".
        Map<String, String> all = SharedPreferencesProvider.getAll(context);
        assertEquals("7", all.get("i"));
        assertEquals("true", all.get("b"));

        assertEquals("vnd.android.cursor.item/vnd." + context.getPackageName()
                + ".io.privonor.sdk.contentprovider.sharedpreferences.AUTHORITY.item", resolver.getType(base));
    }

    @Test
    public void missingKeysKeepDefaultsNullRemovesAndIncrementsAdd() {
        assertEquals(42, SharedPreferencesProvider.getInt(context, "absent", 42));
        assertEquals(-1, SharedPreferencesProvider.getMultiple(context,
                new SharedPreferencesProvider.NameValue("absent", "long")).getLong("absent", -1));

        editor().putString("k", "v").apply(context);
        // putNull removes the key, so the getter falls back to its default.
        editor().putNull("k").apply(context);
        assertEquals("gone", SharedPreferencesProvider.getString(context, "k", "gone"));

        editor().incrementCounter("c").apply(context);
        editor().incrementCounter("c").apply(context);
        // Two counter increments on c leave 2, and incrementStat(5) leaves 5 under dk_stat_d.
        editor().incrementStat(5).apply(context);
        assertEquals(2, SharedPreferencesProvider.getLong(context, "c", 0));
        assertEquals(5, SharedPreferencesProvider.getLong(context, "dk_stat_d", 0));
    }

    @Test
    public void unsupportedUriOrTypeIsRefused() {
        ContentValues values = new ContentValues();
        values.put("k", 1);
        // An insert on a typed read path such as int/k is refused.
        assertThrows(IllegalArgumentException.class,
                () -> resolver.insert(base.buildUpon().appendPath("int").appendPath("k").build(), values));

        ContentValues bytes = new ContentValues();
        bytes.put("k", new byte[]{1});
        // Even on the insert path, a byte array value is refused.
        assertThrows(IllegalArgumentException.class,
                () -> resolver.insert(base.buildUpon().appendPath("insert").build(), bytes));

        editor().putInt("i", 1).apply(context);
        Uri unknownType = base.buildUpon().appendPath("multiple").appendQueryParameter("i", "short").build();
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unknownType, null, null, null, null));
        // The refused query for the unknown type "short" is counted, raising dk_stat_b from 0 to
        // 1.
        assertEquals(1, SharedPreferencesProvider.getLong(context, "dk_stat_b", 0));
    }

    @Test
    public void semaphoreIsTakenAndReleasedByItsOwner() {
        SharedPreferencesProvider.Semaphore sem = SharedPreferencesProvider.fetchSemaphore(context);
        assertNotNull(sem);
        assertFalse(sem.isExpired());
        sem.release(context);
        assertNotNull(SharedPreferencesProvider.fetchSemaphore(context));
    }

    @Test
    public void heldSemaphoreRefusesOthersUntilReleasedByItsOwnerOrExpired() throws InterruptedException {
        SharedPreferencesProvider.Semaphore sem = SharedPreferencesProvider.fetchSemaphore(context);
        // While the semaphore is held, a second fetch gets null.
        assertNull(SharedPreferencesProvider.fetchSemaphore(context));

        // A release on key bf with another uuid is ignored, so the fetched semaphore stays held
        // until its owner releases it.
        semaphoreCall("release_sem", "bf", "someone-else", 0);
        assertNull(SharedPreferencesProvider.fetchSemaphore(context));
        sem.release(context);
        assertNotNull(SharedPreferencesProvider.fetchSemaphore(context));

        // A zero timeout is refused even though x is free. A 10 ms hold is then granted, and a
        // second 10 ms request fails while that hold lasts.
        assertNull(semaphoreCall("acquire_sem", "x", null, 0));
        assertNotNull(semaphoreCall("acquire_sem", "x", null, 10));
        assertNull(semaphoreCall("acquire_sem", "x", null, 10));
        Thread.sleep(20);
        // After the 20 ms sleep the hold has lapsed, and a release by a non-owner clears it,
        // leaving 0 under semto_x so x can be taken again.
        semaphoreCall("release_sem", "x", "someone-else", 0);
        assertEquals(0, SharedPreferencesProvider.getLong(context, "semto_x", -1));
        assertNotNull(semaphoreCall("acquire_sem", "x", null, 10));
    }

    @Test
    public void failedReadIsCountedAndReported() {
        editor().putString("k", "not a number").apply(context);
        // The stored string cannot be read as an int, so the default 3 comes back. dk_stat_b rises
        // to 1, and a report naming getInt and carrying the ClassCastException is logged.
        assertEquals(3, SharedPreferencesProvider.getInt(context, "k", 3));
        assertEquals(1, SharedPreferencesProvider.getLong(context, "dk_stat_b", 0));
        ShadowLog.LogItem report = ShadowLog.getLogsForTag("PrivonorER").get(0);
        assertTrue(report.msg.contains("MethodName=getInt"));
        assertTrue(report.throwable instanceof ClassCastException);

        editor().putString("o", "not a boolean").apply(context);
        // A string read as a boolean likewise yields the default false.
        assertFalse(SharedPreferencesProvider.getBoolean(context, "o", false));
    }
}
