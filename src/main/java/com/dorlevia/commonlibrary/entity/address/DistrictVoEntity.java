/*
 * Holds one district record as a plain mutable bean: an int code, full and short names, a
 * selection flag and a city code. Every value is reachable both through its public field and
 * through a getter and setter that only read or assign it.
 */
package com.dorlevia.commonlibrary.entity.address;

public class DistrictVoEntity {

    public int districtCode;
    public String districtName;
    public boolean isSelect;
    public String districtShortName;
    /**
     * Has the same name and int type as CityVoEntity.cityCode; no check ties it to an existing
     * city.
     */
    public int cityCode;

    public int getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(int districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getDistrictShortName() {
        return districtShortName;
    }

    public void setDistrictShortName(String districtShortName) {
        this.districtShortName = districtShortName;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }
}
