// Stand-in for Google Mobile Ads' internal set factory: the values of the individual providers plus every element of
// the collections the collection providers give.
package com.google.android.gms.internal.ads;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class uq1 implements tq1 {
    /** Size of a set with no providers. */
    public static final int c = 0;

    public final List individualProviders;
    public final List collectionProviders;

    public uq1(List individualProviders, List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public Object zzb() {
        Set values = new LinkedHashSet();
        for (Object provider : individualProviders) {
            values.add(((tq1) provider).zzb());
        }
        for (Object provider : collectionProviders) {
            values.addAll((Collection) ((tq1) provider).zzb());
        }
        return Collections.unmodifiableSet(values);
    }
}
