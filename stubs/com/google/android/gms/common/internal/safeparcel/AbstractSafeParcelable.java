// Stand-in for Google Play services' safe-parcelable base: the data holders passed between a client and its service.
package com.google.android.gms.common.internal.safeparcel;

public abstract class AbstractSafeParcelable {
}
