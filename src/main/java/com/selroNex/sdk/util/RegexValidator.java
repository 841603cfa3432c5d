package com.selroNex.sdk.util;

import com.selroNex.sdk.StringFogUtil;

import java.util.regex.Pattern;

/**
 * 正则验证
 */
public class RegexValidator {
    private static final String patternC = StringFogUtil.decrypt("");
    private static final String patternD = StringFogUtil.decrypt("");
    private static final String patternE = StringFogUtil.decrypt("");
    private static final String patternF = StringFogUtil.decrypt("");
    public static final String emailPattern = StringFogUtil.decrypt("");
    public static final String patternH = StringFogUtil.decrypt("");
    public static final String patternI = StringFogUtil.decrypt("");
    public static final String patternJ = StringFogUtil.decrypt("");
    public static final String patternK = StringFogUtil.decrypt("");
    public static final String passwordPattern = StringFogUtil.decrypt("");
    public static final String patternB = StringFogUtil.decrypt("");



    /**
     * @param input 待验证字符串
     * @return 返回验证后的结果
     */
    public static boolean matchesPatternH(String input){
        return Pattern.matches(patternH,input);
    }

    /**
     * @param input 待验证字符串
     * @return 返回验证后的结果
     */
    public static boolean isValidEmail(String input){
        return Pattern.matches(emailPattern,input);
    }

    /**
     * @param input 待验证字符串
     * @return 返回验证后的结果
     */
    public static boolean matchesPatternI(String input){
        return Pattern.matches(patternI, input);
    }
    /**
     * @param input 待验证字符串
     * @return 返回验证后的结果
     */
    public static boolean matchesPatternK(String input){
        return Pattern.matches(patternK, input);
    }

    /**
     * @param input 待验证字符串
     * @return 返回验证后的结果
     */
    public static boolean matchesPatternF(String input){
        return Pattern.matches(patternF, input);
    }

    /**
     * @param input 待验证字符串
     * @return 返回验证后的结果
     */
    public static boolean isValidPassword(String input){
        return Pattern.matches(passwordPattern, input);
    }

    /**
     * @param input 待验证字符串
     * @return 返回验证后的结果
     */
    public static boolean matchesPatternJ(String input){
        return Pattern.matches(patternJ, input);
    }

    /**
     * 与 isValidPassword 使用同一个正则
     * @param input 待验证字符串
     * @return 返回验证后的结果
     */
    public static boolean matchesPatternAlt(String input){
        return Pattern.matches(passwordPattern, input);
    }
}
