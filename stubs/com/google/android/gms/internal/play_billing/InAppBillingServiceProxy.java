// Stand-in for Play Billing's proxy to the billing service: each call writes its arguments in order and reads
// back a bundle. The transaction codes are this stand-in's own; the raw consume call (code 5) is BillingTask's.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;

public final class InAppBillingServiceProxy extends BaseProxy implements IInAppBillingService {
    public InAppBillingServiceProxy(IBinder remote) {
        super(remote, "billing.BillingService");
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Acknowledges a purchase. */
    public Bundle acknowledgePurchaseExtraParams(String packageName, String purchaseToken, Bundle extraParams)
            throws RemoteException {
        return call(6, packageName, purchaseToken, extraParams);
    }

    /** Consumes a purchase. */
    public Bundle consumePurchaseExtraParams(String packageName, String purchaseToken, Bundle extraParams)
            throws RemoteException {
        return call(7, packageName, purchaseToken, extraParams);
    }

    public Bundle queryBundle(String packageName, String first, String second) throws RemoteException {
        return call(8, packageName, first, second);
    }

    /** Owned purchases of a type, one page from the continuation token on. */
    public Bundle getPurchases(String packageName, String productType, String continuationToken)
            throws RemoteException {
        return call(4, packageName, productType, continuationToken);
    }

    public Bundle getPurchasesExtraParams(int apiVersion, String packageName, String productType, String continuationToken, Bundle extraParams)
            throws RemoteException {
        return call(9, apiVersion, packageName, productType, continuationToken, extraParams);
    }

    /** Product details for the ids in the items bundle. */
    public Bundle getSkuDetailsExtraParams(int apiVersion, String packageName, String productType, Bundle items, Bundle extraParams)
            throws RemoteException {
        return call(10, apiVersion, packageName, productType, items, extraParams);
    }

    private Bundle call(int code, Object... arguments) throws RemoteException {
        Parcel data = obtainParcel();
        for (Object argument : arguments) {
            data.writeValue(argument);
        }
        Parcel reply = transact(code, data);
        try {
            return reply.readBundle(getClass().getClassLoader());
        } finally {
            reply.recycle();
        }
    }
}
