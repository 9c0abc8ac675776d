package com.minolin.tapsdk

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Holds only a weak reference, so a finished activity can still be collected.
 */
internal object TRGDPRActivityContext {
    /**
     * The app's resumed activity, kept by TRAppLifecycleObserver.
     */
    internal var currentActivity: WeakReference<Activity>? = null

    /**
     * The current activity when it is an AppCompatActivity. The SDK does not bring appcompat, so
     * the class is looked up by name, as wasBuiltWithUnity does.
     */
    fun getAppCompatActivity(): Activity? = currentActivity?.get()?.takeIf { activity ->
        try {
            Class.forName("androidx.appcompat.app.AppCompatActivity").isInstance(activity)
        } catch (e: ClassNotFoundException) {
            // Without appcompat on the classpath no activity can be an AppCompatActivity, so none
            // is returned.
            false
        }
    }
}
