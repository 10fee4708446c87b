// Stands in for com.permissionx.guolindev.PermissionX under the obfuscated name the code calls; hands on to the real library.
package f.r.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;

public final class c_2 {
    public static PermissionMediator a(Fragment fragment) { return PermissionX.init(fragment); }

    public static PermissionMediator b(FragmentActivity activity) { return PermissionX.init(activity); }
}
