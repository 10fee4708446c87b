// Stands in for jp.wasabeef.glide.transformations.CropCircleTransformation under the obfuscated name the code constructs.
package h.a.a.a;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class e_2 extends CropCircleTransformation {
}
