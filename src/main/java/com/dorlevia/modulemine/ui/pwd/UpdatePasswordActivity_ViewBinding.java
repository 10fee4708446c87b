/*
 * Looks up the activity's title view and pager by id, stores them in its fields, and sets both
 * fields back to null on unbind.
 */
package com.dorlevia.modulemine.ui.pwd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.NoScrollViewPagers;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulemine.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
    public UpdatePasswordActivity target;

    @UiThread
    public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
        // The window's decor view is used as the root, so the id lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws when the id is missing or the view has a different
        // type, so a layout without these views fails at bind time.
        target.ptvTitle = Utils.findRequiredViewAsType(source, R.id.ptv_title, "field 'ptvTitle'", PublicTitleView.class);
        target.eslContent = Utils.findRequiredViewAsType(source, R.id.esl_content, "field 'eslContent'", NoScrollViewPagers.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePasswordActivity target = this.target;
        // Unbinding twice throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the layout views.
        target.ptvTitle = null;
        target.eslContent = null;
    }
}
