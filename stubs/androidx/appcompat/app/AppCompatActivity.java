// STAND-IN for the host app's androidx.appcompat AppCompatActivity. Appcompat comes with the app,
// not with the SDK. It is served (androidx.appcompat:appcompat 1.7.0), but it needs androidx.core
// 1.13, whose resources declare android:lStar, and Debian's aapt with its Android 10 framework
// resources refuses them ("In <declare-styleable> ColorStateListItem, unable to find attribute
// android:lStar"), so the real AppCompatActivity cannot get the AppCompat theme it requires in this
// build. MinoLin only looks the class up by name to choose TRWebViewActivity, so a plain Activity
// under that name lets a host activity be one.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Plain Activity; the real one extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
