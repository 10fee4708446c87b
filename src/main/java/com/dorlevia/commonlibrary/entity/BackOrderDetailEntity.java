/*
 * Describes one order record (ids, logistics numbers, times, status, address and detail lines) so
 * it can travel between Android components as a Parcelable. The outer type, its UserAddrBean
 * address and each BackOrderDetailsBean line write their fields to a Parcel in a fixed order. They
 * read them back in that same order, either through the Parcel constructor that CREATOR calls or
 * through readFromParcel on an existing object. The outer writeToParcel nests the address with
 * writeParcelable and the lines with writeList, so both inner types need their CREATOR for the
 * read side to rebuild them. Fields that no writeToParcel names are not carried across, and an
 * object built by CREATOR has them null.
 */
package com.dorlevia.commonlibrary.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Android requires the public static CREATOR field below on any Parcelable that it rebuilds from a
 * Parcel.
 */
public class BackOrderDetailEntity implements Parcelable {

    /**
     * backOrderDetails : [{"author":"faf66b78-3ba7-4780-93fb-ce16b4283f6d","backOrderNo":"1032d1bd-b8f6-4c3e-97df-5d0b95435229","bookNo":"40f4b669-65ef-4c7a-88de-14d69bffaee4","bookSpuNo":"be18e640-f85a-47d6-af47-7b68f8a6b6f5","bookTitle":"b69e5fb4-88e3-4607-afe1-381936473335","bookImgUrl":"b69e5fb4-88e3-4607-afe1-381936473335","failDesc" :49,"orderDetailId":10000,"prePrice":47.345982445259445}]
     * backOrderId : 012bc0c8-871a-4cab-920d-3bf690df349d
     * backOrderNo : e607ea1f-b768-495b-a540-aa8a916da848
     * createTime : 2017-09-07 13:20:34
     * logisticsCompany : 圆通
     * logisticsOrderNo : YTU8888888888
     * orderStatus : 2
     * recoveryOrderNo : 0262a236-5bf4-4bfc-80c8-2bced1b5174e
     * updateTime : 2017-10-17 16:20:09
     * userAddrId : 03d09d28-0d88-44ea-b39b-7a05d51c402f
     * userId : be53f69f-ab14-43fe-9526-284f9c459c62
     */

    public String backOrderId;
    public String userId;
    public String backOrderNo;
    public String recoveryOrderNo;
    public String logisticsOrderNo;
    public String createTime;
    public String updateTime;
    public String logisticsCompany;
    public String userAddrId;
    /**
     * The nested address is written with writeParcelable, which also records its class. Reading
     * therefore passes UserAddrBean's class loader so the matching CREATOR can be found.
     */
    public UserAddrBean userAddr;
    /**
     * This is a boxed Integer, so a missing status stays null instead of reading 0. writeValue and
     * readValue keep that null across a Parcel round trip.
     */
    public Integer orderStatus;
    public String sendUser;
    public String userPhone;
    public String addrDetail;
    public String cityName;
    /**
     * The detail lines are the last item written. They must also stay last in both read paths, or
     * every other field would be read from the wrong position.
     */
    public ArrayList<BackOrderDetailsBean> backOrderDetails;

