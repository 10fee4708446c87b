// Stand-in for the old support library's android.support.v4.view.ViewPager, which refresh-layout-kernel 2.0.5 tests
// views against: androidx's ViewPager under the old name (androidx pagers are not instances of it).
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) { super(context); }
}
