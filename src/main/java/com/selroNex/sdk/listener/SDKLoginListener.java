package com.selroNex.sdk.listener;

import com.selroNex.sdk.Javabean.SdkLogincallBack;

/**
 * 登录监听接口
 */
public interface SDKLoginListener {
    /**
     *  登录成功回调
     * @param loginState 状态码
     * @param sdkLogincallBack 登录信息
     */
    void onSuccess(int loginState, SdkLogincallBack sdkLogincallBack);
    void onFail(int loginState, String failMessage);
}
