package com.minolin.tapsdk.utils

import android.app.Activity
import android.os.Build
import android.view.WindowManager

internal object ActivityUtils {
    /**
     * Lets the content show above the lock screen, as the activity that presents it may be.
     */
    fun allowShowFromLockscreen(tag: String, activity: Activity) {
        // setShowWhenLocked exists from API 27; older versions fall back to the window flag,
        // deprecated from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true)
        } else {
            @Suppress("DEPRECATION")
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
        LogUtils.internal(tag, "allowShowFromLockscreen")
    }
}
