// Stands in for com.blankj.utilcode.util.DeviceUtils under the obfuscated name the code calls; hands on to the real library.
package f.d.a.c;

import com.blankj.utilcode.util.DeviceUtils;

public final class y {
    public static String o() { return DeviceUtils.getUniqueDeviceId(); }
}
