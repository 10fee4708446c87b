// Stands in for io.reactivex.rxjava3.schedulers.Schedulers under the obfuscated name the code calls; hands on to the real library.
package g.a.a.n;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class b {
    public static Scheduler e() { return Schedulers.io(); }
}
