/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.dorlevia.commonlibrary.entity;

public class CouponCountEntity {
}
