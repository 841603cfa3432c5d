/*
 * Callback pair for logout, reporting success or failure with a message.
 */
package com.selroNex.sdk.listener;

public interface SDKInterfaceLogoutListener {
    void logoutSuccess(String message);
    void logoutFail(String message);
}
