// Stand-in for Android-PickerView (Bigkoo) com.bigkoo.pickerview.listener.CustomListener (obfuscated f.c.a.e.a):
// wires the app's own top bar after it is inflated.
package f.c.a.e;

import android.view.View;

public interface a {
    /** customLayout */
    void a(View view);
}
