/*
 * Describes one stored consignee record: the recipient's name and mobile number, a three-level
 * region given as province, city and district code and name pairs, a detail address, a default
 * flag, and two integer ids. Every field is public and has a getter and setter, and no method
 * checks that a code matches its name. Because the ids are primitive ints, an unset id reads as
 * zero rather than null, so a zero id and a missing one look the same.
 */
package com.dorlevia.commonlibrary.entity;

public class StorageConsigneeVoEntity {

    /**
     * Each region level keeps its code and its display name as two independent strings.
     */
    public String cityCode;
    public String cityName;
    /**
     * consigneeId and storageId are separate keys; nothing here links one to the other.
     */
    public int consigneeId;
    public String consigneeName;
    /**
     * Exposed as isDefaulted, following JavaBean naming for a boolean property.
     */
    public boolean defaulted;
    public String detailAddress;
    public String districtCode;
    public String districtName;
    public String mobileNo;
    public String provinceCode;
    public String provinceName;
    public int storageId;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public int getConsigneeId() {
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

    public int getStorageId() {
        return storageId;
    }

    public boolean isDefaulted() {
        return defaulted;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setConsigneeId(int consigneeId) {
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

    public void setStorageId(int storageId) {
        this.storageId = storageId;
    }
}
