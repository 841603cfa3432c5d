package com.selroNex.sdk.Javabean;

public class ShareInfo {

    public static String andLink;//分享链接
    public static String dsp;//分享描述
    public static String uid;//用户Id
    public static String serverId;// 服务器ID
    public static String roleId;//角色Id
    public static String shareId;//分享Id


}
