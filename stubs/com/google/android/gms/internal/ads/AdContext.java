// Stand-in for Google Mobile Ads' internal ad context: the transaction and response an ad is built from.
package com.google.android.gms.internal.ads;

public final class AdContext {
    public final AdTransaction transaction;
    public final AdResponse response;
    public final Object extra;

    public AdContext(AdTransaction transaction, AdResponse response, Object extra) {
        this.transaction = transaction;
        this.response = response;
        this.extra = extra;
    }
}
