// Stand-in for the old support library's android.support.design.widget.CoordinatorLayout, which refresh-layout-kernel
// 2.0.5 tests its parent against: androidx's CoordinatorLayout under the old name.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) { super(context); }
}
