package com.selroNex.sdk.Javabean;

public class UpdateInfo {

    public static String uid;//用户Id
    public static String roleId;//角色Id
    public static String serverId;// 服务器ID
    public static String level;//角色等级
    public static String actionType;//游戏内数值改变类型
    public static String changeNum;//变化值
    public static String kaChaNum;//转化的卡查数量


}
