package com.dorlevia.commonlibrary.widget.azlist;

import androidx.recyclerview.widget.RecyclerView;

import app.core.common.widget.sticky.Stickyable;

import java.util.List;

/**
 * Adapter over entries filed under letters, already sorted; AZTitleDecoration shows each letter
 * above its first entry and the side bar jumps to it.
 */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<Stickyable<T>> dataList;

    public AZBaseAdapter(List<Stickyable<T>> dataList) {
        this.dataList = dataList;
    }

    public String getSortLetters(int position) {
        return dataList.get(position).getSortLetters();
    }

    /**
     * The first position filed under the letter, or -1.
     */
    public int getFirstPositionOfLetter(String letter) {
        for (int i = 0; i < dataList.size(); i++) {
            if (letter.equals(dataList.get(i).getSortLetters())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}
