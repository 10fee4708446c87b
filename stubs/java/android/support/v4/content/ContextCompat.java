// Stand-in for the old support library's android.support.v4.content.ContextCompat, which refresh-layout-kernel 2.0.5
// calls (getColor): androidx's ContextCompat, whose static methods it inherits.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
}
