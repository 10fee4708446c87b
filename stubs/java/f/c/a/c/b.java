// Stand-in for Android-PickerView (Bigkoo) com.bigkoo.pickerview.builder.TimePickerBuilder (obfuscated f.c.a.c.b).
// Members: l setDate, x setRangDate, s setLayoutRes, J setType, w setOutSideColor, b build; the text and wheel looks
// (k, r, t, C, B, d, n) are taken and dropped, as the stand-in's wheels are the framework's NumberPickers.
package f.c.a.c;

import android.content.Context;

import java.util.Calendar;

public class b {
    private final Context context;
    private final f.c.a.e.g_2 listener;
    private Calendar date, start, end;
    private int layoutRes, outsideColor = 0x60000000;
    private f.c.a.e.a customListener;
    private boolean[] type = {true, true, true, false, false, false};

    public b(Context context, f.c.a.e.g_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    public b l(Calendar date) {
        this.date = date;
        return this;
    }

    public b x(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public b s(int layoutRes, f.c.a.e.a customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public b J(boolean[] type) {
        this.type = type;
        return this;
    }

    public b k(int textSize) {
        return this;
    }

    public b r(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    public b t(float lineSpacingMultiplier) {
        return this;
    }

    public b C(int textColorOut) {
        return this;
    }

    public b B(int textColorCenter) {
        return this;
    }

    public b d(boolean centerLabel) {
        return this;
    }

    public b n(int dividerColor) {
        return this;
    }

    public b w(int outsideColor) {
        this.outsideColor = outsideColor;
        return this;
    }

    public f.c.a.g.b b() {
        return new f.c.a.g.b(context, listener, date, start, end, layoutRes, customListener, type, outsideColor);
    }
}
