/*
 * Consignee address record that serves as a multi-type list item and can go through Java
 * serialization. It mirrors the address fields of ConsigneeParamEntity, adds a consignee id and a
 * select flag, and reports its view type from the Type field.
 */
package com.dorlevia.commonlibrary.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ConsigneeVoEntity implements Serializable,MultiItemEntity {

    public String cityCode;
    public String cityName;
    public String consigneeId;
    public String consigneeName;
    public String detailAddress;
    public String districtCode;
    public String districtName;
    public String mobileNo;
    public String provinceCode;
    public String provinceName;

    /**
     * userId is a String here, unlike the long in ConsigneeParamEntity.
     */
    public String userId;
    public boolean defaulted;
    /**
     * select starts false and has its own getter and setter; nothing in this class ties it to
     * defaulted.
     */
    public boolean select;
    /**
     * Type has no setter, so it must be written directly; until then it is 0, which is what
     * getItemType() returns.
     */
    public int Type;

    public String getUserId() {
        return userId;
    }

    /**
     * Two distinct int values, 1 and 2, that callers can compare against.
     */
    public static final int CLICK_DEFAULT = 1;
    public static final int CLICK_SELECT = 2;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getConsigneeId() {
        return consigneeId;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public boolean isDefaulted() {
        return defaulted;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setConsigneeId(String consigneeId) {
        this.consigneeId = consigneeId;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setDefaulted(boolean defaulted) {
        this.defaulted = defaulted;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * A multi-type adapter from the adapter library imported above calls this for each item to
     * pick its layout, so items with different Type values are shown with different views.
     */
    @Override
    public int getItemType() {
        return Type;
    }

}
