/*
 * Account balance holder that Android can pass between components as a Parcelable. writeToParcel
 * writes the seven fields in a fixed order, and both the Parcel constructor and readFromParcel
 * read them back in that same order, so adding or reordering a field means changing all three
 * places together. CREATOR is the hook the platform calls to rebuild an instance from a Parcel.
 */
package com.dorlevia.commonlibrary.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 个人的余额分红加入购物车中的实体
 */

public class UserAccountDetailEntity implements Parcelable {

    public String lastUpdateTime;
    public String nowBalance;
    /**
     * userAccountId is a boxed Integer, so it can be null, which writeValue supports and writeInt
     * would not.
     */
    public Integer userAccountId;
    public String userId;
    public String userTrueName;
    public String wxAccount;
    public String zfbAccount;

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the parcel layout that both readers below depend on.
        dest.writeString(this.lastUpdateTime);
        // writeValue stores a type tag before the value, so the reader must use readValue for
        // these three fields, not readString.
        dest.writeValue(this.nowBalance);
        dest.writeValue(this.userAccountId);
        dest.writeValue(this.userId);
        dest.writeString(this.userTrueName);
        dest.writeString(this.wxAccount);
        dest.writeString(this.zfbAccount);
    }

    /**
     * The no-argument constructor leaves every field null so an instance can be filled by
     * assignment or by readFromParcel.
     */
    public UserAccountDetailEntity() {
    }

    /**
     * Refills an existing instance from the same layout the Parcel constructor reads, overwriting
     * all seven fields.
     */
    public void readFromParcel(Parcel source) {
        this.lastUpdateTime = source.readString();
        this.nowBalance = (String) source.readValue(String.class.getClassLoader());
        this.userAccountId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.userId = (String) source.readValue(String.class.getClassLoader());
        this.userTrueName = source.readString();
        this.wxAccount = source.readString();
        this.zfbAccount = source.readString();
    }

    public UserAccountDetailEntity(Parcel in) {
        this.lastUpdateTime = in.readString();
        this.nowBalance = (String) in.readValue(String.class.getClassLoader());
        this.userAccountId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userId = (String) in.readValue(String.class.getClassLoader());
        this.userTrueName = in.readString();
        this.wxAccount = in.readString();
        this.zfbAccount = in.readString();
    }

    /**
     * createFromParcel hands the Parcel to the matching constructor, and newArray returns an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<UserAccountDetailEntity> CREATOR = new Parcelable.Creator<UserAccountDetailEntity>() {
        @Override
        public UserAccountDetailEntity createFromParcel(Parcel source) {
            return new UserAccountDetailEntity(source);
        }

        @Override
        public UserAccountDetailEntity[] newArray(int size) {
            return new UserAccountDetailEntity[size];
        }
    };
}