    public String getDistrictName() {
        return districtName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /**
     * The province and district names have accessors but are not part of the Parcel layout:
     * neither is written or read. A copy made through CREATOR has both null, and readFromParcel
     * leaves the old values in place.
     */
    public String districtName;
    public String provinceName;

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Leaves every field null. Callers fill the public fields afterwards.
     */
    public BackOrderDetailEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any reorder or added field must
     * change writeToParcel, this constructor and readFromParcel together. For example,
     * writeToParcel puts backOrderId first and backOrderDetails last. Adding a string write after
     * userId without the matching read here would put that string into backOrderNo and shift every
     * later string by one.
     */
    public BackOrderDetailEntity(Parcel in) {
        backOrderId = in.readString();
        userId = in.readString();
        backOrderNo = in.readString();
        recoveryOrderNo = in.readString();
        logisticsOrderNo = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        logisticsCompany = in.readString();
        userAddrId = in.readString();
        userAddr = in.readParcelable(UserAddrBean.class.getClassLoader());
        // The cast is needed because readValue returns Object. A null written by writeValue comes
        // back as null, not 0.
        orderStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        sendUser = in.readString();
        userPhone = in.readString();
        addrDetail = in.readString();
        cityName = in.readString();
        // A fresh list is allocated because readList adds into the list it is given. Once reading
        // finishes, the field is non-null, and it is empty if the writer's list was empty.
        backOrderDetails = new ArrayList<BackOrderDetailsBean>();
        in.readList(backOrderDetails, BackOrderDetailsBean.class.getClassLoader());
    }

    /**
     * Parcel and the readParcelable and readList calls elsewhere use this to rebuild instances.
     * newArray only creates an array of the given size filled with nulls.
     */
    public static final Creator<BackOrderDetailEntity> CREATOR = new Creator<BackOrderDetailEntity>() {
        @Override
        public BackOrderDetailEntity createFromParcel(Parcel in) {
            return new BackOrderDetailEntity(in);
        }

        @Override
        public BackOrderDetailEntity[] newArray(int size) {
            return new BackOrderDetailEntity[size];
        }
    };

    /**
     * Refills an existing object with the same read order as the Parcel constructor. It overwrites
     * every parcelled field and replaces backOrderDetails with a new list, while districtName and
     * provinceName keep their current values.
     */
    public void readFromParcel(Parcel source) {
        backOrderId = source.readString();
        userId = source.readString();
        backOrderNo = source.readString();
        recoveryOrderNo = source.readString();
        logisticsOrderNo = source.readString();
        createTime = source.readString();
        updateTime = source.readString();
        logisticsCompany = source.readString();
        userAddrId = source.readString();
        userAddr = source.readParcelable(UserAddrBean.class.getClassLoader());
        orderStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        sendUser = source.readString();
        userPhone = source.readString();
        addrDetail = source.readString();
        cityName = source.readString();
        backOrderDetails = new ArrayList<BackOrderDetailsBean>();
        source.readList(this.backOrderDetails, BackOrderDetailsBean.class.getClassLoader());
    }

    /**
     * Returning 0 declares that the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order defines the Parcel layout shared with the Parcel constructor and
     * readFromParcel. The flags are passed on to writeParcelable so the nested address sees the
     * same write flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(backOrderId);
        dest.writeString(userId);
        dest.writeString(backOrderNo);
        dest.writeString(recoveryOrderNo);
        dest.writeString(logisticsOrderNo);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(logisticsCompany);
        dest.writeString(userAddrId);
        dest.writeParcelable(userAddr, flags);
        dest.writeValue(orderStatus);
        dest.writeString(sendUser);
        dest.writeString(userPhone);
        dest.writeString(addrDetail);
        dest.writeString(cityName);
        dest.writeList(backOrderDetails);
    }

    /**
     * The order's delivery address. It parcels all eighteen String fields in declaration order and
     * has no nested objects.
     */
    public static class UserAddrBean implements Parcelable {
        /**
         * consigneeId : 1c7417d3-c0fc-400d-be1a-71d4dd62f1d5
         * userId : ae6b4518-0a06-470b-90ce-d756aa2a1663
         * consigneeName : 收货人
         * provinceCode : 123
         * provinceName : 广东省
         * cityCode : 456
         * cityName : 广州市
         * districtCode : 678
         * districtName : 天河区
         * detailAddress : 房间号/门牌号/楼栋号/单元号
         * defaulted : 1
         * status : A
         * creatorId :
         * createdTime : 1507630040000
         * updatorId :
         * updatedTime : 1506494806000
         * id : 119
         */

        public String consigneeId;
        public String userId;
        public String consigneeName;
        public String mobileNo;
        public String provinceCode;
        public String provinceName;
        public String cityCode;
        public String cityName;
        public String districtCode;
        public String districtName;
        public String detailAddress;
        public String defaulted;
        public String status;
        public String creatorId;
        /**
         * Times, codes and the default marker are all kept as Strings, so nothing here parses them
         * into numbers or dates.
         */
        public String createdTime;
        public String updatorId;
        public String updatedTime;
        public String id;

        public UserAddrBean() {
        }

        /**
         * Each readString here matches one writeString in the same position in writeToParcel.
         * Adding a field means adding it at the same place in all three methods.
         */
        public UserAddrBean(Parcel in) {
            consigneeId = in.readString();
            userId = in.readString();
            consigneeName = in.readString();
            mobileNo = in.readString();
            provinceCode = in.readString();
            provinceName = in.readString();
            cityCode = in.readString();
            cityName = in.readString();
            districtCode = in.readString();
            districtName = in.readString();
            detailAddress = in.readString();
            defaulted = in.readString();
            status = in.readString();
            creatorId = in.readString();
            createdTime = in.readString();
            updatorId = in.readString();
            updatedTime = in.readString();
            id = in.readString();
        }

        public static final Creator<UserAddrBean> CREATOR = new Creator<UserAddrBean>() {
            @Override
            public UserAddrBean createFromParcel(Parcel in) {
                return new UserAddrBean(in);
            }

            @Override
            public UserAddrBean[] newArray(int size) {
                return new UserAddrBean[size];
            }
        };

        /**
         * Uses the same read order as the Parcel constructor. It overwrites all eighteen fields of
         * an existing address.
         */
        public void readFromParcel(Parcel source) {
            consigneeId = source.readString();
            userId = source.readString();
            consigneeName = source.readString();
            mobileNo = source.readString();
            provinceCode = source.readString();
            provinceName = source.readString();
            cityCode = source.readString();
            cityName = source.readString();
            districtCode = source.readString();
            districtName = source.readString();
            detailAddress = source.readString();
            defaulted = source.readString();
            status = source.readString();
            creatorId = source.readString();
            createdTime = source.readString();
            updatorId = source.readString();
            updatedTime = source.readString();
            id = source.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order must stay identical to both read paths above, since a Parcel stores no field
         * names.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(consigneeId);
            dest.writeString(userId);
            dest.writeString(consigneeName);
            dest.writeString(mobileNo);
            dest.writeString(provinceCode);
            dest.writeString(provinceName);
            dest.writeString(cityCode);
            dest.writeString(cityName);
            dest.writeString(districtCode);
            dest.writeString(districtName);
            dest.writeString(detailAddress);
            dest.writeString(defaulted);
            dest.writeString(status);
            dest.writeString(creatorId);
            dest.writeString(createdTime);
            dest.writeString(updatorId);
            dest.writeString(updatedTime);
            dest.writeString(id);
        }

    }

    /**
     * One detail line of the order. Only eight fields take part in parceling: seven Strings from
     * orderDetailId through failDesc, then prePrice as a boxed Double. bookCount, backStatus,
     * checkRemarkList, checkImgList and author are never written, so a copy made through CREATOR
     * has them null.
     */
    public static class BackOrderDetailsBean implements Parcelable{
        /**
         * author : faf66b78-3ba7-4780-93fb-ce16b4283f6d
         * backOrderNo : 1032d1bd-b8f6-4c3e-97df-5d0b95435229
         * bookNo : 40f4b669-65ef-4c7a-88de-14d69bffaee4
         * bookSpuNo : be18e640-f85a-47d6-af47-7b68f8a6b6f5
         * bookTitle : b69e5fb4-88e3-4607-afe1-381936473335
         * bookImgUrl : b69e5fb4-88e3-4607-afe1-381936473335
         * failDesc : 49
         * orderDetailId : 10000
         * prePrice : 47.345982445259445
         */

        public String orderDetailId;
        public String backOrderNo;
        public String bookNo;
        public String bookSpuNo;
        public String bookTitle;
        public String bookImgUrl;
        public String failDesc;
        /**
         * The price is boxed so a missing price stays null. It is written with writeValue so that
         * the null survives a Parcel round trip.
         */
        public Double prePrice;

        public String getBookCount() {
            return bookCount;
        }


        public String bookCount;
        public String backStatus;
        public String checkRemarkList;
        public String checkImgList;
        public String author;

        public BackOrderDetailsBean() {
        }

        /**
         * Builds a line from title, image, price and author only, leaving all ids null. Of these
         * four values, author is not parcelled, so it is lost when the line passes through a
         * Parcel.
         */
        public BackOrderDetailsBean(String bookTitle, String bookImgUrl, Double prePrice,String author) {
            this.bookTitle = bookTitle;
            this.bookImgUrl = bookImgUrl;
            this.prePrice = prePrice;
            this.author = author;
        }

        public BackOrderDetailsBean(Parcel in) {
            orderDetailId = in.readString();
            backOrderNo = in.readString();
            bookNo = in.readString();
            bookSpuNo = in.readString();
            bookTitle = in.readString();
            bookImgUrl = in.readString();
            failDesc = in.readString();
            // The cast is needed because readValue returns Object. A written null price comes back
            // as null.
            prePrice = (Double) in.readValue(Double.class.getClassLoader());
        }

        public static final Creator<BackOrderDetailsBean> CREATOR = new Creator<BackOrderDetailsBean>() {
            @Override
            public BackOrderDetailsBean createFromParcel(Parcel in) {
                return new BackOrderDetailsBean(in);
            }

            @Override
            public BackOrderDetailsBean[] newArray(int size) {
                return new BackOrderDetailsBean[size];
            }
        };

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getBackStatus() {
            return backStatus;
        }

        public String getCheckRemarkList() {
            return checkRemarkList;
        }

        public String getCheckImgList() {
            return checkImgList;
        }

        public void setBackStatus(String backStatus) {
            this.backStatus = backStatus;
        }

        public void setCheckRemarkList(String checkRemarkList) {
            this.checkRemarkList = checkRemarkList;
        }

        public void setCheckImgList(String checkImgList) {
            this.checkImgList = checkImgList;
        }

        public void setBookCount(String bookCount) {
            this.bookCount = bookCount;
        }

        /**
         * Same order as the Parcel constructor. The five fields outside the Parcel layout keep
         * whatever they held before the call.
         */
        public void readFromParcel(Parcel source) {
            orderDetailId = source.readString();
            backOrderNo = source.readString();
            bookNo = source.readString();
            bookSpuNo = source.readString();
            bookTitle = source.readString();
            bookImgUrl = source.readString();
            failDesc = source.readString();
            prePrice = (Double) source.readValue(Double.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes seven Strings and then the price, and the two read paths rely on exactly this
         * sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(orderDetailId);
            dest.writeString(backOrderNo);
            dest.writeString(bookNo);
            dest.writeString(bookSpuNo);
            dest.writeString(bookTitle);
            dest.writeString(bookImgUrl);
            dest.writeString(failDesc);
            dest.writeValue(prePrice);
        }

        /**
         * A price holder with three Strings, nested in the line type. It is parcelled in
         * declaration order, but it offers only the Parcel constructor for reading and has no
         * no-arg constructor, so every instance starts from either three values or a Parcel.
         */
        public static class RecyclePriceEntity implements Parcelable {
           public String faceGrade;
           public String faceGradeStr;
           public String predictMoney;

            public RecyclePriceEntity(String faceGrade, String faceGradeStr, String predictMoney) {
                this.faceGrade = faceGrade;
                this.faceGradeStr = faceGradeStr;
                this.predictMoney = predictMoney;
            }

            /**
             * Reads the three strings in the order writeToParcel writes them: faceGrade,
             * faceGradeStr, predictMoney.
             */
            public RecyclePriceEntity(Parcel in) {
                faceGrade = in.readString();
                faceGradeStr = in.readString();
                predictMoney = in.readString();
            }

            public static final Creator<RecyclePriceEntity> CREATOR = new Creator<RecyclePriceEntity>() {
                @Override
                public RecyclePriceEntity createFromParcel(Parcel in) {
                    return new RecyclePriceEntity(in);
                }

                @Override
                public RecyclePriceEntity[] newArray(int size) {
                    return new RecyclePriceEntity[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(faceGrade);
                dest.writeString(faceGradeStr);
                dest.writeString(predictMoney);
            }

        }
    }

}
