/*
 * Tracks the app's resumed activity so TRGDPRActivityContext can hand it out, and logs foreground
 * and background moves at verbose level through LogUtils.internal. Resuming an activity stores a
 * weak reference to it, so the observer does not keep the activity alive. Destroying that same
 * activity clears the reference, while destroying any other activity leaves it. The activity
 * callbacks and the lifecycle-owner callbacks share no state.
 */
package com.minolin.tapsdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.minolin.tapsdk.utils.LogUtils
import java.lang.ref.WeakReference

/**
 * Keeps the app's resumed activity for TRGDPRActivityContext, and logs when the app moves between
 * foreground and background.
 */
internal class TRAppLifecycleObserver : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    override fun onActivityResumed(activity: Activity) {
        TRGDPRActivityContext.currentActivity = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Compared by identity, so when an older activity is destroyed after a newer one resumed,
        // the newer one stays current.
        if (TRGDPRActivityContext.currentActivity?.get() === activity) {
            TRGDPRActivityContext.currentActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onStart(owner: LifecycleOwner) {
        LogUtils.internal(TAG_TRLOG, "App moved to foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        LogUtils.internal(TAG_TRLOG, "App moved to background")
    }
}
