package com.dorlevia.commonlibrary.entity;

/**
 * desc:属性Key
 */

public class AttrKeyEntity {
}
