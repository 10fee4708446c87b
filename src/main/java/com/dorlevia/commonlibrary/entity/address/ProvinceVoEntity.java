/*
 * Holds one province record as a plain mutable bean: an int code, full and short names and a
 * selection flag. Each value can be used through its public field or through accessors that do
 * nothing beyond reading or assigning it.
 */
package com.dorlevia.commonlibrary.entity.address;

public class ProvinceVoEntity {

    public int provinceCode;
    public String provinceName;
    public String provinceShortName;
    /**
     * Defaults to false until setSelect or a direct field write changes it.
     */
    public boolean isSelect;

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceShortName() {
        return provinceShortName;
    }

    public void setProvinceShortName(String provinceShortName) {
        this.provinceShortName = provinceShortName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
