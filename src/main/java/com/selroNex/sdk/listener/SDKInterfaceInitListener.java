/*
 * Callback pair for initialization, reporting success or failure with a message.
 */
package com.selroNex.sdk.listener;

public interface SDKInterfaceInitListener {
    void initSuccess(String message);
    void initFail(String message);
}
