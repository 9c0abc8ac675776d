/*
 * Holds TRLog, the log tag for the SDK's own tracing.
 */
package com.minolin.tapsdk

internal const val TAG_TRLOG = "TRLog"
