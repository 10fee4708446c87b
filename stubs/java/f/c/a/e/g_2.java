// Stand-in for Android-PickerView (Bigkoo) com.bigkoo.pickerview.listener.OnTimeSelectListener (obfuscated f.c.a.e.g_2).
package f.c.a.e;

import android.view.View;

import java.util.Date;

public interface g_2 {
    /** onTimeSelect */
    void a(Date date, View view);
}
