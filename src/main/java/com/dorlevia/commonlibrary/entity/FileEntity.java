/*
 * Mutable pair of an integer file type and a URL, both public and exposed through unchecked
 * getters and setters.
 */
package com.dorlevia.commonlibrary.entity;

public class FileEntity {

    public int fileType;
    public String url;

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
