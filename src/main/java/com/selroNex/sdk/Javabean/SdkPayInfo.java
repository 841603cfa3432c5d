/*
 * Stores the fields of one payment request as static strings shared by every instance, and
 * toString prints them in a fixed order.
 */
package com.selroNex.sdk.Javabean;

import com.selroNex.sdk.StringFogUtil;

public class SdkPayInfo {

    //用户ID
    public static String uid;
    //商品ID
    public static String productId;
    //服务器ID
    public static String serverId;
    //部门ID
    public static String shopId;
    //角色ID
    public static String roleId;
    //角色等级
    public static String level;
    //自定义信息
    public static String extra;
    //金额
    public static String amount;

    @Override
    public String toString() {
        // The order is productId, serverId, uid, shopId, roleId, level, amount, extra; each value
        // follows a StringFogUtil.decrypt label and is closed by a quote.
        return  
                StringFogUtil.decrypt("") + productId + '\'' +
                        StringFogUtil.decrypt("") + serverId + '\'' +
                        StringFogUtil.decrypt("") + uid + '\'' +
                        StringFogUtil.decrypt("") + shopId + '\'' +
                        StringFogUtil.decrypt("") + roleId + '\'' +
                        StringFogUtil.decrypt("") + level + '\'' +
                        StringFogUtil.decrypt("") + amount + '\'' +
                        StringFogUtil.decrypt("") + extra + '\'' +
                        '}';
    }
}
