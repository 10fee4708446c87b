package com.lib.util.core;

import java.util.Collection;
import java.util.Map;

/**
 * Emptiness checks for any value: null is empty, and so are a blank-length text, an empty collection
 * or map; anything else that is not null counts as present.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotEmpty(Object value) {
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() > 0;
        }
        if (value instanceof Collection) {
            return !((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return !((Map<?, ?>) value).isEmpty();
        }
        return value != null;
    }

    public static boolean isEmpty(Object value) {
        return !isNotEmpty(value);
    }

    public static boolean isValid(Object value) {
        return isNotEmpty(value);
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }
}
