// Stand-in for Google Mobile Ads' internal ad-load failure with its error code.
package com.google.android.gms.internal.ads;

public final class AdLoadException extends Exception {
    public final int errorCode;

    public AdLoadException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
