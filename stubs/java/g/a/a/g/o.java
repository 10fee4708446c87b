// Stands in for io.reactivex.rxjava3.functions.Function under the obfuscated name the code implements.
package g.a.a.g;

import io.reactivex.rxjava3.functions.Function;

public interface o<T, R> extends Function<T, R> {
}
