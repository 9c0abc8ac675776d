// STAND-IN for the host app's androidx.appcompat AppCompatActivity. Appcompat comes with the app,
// not with the SDK, and is not served here; MinoLin only looks the class up by name to choose
// TRWebViewActivity, so a plain Activity under that name lets a host activity be one.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
