/*
 * LinearLayout that reserves room for the system status bar in one of two modes, chosen by the
 * use_type attribute, which every constructor reads. With 0, the default and the value used when
 * no attributes are given, the height is forced to the status bar height. With 1, that height
 * becomes top padding and children measure normally. Any other value changes nothing.
 */
package com.dorlevia.commonlibrary.immersion;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dorlevia.commonlibrary.R;

public class StatusBarHeightView extends LinearLayout {
  public int statusBarHeight;
  public int useType;

  public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    applyStatusBarHeight(attrs);
  }

  public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    applyStatusBarHeight(attrs);
  }

  public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr);

    applyStatusBarHeight(attrs);
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (useType == 0) {
      // Width follows the parent spec, but height ignores both spec and children; for example, a
      // 72 px status bar gives a 72 px tall view even inside a 200 px parent.
      setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
          statusBarHeight);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  private void applyStatusBarHeight(@Nullable AttributeSet attrs) {
    // When the framework dimension is missing, the id is 0 and statusBarHeight stays 0, so mode 0
    // measures a zero-height view.
    int mResourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      if (mResourceId > 0) {
        statusBarHeight = getResources().getDimensionPixelSize(mResourceId);
      }
    } else {
      statusBarHeight = 0;
    }
    if (attrs != null) {
      TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
      useType = typedArray.getInt(R.styleable.StatusBarHeightView_use_type, 0);
      typedArray.recycle();
    }
    if (useType == 1) {
      // super has already applied XML padding, so left, right and bottom are kept and only top is
      // replaced.
      setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
    }
  }
}
