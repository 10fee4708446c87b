// Stands in for io.reactivex.rxjava3.disposables.CompositeDisposable (a final class) under the obfuscated name the code
// constructs; every call hands on to a real CompositeDisposable.
package g.a.a.d;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

public final class d_2 implements Disposable, DisposableContainer {
    private final CompositeDisposable composite = new CompositeDisposable();

    @Override
    public boolean add(Disposable d) { return composite.add(d); }

    @Override
    public boolean remove(Disposable d) { return composite.remove(d); }

    @Override
    public boolean delete(Disposable d) { return composite.delete(d); }

    public void clear() { composite.clear(); }

    @Override
    public void dispose() { composite.dispose(); }

    @Override
    public boolean isDisposed() { return composite.isDisposed(); }
}
