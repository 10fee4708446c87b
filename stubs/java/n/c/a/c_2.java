// Stands in for org.greenrobot.eventbus.EventBus under the obfuscated name the code calls; hands on to the real default bus.
package n.c.a;

import org.greenrobot.eventbus.EventBus;

public final class c_2 {
    private static final c_2 DEFAULT = new c_2();

    public static c_2 f() { return DEFAULT; }

    public void v(Object subscriber) { EventBus.getDefault().register(subscriber); }

    public void A(Object subscriber) { EventBus.getDefault().unregister(subscriber); }

    public void q(Object event) { EventBus.getDefault().post(event); }
}
