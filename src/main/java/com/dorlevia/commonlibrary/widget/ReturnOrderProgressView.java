/*
 * RelativeLayout that inflates a return-progress layout and binds two panel containers, plus
 * numbered step views, connector lines and labels, into public fields. showPanel is the one method
 * here that changes what is shown, by making one of the two panels visible.
 */
package com.dorlevia.commonlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlevia.commonlibrary.R;

public class ReturnOrderProgressView extends RelativeLayout {

    public LinearLayout returnOne, returnTwo;
    /**
     * Step markers and the connector lines between them; the numbering has no line5, so no
     * connector follows view5.
     */
    public View view1, line1, view2, line2, view3, line3, view4, line4, view5, view6, line6, view7, line7, view8;
    public TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8;

    /**
     * Does not inflate the layout, so every field stays null with this constructor.
     */
    public ReturnOrderProgressView(@NonNull Context context) {
        super(context);
    }

    public ReturnOrderProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Attaches the layout's children directly to this view before the lookups below.
        inflate(getContext(), R.layout.layout_return_progress, this);
        returnOne = findViewById(R.id.ll_return_one);
        returnTwo = findViewById(R.id.ll_return_two);
        view1 = findViewById(R.id.view_1);
        line1 = findViewById(R.id.line_1);
        view2 = findViewById(R.id.view_2);
        line2 = findViewById(R.id.line_2);
        view3 = findViewById(R.id.view_3);
        line3 = findViewById(R.id.line_3);
        view4 = findViewById(R.id.view_4);
        line4 = findViewById(R.id.line_4);
        view5 = findViewById(R.id.view_5);
        view6 = findViewById(R.id.view_6);
        line6 = findViewById(R.id.line_6);
        view7 = findViewById(R.id.view_7);
        line7 = findViewById(R.id.line_7);
        view8 = findViewById(R.id.view_8);
        txt1 = findViewById(R.id.txt_1);
        txt2 = findViewById(R.id.txt_2);
        txt3 = findViewById(R.id.txt_3);
        txt4 = findViewById(R.id.txt_4);
        txt5 = findViewById(R.id.txt_5);
        txt6 = findViewById(R.id.txt_6);
        txt7 = findViewById(R.id.txt_7);
        txt8 = findViewById(R.id.txt_8);
    }

    /**
     * Type 1 shows returnOne and any other value shows returnTwo. Neither branch hides the other
     * panel, so calling with both values leaves both visible.
     */
    public void showPanel(int type) {
        if (type == 1) {
            returnOne.setVisibility(VISIBLE);
        } else {
            returnTwo.setVisibility(VISIBLE);
        }
    }

    public void setOrderStatus(int status) {
    }

    private void initSteps() {

    }

    private void initStatus() {

    }

}
