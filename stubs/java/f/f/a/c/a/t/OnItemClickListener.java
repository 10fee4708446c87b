// Stands in for com.chad.library.adapter.base.listener.OnItemClickListener under the name the code implements; the real adapter calls onItemClick through it.
package f.f.a.c.a.t;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
    void b3(BaseQuickAdapter<?, ?> adapter, View view, int position);

    @Override
    default void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) { b3(adapter, view, position); }
}
