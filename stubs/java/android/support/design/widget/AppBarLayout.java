// Stand-in for the old support library's android.support.design.widget.AppBarLayout, which refresh-layout-kernel 2.0.5
// listens to for offset changes: material's AppBarLayout under the old name, handing the old listener on.
package android.support.design.widget;

import android.content.Context;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public AppBarLayout(Context context) { super(context); }

    public void addOnOffsetChangedListener(final OnOffsetChangedListener listener) {
        addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener) (bar, offset) -> listener.onOffsetChanged(this, offset));
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
