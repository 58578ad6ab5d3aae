// Stand-in for Google Mobile Ads' InitializationStatus: handed to the listener once initialisation completes.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
