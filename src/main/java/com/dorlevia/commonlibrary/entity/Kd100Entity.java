/*
 * Holds three public fields, an int status plus body and error strings, with no accessors.
 */
package com.dorlevia.commonlibrary.entity;

public class Kd100Entity {

    public int status;
    public String body;
    public String error;

}
