package com.dorlevia.commonlibrary.entity;

/** Alipay order string handed to the Alipay SDK. */
public class AilPayEntity {
    public String body;
    public String getBody() { return body; }
}
