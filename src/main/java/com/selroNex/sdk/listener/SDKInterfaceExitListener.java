/*
 * Callback pair for an exit request, reporting success or failure with a message.
 */
package com.selroNex.sdk.listener;

public interface SDKInterfaceExitListener {
    void exitSuccess(String message);
    void exitFail(String message);
}
