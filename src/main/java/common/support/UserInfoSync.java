package common.support;

import com.dorlevia.commonlibrary.entity.UserVoEntity;

/**
 * Copies the profile the server returned into {@link UserPrefs}.
 */
public final class UserInfoSync {
    private UserInfoSync() {
    }

    public static void syncUserInfo(UserVoEntity user) {
        UserPrefs prefs = UserPrefs.getInstance();
        prefs.setUserId(user.getUserId());
        prefs.setUuid(user.getUuid());
        prefs.setNickName(user.getNickName());
        prefs.setMobileNo(user.getMobileNo());
        prefs.setHeadImg(user.getHeadImgUrl());
    }
}
