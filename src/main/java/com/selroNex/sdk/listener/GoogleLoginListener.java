package com.selroNex.sdk.listener;

public interface GoogleLoginListener {
    void onSuccess(String openid, String id_token);

    void onFailed(String errorMassage);
}
