// Stand-in for XPopup 2.x com.lxj.xpopup.XPopup: its Builder, under the obfuscated member names the app calls
// (r = asCustom, q = asConfirm, t/v = asImageViewer, D = atView, g0 = setPopupCallback, ...).
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;

import java.util.Collections;
import java.util.List;

public class XPopup {
    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /** atView */
        public Builder D(View view) {
            info.atView = view;
            return this;
        }

        /** autoFocusEditText (no soft keyboard here) */
        public Builder F(boolean value) {
            return this;
        }

        /** autoOpenSoftInput (no soft keyboard here) */
        public Builder G(boolean value) {
            return this;
        }

        /** customAnimator */
        public Builder H(f.p.b.b.c_2 animator) {
            info.animator = animator;
            return this;
        }

        /** dismissOnTouchOutside */
        public Builder J(boolean value) {
            info.dismissOnTouchOutside = value;
            return this;
        }

        /** hasShadowBg */
        public Builder O(boolean value) {
            info.hasShadowBg = value;
            return this;
        }

        /** hasStatusBarShadow (the popup lies under the status bar anyway) */
        public Builder Q(boolean value) {
            return this;
        }

        /** isDestroyOnDismiss (a dismissed popup keeps nothing that needs freeing) */
        public Builder U(boolean value) {
            return this;
        }

        /** isRequestFocus (the popup always takes the focus) */
        public Builder V(boolean value) {
            return this;
        }

        /** maxHeight */
        public Builder X(int height) {
            info.maxHeight = height;
            return this;
        }

        /** moveUpToKeyboard (no soft keyboard here) */
        public Builder Z(boolean value) {
            return this;
        }

        /** offsetX */
        public Builder b0(int offset) {
            info.offsetX = offset;
            return this;
        }

        /** popupPosition */
        public Builder e0(f.p.b.d.d_2 position) {
            info.position = position;
            return this;
        }

        /** setPopupCallback */
        public Builder g0(f.p.b.e.i_2 callback) {
            info.callback = callback;
            return this;
        }

        /** asCustom */
        public BasePopupView r(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            return r(popup);
        }

        /** asConfirm */
        public BasePopupView q(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText,
                               f.p.b.e.c_2 confirm, f.p.b.e.a cancel, boolean hideCancel, int layoutId) {
            return r(new ConfirmPopupView(context, title, content, cancelText, confirmText, confirm, cancel, hideCancel, layoutId));
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText,
                                       f.p.b.e.c_2 confirm, f.p.b.e.a cancel, boolean hideCancel, int layoutId) {
            return q(title, content, cancelText, confirmText, confirm, cancel, hideCancel, layoutId);
        }

        /** asImageViewer over a list, opened at position */
        public ImageViewerPopupView t(ImageView srcView, int position, List<Object> urls, boolean isInfinite, boolean showPlaceholder,
                                      int placeholderColor, int placeholderStroke, int placeholderRadius, boolean showSaveButton,
                                      f.p.b.e.g_2 srcViewUpdateListener, f.p.b.e.j_2 imageLoader) {
            return (ImageViewerPopupView) r(new ImageViewerPopupView(context, urls, position, srcViewUpdateListener, imageLoader));
        }

        /** asImageViewer over one image */
        public ImageViewerPopupView v(ImageView srcView, Object url, boolean isInfinite, int placeholderColor, int placeholderStroke,
                                      int placeholderRadius, boolean showSaveButton, f.p.b.e.j_2 imageLoader) {
            return t(srcView, 0, Collections.singletonList(url), isInfinite, false, placeholderColor, placeholderStroke,
                    placeholderRadius, showSaveButton, null, imageLoader);
        }
    }
}
