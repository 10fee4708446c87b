// Stands in for com.bumptech.glide.load.resource.bitmap.CenterCrop under the obfuscated name the code constructs.
package f.e.a.p.r.d;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class l_2 extends CenterCrop {
}
