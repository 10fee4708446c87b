/*
 * Takes over taps on its RadioButton children and reports them to a listener instead of letting
 * the buttons handle them. A down event on a RadioButton is intercepted and remembered in
 * pressedChild, and a move that leaves that child marks the gesture as moved. An up event that
 * never moved becomes one of three listener calls, chosen by comparing the tapped button with the
 * checked id. Nothing here checks a button, so any change of selection is up to the listener.
 */
package com.dorlevia.commonlibrary.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 处理本界面radioButton的单击事件
 */
public class ManualRadioGroup extends RadioGroup {

    public OnChildRadioButtonClickedListener childClickListener;
    public boolean moved;
    public View pressedChild = null;

    public ManualRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ManualRadioGroup(Context context) {
        super(context);
    }

    /**
     * Coordinates are in this group's space, matching the children's bounds; the first child in
     * order that contains the point wins, and gaps between children give null.
     */
    private View findChildAt(float x, float y) {
        View child;
        Rect frame;
        for (int i = 0; i < this.getChildCount(); i++) {
            child = this.getChildAt(i);
            frame = new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            if (frame.contains((int) x, (int) y)) {
                return child;
            }
        }
        return null;
    }

    public OnChildRadioButtonClickedListener getOnChildRadioButtonClickedListener() {
        return childClickListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressedChild = findChildAt(ev.getX(), ev.getY());
                // Intercepting keeps the RadioButton from seeing this gesture, so its own click
                // and check behaviour does not run; touches on other children pass through.
                if (pressedChild != null && pressedChild instanceof RadioButton) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down keeps the rest of the gesture coming here; moved is reset
                // for each new gesture.
                moved = false;
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // only report taps that started on a RadioButton
                    if (this.childClickListener != null && pressedChild instanceof RadioButton) {
                        // An id of -1 means nothing is checked; otherwise a tap on a different
                        // button reports both the tapped and the checked button.
                        if (getCheckedRadioButtonId() == -1) {
                            childClickListener.onRadioButtonChecked((RadioButton) pressedChild);
                        } else {
                            if (getCheckedRadioButtonId() == pressedChild.getId()) {
                                childClickListener.onCheckedRadioButtonClicked((RadioButton) pressedChild);
                            } else {
                                childClickListener.onRadioButtonSwitched((RadioButton) pressedChild,
                                        (RadioButton) findViewById(getCheckedRadioButtonId()));
                            }
                        }
                    }
                    // An unmoved up is consumed even with no listener or when the press did not
                    // start on a RadioButton.
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                // A finger that leaves the pressed button is a drag, not a tap.
                if (findChildAt(ev.getX(), ev.getY()) != pressedChild) {
                    // Once set, moved stays true until the next down, so returning to the button
                    // does not make the gesture a tap again.
                    moved = true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void setOnChildRadioButtonClickedListener(OnChildRadioButtonClickedListener listener) {
        this.childClickListener = listener;
    }

    public interface OnChildRadioButtonClickedListener {

        /**
         * called when a RadioButton is clicked while none is checked
         *
         * @param pressedButton The clicked RadioButton
         */
        void onRadioButtonChecked(RadioButton pressedButton);

        /**
         * called when a RadioButton clicked which is checked
         *
         * @param checkedButton The selected RadioButton
         */
        void onCheckedRadioButtonClicked(RadioButton checkedButton);

        /**
         * called when a un-checked RadioButton clicked and neither of them are
         * same
         *
         * @param checkedButton   the clicked radiobutton
         * @param uncheckedButton the currently checked radiobutton
         */
        void onRadioButtonSwitched(RadioButton checkedButton, RadioButton uncheckedButton);
    }

}
