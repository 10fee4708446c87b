package app.books.common.widget.section.recycler.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One section of a sectioned list: a title, a subtitle and its entries, with its own row type and
 * holders.
 */
public abstract class BaseMultiItemAdapter {
    public String topTitle;
    public String subTitle;
    public List<?> list;

    public BaseMultiItemAdapter(String topTitle, String subTitle, List<?> list) {
        this.topTitle = topTitle;
        this.subTitle = subTitle;
        this.list = list;
    }

    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Object data);
}
