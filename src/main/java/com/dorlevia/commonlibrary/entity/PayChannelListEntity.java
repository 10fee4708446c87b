/*
 * Represents one selectable payment channel and makes it Parcelable, so it can be packed into an
 * Android Parcel. Only the code, id and name cross the parcel; the selection flag stays with the
 * local instance.
 */
package com.dorlevia.commonlibrary.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 付款方式
 */
public class PayChannelListEntity implements Parcelable {

    /**
     * channelCode : BALANCE
     * channelId : 0
     * channelName : 平台余额
     */

    public String channelCode;
    public int channelId;
    public String channelName;
    //是否选中（不参与序列化）
    public boolean isSelect;

    public String getChannelCode() {
        return channelCode;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the order code, id, name. createFromParcel must read them back in
        // exactly this order, because a Parcel stores raw values without names.
        dest.writeString(channelCode);
        dest.writeInt(channelId);
        dest.writeString(channelName);
    }

    public static final Creator<PayChannelListEntity> CREATOR = new Creator<PayChannelListEntity>() {
        @Override
        public PayChannelListEntity createFromParcel(Parcel in) {
            // isSelect is never read here, so every rebuilt entity starts unselected, even if the
            // one written was selected.
            PayChannelListEntity entity = new PayChannelListEntity();
            entity.setChannelCode(in.readString());
            entity.setChannelId(in.readInt());
            entity.setChannelName(in.readString());
            return entity;
        }

        @Override
        public PayChannelListEntity[] newArray(int size) {
            return new PayChannelListEntity[size];
        }
    };
}
