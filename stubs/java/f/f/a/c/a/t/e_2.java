// Stands in for com.chad.library.adapter.base.listener.OnItemChildClickListener under the name the code implements; the real adapter calls onItemChildClick through it.
package f.f.a.c.a.t;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface e_2 extends com.chad.library.adapter.base.listener.OnItemChildClickListener {
    void S3(BaseQuickAdapter<?, ?> adapter, View view, int position);

    @Override
    default void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) { S3(adapter, view, position); }
}
