// Stands in for com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener under the name the code implements;
// the real layout's onRefresh/onLoadMore reach h1/s2.
package f.s.a.b.d.d;

public interface h_2 extends com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, g_2, e_2 {
}
