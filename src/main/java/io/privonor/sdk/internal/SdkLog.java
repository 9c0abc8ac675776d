/*
 * Sends the provider's log lines to android.util.Log at info, warning or error level. The error
 * form uses the throwable's string as the message and logs its stack as well; a null throwable
 * prints as "null".
 */
package io.privonor.sdk.internal;

import android.util.Log;

import androidx.annotation.NonNull;

final class SdkLog {
    private SdkLog() {
    }

    static void info(@NonNull String tag, @NonNull String message) {
        Log.i(tag, message);
    }

    static void warn(@NonNull String tag, @NonNull String message) {
        Log.w(tag, message);
    }

    static void warn(@NonNull String tag, @NonNull String message, Throwable t) {
        Log.w(tag, message, t);
    }

    static void error(@NonNull String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }
}
