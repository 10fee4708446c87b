/*
 * Title bar that inflates a shared header layout into itself once XML inflation finishes. It
 * exposes the back image, right image, title, left text and two right texts through public fields,
 * plus pass-through setters for text, images, colours and click listeners. Child references are
 * set only in onFinishInflate, so the setters work only on an instance inflated from XML, and only
 * after that callback.
 */
package com.dorlevia.commonlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorlevia.commonlibrary.R;

/**
 * PublicTitleView
 * 通用标题栏
 */
public class PublicTitleView extends LinearLayout {

    public AppCompatTextView txtTitle,txtLeft;
    public View rootView;
    public AppCompatImageView imgBack;
    public AppCompatTextView txtRight;
    public AppCompatTextView txtRightTwo;
    public AppCompatImageView imgRight;
    /**
     * Context saved by both constructors and used to obtain the inflater.
     */
    public Context context;
    public AppCompatImageView getImgRight() {
        return imgRight;
    }

    public PublicTitleView(Context context) {
        super(context);
        this.context = context;
    }

    public PublicTitleView(Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);
        this.context = context;
    }

    /**
     * Adds the header layout's children after any XML children of this LinearLayout. With a root
     * given, inflate returns that root, so rootView is this view itself.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_header_public_title,this);
        imgBack = rootView.findViewById(R.id.img_back);
        imgRight = rootView.findViewById(R.id.img_right);
        txtTitle = rootView.findViewById(R.id.txt_title);
        txtRight = rootView.findViewById(R.id.txt_right);
        txtRightTwo = rootView.findViewById(R.id.txt_right_two);
        txtLeft=rootView.findViewById(R.id.txt_left);
    }

    public void setImgBack(int resId) {
        imgBack.setImageResource(resId);
    }

    public void setImgRight(int resId) {
        imgRight.setImageResource(resId);
    }

    /**
     * The int overload takes a string resource id, not a number to display.
     */
    public void setTxtTitle(int title) {
        txtTitle.setText(title);
    }

    /**
     * resId is a colour resource, resolved through Resources.getColor.
     */
    public void setTxtColorTitle(int resId){
        txtTitle.setTextColor(getResources().getColor(resId));
    }

    public void setTxtTitle(String title) {
        txtTitle.setText(title);
    }

    public void setTxtRight(String str) {
        txtRight.setText(str);
    }

    public void setTxtRightTwo(String str) {
        txtRightTwo.setText(str);
    }
    public void setTxtRightColor(int resId){
        txtRight.setTextColor(getResources().getColor(resId));
    }

    /**
     * String-resource overload of setTxtRight.
     */
    public void setTxtRight(int resId) {
        txtRight.setText(resId);
    }

    public void setTxtLeft(String title) {
        txtLeft.setText(title);
    }
    public void setTxtLeftListener(OnClickListener listener) {
        txtLeft.setOnClickListener(listener);
    }

    public void setImgListener(OnClickListener listener) {
        imgBack.setOnClickListener(listener);
    }

    public void setImgRightListener(OnClickListener listener) {
        imgRight.setOnClickListener(listener);
    }

    public void setTxtRightListener(OnClickListener listener) {
        txtRight.setOnClickListener(listener);
    }

    public void setTxtRightTwoListener(OnClickListener listener) {
        txtRightTwo.setOnClickListener(listener);
    }

    public void setTxtLeft(int resId) {
        txtLeft.setText(resId);
    }

}
