/*
 * Hosts the bottom tab bar and swaps one fragment per tab inside a shared container. It also
 * checks for app updates and handles launches from push notifications. Tab fragments are created
 * by route the first time they are needed and kept in five fields. Each switch hides every
 * existing fragment, then adds or shows the chosen one, and the references are saved to and
 * restored from the instance state so a recreated activity reuses them. onRadioButtonSwitched
 * decides whether a tab may be checked, and onCheckedChanged then does the fragment swap. The
 * update presenter calls showUpdateDialog, and the dialog answers through onDownload and
 * onIgnoreVersion.
 */
package com.dorlevia.modulemain.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.entity.PushAliasEntity;
import com.dorlevia.commonlibrary.entity.VersionTipEntity;
import com.dorlevia.commonlibrary.entity.VersionVoEntity;
import com.dorlevia.commonlibrary.widget.ManualRadioGroup;
import com.dorlevia.commonlibrary.widget.NoScrollViewPagers;
import com.dorlevia.commonlibrary.widget.dialog.SpellGroupDialog;
import com.dorlevia.commonlibrary.widget.dialog.UpdateVersionDialog;
import com.dorlevia.modulemain.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.screenshot.ClickUtils;
import app.event.EventMessage;
import app.core.ActivityStack;
import app.core.SessionCache;
import common.support.UserPrefs;
import app.core.common.statusbar.StatusBarUtils;
import app.ui.ToastUtils2;
import app.update.UpdateContract;
import app.update.UpdatePresenterImpl;
import base.lib.utils.common.DeviceUtils;
import base.lib.utils.common.JsonUtils;
import com.lib.util.core.StringUtils;

import java.util.Map;

import org.json.JSONObject;

