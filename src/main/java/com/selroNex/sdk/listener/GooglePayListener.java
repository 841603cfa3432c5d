/*
 * Receives one of three Google payment outcomes, each carrying a message string.
 */
package com.selroNex.sdk.listener;

public interface GooglePayListener {
    void onSuccess(String successMessage);

    void onFailed(String errorMessage);

    void onCancel(String cancelMessage);
}
