/*
 * Pairs an integer version with a skip flag, both set through the only constructor.
 */
package com.dorlevia.commonlibrary.entity;

public class VersionTipEntity {

    public int version;
    /**
     * The false initialiser runs first, and the constructor then always overwrites it with its
     * argument.
     */
    public boolean skip = false;

    public VersionTipEntity(int version, boolean skip) {
        this.version = version;
        this.skip = skip;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isSkip() {
        return skip;
    }

    public void setSkip(boolean skip) {
        this.skip = skip;
    }
}
