/*
 * Shows one tab's list of retake books for an order and lets the user select them. The status and
 * order number arrive in the arguments, and initView builds a RetakeOrderAdapter whose clickable
 * child views depend on that status. The presenter's search and loadMore results come back through
 * showRetakeBooks and finishLoadMore. Each selection change is counted and pushed to the hosting
 * RetakeOrderActivity through updateSelectionSummary, and the activity drives bulk selection and
 * reads the chosen books through setAllSelected and getSelectedBooks.
 */
package com.dorlevia.modulehome.ui.goods.order.retake.item;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorlevia.commonlibrary.base.MVPBaseFragment;
import com.dorlevia.commonlibrary.entity.RetakeBookEntity;
import com.dorlevia.modulehome.R;
import com.dorlevia.modulehome.R2;
import com.dorlevia.modulehome.adapter.RetakeOrderAdapter;
import com.dorlevia.modulehome.ui.goods.order.retake.main.RetakeOrderActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import retake.books.RetakeBookContract;
import retake.books.RetakeBookPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@Route(path = "/home/home/order/retake/item")
public class RetakeOrderItemFragment extends MVPBaseFragment<RetakeBookContract.View2, RetakeBookPresenter> implements RetakeBookContract.View2 {

    @BindView(R2.id.rv_order)
    public RecyclerView rvOrder;
    @BindView(R2.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;

    public String orderNumber;
    public RetakeOrderAdapter adapter;
    public int orderStatus;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_retake_order_item;
    }

    @Override
    public void initView() {
        // The adapter is built here and is then used by initListener, setAllSelected and
        // getSelectedBooks, so none of those may run before initView.
        adapter = new RetakeOrderAdapter(R.layout.item_retake_order_product, orderStatus);
        rvOrder.setAdapter(adapter);
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        View footer = getLayoutInflater().inflate(R.layout.book_retake_footer, null);
        adapter.addFooterView(footer);
        // Only status 1 registers fl_content as clickable, so only that status can toggle
        // selection, while every status can open the error cause.
        if(orderStatus == 1) {
            adapter.addChildClickViewIds(R.id.fl_content, R.id.txt_error_cause);

        } else {
            adapter.addChildClickViewIds(R.id.txt_error_cause);
        }
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
                RetakeBookEntity entity = (RetakeBookEntity) adapter.getData().get(position);
                if(view.getId() == R.id.fl_content) {
                    // Flips the entity's own flag and redraws just that row, then recounts so the
                    // activity's counter and select-all icon follow.
                    entity.setSelect(!entity.isSelect());
                    adapter.notifyItemChanged(position);
                    updateSelectionSummary();
                } else if(view.getId() == R.id.txt_error_cause) {
                    Bundle bundle = new Bundle();
                    // The whole entity goes to the cause page as a Serializable under this key.
                    bundle.putSerializable("key_expert_book_item", entity);
                    openRoute("/home/home/group/booking/retake/photo/cause", bundle);
                }
            }
        });
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
// 也可以在这里处理选中状态，点击直接选中/取消选中
            }
        });

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull to refresh repeats the first search with both the order number and the
                // status, while load more passes only the status.
                presenter.searchRetakeBooks(orderNumber, orderStatus);
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMore(orderStatus);
            }
        });

    }

    /**
     * Read before initView, which builds the adapter and its click targets from the status.
     */
    @Override
    public void getBundleExtras(Bundle arguments) {
        // RetakeOrderActivity.showTabs sets both keys. A missing status reads as 0.
        orderNumber = arguments.getString("key_expert_recover_order_number");
        orderStatus = arguments.getInt("key_expert_recover_order_status");
    }

    @Override
    public void initData() {
        presenter.searchRetakeBooks(orderNumber, orderStatus);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public RetakeBookPresenter createPresenter() {
        return new RetakeBookPresenter();
    }

    public View getEmptyView() {
        //此处可以不用设置自己布局
        return null;
    }

    @Override
    public void showRetakeBooks(List<RetakeBookEntity> data, boolean isFirst) {
        finishRefresh(smartRefresh);
        // When isFirst is true, the adapter's list is replaced with data; when it is false, data
        // is appended after the rows already shown.
        if (isFirst) {
            adapter.setNewInstance(data);
        } else {
            adapter.addData(data);
        }
    }

    @Override
    public void finishLoadMore(boolean flag) {
        // With flag false only the base-class finishRefresh helper runs; with true, both the
        // refresh state and the load-more state of the layout are ended directly.
        if (!flag) {
            finishRefresh(smartRefresh);
        } else {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }


    /**
     * Counts the selected rows and reports them to the host activity, with allCheck true only when
     * the count equals the list size. For example, 3 of 5 selected gives (false, 3), and an empty
     * list gives count 0 equal to size 0, so (true, 0). The host must be an attached
     * RetakeOrderActivity, or the cast or requireNonNull throws.
     */
    private void updateSelectionSummary() {
        boolean allCheck = false;
        int count = 0;
        List<RetakeBookEntity> list = adapter.getData();
        for(RetakeBookEntity entity : list) {
            if(entity.isSelect()) {
                count++;
            }
        }
        if(count == list.size()) {
            allCheck = true;
        }
        ((RetakeOrderActivity)Objects.requireNonNull(getActivity())).updateSelectedCount(allCheck, count);
    }

    /**
     * 批量设置选中状态
     */
    public void setAllSelected(boolean isSelected) {
        // Every loaded row gets the same flag, a full redraw follows, and then the summary sets
        // the activity's select-all icon and count from the result.
        for (RetakeBookEntity n : adapter.getData()) {
            n.setSelect(isSelected);
        }

        adapter.notifyDataSetChanged();
        updateSelectionSummary();
    }

    /**
     * Returns a new list of the selected entities in adapter order, which is empty when none are
     * selected.
     */
    public List<RetakeBookEntity> getSelectedBooks() {
        List<RetakeBookEntity> selected = new ArrayList<>();
        for (RetakeBookEntity n : adapter.getData()) {
            if (n.isSelect()) {
                selected.add(n);
            }
        }

        return selected;
    }
}
