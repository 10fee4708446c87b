// Stand-in for the old support library's android.support.v7.widget.RecyclerView, which refresh-layout-kernel 2.0.5
// tests views against and flings: androidx's RecyclerView under the old name.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) { super(context); }
}
