// Stand-in for Play Billing's PendingPurchasesParams: whether pending purchases are enabled for one-time products and prepaid plans.
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    public final boolean oneTimeProductsEnabled;
    public final boolean prepaidPlansEnabled;

    public PendingPurchasesParams(boolean oneTimeProductsEnabled, boolean prepaidPlansEnabled) {
        this.oneTimeProductsEnabled = oneTimeProductsEnabled;
        this.prepaidPlansEnabled = prepaidPlansEnabled;
    }
}
