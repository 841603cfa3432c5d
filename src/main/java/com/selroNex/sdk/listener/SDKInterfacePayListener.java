/*
 * Callback pair for a payment, reporting success or failure with a message.
 */
package com.selroNex.sdk.listener;

public interface SDKInterfacePayListener {
    void paySuccess(String message);
    void payFail(String message);
}
