// Stand-in for the old support library's android.support.v4.view.ViewCompat, which refresh-layout-kernel 2.0.5 calls
// (isNestedScrollingEnabled): androidx's ViewCompat, whose static methods it inherits.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
}
