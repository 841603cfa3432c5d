package com.selroNex.sdk.listener;

/**
 * 基本返回监听接口类
 */
public interface BaseListener {
    /**
     * 成功回调
     * @param resultCode 结果码
     * @param resultMessage 回调信息
     */
    void onSuccess(int resultCode, String resultMessage);

    /**
     * 失败回调
     * @param resultCode 结果码
     * @param resultMessage 回调信息
     */
    void onFail(int resultCode, String resultMessage);


}
