/*
 * Holds an order looked up by order number: address parts, a count, prices, logistics details,
 * door-visit times, the user and a list of detail lines. Each detail line carries book data,
 * prices, a back status, check image and remark strings, and a list of RecyclePriceEntity values.
 * RecyclePriceEntity is the one type here that can be written to and read from an Android Parcel.
 * Most fields are public with no accessors; only a few address and time fields have getters and
 * setters.
 */
package com.dorlevia.commonlibrary.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailByOrderNoEntity {


    public String addrDetail;
    public String addressId;
    /**
     * Boxed Integer and Double fields can be null when a value is absent, unlike primitive fields,
     * which read 0, so unbox them only after a null check.
     */
    public Integer bookCount;
    public String cityName;
    /**
     * Fields typed Object accept any value assigned to them, so a reader must check the runtime
     * type before casting.
     */
    public Object completeTime;
    public String createTime;
    public String districtName;
    public String logisticsCompany;
    public String logisticsOrderNo;
    public String myjOrderNo;
    public String orderId;
    public String orderRemark;
    public Integer orderState;
    public Object orderStateStr;
    public Double orderPrePrice;
    public Double orderSumPrice;
    public String provinceName;
    public String recoveryOrderNo;
    public String sendUser;
    public String updoorEndTime;
    public String updoorStartTime;
    public Object updoor_time;
    public String userId;
    public String userPhone;
    public List<DetailsBean> details;

    public String getDistrictName() {
        return districtName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getUpdoorEndTime() {
        return updoorEndTime;
    }

    public String getUpdoorStartTime() {
        return updoorStartTime;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setUpdoorEndTime(String updoorEndTime) {
        this.updoorEndTime = updoorEndTime;
    }

    public void setUpdoorStartTime(String updoorStartTime) {
        this.updoorStartTime = updoorStartTime;
    }

    public static class RecyclePriceEntity implements Parcelable {
        /**
         * faceGrade : 1
         * faceGradeStr : 9成新
         * predictMoney : 200.0
         */

        public String faceGrade;
        public String faceGradeStr;
        public String predictMoney;

        public RecyclePriceEntity() {
        }

        /**
         * Reads the three strings in the same order writeToParcel writes them; changing either
         * order without the other swaps values between fields.
         */
        public void readFromParcel(Parcel src) {
            faceGrade = src.readString();
            faceGradeStr = src.readString();
            predictMoney = src.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(faceGrade);
            dest.writeString(faceGradeStr);
            dest.writeString(predictMoney);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds only strings and no special objects such as file
            // descriptors.
            return 0;
        }

        /**
         * Android looks this field up by name to rebuild instances from a Parcel, so it must stay
         * public static final and be named CREATOR.
         */
        public static final Creator<RecyclePriceEntity> CREATOR = new Creator<RecyclePriceEntity>() {

            @Override
            public RecyclePriceEntity[] newArray(int size) {
                return new RecyclePriceEntity[size];
            }

            @Override
            public RecyclePriceEntity createFromParcel(Parcel in) {
                return new RecyclePriceEntity(in);
            }
        };

        /**
         * Uses the same read order as readFromParcel, so both paths rebuild the fields alike.
         */
        public RecyclePriceEntity(Parcel in) {
            faceGrade = in.readString();
            faceGradeStr = in.readString();
            predictMoney = in.readString();
        }


    }

    public static class DetailsBean {

        public String author;
        public Integer backStatus;
        public Object binding;
        public String bookImgUrl;
        public String bookNo;
        public String bookSpuNo;
        public String bookTitle;
        public String failDesc;
        public Object failTime;
        public Object isSuit;
        public String orderDetailId;
        public Double originalPrice;
        public Double prePrice;
        public String recoverOrderNo;
        public ArrayList<RecyclePriceEntity> recyclePriceList;
        public Double sumPrice;

        public String checkImgList;
        public String checkRemarkList;

        public String getCheckImgList() {
            return checkImgList;
        }

        public String getCheckRemarkList() {
            return checkRemarkList;
        }

        /**
         * Returns "1" when backStatus is 2, 3 or 4 and "0" otherwise; for example, 3 gives "1" and
         * 5 gives "0". Each comparison unboxes backStatus, so it must not be null when this is
         * called.
         */
        public String isCheck() {
            if (backStatus == 2 || backStatus == 3 || backStatus == 4) {
                return 1 + "";
            }else{
                return "0";
            }
        }

        public void setCheckImgList(String checkImgList) {
            this.checkImgList = checkImgList;
        }

        public void setCheckRemarkList(String checkRemarkList) {
            this.checkRemarkList = checkRemarkList;
        }
    }
}
