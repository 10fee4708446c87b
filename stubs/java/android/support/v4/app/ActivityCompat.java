// Stand-in for the old support library's android.support.v4.app.ActivityCompat, which arouter-api 1.5.2 calls
// (startActivity, startActivityForResult): androidx's ActivityCompat, whose static methods it inherits.
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
}
