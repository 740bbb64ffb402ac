/*
 * Eight fully opaque ARGB color ints, shared as a single interface constant array.
 */
package com.norlero.myperiod.tracker.appBase.utils;

public interface Colors {
    int[] colors = {0xFFD55400, 0xFF2B3E51, 0xFF00BD9C, 0xFF227FBB, 0xFF7F8C8D, 0xFFFFCC5C, 0xFFD55400, 0xFF1AAF5D};
}
