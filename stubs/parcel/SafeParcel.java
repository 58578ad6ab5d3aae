// Stand-in for Google Play services' safe-parcelable base: the data holders passed between a client and its service.
package parcel;

public abstract class SafeParcel {
}
