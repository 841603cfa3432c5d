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
    public static final int code999 = 999;
    public static final int code998 = 998;
    public static final int code997 = 997;
    public static final int code996 = 996;
    public static String stringZ = StringFogUtil.decrypt("");
    public static String stringA = StringFogUtil.decrypt("");
    public static String stringB = StringFogUtil.decrypt("");
    public static String stringC = StringFogUtil.decrypt("");
}
