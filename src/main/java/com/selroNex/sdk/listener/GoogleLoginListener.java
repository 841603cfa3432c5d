/*
 * Receives a Google sign-in result: an openid and ID token, or an error message.
 */
package com.selroNex.sdk.listener;

public interface GoogleLoginListener {
    void onSuccess(String openid, String idToken);

    void onFailed(String errorMessage);
}
