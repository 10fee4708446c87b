package app.net.error;

import g.a.a.g.g_2;

/**
 * 描述：统一异常处理
 */

public class ErrorConsumer<T extends Throwable> implements g_2<T> {

    public g_2<? super Throwable> delegate;

    public ErrorConsumer(g_2<? super Throwable> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void accept(T throwable) throws Throwable {
        // Forwards the throwable unchanged. A null delegate throws NullPointerException here.
        delegate.accept(throwable);
    }
}
