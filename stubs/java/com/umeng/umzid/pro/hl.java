// Stands in for com.blankj.utilcode.util.ObjectUtils under the repackaged name one file calls; hands on to the real library.
package com.umeng.umzid.pro;

import com.blankj.utilcode.util.ObjectUtils;

public final class hl {
    public static boolean y(Object o) { return ObjectUtils.isNotEmpty(o); }
}
