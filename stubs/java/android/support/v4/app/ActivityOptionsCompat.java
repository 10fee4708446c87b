// Stand-in for the old support library's android.support.v4.app.ActivityOptionsCompat, which arouter-api 1.5.2's
// Postcard.withOptionsCompat takes (toBundle): androidx's ActivityOptionsCompat under the old name.
package android.support.v4.app;

public class ActivityOptionsCompat extends androidx.core.app.ActivityOptionsCompat {
}