@Route(path = "/main/main")
public class MainActivity extends MVPBaseActivity<UpdateContract.UpdateView, UpdatePresenterImpl>
        implements UpdateContract.UpdateView, RadioGroup.OnCheckedChangeListener, ManualRadioGroup.OnChildRadioButtonClickedListener, UpdateVersionDialog.UpdateListener {

    /**
     * Keys read from the top level of the push payload in handlePushIntent, used to report that
     * the notification was opened.
     */
    public static final String KEY_ROM_TYPE = "rom_type";
    public static final String KEY_MSG_ID = "msg_id";

    /**
     * Bundle keys under which each tab fragment reference is saved and restored. Each key must
     * stay distinct, or one fragment would overwrite another.
     */
    public static final String KEY_FRAGMENT_HOME = "fg_a";
    public static final String KEY_FRAGMENT_CLASSIFY = "fg_b";
    public static final String KEY_FRAGMENT_FOUND = "fg_c";
    public static final String KEY_FRAGMENT_SHOPPING = "fg_d";
    public static final String KEY_FRAGMENT_MINE = "fg_e";

    /**
     * Taken when the activity is constructed. The same manager saves the fragment references in
     * onSaveInstanceState and restores them in initData.
     */
    public FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Each field is null until its tab is first shown. After that the same instance is hidden and
     * shown rather than created again.
     */
    public Fragment homeFragment, classifyFragment, foundFragment, shoppingFragment, mineFragment;

    @BindView(R.id.vp_main_content)
    public NoScrollViewPagers vpMainContent;
    @BindView(R.id.rb_tab_one)
    public RadioButton rbTabOne;
    @BindView(R.id.rb_tab_two)
    public RadioButton rbTabTwo;
    @BindView(R.id.rb_tab_three)
    public RadioButton rbTabThree;
    @BindView(R.id.rb_tab_four)
    public RadioButton rbTabFour;
    @BindView(R.id.rg_tab_bar)
    public ManualRadioGroup rgTabBar;
    /**
     * Time in milliseconds of the last back press that showed the exit prompt. Zero means no
     * prompt yet, so the first press always prompts.
     */
    public long lastBackPressTime = 0;
    public UpdateVersionDialog updateDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void initWidget() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On recreation the fragments already live in the manager, so only the references are
        // restored and no transaction runs. A key that was never saved leaves its field null, and
        // that tab is created later on demand.
        if (savedInstanceState != null) {
            homeFragment = fragmentManager.getFragment(savedInstanceState, KEY_FRAGMENT_HOME);
            classifyFragment = fragmentManager.getFragment(savedInstanceState, KEY_FRAGMENT_CLASSIFY);
            foundFragment = fragmentManager.getFragment(savedInstanceState, KEY_FRAGMENT_FOUND);
            shoppingFragment = fragmentManager.getFragment(savedInstanceState, KEY_FRAGMENT_SHOPPING);
            mineFragment = fragmentManager.getFragment(savedInstanceState, KEY_FRAGMENT_MINE);
        } else {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // On a fresh start homeFragment is still null here, so the home fragment is created
            // and added, making home the first page shown.
            if (StringUtils.isEmpty(homeFragment)) {
                homeFragment = createFragment("/home/home");
                fragmentTransaction.add(R.id.fl, homeFragment);
            } else {
                fragmentTransaction.show(homeFragment);
            }
            // Lets the commit proceed even after state has been saved; the cost is that this
            // change may be lost if the activity is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
        // Runs on both fresh and restored starts. The presenter replies through showUpdateDialog
        // when it has a version to offer.
        mPresenter.checkUpdate();
    }

    @Override
    public UpdatePresenterImpl createPresenter() {
        return new UpdatePresenterImpl();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.with(this).fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.color_FFF)
                .navigationBarColor(R.color.color_000)
                .init();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // super runs first so the fragment manager's own state is in the bundle. Only non-null
        // fragments are saved, which matches the null that initData gets back for missing keys.
        super.onSaveInstanceState(outState);
        if (homeFragment != null)
            fragmentManager.putFragment(outState, KEY_FRAGMENT_HOME, homeFragment);
        if (classifyFragment != null)
            fragmentManager.putFragment(outState, KEY_FRAGMENT_CLASSIFY, classifyFragment);
        if (foundFragment != null)
            fragmentManager.putFragment(outState, KEY_FRAGMENT_FOUND, foundFragment);
        if (shoppingFragment != null)
            fragmentManager.putFragment(outState, KEY_FRAGMENT_SHOPPING, shoppingFragment);
        if (mineFragment != null)
            fragmentManager.putFragment(outState, KEY_FRAGMENT_MINE, mineFragment);
    }

    @Override
    public void initListener() {
        // Both listeners are needed. The click listener decides whether a tab may be checked, and
        // the change listener swaps fragments once a check happens.
        rgTabBar.setOnChildRadioButtonClickedListener(this);
        rgTabBar.setOnCheckedChangeListener(this);
    }

    //region Show Fragment Page
    @SensorsDataInstrumented
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Every existing tab fragment is hidden first, so only the chosen one is visible after the
        // commit. For example, moving from tab one to tab three hides home, then adds found on the
        // first visit or shows it on later visits.
        hideAllFragments(fragmentTransaction);
        if (checkedId == R.id.rb_tab_one) {
            StatusBarUtils.with(MainActivity.this).fitsSystemWindows(false)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.color_FFF)
                    .navigationBarColor(R.color.color_000)
                    .init();
            //首页
            if (StringUtils.isEmpty(homeFragment)) {
                homeFragment = createFragment("/home/home");
                fragmentTransaction.add(R.id.fl, homeFragment);
            } else {
                fragmentTransaction.show(homeFragment);
            }

        } else if (checkedId == R.id.rb_tab_two) {
            StatusBarUtils.with(MainActivity.this).fitsSystemWindows(false)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.color_FFF)
                    .navigationBarColor(R.color.color_000)
                    .init();

            //分类
            if (StringUtils.isEmpty(classifyFragment)) {
                classifyFragment = createFragment("/classify/classify");
                fragmentTransaction.add(R.id.fl, classifyFragment);
            } else {
                fragmentTransaction.show(classifyFragment);
            }

        } else if (checkedId == R.id.rb_tab_three) {
            StatusBarUtils.with(MainActivity.this).fitsSystemWindows(false)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.color_FFF)
                    .navigationBarColor(R.color.color_000)
                    .init();

            //发现
            if (StringUtils.isEmpty(foundFragment)) {
                foundFragment = createFragment("/found/found");
                fragmentTransaction.add(R.id.fl, foundFragment);
            } else {
                fragmentTransaction.show(foundFragment);
            }

        } else if (checkedId == R.id.rb_tab_four) {
            StatusBarUtils.with(MainActivity.this).fitsSystemWindows(false)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.color_FFF)
                    .navigationBarColor(R.color.color_000)
                    .init();

            //购物车
            if (StringUtils.isEmpty(shoppingFragment)) {
                shoppingFragment = createFragment("/shopping/shopping");
                fragmentTransaction.add(R.id.fl, shoppingFragment);
            } else {
                fragmentTransaction.show(shoppingFragment);
            }

        } else if (checkedId == R.id.rb_tab_five) {
            // The fifth tab is the only one that turns off dark status bar icons; every other tab
            // sets them on.
            StatusBarUtils.with(MainActivity.this).fitsSystemWindows(false)
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color.color_FFF)
                    .navigationBarColor(R.color.color_000)
                    .init();
            //我的
            if (StringUtils.isEmpty(mineFragment)) {
                mineFragment = createFragment("/mine/mine");
                fragmentTransaction.add(R.id.fl, mineFragment);
            } else {
                fragmentTransaction.show(mineFragment);
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
        // Reports the tab change to the analytics helper after the transaction is committed.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @Override
    public void onCheckedRadioButtonClicked(RadioButton radioButton) {
    }

    @Override
    public void onRadioButtonChecked(RadioButton radioButton) {
    }

    /**
     * 点击拦截
     *
     * @param radioButton
     * @param previousRadioButton
     */
    @Override
    public void onRadioButtonSwitched(RadioButton radioButton, RadioButton previousRadioButton) {

        // The fourth and fifth tabs need a login token. Without one, the login screen opens if
        // ClickUtils allows the click, and the button is left unchecked, so the current tab and
        // fragment stay. Other tabs are checked at once, which triggers onCheckedChanged.
        if (radioButton.getId() == R.id.rb_tab_four || radioButton.getId() == R.id.rb_tab_five) {
            if (SessionCache.getInstance().hasToken()) {
                radioButton.setChecked(true);
            } else {
                if (ClickUtils.isClickAllowed()) {
                    navigateWithContext("/login/login/quick/login", getActivity());
                }
                radioButton.setChecked(false);
            }
        } else {
            radioButton.setChecked(true);
        }
    }

    /**
     * Hides only the fragments that were created; a tab that was never visited is skipped.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (StringUtils.isNotEmpty(homeFragment))
            transaction.hide(homeFragment);
        if (StringUtils.isNotEmpty(classifyFragment))
            transaction.hide(classifyFragment);
        if (StringUtils.isNotEmpty(foundFragment))
            transaction.hide(foundFragment);
        if (StringUtils.isNotEmpty(shoppingFragment))
            transaction.hide(shoppingFragment);
        if (StringUtils.isNotEmpty(mineFragment))
            transaction.hide(mineFragment);
    }

    private void showSpellGroupDialog() {
        new SpellGroupDialog(getContext(), null).show();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onEventBus(EventMessage eventMessage) {
        if (eventMessage.getAction() == "event_to_home_finish") {
            //切换到首页
            rbTabOne.setChecked(true);
            // Each event checks a tab button, which runs onCheckedChanged, and then closes the
            // activities above this one so the chosen tab is in view.
            ActivityStack.getInstance().finishAbove(MainActivity.class, false);
        } else if (eventMessage.getAction() == "event_to_classify") {
            //切换到分类
            rbTabTwo.setChecked(true);
            ActivityStack.getInstance().finishAbove(MainActivity.class, false);
        } else if (eventMessage.getAction() == "event_to_found") {
            //切换到发现
            rbTabThree.setChecked(true);
            ActivityStack.getInstance().finishAbove(MainActivity.class, false);
        } else if (eventMessage.getAction() == "event_to_shopping_cart") {
            //切换到购物车
            rbTabFour.setChecked(true);
            ActivityStack.getInstance().finishAbove(MainActivity.class, false);
        } else if (eventMessage.getAction().equals("event_login_success")) {
            //登录成功事件暂不处理
        }
    }

    //按返回键关闭app
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press, or any press more than 2000 ms after the last prompt, shows a
        // toast and records the time. A press within 2000 ms finishes the activity and ends the
        // process. For example, presses at 10000 and 11500 ms exit, while presses at 10000 and
        // 12500 ms only prompt again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils2.show(getContext(), "再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Push data is read only on a fresh start. A recreated activity still carries the same
        // intent, and reading it again would report the same open a second time.
        if (savedInstanceState == null) {
            handlePushIntent();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //先执行此onNewIntent，再执行onResume;在onRestoreInstanceState方法之后
        handlePushIntent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a result where both codes are 200 is forwarded, and it goes to the shopping tab
        // fragment.
        if (resultCode == 200 && requestCode == 200) {
            shoppingFragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void showUpdateDialog(VersionVoEntity updateEntity) {
        // The dialog is built and given the version before the type checks, even for type 4, which
        // returns without showing it.
        updateDialog = new UpdateVersionDialog(getContext(), "", "", this);
        updateDialog.setVersion(updateEntity);
        // updateType chooses the rule: 4 never shows, 3 shows unless the user skipped this
        // version, 2 shows at most once a day, and 1 always shows.
        if (updateEntity.getUpdateType() == 4) {
            return;
        }
        if (updateEntity.getUpdateType() == 3) {
            // Reads the skip record that onIgnoreVersion saved as JSON. For example, versionCode
            // 12 with a stored record of version 12 and skip set returns early, while a stored
            // record of version 11 shows the dialog.
            VersionTipEntity versionTip = JsonUtils.fromJson(UserPrefs.getInstance().getUpdateTip(), VersionTipEntity.class);
            if (StringUtils.isNotEmpty(versionTip)) {
                //已选择跳过该版本时不再提示
                if (updateEntity.getVersionCode() == versionTip.getVersion() && versionTip.isSkip()) {
                    return;
                }
            }
            updateDialog.show();
        }
        if (updateEntity.getUpdateType() == 2) {
            //看今天是否提醒过
            if (DeviceUtils.isToday(UserPrefs.getInstance().getUpdateDate())) {
                return;
            }
            updateDialog.show();
        }
        if (updateEntity.getUpdateType() == 1) {
            updateDialog.show();
        }
    }

    @Override
    public void onDownload(String url) {
        // Downloading is left to the presenter; the dialog only passes the URL.
        mPresenter.downloadApk(url);
    }

    @Override
    public void onIgnoreVersion(int netVersion, int type) {
        // Only types 3 and 2 store anything. Type 3 saves the version and a skip flag as JSON,
        // type 2 saves the current date, and any other type is ignored.
        if (type == 3) {
            //记录跳过的版本号，之后比较版本号看是否需要提示
            String s = JsonUtils.toJson(new VersionTipEntity(netVersion, true));
            UserPrefs.getInstance().setUpdateTip(s);
        } else if (type == 2) {
            //今天不再提示，记录今天的日期
            String updateCode = DeviceUtils.getNowString();
            UserPrefs.getInstance().setUpdateDate(updateCode);
        }
    }

    /**
     * 如果进来是JPush跳转，需要把JPush的消息打开上报上去
     */
    private void handlePushIntent() {
        // Any failure while reading, parsing or navigating is caught and printed, so a malformed
        // push payload does not crash the activity.
        try {
            if (getIntent() == null) {
                return;
            }
            String rowData = null;
            // The payload comes from the intent's data URI first. The JMessageExtra extra is used
            // only when the URI is missing or empty.
            if (getIntent().getData() != null) {
                rowData = getIntent().getData().toString();
            }
            if (TextUtils.isEmpty(rowData) && getIntent().getExtras() != null) {
                rowData = getIntent().getExtras().getString("JMessageExtra");
            }

            if (TextUtils.isEmpty(rowData)) {
                return;
            }
            String msg = "msg content is " + rowData;
            // The payload must be a JSON object. Its n_extras field holds the app-specific part,
            // which drives both the order-detail jump and the landing-page handling.
            JSONObject jsonObject = new JSONObject(rowData);
            String n_extras = jsonObject.optString("n_extras");
            PushAliasEntity pushAliasEntity = JsonUtils.fromJson(n_extras, PushAliasEntity.class);
            //推送逻辑
            if (StringUtils.isNotEmpty(pushAliasEntity)) {
                if (pushAliasEntity.isJump()) {
                    // The order detail opens only when the jump flag is set and the notice type is
                    // 1; the order number is passed under key_order_no.
                    if (pushAliasEntity.getNoticeType() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("key_order_no", pushAliasEntity.getOrderNo());
                        navigateWithBundle("/mine/mine/older/order/status/detail", bundle);
                    }
                }
            }
            // Runs whether or not the order jump happened, so a single push can open two screens.
            handleLandingData(n_extras);
            //上报极光数据
            jsonObject = new JSONObject(rowData);
            // The message id and ROM type come from the top level of the payload, not from
            // n_extras. The ROM type is narrowed to a byte for the report call.
            String messageID = jsonObject.optString(KEY_MSG_ID);
            byte rom = (byte) jsonObject.optInt(KEY_ROM_TYPE);
            //上报所需的messageID
            JPushInterface.reportNotificationOpened(this, messageID, rom);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理落地页内容
     */
    public void handleLandingData(Object rowData) {
        // Accepts either a JSON string or a Map. Null, any other type, or a missing or empty
        // sf_data leaves nothing to do.
        try {
            String sfData = null;

            if (rowData != null) {
                if (rowData instanceof String) {
                    sfData = new JSONObject((String) rowData).optString("sf_data");
                } else if (rowData instanceof Map) {
                    sfData = new JSONObject((Map) rowData).optString("sf_data");
                }
            }
            if (!TextUtils.isEmpty(sfData)) {
                JSONObject sfDataJson = new JSONObject(sfData);
                //根据 sf_landing_type 处理落地页
                if ("OPEN_APP".equals(sfDataJson.optString("sf_landing_type"))) {
                    navigateWithBundle("/main/main/splash", null);
                } else if ("LINK".equals(sfDataJson.optString("sf_landing_type"))) {
                    String linkUrl = sfDataJson.optString("sf_link_url");
                    //url 不为空时打开网页
                    if (!TextUtils.isEmpty(linkUrl)) {
                        String logString = "-- 请处理打开 URL --: " + linkUrl;
                        Bundle bundle = new Bundle();
                        bundle.putString("key_web_url", linkUrl);
                        navigateWithBundle("/main/main/web", bundle);
                    }
                } else if ("CUSTOMIZED".equals(sfDataJson.optString("sf_landing_type"))) {
                    //处理自定义消息要素
                    JSONObject customizedData = sfDataJson.optJSONObject("customized");
                    if (customizedData != null) {
                        String logString = "-- 请处理自定义消息--: " + customizedData;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
