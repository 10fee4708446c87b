// Stands in for io.reactivex.rxjava3.core.ObservableTransformer under the obfuscated name the code implements.
package g.a.a.c;

import io.reactivex.rxjava3.core.ObservableTransformer;

public interface o0<Upstream, Downstream> extends ObservableTransformer<Upstream, Downstream> {
}
