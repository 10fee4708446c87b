// Stand-in for the old support library's android.support.v4.view.NestedScrollingChildHelper, which SmartRefreshLayout
// (refresh-layout-kernel 2.0.5) creates and calls: androidx's helper under the old name.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) { super(view); }
}
