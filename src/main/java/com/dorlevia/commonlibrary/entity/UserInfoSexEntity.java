/*
 * Holds a single integer sex value with a getter and setter.
 */
package com.dorlevia.commonlibrary.entity;

public class UserInfoSexEntity {

    public int sex;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

}
