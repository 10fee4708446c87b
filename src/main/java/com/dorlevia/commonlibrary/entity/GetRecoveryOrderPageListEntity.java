/*
 * Carries one page of recovery orders and can be sent through an Android Parcel. The outer class
 * holds paging numbers, a total kept as a String, a has-next flag and a list of nested order
 * records. writeToParcel writes these in a fixed order, and both the Parcel constructor and
 * readFromParcel read them back in that same order, using the nested type's CREATOR for the list.
 * The nested order type follows the same pattern for its own fields and hands its details list to
 * another type's CREATOR. Any field that is added or reordered must change the writer and both
 * readers together.
 */
package com.dorlevia.commonlibrary.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GetRecoveryOrderPageListEntity implements Parcelable {

    /**
     * Used by the platform to rebuild instances: createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<GetRecoveryOrderPageListEntity> CREATOR = new Creator<GetRecoveryOrderPageListEntity>() {
        @Override
        public GetRecoveryOrderPageListEntity createFromParcel(Parcel in) {
            return new GetRecoveryOrderPageListEntity(in);
        }

        @Override
        public GetRecoveryOrderPageListEntity[] newArray(int size) {
            return new GetRecoveryOrderPageListEntity[size];
        }
    };

    /**
     * Boxed types let null survive a round trip: writeValue records a type tag, and readValue
     * returns null for a written null.
     */
    public Integer pageNum;
    public Integer pageSize;
    public String total;
    public Integer pages;
    public List<GetRecoveryOrderEntity> list;
    public Boolean hasNextPage;

    public GetRecoveryOrderPageListEntity() {
    }

    /**
     * Refills an existing instance from a Parcel. It reads the same six values in the same order
     * as the Parcel constructor and must stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        pageNum = (Integer) in.readValue(Integer.class.getClassLoader());
        pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        total = in.readString();
        pages = (Integer) in.readValue(Integer.class.getClassLoader());

        // Returns null when a null list was written; otherwise it builds each element through the
        // nested type's Parcel constructor.
        list = in.createTypedArrayList(GetRecoveryOrderEntity.CREATOR);
        hasNextPage = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(pageNum);
        parcel.writeValue(pageSize);
        parcel.writeString(total);
        parcel.writeValue(pages);
        parcel.writeTypedList(list);
        parcel.writeValue(hasNextPage);
    }

    public GetRecoveryOrderPageListEntity(Parcel in) {
        pageNum = (Integer) in.readValue(Integer.class.getClassLoader());
        pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        total = in.readString();
        pages = (Integer) in.readValue(Integer.class.getClassLoader());
        list = in.createTypedArrayList(GetRecoveryOrderEntity.CREATOR);
        hasNextPage = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * One recovery order. orderStateStr has accessors but is neither written nor read by the
     * parcel methods, so it is null on any instance created from a Parcel.
     */
    public static class GetRecoveryOrderEntity implements Parcelable {
        public String getOrderStateStr() {
            return orderStateStr;
        }

        public void setOrderStateStr(String orderStateStr) {
            this.orderStateStr = orderStateStr;
        }

        public String orderStateStr;

        public String orderId;
        public String recoveryOrderNo;
        public ArrayList<BackOrderDetailEntity.BackOrderDetailsBean> details;
        public String myjOrderNo;
        public Integer orderState;
        public String userId;
        public String addressId;
        public String createTime;
        public String completeTime;
        public Double orderPrePrice;
        public String logisticsCompany;
        public String logisticsOrderNo;
        public Double orderSumPrice;
        public String updoor_time;
        public String orderRemark;
        public Integer bookCount;

        /**
         * Reads sixteen values in the order writeToParcel writes them. Reading out of order would
         * shift every later field and could fail on the casts.
         */
        public void readFromParcel(Parcel in) {
            orderId = in.readString();
            recoveryOrderNo = in.readString();
            details = in.createTypedArrayList(BackOrderDetailEntity.BackOrderDetailsBean.CREATOR);
            myjOrderNo = in.readString();
            orderState = (Integer) in.readValue(Integer.class.getClassLoader());
            userId = in.readString();
            addressId = in.readString();
            createTime = in.readString();
            completeTime = in.readString();
            orderPrePrice = (Double) in.readValue(Double.class.getClassLoader());
            logisticsCompany = in.readString();
            logisticsOrderNo = in.readString();
            orderSumPrice = (Double) in.readValue(Double.class.getClassLoader());
            updoor_time = in.readString();
            orderRemark = in.readString();
            bookCount = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public GetRecoveryOrderEntity() {
        }


        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(orderId);
            parcel.writeString(recoveryOrderNo);
            // Each detail element writes itself through its own writeToParcel, and the matching
            // read relies on that type's CREATOR.
            parcel.writeTypedList(details);
            parcel.writeString(myjOrderNo);
            parcel.writeValue(orderState);
            parcel.writeString(userId);
            parcel.writeString(addressId);
            parcel.writeString(createTime);
            parcel.writeString(completeTime);
            parcel.writeValue(orderPrePrice);
            parcel.writeString(logisticsCompany);
            parcel.writeString(logisticsOrderNo);
            parcel.writeValue(orderSumPrice);
            parcel.writeString(updoor_time);
            parcel.writeString(orderRemark);
            parcel.writeValue(bookCount);
        }

        public GetRecoveryOrderEntity(Parcel in) {
            orderId = in.readString();
            recoveryOrderNo = in.readString();
            details = in.createTypedArrayList(BackOrderDetailEntity.BackOrderDetailsBean.CREATOR);
            myjOrderNo = in.readString();
            orderState = (Integer) in.readValue(Integer.class.getClassLoader());
            userId = in.readString();
            addressId = in.readString();
            createTime = in.readString();
            completeTime = in.readString();
            orderPrePrice = (Double) in.readValue(Double.class.getClassLoader());
            logisticsCompany = in.readString();
            logisticsOrderNo = in.readString();
            orderSumPrice = (Double) in.readValue(Double.class.getClassLoader());
            updoor_time = in.readString();
            orderRemark = in.readString();
            bookCount = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public static final Creator<GetRecoveryOrderEntity> CREATOR = new Creator<GetRecoveryOrderEntity>() {
            @Override
            public GetRecoveryOrderEntity createFromParcel(Parcel in) {
                return new GetRecoveryOrderEntity(in);
            }

            @Override
            public GetRecoveryOrderEntity[] newArray(int size) {
                return new GetRecoveryOrderEntity[size];
            }
        };

        /**
         * Zero means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Plain field holder with no parcel support and no accessors.
         */
        public static class DetailsEntity {
            public String orderDetailId;
            public String recoverOrderNo;
            public String bookNo;
            public String bookSpuNo;
            public Integer backStatus;
            public String bookImgUrl;
            public String bookTitle;
            public Object failDesc;
            public Object failTime;
        }

    }

    /**
     * Zero means the parcel holds no file descriptors, the same as the nested type.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
