package com.minolin.tapsdk

/**
 * A hash the SDK keeps by key in MinoLin.securityHashes.
 */
internal class SecurityHash
