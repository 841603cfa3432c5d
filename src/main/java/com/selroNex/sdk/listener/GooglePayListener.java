package com.selroNex.sdk.listener;

public interface GooglePayListener {
    void onSuccess(String successMassage);

    void onFailed(String errorMassage);

    void onCancel(String cancelMassage);
}
