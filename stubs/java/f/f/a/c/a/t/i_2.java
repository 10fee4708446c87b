// Stands in for com.chad.library.adapter.base.listener.OnItemLongClickListener under the name the code implements; the real adapter calls onItemLongClick through it.
package f.f.a.c.a.t;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface i_2 extends com.chad.library.adapter.base.listener.OnItemLongClickListener {
    boolean p(BaseQuickAdapter<?, ?> adapter, View view, int position);

    @Override
    default boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) { return p(adapter, view, position); }
}
