/*
 * A decimal number field that trims input to at most two digits after the point and turns a lone
 * point into 0., with getMoneyText returning the text without a trailing point.
 */
package com.dorlevia.commonlibrary.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MoneyEditText extends AppCompatEditText {

    public static final String TAG = "MoneyEditText";

    /**
     * Set just before formatText rewrites the text so the change that rewrite causes is not
     * formatted again; afterTextChanged clears it after every change.
     */
    public boolean ignoreNextChange;

    public MoneyEditText(Context context) {
        this(context, null);
    }

    public MoneyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFocusable(true);
        setFocusableInTouchMode(true);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!ignoreNextChange) {
                    formatText();
                }
                ignoreNextChange = false;
            }
        });
    }

    /**
     * 小数点后最多保留两位，只输入"."时补0
     */
    private void formatText() {
        String str = getText().toString();

        if (TextUtils.isEmpty(str)) {
            return;
        }

        if (str.contains(".")) {
            int start = str.indexOf(".");
            int end = str.length() - 1;
            // end is the last index, so end - start counts characters after the first point; for
            // 12.345 it is 5 - 2 = 3, and only the last character is dropped, giving 12.34.
            if (end - start > 2) {
                str = str.substring(0, end);
                ignoreNextChange = true;
                setText(str);
                setSelection(str.length());
            }
        }

        if (str.toString().trim().substring(0).equals(".")) {
            // This rewrite leaves ignoreNextChange clear, so formatText runs again on 0., which
            // changes nothing; the cursor goes after the point.
            setText("0" + str);
            setSelection(2);
        }
    }

    /**
     * 返回去掉末尾小数点的文本
     */
    public String getMoneyText() {
        String toString = getText().toString();
        // Strips one trailing point, so 12. gives 12.
        if (toString.endsWith(".")) {
            toString = toString.substring(0,toString.length()-1);
        }
        return toString;
    }
}
