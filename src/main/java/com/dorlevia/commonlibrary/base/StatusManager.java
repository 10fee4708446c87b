package com.dorlevia.commonlibrary.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows either a screen's content or its "nothing here" page in the content's place. The content
 * view is wrapped in a frame that also holds the empty page and a retry page (kept hidden).
 */
public class StatusManager {
    private final View content;
    private final View empty;
    private final View retry;

    public StatusManager(View content, int emptyLayoutId, int retryLayoutId) {
        this.content = content;
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        parent.removeViewAt(index);
        FrameLayout frame = new FrameLayout(content.getContext());
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(content.getContext());
        empty = emptyLayoutId == 0 ? new View(content.getContext()) : inflater.inflate(emptyLayoutId, frame, false);
        retry = retryLayoutId == 0 ? new View(content.getContext()) : inflater.inflate(retryLayoutId, frame, false);
        frame.addView(empty);
        frame.addView(retry);
        parent.addView(frame, index, params);
        showContent();
    }

    public void showContent() {
        show(content);
    }

    /** Shows the empty page and returns it. */
    public View showEmpty() {
        show(empty);
        return empty;
    }

    public View getRetryView() {
        return retry;
    }

    private void show(View visible) {
        for (View view : new View[]{content, empty, retry}) {
            view.setVisibility(view == visible ? View.VISIBLE : View.GONE);
        }
    }
}
