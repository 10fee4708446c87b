package common.support;

import com.dorlevia.commonlibrary.entity.UserVoEntity;

import app.core.SessionCache;

/**
 * Copies the profile the server returned into {@link UserPrefs}; a login's token (a profile read may
 * carry none) goes to {@link SessionCache}, which sends it with every request.
 */
public final class UserInfoSync {
    private UserInfoSync() {
    }

    public static void syncUserInfo(UserVoEntity user) {
        UserPrefs prefs = UserPrefs.getInstance();
        if (user.getToken() != null && !user.getToken().isEmpty()) {
            SessionCache.getInstance().setToken(user.getToken());
        }
        SessionCache.getInstance().setUserId(user.getUserId());
        prefs.setUuid(user.getUuid());
        prefs.setNickName(user.getNickName());
        prefs.setMobileNo(user.getMobileNo());
        prefs.setHeadImg(user.getHeadImgUrl());
        prefs.setSex(user.getSex());
        prefs.setBirthday(user.getBirthday());
    }
}
