package app.net.error;

import io.reactivex.rxjava3.core.Observable;
import g.a.a.c.o0;

public class SchedulerUtils {

    /**
     * 定义线程间切换的操作符
     * subscribeOn: 决定上游在哪个线程运行
     * observeOn: 决定下游在哪个线程消费数据
     */
    public static <T> o0<T, T> applySchedulers() {
        // A fresh o0 is built on each call and keeps no state between streams.
        return new o0<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(g.a.a.n.b.e()).observeOn(g.a.a.a.e.b.d());  // 切子线程  -> 回调线程
            }};
    }
}
