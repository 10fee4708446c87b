// Stand-in for XPopup 2.x com.lxj.xpopup.core.BasePopupView: the popup's layout laid over the activity's content,
// shown by I() (show) and taken away by s() (dismiss), calling the hooks under the names the app overrides
// (F onCreate, H onShow, G onDismiss, n beforeDismiss, v doAfterDismiss, w doAfterShow; E is onCreate in a second map;
// some popups use the real names onCreate/onShow/onDismiss).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import f.p.b.e.i_2;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private View content;
    private f.p.b.b.c_2 animator;
    private boolean created, shown;
    /** The height of the screen's content the popup is laid over, known when it is placed. */
    protected int overlayHeight;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) s();
        });
        setFocusableInTouchMode(true);
        setOnKeyListener((v, code, event) -> {
            if (code != KeyEvent.KEYCODE_BACK) return false;
            i_2 cb = popupInfo.callback;
            if (event.getAction() == KeyEvent.ACTION_UP && (cb == null || !cb.b(this))) s();
            return true;
        });
    }

    public int getImplLayoutId() {
        return 0;
    }

    public int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    public f.p.b.b.c_2 getPopupAnimator() {
        return null;
    }

    public View getPopupContentView() {
        return content;
    }

    /** The popup's content, made once before the first show. */
    protected View createContent() {
        return getImplLayoutId() == 0 ? null : LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Makes the content and puts it in the popup, once: at the first show, or before for popups whose views are set up earlier. */
    protected void addContent() {
        if (content == null && (content = createContent()) != null) {
            content.setClickable(true);
            addView(content);
        }
    }

    /** Places the content in the overlay; anchor is the atView's bounds in the overlay, or null. */
    protected void place(LayoutParams lp, Rect anchor) {
        lp.gravity = Gravity.CENTER;
    }

    /** show */
    public BasePopupView I() {
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (shown || !(c instanceof Activity) || ((Activity) c).isFinishing()) return this;
        ViewGroup root = ((Activity) c).findViewById(android.R.id.content);
        i_2 cb = popupInfo.callback;
        if (!created) {
            created = true;
            addContent();
            E();
            F();
            onCreate();
            if (cb != null) cb.e(this);
        }
        if (cb != null) cb.f(this);
        Rect anchor = null;
        View at = popupInfo.atView;
        if (at != null) {
            int[] a = new int[2], r = new int[2];
            at.getLocationInWindow(a);
            root.getLocationInWindow(r);
            anchor = new Rect(a[0] - r[0], a[1] - r[1], a[0] - r[0] + at.getWidth(), a[1] - r[1] + at.getHeight());
        }
        overlayHeight = root.getHeight();
        if (content != null) place((LayoutParams) content.getLayoutParams(), anchor);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        shown = true;
        animator = popupInfo.animator != null ? popupInfo.animator : getPopupAnimator();
        if (animator != null) {
            if (animator.a_4 == null) animator.a_4 = content;
            animator.d();
            animator.b();
        }
        H();
        onShow();
        w();
        if (cb != null) cb.c(this);
        return this;
    }

    public BasePopupView show() {
        return I();
    }

    /** dismiss */
    public void s() {
        if (!shown) return;
        shown = false;
        i_2 cb = popupInfo.callback;
        if (cb != null) cb.a(this);
        n();
        if (animator != null) animator.a();
        ((ViewGroup) getParent()).removeView(this);
        G();
        onDismiss();
        v();
        if (cb != null) cb.d(this);
    }

    public void dismiss() {
        s();
    }

    /** dismiss, in the second map */
    public void r() {
        s();
    }

    public boolean isShow() {
        return shown;
    }

    /** dismissOrHideSoftInput: hides the soft keyboard. */
    public void t() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public void E() {
    }

    public void F() {
    }

    public void G() {
    }

    public void H() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void n() {
    }

    public void v() {
    }

    public void w() {
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int max = getMaxHeight();
        if (content != null && max > 0 && content.getMeasuredHeight() > max) {
            content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
        }
    }
}
