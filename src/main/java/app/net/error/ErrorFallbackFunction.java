package app.net.error;

import g.a.a.c.i0;
import g.a.a.g.o;

/**
 * The raw throwable never passes through; i0.error always receives the ResponseEntity from
 * toApiException.
 */
public class ErrorFallbackFunction<T> implements o<Throwable, i0<T>> {

    @Override
    public i0<T> apply(Throwable throwable) {
        return i0.error(ErrorHandler.toApiException(throwable));
    }
}
