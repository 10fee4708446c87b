package jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/** Runs the app under Robolectric against the stand-in backend; helpers act and look as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    @Before
    public void startBackend() {
        StandInServer.start();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // ARouter starts once per JVM and keeps that test's application; a route opened without a
        // context starts from it, so it gets this test's application
        try {
            java.lang.reflect.Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            router.setAccessible(true);
            router.set(null, RuntimeEnvironment.getApplication());
            // the session lives in statics (SessionCache, UserPrefs' preferences of an earlier test): each test starts logged out
            app.core.SessionCache.getInstance().reset();
            java.lang.reflect.Field prefs = common.support.UserPrefs.class.getDeclaredField("instance");
            prefs.setAccessible(true);
            prefs.set(null, null);
            // the double-tap guard keeps the wall-clock time of an earlier test's tap
            app.screenshot.ClickUtils.lastClickTime = 0;
            // ButterKnife enables clicks again through a post, which a failed test's looper drops
            java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopBackend() {
        StandInServer.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Starts the screen of an intent as Android would: create, start, resume, visible. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the app opened last (by route or intent), started. */
    public static <T extends Activity> T next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen was opened");
        }
        return open(intent);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** A finger tap on the middle of a laid-out view, sent from the window's root as a touch. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void type(TextView view, String text) {
        view.setText(text);
        idle();
    }

    /** The texts a user sees in a view tree, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The text of the latest toast, also when it shows its text in a view of its own (utilcode's ToastUtils). */
    public static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (ShadowToast.getTextOfLatestToast() == null && toast != null && toast.getView() != null) {
            List<String> shown = texts(toast.getView());
            return shown.isEmpty() ? null : shown.get(0);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The fragment shown in a container of a screen. */
    public static Fragment fragmentIn(FragmentActivity activity, int containerId) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /** Prints what a screen shows (the start command reads this). */
    public static void show(String screen, List<String> texts) {
        System.out.println("[" + screen + "] " + String.join(" | ", texts));
    }

    /** Hands the result a finished screen set back to the screen that opened it for a result. */
    public static void returnResult(Activity caller, Activity finished) {
        org.robolectric.shadows.ShadowActivity s = shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), s.getResultCode(), s.getResultIntent());
        idle();
    }

    /** Signs the seeded user in through the backend and stores the session as the login screens do. */
    public static void login(String password) {
        com.dorlevia.commonlibrary.entity.AccountPwdParamEntity p = new com.dorlevia.commonlibrary.entity.AccountPwdParamEntity();
        p.setAccount("13800000001");
        p.setPassword(password);
        common.support.UserInfoSync.syncUserInfo(app.api.ApiHolder.getApi()
                .loginByPassword(app.http.util.RequestBodyUtils.toJsonBody(p)).blockingFirst().getData());
        com.dorlevia.commonlibrary.base.BaseApplication.getInstance().initSdks2();
        app.screenshot.ClickUtils.lastClickTime = 0;
    }

    /** Taps a screen's "add photo" and hands back one picked photo, as the gallery would. */
    public static void pickPhoto(Activity screen, View add) {
        click(add);
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        com.luck.picture.lib.entity.LocalMedia photo = new com.luck.picture.lib.entity.LocalMedia();
        photo.setCompressPath("/sdcard/DCIM/photo.jpg");
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new ArrayList<>(java.util.Collections.singletonList(photo))));
        idle();
    }

    public static void login() {
        login("abc12345");
    }
}
