/*
 * Draws a horizontal progress bar from rounded rectangles: a background over the padded bounds, a
 * fill whose right edge is the bounds' right edge scaled by progress, an optional border, and then
 * either one centred label or two labels placed around the fill's edge. Setters change fields or
 * paints and return this for chaining; none of them calls invalidate, so refresh must be called to
 * redraw. bounds is set in onSizeChanged and the fill rectangle is recomputed on every draw. Text
 * size is the bar height times textSizeRatio.
 */
package com.dorlevia.commonlibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PercentRectangleView extends View {

    /**
     * Padded drawing area, set in onSizeChanged; it is empty until the first size change.
     */
    public RectF bounds;
    public RectF progressRect;

    public Paint bgPaint;
    public Paint progressPaint;
    public Paint textPaint;
    public Paint borderPaint;

    public int bgColor;
    public int progressColor;
    public int leftLabelColor;
    public int rightLabelColor;
    public int borderColor;

    public CharSequence label;
    public CharSequence[] labels;

    /**
     * Fraction of the bar height used as the text size; it also sets the baseline divisor (2 -
     * ratio) in onDraw.
     */
    public float textSizeRatio;
    public float strokeWidth = 0;
    /**
     * corner radius
     */
    public float cornerRadius = 40f;
    /**
     * Multiplies the right edge of bounds, so values are meant to lie between 0 and 1.
     */
    public float progress = 0.3f;


    public PercentRectangleView(final Context context) {
        this(context, null);
    }

    public PercentRectangleView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentRectangleView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.textSizeRatio = .45f;
        this.bgColor = Color.parseColor("#FFFFEF8B");
        this.progressColor = Color.parseColor("#FFFFC749");
        this.leftLabelColor = Color.parseColor("#FF6A83FF");
        this.rightLabelColor = Color.parseColor("#FF6A83FF");
        this.borderColor = Color.parseColor("#333333");

        this.bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(bgColor);

        this.progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(progressColor);

        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setFakeBoldText(true);
        textPaint.setStyle(Paint.Style.FILL);

        this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Stroke width starts at 0, and onDraw skips the border while strokeWidth is 0.
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setColor(borderColor);

        bounds = new RectF();
        progressRect = new RectF();
    }

    public PercentRectangleView setProgress(final float progress) {
        this.progress = progress;
        return this;
    }

    /**
     * Updates both the field that onDraw checks and the paint's stroke width. The radius applies
     * to the background, fill and border alike.
     */
    public PercentRectangleView setBorder(final float borderWidth, final float radius) {
        this.strokeWidth = borderWidth;
        this.cornerRadius = radius;
        borderPaint.setStrokeWidth(strokeWidth);
        return this;
    }

    /**
     * Changes only the paint, so the bgColor field keeps its old value, unlike setBgColor.
     */
    public PercentRectangleView setBgPaintColor(int color) {
        bgPaint.setColor(color);
        return this;
    }

    public PercentRectangleView setTextSizeRatio(final float textSizeRatio) {
        this.textSizeRatio = textSizeRatio;
        return this;
    }

    /**
     * Creates the array once and then reuses it. Both labels are drawn only while label is empty,
     * because onDraw checks label first.
     */
    public PercentRectangleView setLabels(@NonNull final CharSequence left, @NonNull final CharSequence right) {
        if (labels == null) {
            labels = new CharSequence[2];
        }
        labels[0] = left;
        labels[1] = right;
        return this;
    }

    /**
     * Clears labels, which ends two-label mode. Passing null or empty text leaves neither mode
     * active, so no text is drawn.
     */
    public PercentRectangleView setLabel(final CharSequence label) {
        this.label = label;
        this.labels = null;
        return this;
    }

    public PercentRectangleView setBgColor(int color) {
        bgColor = color;
        bgPaint.setColor(color);
        return this;
    }

    public PercentRectangleView setRightLabelColor(int color) {
        rightLabelColor = color;
        return this;
    }

    public PercentRectangleView setProgressColor(int color) {
        progressColor = color;
        progressPaint.setColor(color);
        return this;
    }

    public PercentRectangleView setLeftLabelColor(int color) {
        leftLabelColor = color;
        return this;
    }

    public void refresh() {
        invalidate();
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, bgPaint);

        // The fill ends at bounds.right times progress; for example, bounds.right 400 with
        // progress 0.3 gives a fill ending at x 120.
        progressRect.set(bounds.left, bounds.top, bounds.right * progress, bounds.bottom);
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);

        if (strokeWidth > 0) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint);
        }

        // Single label: drawn in rightLabelColor and centred on the bar width. The baseline is
        // height / (2 - ratio); for example, height 80 with ratio 0.45 gives about 51.6.
        if (!TextUtils.isEmpty(label)) {
            textPaint.setColor(rightLabelColor);
            textPaint.setTextSize(bounds.height() * textSizeRatio);
            float labelLength = textPaint.measureText(label, 0, label.length());
            float xPosition = bounds.width() - labelLength;
            canvas.drawText(label, 0, label.length(), xPosition / 2f,
                    bounds.height() / (2f - textSizeRatio), textPaint);
        } else if (labels != null) {
            textPaint.setTextSize(bounds.height() * textSizeRatio);
            textPaint.setColor(leftLabelColor);
            float labelLength = textPaint.measureText(labels[0], 0, labels[0].length());
            // The left label is centred inside the fill. When the label is wider than the fill, x
            // falls back to 4, which halves to 2 when drawn.
            float leftXPosition = progressRect.width() - labelLength;

            leftXPosition = leftXPosition <= 0 ? 4 : leftXPosition;
            canvas.drawText(labels[0], 0, labels[0].length(), leftXPosition / 2f,
                    progressRect.height() / (2f - textSizeRatio), textPaint);

            textPaint.setColor(rightLabelColor);
            labelLength = textPaint.measureText(labels[1], 0, labels[1].length());
            // The right label is centred in the unfilled part. If it does not fit, the negative
            // gap is doubled so that after halving the label ends at the bar's right edge. For
            // example, width 400, fill 300 and label 150 give gap -50, so x = 300 - 50 = 250 and
            // the label ends at 400.
            float rightXPosition = bounds.width() - progressRect.width() - labelLength;

            rightXPosition = rightXPosition < 0 ? rightXPosition * 2 : rightXPosition;
            canvas.drawText(labels[1], 0, labels[1].length(),
                    progressRect.width() + rightXPosition / 2f,
                    bounds.height() / (2f - textSizeRatio), textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // Replaces each wrap_content dimension with a fixed 800 or 80 pixels; when neither
        // dimension is wrap_content, the measurement from super stands. It reads getLayoutParams,
        // so the view must have layout params when it is measured.
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT
                && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(800, 80);
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(800, heightSpecSize);
        } else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSpecSize, 80);
        }
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insets both rectangles by padding, using end padding on the right. progressRect takes
        // the progress current at this moment, and onDraw recomputes it anyway.
        bounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingEnd(), h - getPaddingBottom());
        progressRect.set(getPaddingLeft(), getPaddingTop(), (w - getPaddingEnd()) * progress, h - getPaddingBottom());
    }
}
