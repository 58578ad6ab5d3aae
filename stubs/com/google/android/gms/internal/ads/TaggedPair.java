// Stand-in for a Google Mobile Ads internal holder of two values kept under a kind; providerOf pairs a provider's
// value with the kind it is kept under.
package com.google.android.gms.internal.ads;

public final class TaggedPair {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedPair(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public static Provider providerOf(Provider provider, int kind) {
        return () -> new TaggedPair(kind, provider.get(), null);
    }
}
