/*
 * Callback pair for sharing, reporting success or failure with a message.
 */
package com.selroNex.sdk.listener;

public interface SDKInterfaceShareListener {
    void shareSuccess(String message);
    void shareFail(String message);
}
