// Stand-in for the old support library's android.support.v4.widget.NestedScrollView, which refresh-layout-kernel 2.0.5
// tests views against and flings: androidx's NestedScrollView under the old name.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) { super(context); }
}
