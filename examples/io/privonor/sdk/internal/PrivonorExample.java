// An app using the Privonor preferences provider, run in Robolectric:
//     mvn -B -q -Pexamples test -Dtest=PrivonorExample
package io.privonor.sdk.internal;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Exercises the preferences provider in one test: typed writes and reads, a missing key, a counter
 * and the semaphore.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivonorExample {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        // The host app's merged manifest registers the provider under its authority.
        Robolectric.setupContentProvider(SharedPreferencesProvider.class, context.getPackageName()
                + ".io.privonor.sdk.contentprovider.sharedpreferences.AUTHORITY");

        // All four puts are applied together by one apply(context) call.
        new SharedPreferencesProvider.SharedPreferencesEditor()
                .putInt("launches", 3)
                .putString("name", "privonor")
                .putBoolean("opted_in", true)
                .putFloat("volume", 0.5f)
                .apply(context);
        System.out.println("launches: " + SharedPreferencesProvider.getInt(context, "launches", 0));
        System.out.println("name: " + SharedPreferencesProvider.getString(context, "name", null));
        System.out.println("opted_in: " + SharedPreferencesProvider.getBoolean(context, "opted_in", false));
        System.out.println("volume: " + SharedPreferencesProvider.getFloat(context, "volume", 0));
        // A key that was never written returns the default passed in, here -1.
        System.out.println("missing key keeps its default: " + SharedPreferencesProvider.getInt(context, "missing", -1));

        // Three separate editors each increment sessions and apply on their own; the counter is
        // then read back with getLong.
        for (int i = 0; i < 3; i++) {
            new SharedPreferencesProvider.SharedPreferencesEditor().incrementCounter("sessions").apply(context);
        }
        System.out.println("sessions counter: " + SharedPreferencesProvider.getLong(context, "sessions", 0));
        System.out.println("all: " + SharedPreferencesProvider.getAll(context));

        // The second fetch shows what a caller gets while the semaphore is held; after
        // release(context), a new fetch shows it again.
        SharedPreferencesProvider.Semaphore semaphore = SharedPreferencesProvider.fetchSemaphore(context);
        System.out.println("semaphore taken: " + semaphore);
        System.out.println("a second taker gets: " + SharedPreferencesProvider.fetchSemaphore(context));
        semaphore.release(context);
        System.out.println("semaphore released; a new taker gets: " + SharedPreferencesProvider.fetchSemaphore(context));
    }
}
