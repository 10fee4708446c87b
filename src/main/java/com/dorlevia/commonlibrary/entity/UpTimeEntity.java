/*
 * Holds a display string and an integer id, with no accessors.
 */
package com.dorlevia.commonlibrary.entity;

//限时购列表时间bean
public class UpTimeEntity {

    public String timeContent;
    public int uptimeId;

}
