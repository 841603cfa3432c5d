/*
 * Payment callback that adds nothing to BaseListener's result-code-and-message success and failure
 * methods.
 */
package com.selroNex.sdk.listener;

public interface SDKPayListener extends BaseListener {
}
