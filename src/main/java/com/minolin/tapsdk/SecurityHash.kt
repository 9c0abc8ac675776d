package com.minolin.tapsdk

internal data class SecurityHash(val hash: String)
