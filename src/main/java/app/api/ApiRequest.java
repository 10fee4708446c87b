package app.api;

import io.reactivex.rxjava3.disposables.DisposableContainer;

/**
 * A BaseRequest under the name the goods detail screen uses.
 */
public abstract class ApiRequest<T> extends BaseRequest<T> {

    public ApiRequest(DisposableContainer disposables) {
        super(disposables);
    }
}
