package com.dorlevia.commonlibrary.utils;

/**
 * The recycling page's name for MoneyUtils.
 */
public class PriceUtils extends MoneyUtils {
}
