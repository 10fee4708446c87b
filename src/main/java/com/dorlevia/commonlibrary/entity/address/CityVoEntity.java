/*
 * Holds one city record as a plain mutable bean: an int code, full and short names, a selection
 * flag and a province code. Each value can be read or written either through its public field or
 * through its getter and setter, which touch only that field.
 */
package com.dorlevia.commonlibrary.entity.address;

public class CityVoEntity {

    public int cityCode;
    public String cityName;
    public boolean isSelect;
    public String cityShortName;
    /**
     * Has the same name and int type as ProvinceVoEntity.provinceCode; nothing here checks that a
     * matching province exists.
     */
    public int provinceCode;

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCityShortName() {
        return cityShortName;
    }

    public void setCityShortName(String cityShortName) {
        this.cityShortName = cityShortName;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }
}
