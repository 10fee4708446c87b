// Stands in for com.scwang.smart.refresh.layout.listener.OnLoadMoreListener under the name the code implements; the real layout calls onLoadMore through it.
package f.s.a.b.d.d;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface e_2 extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    void s2(RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) { s2(refreshLayout); }
}
