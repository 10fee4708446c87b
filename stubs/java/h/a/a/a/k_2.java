// Stands in for jp.wasabeef.glide.transformations.RoundedCornersTransformation under the obfuscated name the code constructs;
// b stands for its CornerType.
package h.a.a.a;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class k_2 extends RoundedCornersTransformation {
    public enum b { ALL, TOP }

    public k_2(int radius, int margin, b cornerType) { super(radius, margin, CornerType.valueOf(cornerType.name())); }
}
