// Stands in for io.reactivex.rxjava3.functions.Consumer under the obfuscated name the code implements.
package g.a.a.g;

import io.reactivex.rxjava3.functions.Consumer;

public interface g_2<T> extends Consumer<T> {
}
