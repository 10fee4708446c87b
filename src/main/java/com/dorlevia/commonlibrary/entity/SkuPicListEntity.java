/*
 * Holds one sku picture entry: an integer file type, a main-picture flag and the picture URL, each
 * readable and writable by field or accessor.
 */
package com.dorlevia.commonlibrary.entity;

public class SkuPicListEntity {

    public int fileType;
    public boolean main;
    public String picUrl;

    public int getFileType() {
        return fileType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    /**
     * The is-prefix getter matches JavaBean naming for a boolean property.
     */
    public boolean isMain() {
        return main;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setMain(boolean main) {
        this.main = main;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

}
