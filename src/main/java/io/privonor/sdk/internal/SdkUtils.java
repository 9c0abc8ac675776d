/*
 * Helpers that report whether the screen is interactive and format a local-time timestamp.
 */
package io.privonor.sdk.internal;

import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class SdkUtils {
    private SdkUtils() {
    }

    static boolean isScreenOn(@NonNull Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // When the power service is unavailable, the screen counts as off.
        return powerManager != null && powerManager.isInteractive();
    }

    /**
     * Local time with milliseconds, e.g. "2026-12-12 21:31:55.123".
     */
    @NonNull
    static String formatTime(long millis) {
        // A fresh SimpleDateFormat per call is never shared between threads. Locale.US keeps the
        // digits ASCII whatever the device locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(millis));
    }
}
