/*
 * Shows an order's progress as four steps (confirm, in transit, loan, complete), each an image
 * with a label, joined by three connector views, all inflated from one layout into this
 * ConstraintLayout. setOrderStatus maps a numeric status to one step. Earlier steps get hollow
 * images and #333333 text, the current step gets a solid image and #6A83FF text, and later steps
 * get grey images; connectors up to the current step get the color_3FF background. Statuses -1 and
 * -2 hide parts of the row through showCancelled or showClosed. Each call sets only the properties
 * its case lists, so properties set by an earlier call stay as they were.
 */
package com.dorlevia.commonlibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorlevia.commonlibrary.R;

public class OrderProgressView extends ConstraintLayout {

    /**
     * Public handles into the inflated layout; they stay null until initViews runs.
     */
    public ImageView imgConfirm, imgInTransit, imgLoan, imgComplete;
    public TextView txtInTransit, txtLoan, txtConfirm, txtComplete;
    public View viewLeft, viewRight, viewCenter;

    /**
     * Does not inflate the layout, so every view field stays null with this constructor and
     * setOrderStatus cannot be used on such an instance.
     */
    public OrderProgressView(@NonNull Context context) {
        super(context);
    }

    public OrderProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's children directly to this view,
        // which the findViewById lookups below then search.
        inflate(getContext(), R.layout.order_progress_view, this);
        imgConfirm = findViewById(R.id.img_confirm);
        imgInTransit = findViewById(R.id.img_in_transit);
        imgLoan = findViewById(R.id.img_loan);
        imgComplete = findViewById(R.id.img_complete);
        txtConfirm = findViewById(R.id.tv_confirm);
        txtInTransit = findViewById(R.id.tv_in_transit);
        txtLoan = findViewById(R.id.tv_loan);
        txtComplete = findViewById(R.id.tv_complete);
        viewLeft = findViewById(R.id.view_left);
        viewRight = findViewById(R.id.view_right);
        viewCenter = findViewById(R.id.view_center);
    }

    /**
     * Statuses fall into ranges: 0–2 mark the first step current, 3–9 the second, 10–15 the third,
     * and 16 marks all four done. -1 is cancelled and -2 is closed; any other value leaves the
     * view unchanged. Example: status 12 colours the left and center connectors, makes the confirm
     * and in-transit images hollow and the loan image solid, and highlights the loan label.
     */
    public void setOrderStatus(int status) {
        switch (status) {
            case 0:
            case 1:
            case 2:
                // First step current: no connector is coloured and only the confirm label is set
                // to the highlight colour.
                imgConfirm.setImageResource(R.drawable.shape_blue_round);
                imgInTransit.setImageResource(R.drawable.shape_grey_round);
                imgLoan.setImageResource(R.drawable.shape_grey_round);
                imgComplete.setImageResource(R.drawable.shape_grey_round);
                txtConfirm.setTextColor(Color.parseColor("#6A83FF"));
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                viewLeft.setBackgroundResource(R.color.color_3FF);
                imgConfirm.setImageResource(R.drawable.shape_blue_hollow_round);
                imgInTransit.setImageResource(R.drawable.shape_blue_round);
                imgLoan.setImageResource(R.drawable.shape_grey_round);
                imgComplete.setImageResource(R.drawable.shape_grey_round);
                txtConfirm.setTextColor(Color.parseColor("#333333"));
                txtInTransit.setTextColor(Color.parseColor("#6A83FF"));
                break;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                viewLeft.setBackgroundResource(R.color.color_3FF);
                viewCenter.setBackgroundResource(R.color.color_3FF);
                imgConfirm.setImageResource(R.drawable.shape_blue_hollow_round);
                imgInTransit.setImageResource(R.drawable.shape_blue_hollow_round);
                imgLoan.setImageResource(R.drawable.shape_blue_round);
                imgComplete.setImageResource(R.drawable.shape_grey_round);
                txtConfirm.setTextColor(Color.parseColor("#333333"));
                txtInTransit.setTextColor(Color.parseColor("#333333"));
                txtLoan.setTextColor(Color.parseColor("#6A83FF"));
                break;
            // Every step is drawn hollow and every label uses #333333, so no step keeps the
            // #6A83FF highlight.
            case 16:
                viewLeft.setBackgroundResource(R.color.color_3FF);
                viewCenter.setBackgroundResource(R.color.color_3FF);
                viewRight.setBackgroundResource(R.color.color_3FF);
                imgConfirm.setImageResource(R.drawable.shape_blue_hollow_round);
                imgInTransit.setImageResource(R.drawable.shape_blue_hollow_round);
                imgLoan.setImageResource(R.drawable.shape_blue_hollow_round);
                imgComplete.setImageResource(R.drawable.shape_blue_hollow_round);
                txtConfirm.setTextColor(Color.parseColor("#333333"));
                txtInTransit.setTextColor(Color.parseColor("#333333"));
                txtLoan.setTextColor(Color.parseColor("#333333"));
                txtComplete.setTextColor(Color.parseColor("#333333"));
                break;
            // Cancelled: showCancelled hides the outer steps and side connectors, leaving the two
            // middle steps with replaced labels, both drawn hollow.
            case -1:
                showCancelled();
                imgInTransit.setImageResource(R.drawable.shape_blue_hollow_round);
                imgLoan.setImageResource(R.drawable.shape_blue_hollow_round);
                break;
            // Closed: only the loan image and label stay visible. The center connector gets a
            // colour even though showClosed has hidden it.
            case -2:
                showClosed();
                viewCenter.setBackgroundResource(R.color.color_3FF);
                imgLoan.setImageResource(R.drawable.shape_blue_hollow_round);
                break;
        }
    }

    /**
     * Relabels the two middle steps with fixed text and hides the outer steps and both side
     * connectors. It changes only text and visibility, so the caller sets the images afterwards.
     */
    private void showCancelled() {
        txtInTransit.setText("商家确认");
        txtLoan.setText("订单取消");

        txtConfirm.setVisibility(GONE);
        imgConfirm.setVisibility(GONE);
        txtComplete.setVisibility(GONE);
        imgComplete.setVisibility(GONE);
        viewLeft.setVisibility(GONE);
        viewRight.setVisibility(GONE);
    }

    /**
     * Keeps only the loan step visible under fixed text and hides every other label, image and
     * connector.
     */
    private void showClosed() {//已关闭
        txtLoan.setText("订单关闭");

        txtConfirm.setVisibility(GONE);
        txtInTransit.setVisibility(GONE);
        imgInTransit.setVisibility(GONE);
        imgConfirm.setVisibility(GONE);
        txtComplete.setVisibility(GONE);
        imgComplete.setVisibility(GONE);
        viewLeft.setVisibility(GONE);
        viewRight.setVisibility(GONE);
        viewCenter.setVisibility(GONE);
    }

}
