/*
 * Holds the SDK's default source value, passed once through StringFogUtil.decrypt.
 */
package com.selroNex.sdk.util;

import com.selroNex.sdk.StringFogUtil;

public class SdkConstants {
    public static final String DEFAULT_SOURCE = StringFogUtil.decrypt("");
}
