// Stands in for com.scwang.smart.refresh.layout.listener.OnRefreshListener under the name the code implements; the real layout calls onRefresh through it.
package f.s.a.b.d.d;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface g_2 extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void h1(RefreshLayout refreshLayout);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) { h1(refreshLayout); }
}
