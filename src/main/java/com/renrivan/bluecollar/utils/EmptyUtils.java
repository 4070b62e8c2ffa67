/*
 * Decides whether any object counts as empty by testing its runtime type in turn. Text made only
 * of whitespace counts as empty, and any type not listed counts as not empty.
 */
package com.renrivan.bluecollar.utils;

import android.util.SparseArray;

import java.util.Collection;
import java.util.Map;

/**
 * 判空工具
 */
public class EmptyUtils {

    /**
     * null、空白字符串、空集合/Map/数组/SparseArray 为空；其它对象不为空
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            // Trimming means "  " is empty while " a " is not.
            return obj.toString().trim().length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        if (obj instanceof SparseArray) {
            return ((SparseArray) obj).size() == 0;
        }
        if (obj.getClass().isArray()) {
            // Reflection covers primitive arrays too, so new int[0] is empty.
            return java.lang.reflect.Array.getLength(obj) == 0;
        }
        return false;
    }
}
