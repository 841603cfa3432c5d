// Plain stand-in for Play Billing: the client connects, but nothing is bought here: purchases and
// products come back empty (unpaid).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
