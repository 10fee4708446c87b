// Stands in for com.bumptech.glide.request.RequestListener under the obfuscated name the code implements.
package f.e.a.t;

import com.bumptech.glide.request.RequestListener;

public interface g_2<R> extends RequestListener<R> {
}
