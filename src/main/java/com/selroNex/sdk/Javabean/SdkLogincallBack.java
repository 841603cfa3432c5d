/*
 * Holds the current login result in static fields, so every instance sees the same values;
 * toString joins uid, username, gameSign and loginTime, each placed after a label from
 * StringFogUtil.decrypt.
 */
package com.selroNex.sdk.Javabean;

import com.selroNex.sdk.StringFogUtil;

public class SdkLogincallBack {

    public static String loginTime;
    public static String uid;
    public static String fbBind; //fb是否绑定
    public static String twitterBind;//twitter是否绑定
    public static String gameSign;//游戏sign
    public static String loginWay;//登录方式
    public static String username;//当前登陆用户名

    @Override
    public String toString() {
        // fbBind, twitterBind and loginWay are not part of this text, and a null field prints as
        // "null".
        return  
                StringFogUtil.decrypt("") + uid + '\'' +
                        StringFogUtil.decrypt("") + username + '\'' +
                        StringFogUtil.decrypt("") + gameSign + '\'' +
                        StringFogUtil.decrypt("") + loginTime + '\'' +
                        '}';
    }

}
