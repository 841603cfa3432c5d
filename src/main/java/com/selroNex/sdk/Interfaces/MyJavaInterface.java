package com.selroNex.sdk.Interfaces;

import android.app.Activity;
import android.content.Intent;

import com.selroNex.sdk.Javabean.SdkPayInfo;
import com.selroNex.sdk.listener.BaseListener;
import com.selroNex.sdk.listener.SDKInterfaceExitListener;
import com.selroNex.sdk.listener.SDKInterfaceInitListener;
import com.selroNex.sdk.listener.SDKInterfaceLogoutListener;
import com.selroNex.sdk.listener.SDKLoginListener;

public abstract class MyJavaInterface {

//******************************************************************************************************************SDK****************************************************************************************************************
    /********************************************************************************Android*******************************************************************************************/
    /**
     * SDK初始化
     *
     * @param activity    当前Activity
     * @param mListener 初始化回调
     */
    public void SDKInit(Activity activity, String gameId, String gameKey, String partner, SDKInterfaceInitListener mListener) {

    }

    /**
     * 调用登录
     *
     * @param activity     当前Activity
     * @param mListener 登录回调
     */
    public void SDKLogin(Activity activity, SDKLoginListener mListener) {

    }

    /**
     * 调用支付
     *
     * @param activity   当前Activity
     * @param payInfo    SdkPayInfo支付数据
     */
    public void SDKPay(Activity activity, SdkPayInfo payInfo, String gameRegion){

    }

    /**
     * 调用退出
     *
     * @param mListener SDKInterfaceExitListener退出回调
     * @param activity     当前Activity
     * @param userExitId      保留字段，未使用
     */
    public void SDKExit(SDKInterfaceExitListener mListener, Activity activity, String userExitId) {

    }

    /**
     * 退出登录
     *
     * @param mListener    退出登录回调
     * @param activity       当前Activity
     */
    public void SDKLogout(SDKInterfaceLogoutListener mListener, Activity activity, String userOutInfo) {

    }

    /**
     * 用户中心
     * @param activity    当前Activity
     * @param userCenterId 保留字段，未使用
     */
    public void SDKUserCenter(Activity activity, String userCenterId) {

    }

    /**
     * 角色进入游戏信息
     * @param activity  当前Activity
     * @param userEnterInfo 保留字段，未使用
     */
    public void SDKEnterGameInfo(Activity activity, String userEnterInfo) {

    }

    /**
     * 角色创建信息
     * @param activity  当前Activity
     * @param userEnterInfo 保留字段，未使用
     */
    public void SDKCreateRoleInfo(Activity activity, String userEnterInfo) {

    }

    public void SDKPay(Activity activity, String payData, String payExtra,String payTag) {

    }
    //******************************************************************************************************************SDK END****************************************************************************************************************

    /*******************************************************************Android 生命周期方法********************************************************************/


    /**
     * 活动周期onActivityResult
     *
     * @param requestCode   requestCode
     * @param resultCode    resultCode
     * @param data          Intent
     * @param mListener    回调
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, BaseListener mListener){
    }

    /**
     * 活动周期onNewIntent
     * @param activity 当前Activity
     */
    public void onNewIntent(Activity activity) {
    }


    /**
     * 活动周期onRestart
     */
    public void onRestart(Activity activity, String restartTag) {
    }

    /**
     * 活动周期onDestroy
     * @param activity
     */
    public void onDestroy(Activity activity){

    }

    /**
     * 活动周期onPause
     */
    public void onPause(Activity activity, String pauseTag) {

    }

    /**
     * 活动周期onResume
     */
    public void onResume(Activity activity, String resumeTag) {

    }
    /**
     * 活动周期OnStart
     * @param activity 当前Activity
     * @param onStartTag 保留字段，未使用
     */
    public void onStart(Activity activity, String onStartTag) {

    }
    /**
     * 活动周期onStop
     */
    public void onStop(Activity activity, String onStopTag) {

    }
}
