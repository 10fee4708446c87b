/*
 * Shows a block of text that, when it runs past a set number of lines, is cut to those lines and
 * gets a toggle row whose label and optional icon animate the view between the cut and full
 * heights. Attributes are read in the constructor and the child layout is inflated in
 * onFinishInflate. Each new text goes through setText or bind, which flags onMeasure to decide
 * once whether the toggle row is needed. A click flips the collapsed flag and stores it per list
 * position in expandStates, so a reused view restores it on bind. The click then runs a height
 * animation, reports its end to the listener, and holds touches back from the children while it
 * runs.
 */
package com.dorlevia.commonlibrary.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorlevia.commonlibrary.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 只有一个展示更多的的文本
 */

public class ExpandableTwoTextView extends LinearLayout implements View.OnClickListener {

    /**
     * Line count kept when collapsed if the maxCollapsedLines attribute is absent; text with this
     * many lines or fewer shows no toggle row.
     */
    public static final int DEFAULT_MAX_COLLAPSED_LINES = 5;
    public static final int DEFAULT_ANIM_DURATION = 350;

    public AlignTextView contentView;
    public LinearLayout expandLayout;
    public TextView toggleTextView;
    public ImageView leftIcon;
    public ImageView rightIcon;

    /**
     * Collapsed flag per position passed to bind; a position never stored reads as collapsed.
     */
    public SparseBooleanArray expandStates;
    public int position;
    public int maxCollapsedLines;
    public int animDuration;
    public Drawable expandDrawable;
    public Drawable collapseDrawable;
    /**
     * Holds the view height in the collapsed state. It is measured in onMeasure, taken just
     * before expanding or computed just before collapsing, and collapsing animates back to it.
     */
    public int expandedHeight;
    public boolean collapsed = true;
    /**
     * True from a toggle click until its animation ends; onInterceptTouchEvent returns it so
     * children get no touches meanwhile.
     */
    public boolean animating;
    /**
     * Animator of the last toggle, cancelled by bind so an old animation cannot keep resizing a
     * view that now shows other text.
     */
    private ValueAnimator runningAnimator;
    /**
     * Set by setText and cleared by the next onMeasure that runs while visible, so the line-count
     * test runs once per new text.
     */
    public boolean needsRemeasure;

    /**
     * Height of this view outside contentView; each animated height minus this becomes the text's
     * max height.
     */
    public int heightOffset;
    public int contentTextColor;
    public float contentTextSize;
    public int collapseExpandTextColor;
    public float collapseExpandTextSize;
    public String textCollapse;
    public String textExpand;
    public int collapseExpandGravity;
    public int drawableGravity;
    /**
     * Height of the whole text with every line shown, from getTextHeight; only updated when the
     * text needs a toggle row.
     */
    public int fullTextHeight;
    public boolean allClickable;
    public boolean displayIcon;

    public OnExpandStateChangeListener expandStateListener;


    public ExpandableTwoTextView(Context context) {
        this(context, null);

    }

    public ExpandableTwoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public ExpandableTwoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        // In the layout editor only a plain TextView is added and no attributes are read.
        if (isInEditMode()) {
            final TextView tv = new TextView(getContext());
            tv.setLayoutParams(new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
            addView(tv);
        } else {
            expandStates = new SparseBooleanArray();
            final TypedArray attributeArray = getContext().obtainStyledAttributes(
                    attrs, R.styleable.ExpandableTextView);
            maxCollapsedLines = attributeArray.getInt(R.styleable.ExpandableTextView_maxCollapsedLines,
                    DEFAULT_MAX_COLLAPSED_LINES);

            animDuration = attributeArray.getInt(R.styleable.ExpandableTextView_animDuration,
                    DEFAULT_ANIM_DURATION);

            // 设置图标
            expandDrawable = attributeArray.getDrawable(R.styleable.ExpandableTextView_expandDrawable);
            collapseDrawable = attributeArray.getDrawable(R.styleable.ExpandableTextView_collapseDrawable);

            textCollapse = attributeArray.getString(R.styleable.ExpandableTextView_textCollapse);
            textExpand = attributeArray.getString(R.styleable.ExpandableTextView_textExpand);

            // An empty or absent label attribute falls back to the string resources.
            if (TextUtils.isEmpty(textCollapse)) {
                textCollapse = getContext().getString(R.string.home_detail_collapse);
            }
            if (TextUtils.isEmpty(textExpand)) {
                textExpand = getContext().getString(R.string.home_detail_expand);
            }

            contentTextColor = attributeArray.getColor(R.styleable.ExpandableTextView_contentTextColor,
                    ContextCompat.getColor(getContext(), R.color.color_333));
            contentTextSize = attributeArray.getDimension(R.styleable.ExpandableTextView_contentTextSizes,
                    getResources().getDimension(R.dimen.sp_12));
            collapseExpandTextColor = attributeArray.getColor(R.styleable.ExpandableTextView_collapseExpandTextColor,
                    ContextCompat.getColor(getContext(), R.color.color_FFF));
            collapseExpandTextSize = attributeArray.getDimension(R.styleable.ExpandableTextView_collapseExpandTextSize,
                    getResources().getDimension(R.dimen.sp_12));

            // Defaults of 5 equal Gravity.RIGHT, so without the attributes the toggle label and
            // icon sit on the right.
            collapseExpandGravity = attributeArray.getInt(R.styleable.ExpandableTextView_collapseExpandGrarity, 5);

            drawableGravity = attributeArray.getInt(R.styleable.ExpandableTextView_drawableGrarity, 5);
            // 是否整体可点击
            allClickable = attributeArray.getBoolean(R.styleable.ExpandableTextView_allClickable, false);
            // 是否显示图标
            displayIcon = attributeArray.getBoolean(R.styleable.ExpandableTextView_isDisplayIcon, true);

            attributeArray.recycle();
            // enforce vertical orientation
            setOrientation(LinearLayout.VERTICAL);
            // stay hidden until text is set
            setVisibility(GONE);
        }
    }

