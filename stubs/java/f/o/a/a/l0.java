// Stands in for com.luck.picture.lib.PictureSelector under the obfuscated name and members the code calls; hands on to the real one.
package f.o.a.a;

import android.app.Activity;
import android.content.Intent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.List;

public final class l0 {
    private final PictureSelector selector;

    private l0(PictureSelector selector) { this.selector = selector; }

    public static l0 a(Activity activity) { return new l0(PictureSelector.create(activity)); }

    public static List<LocalMedia> i(Intent data) { return PictureSelector.obtainMultipleResult(data); }

    public k0 l(int chooseMode) { return new k0(selector.openGallery(chooseMode)); }
}
