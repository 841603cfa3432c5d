package com.selroNex.sdk;

/**
 * The SDK's hidden strings pass through here. Nothing is decoded: each string comes back as it is
 * given.
 */
public class StringFogUtil {

    public static String decrypt(String value) {
        return value;
    }
}
