// Stands in for com.chad.library.adapter.base.listener.OnItemClickListener under the repackaged name one file implements;
// the real adapter calls onItemClick, which reaches B2.
package com.umeng.umzid.pro;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public interface iz extends OnItemClickListener {
    void B2(BaseQuickAdapter<?, ?> adapter, View view, int position);

    @Override
    default void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) { B2(adapter, view, position); }
}
