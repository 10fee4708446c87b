// Stands in for com.chad.library.adapter.base.provider.BaseItemProvider under the obfuscated name the code extends;
// the real adapter's calls reach the subclass's obfuscated overrides.
package f.f.a.c.a.w;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class a<T> extends BaseItemProvider<T> {
    public abstract void c(BaseViewHolder helper, T item);

    public abstract int j();

    public abstract int k();

    @Override
    public final void convert(BaseViewHolder helper, T item) { c(helper, item); }

    @Override
    public final int getItemViewType() { return j(); }

    @Override
    public final int getLayoutId() { return k(); }
}
