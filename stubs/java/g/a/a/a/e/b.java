// Stands in for io.reactivex.rxjava3.android.schedulers.AndroidSchedulers under the obfuscated name the code calls; hands on to RxAndroid.
package g.a.a.a.e;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class b {
    public static Scheduler d() { return AndroidSchedulers.mainThread(); }
}
