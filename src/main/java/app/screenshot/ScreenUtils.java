package app.screenshot;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dorlevia.commonlibrary.base.BaseApplication;

import java.lang.reflect.Field;

//屏幕分辨率工具类

public final class ScreenUtils {

    /**
     * Cached height in px. 0 means not yet read.
     */
    public static int statusBarHeight;

    /**
     * 获取应用程序 Context.
     *
     * @return 应用程序上下文
     */
    public static Context getAppContext() {
        return BaseApplication.getInstance();
    }

    /**
     * Convert dp unit to px.
     *
     * @param dp value in dp.
     * @return value in px.
     */
    public static int dpToPx(float dp) {
        // The cast truncates: 10 dp at density 2.75 is 27.5, which gives 27.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getAppContext().getResources().getDisplayMetrics()));
    }

    public static int dpToPxInt(int dp) {
        return dpToPx((float) dp);
    }

    /**
     * Returns the screen height in pixel.
     *
     * @return screen height in pixel
     */
    public static int getScreenHeight() {
        return getAppContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Returns the screen size in pixel.
     *
     * @return screen size in pixel ([0]: width, [1]: height).
     */
    public static int[] getScreenSize() {
        int width = getAppContext().getResources().getDisplayMetrics().widthPixels;
        int height = getAppContext().getResources().getDisplayMetrics().heightPixels;
        return new int[]{width, height};
    }

    /**
     * Returns the screen width in pixel.
     *
     * @return screen width in pixel
     */
    public static int getScreenWidth() {
        return getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns the status bar height in pixel.
     *
     * @return status bar height in pixel.
     */
    public static int getStatusBarHeight() {
        // Reads the system dimen by reflection once. Any failure, or a 0 result, falls back to 25
        // dp, which is 75 px at density 3.
        if (statusBarHeight == 0) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                // field.get needs an object argument, but the field is static, so the instance
                // value is ignored.
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                int statusId = (Integer) field.get(o);
                statusBarHeight = getAppContext().getResources().getDimensionPixelSize(statusId);
            } catch (Exception e) {
                
                e.printStackTrace();
            }
        }
        if (statusBarHeight == 0) {
            // 25dp by default
            statusBarHeight = ScreenUtils.dpToPxInt(25);
        }
        return statusBarHeight;
    }

    /**
     * 获取app版本号
     */
    public static int getAppVersionCode(Context context) {
        if (null != context) {
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // Returns 0 when the context is null or the package is not found.
                return pi.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return 0;
    }

    /**
     * Convert px unit to dp.
     *
     * @param px value in px.
     * @return value in dp.
     */
    public static int pxToDp(int px) {
        DisplayMetrics metrics = getAppContext().getResources().getDisplayMetrics();
        // Adding 0.5 rounds positive values to the nearest whole number: 101 px at density 3 is
        // 33.67, which gives 34. dpToPx truncates instead.
        return (int) (px / metrics.density + 0.5f);
    }

    /**
     * Convert sp unit to px.
     *
     * @param sp value in sp.
     * @return value in px.
     */
    public static int spToPx(float sp) {
        // sp also follows the user's font scale, so the result changes with system text size.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getAppContext().getResources().getDisplayMetrics()));
    }

    public static int spToPxInt(int sp) {
        return spToPx((float) sp);
    }


    /**
     * 设置图片并着色
     *
     * @param context
     * @param resId   资源id
     * @param color   着色颜色
     * @param view    图片控件
     */
    public static void setImageWithTint(Context context, int resId, int color, ImageView view) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // The wrapped drawable is tinted through DrawableCompat. color must be a color resource
        // id, because it goes through ContextCompat.getColor.
        Drawable drawableWrap = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawableWrap, ContextCompat.getColor(context, color));
        view.setImageDrawable(drawableWrap);
    }
}
