package common.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlevia.commonlibrary.base.BaseApplication;

/**
 * The app's stored settings and signed-in user's profile, kept in one SharedPreferences file.
 * Every getter reads the store, so a value written anywhere is seen everywhere at once.
 */
public final class UserPrefs {
    private static UserPrefs instance;
    private final SharedPreferences prefs;

    private UserPrefs(Context context) {
        prefs = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized UserPrefs getInstance() {
        if (instance == null) {
            instance = new UserPrefs(BaseApplication.getInstance());
        }
        return instance;
    }

    private void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    /** True until the user has agreed to the privacy terms (the agreement dialog is shown while true). */
    public boolean isFirst() {
        return prefs.getBoolean("is_first", true);
    }

    public void setFirst(boolean first) {
        put("is_first", first);
    }

    /** True on the first call only (or the first after {@link #clear()}): the guide pages are shown once. */
    public boolean isFirstStart() {
        boolean first = prefs.getBoolean("first_start", true);
        if (first) {
            put("first_start", false);
        }
        return first;
    }

    public String getToken() {
        return prefs.getString("token", null);
    }

    public void setToken(String token) {
        put("token", token);
    }

    public long getUserId() {
        return prefs.getLong("user_id", 0L);
    }

    public void setUserId(long userId) {
        put("user_id", userId);
    }

    public String getUuid() {
        return prefs.getString("uuid", "");
    }

    public void setUuid(String uuid) {
        put("uuid", uuid);
    }

    public String getNickName() {
        return prefs.getString("nick_name", "");
    }

    public void setNickName(String nickName) {
        put("nick_name", nickName);
    }

    public String getHeadImg() {
        return prefs.getString("head_img", "");
    }

    public void setHeadImg(String headImg) {
        put("head_img", headImg);
    }

    public String getMobileNo() {
        return prefs.getString("mobile_no", "");
    }

    public void setMobileNo(String mobileNo) {
        put("mobile_no", mobileNo);
    }

    /** Birthday as epoch milliseconds in text, or empty. */
    public String getBirthday() {
        return prefs.getString("birthday", "");
    }

    public void setBirthday(String birthday) {
        put("birthday", birthday == null ? "" : birthday);
    }

    /** 1 male, 2 female, 0 not set. */
    public int getSex() {
        return prefs.getInt("sex", 0);
    }

    public void setSex(int sex) {
        put("sex", sex);
    }

    public boolean isNewUser() {
        return prefs.getBoolean("new_user", false);
    }

    public int getNewWelfare() {
        return prefs.getInt("new_welfare", 0);
    }

    public boolean isQuestionnaireDone() {
        return prefs.getBoolean("questionnaire_done", false);
    }

    public void setQuestionnaireDone(boolean done) {
        put("questionnaire_done", done);
    }

    /** Whether the server offers a newer app version. */
    public boolean isUpdate() {
        return prefs.getBoolean("update", false);
    }

    public void setUpdate(boolean update) {
        put("update", update);
    }

    /** Day on which the user chose "not today" for the update prompt. */
    public String getUpdateDate() {
        return prefs.getString("update_date", "");
    }

    public void setUpdateDate(String date) {
        put("update_date", date);
    }

    /** JSON of the version the user chose to skip. */
    public String getUpdateTip() {
        return prefs.getString("update_tip", "");
    }

    public void setUpdateTip(String tip) {
        put("update_tip", tip);
    }

    /** Values are read from the store on every call, so there is nothing held in memory to reload. */
    public void refreshUserInfo() {
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
