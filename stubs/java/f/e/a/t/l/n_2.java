// Stands in for com.bumptech.glide.request.target.SimpleTarget under the obfuscated name the code subclasses.
package f.e.a.t.l;

import com.bumptech.glide.request.target.SimpleTarget;

public abstract class n_2<Z> extends SimpleTarget<Z> {
}
