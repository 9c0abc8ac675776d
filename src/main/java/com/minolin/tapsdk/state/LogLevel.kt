package com.minolin.tapsdk.state

/**
 * Sent to the page by its ordinal, so the order must not change.
 */
enum class LogLevel {
    /**
     * DEBUG is sent as 0, INFO 1, WARNING 2 and ERROR 3.
     */
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
