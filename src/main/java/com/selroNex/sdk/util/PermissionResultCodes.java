/*
 * Holds integer result and request codes shared across the SDK, plus a few static strings. Several
 * names share one value (1, -1, 0 and 2 each appear more than once), so a code alone cannot tell
 * which named constant produced it.
 */
package com.selroNex.sdk.util;

import com.selroNex.sdk.StringFogUtil;

public class PermissionResultCodes {
    public static final int ok = 1;
    public static final int minusOne = -1;
    public static final int one = 1;
    public static final int minusOneD = -1;
    public static final int errorMinus101 = -101;
    public static final int zero = 0;
    public static final int minusOneG = -1;
    public static final int zeroH = 0;
    public static final int minusOneI = -1;
    public static final int two = 2;
    public static final int oneK = 1;
    public static final int minusOneL = -1;
    public static final int oneM = 1;
    public static final int twoN = 2;
    public static final int three = 3;
    public static final int four = 4;
    public static final int seven = 7;
    public static final int five = 5;
    public static final int six = 6;
    public static final int oneT = 1;
    public static final int minusOneU = -1;
    /**
     * The 996 to 999 codes differ from one another and from every smaller code listed above.
     */
    public static final int tweetShareSuccess = 999;
    public static final int tweetShareFail = 998;
    public static final int facebookShareRequest = 997;
    public static final int tweetShareRequest = 996;
    /**
     * These fields are not final, so any code can reassign them; they start with values produced
     * by StringFogUtil.decrypt when the class loads.
     */
    public static String sdkVersion = StringFogUtil.decrypt("");
    public static String passwordKey = StringFogUtil.decrypt("");
    public static String defaultOrderUrl = StringFogUtil.decrypt("");
    public static String logTag = StringFogUtil.decrypt("");
}
