/*
 * Input record for a consignee address: a name and mobile number, province, city and district each
 * as a code plus a name, a detail line, a default flag and a long user id. Accessors read and
 * write the public fields directly with no validation.
 */
package com.dorlevia.commonlibrary.entity;

public class ConsigneeParamEntity {

    /**
     * Each region level keeps its code and its name in separate fields; nothing here keeps the two
     * in agreement, so set both together.
     */
    public String cityCode;
    public String cityName;
    public String consigneeName;
    /**
     * defaulted starts false and is read through isDefaulted().
     */
    public boolean defaulted;
    public String detailAddress;
    public String districtCode;
    public String districtName;
    public String mobileNo;
    public String provinceCode;
    public String provinceName;
    /**
     * userId is a long here, while ConsigneeVoEntity holds its userId as a String, so moving a
     * value between the two needs a conversion.
     */
    public long userId;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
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

    public long getUserId() {
        return userId;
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

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
