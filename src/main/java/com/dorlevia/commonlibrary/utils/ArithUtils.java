package com.dorlevia.commonlibrary.utils;

/**
 * The order pages' name for MoneyUtils.
 */
public class ArithUtils extends MoneyUtils {
}
