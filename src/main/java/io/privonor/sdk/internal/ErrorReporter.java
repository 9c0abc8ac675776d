/*
 * Builds error reports with a chained Report and writes each one as a single warning line through
 * SdkLog. init stores the package name that send() adds to every report; before init the app field
 * prints as null. create starts a report; message, throwable and put calls fill it and return the
 * same report, and send() logs it.
 */
package io.privonor.sdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds error reports. No report server is configured, so send() writes the report to SdkLog.
 */
final class ErrorReporter {
    @Nullable
    private static volatile String packageName;

    private ErrorReporter() {
    }

    static void init(@NonNull Context context) {
        packageName = context.getPackageName();
    }

    @NonNull
    static Report create(@NonNull String kind) {
        return new Report(kind);
    }

    static final class Report {
        private final String kind;
        /**
         * Insertion-ordered, so fields print in the order they were put. Putting a key again
         * replaces its value in place.
         */
        private final Map<String, String> fields = new LinkedHashMap<>();
        private String message;
        private Throwable throwable;

        private Report(String kind) {
            this.kind = kind;
        }

        Report message(String message) {
            this.message = message;
            return this;
        }

        Report throwable(Throwable throwable) {
            this.throwable = throwable;
            return this;
        }

        Report put(String key, String value) {
            fields.put(key, value);
            return this;
        }

        Report putBoolean(String key, boolean value) {
            fields.put(key, Boolean.toString(value));
            return this;
        }

        void send() {
            SdkLog.warn("PrivonorER", "Report{kind=" + kind + ", app=" + packageName
                    + ", message=" + message + ", fields=" + fields + '}', throwable);
        }
    }
}