    /*
     * Initialize all views
     */
    private void initViews() {
        // Runs only from onFinishInflate, so the child views and their listeners exist only when
        // this view comes from XML; before that contentView is null, which getText guards against.
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_expand_collapse_two, this);

        contentView = findViewById(R.id.expandable_text);
        if (allClickable) {
            contentView.setOnClickListener(this);
        }
        expandLayout = findViewById(R.id.ll_expand);
        toggleTextView = findViewById(R.id.tv_expand);
        leftIcon = findViewById(R.id.iv_expand_left);
        rightIcon = findViewById(R.id.iv_expand_right);
        updateIndicator();
        expandLayout.setOnClickListener(this);

        contentView.setTextColor(contentTextColor);
        // Sizes from getDimension are already pixels, so they go straight to the paint rather than
        // through setTextSize, which would scale them as sp.
        contentView.getPaint().setTextSize(contentTextSize);

        toggleTextView.setTextColor(collapseExpandTextColor);
        toggleTextView.getPaint().setTextSize(collapseExpandTextSize);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = collapseExpandGravity;
        toggleTextView.setLayoutParams(layoutParams);
    }

    /**
     * 根据状态更新图标
     */
    private void updateIndicator() {
        // 图标的位置
        if (Gravity.LEFT == drawableGravity && displayIcon) {
            // While collapsed the icon shows the collapse drawable, while expanded the expand
            // drawable; with displayIcon false neither icon is touched.
            leftIcon.setImageDrawable(collapsed ? collapseDrawable : expandDrawable);
            leftIcon.setVisibility(VISIBLE);
            rightIcon.setVisibility(GONE);
        } else if (displayIcon) {
            rightIcon.setImageDrawable(collapsed ? collapseDrawable : expandDrawable);
            rightIcon.setVisibility(VISIBLE);
            leftIcon.setVisibility(GONE);
        }
        // The label names what a click will do: the expand text while collapsed, the collapse text
        // while expanded.
        toggleTextView.setText(collapsed ? textExpand : textCollapse);
    }

    /**
     * Returns text in {@link TextView} or empty text
     */
    public CharSequence getText() {
        if (contentView == null) {
            return "";
        }
        return contentView.getText();
    }

    /**
     * Makes taps on the text toggle too, as allClickable does at inflate time; contentView must
     * already be inflated.
     */
    public void enableTextClick() {
        contentView.setOnClickListener(this);
    }

    /**
     * Sets text and add collapse/expand images
     */
    public void bind(final CharSequence text, final int position) {
        this.position = position;
        // Cancelling first keeps an animation from the earlier text from overwriting the height
        // reset below.
        if (runningAnimator != null) {
            runningAnimator.cancel();
            runningAnimator = null;
        }
        collapsed = expandStates.get(position, true);
        clearAnimation();

        updateIndicator();
        toggleTextView.setText(collapsed ? textExpand : textCollapse);

        setText(text);
        // Drops the fixed height left by the last animation so onMeasure can size the view for the
        // new text; layout params must already exist.
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    /**
     * Toggle and animate
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The toggle row is hidden when the text fits, so a click then only reports to analytics
        // and changes nothing.
        if (expandLayout.getVisibility() != View.VISIBLE) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        //切换折叠/展开
        collapsed = !collapsed;
        updateIndicator();

        if (expandStates != null) {
            expandStates.put(position, collapsed);
        }
        animating = true;

        ValueAnimator valueAnimator;
        if (collapsed) {
            // Collapsing targets the non-text height plus the text down to the top of the first
            // hidden line plus padding, e.g. 20 px lines, maxCollapsedLines 5, no padding and a 40
            // px offset give getLineTop(5) = 100 and a target of 140. The toggle row is visible
            // only when the text has more lines than that, so the line exists.
            heightOffset = getHeight() - contentView.getHeight();
            expandedHeight = heightOffset + contentView.getLayout().getLineTop(maxCollapsedLines)
                    + contentView.getCompoundPaddingTop() + contentView.getCompoundPaddingBottom();
            new ValueAnimator();
            valueAnimator = ValueAnimator.ofInt(getHeight(), expandedHeight);
        } else {
            // Expanding keeps the current height in expandedHeight and grows by the gap between
            // the full and the shown text height, e.g. 140 + 300 - 100 = 340.
            expandedHeight = getHeight();
            new ValueAnimator();
            valueAnimator = ValueAnimator.ofInt(getHeight(),
                    getHeight() + fullTextHeight - contentView.getHeight());
        }

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                // setMaxHeight replaces the line limit onMeasure put on the text, so the text
                // shows as much as the animated height allows, while the fixed layout height sizes
                // this view.
                contentView.setMaxHeight(value - heightOffset);
                getLayoutParams().height = value;
                requestLayout();
            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animator) {
            }

            @Override
            public void onAnimationEnd(final Animator animator) {
                animating = false;
                if (expandStateListener != null) {
                    // Passes the inverse of collapsed, so the listener gets true once an expand
                    // finishes.
                    expandStateListener.onExpandChanged(contentView, !collapsed);
                }
            }

            @Override
            public void onAnimationCancel(final Animator animator) {
            }

            @Override
            public void onAnimationRepeat(final Animator animator) {
            }
        });

        valueAnimator.setDuration(animDuration);
        runningAnimator = valueAnimator;
        valueAnimator.start();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // While animating, we intercept the touch event to disable subviews receive events.
        return animating;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only re-measure after new text has been set and while visible.
        if (!needsRemeasure || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        needsRemeasure = false;
        // Setup with optimistic case
        // i.e. Everything fits. No button needed
        expandLayout.setVisibility(GONE);
        contentView.setMaxLines(Integer.MAX_VALUE);
        // Measure
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // If the text fits in collapsed mode, we are done.
        if (contentView.getLineCount() <= maxCollapsedLines) {
            return;
        }
        // Taken while the text has no line limit, so this is the full height used as the expand
        // target in onClick; the measure just above has built the text layout.
        fullTextHeight = getTextHeight(contentView);
        // Doesn't fit. Make it collapsed and create a button.
        if (collapsed) {
            contentView.setMaxLines(maxCollapsedLines);
        }
        expandLayout.setVisibility(VISIBLE);
        // Re-measure with new setup
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (collapsed) {
            // Real heights exist only after layout, so heightOffset is computed in a posted task
            // instead of during this measure.
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    heightOffset = getHeight() - contentView.getHeight();
                }
            });
            expandedHeight = getMeasuredHeight();
        }
    }

    public void setOnExpandStateChangeListener(
            final OnExpandStateChangeListener listener) {
        expandStateListener = listener;
    }

    /**
     * Returns the height of the laid-out text plus the compound vertical padding.
     */
    public static int getTextHeight(TextView textView) {
        // Needs a measured TextView, since getLayout is null before that. getLineTop(lineCount) is
        // the bottom of the last line; 12 lines of 20 px with 4 px padding top and bottom give
        // 248.
        final Layout layout = textView.getLayout();
        return layout.getLineTop(textView.getLineCount()) + (textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOrientation(int orientation) {
        // The height arithmetic in onMeasure and onClick treats the children as stacked rows, so
        // horizontal orientation throws.
        if (LinearLayout.HORIZONTAL == orientation) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    /**
     * Listener for callbacks when a View's expand state has been updated
     */
    public interface OnExpandStateChangeListener {
        /**
         * Called when a View's expand state changes.
         *
         * @param textView   The View which was expanded or collapsed
         * @param isExpanded <code>true</code> if the View is now expanded, <code>false</code> if it is now collapsed
         */
        void onExpandChanged(TextView textView, boolean isExpanded);
    }

    public void setText(final CharSequence text) {
        // Flags the next measure to decide on the toggle row; empty or null text hides the whole
        // view, so that measure waits until non-empty text is set.
        needsRemeasure = true;
        contentView.setText(text);

        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
