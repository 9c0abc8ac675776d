package com.minolin.tapsdk.utils

import android.util.Log

/**
 * The SDK's logging; internal() carries the SDK's own tracing at verbose level.
 */
internal object LogUtils {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    /**
     * A null throwable logs the message alone.
     */
    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }

    /**
     * Verbose, so this tracing can be filtered out by level.
     */
    fun internal(tag: String, message: String) {
        Log.v(tag, message)
    }
}
