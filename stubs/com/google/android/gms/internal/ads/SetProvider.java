// Stand-in for Google Mobile Ads' internal set factory: the values of the individual providers plus every element of
// the collections the collection providers give.
package com.google.android.gms.internal.ads;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SetProvider implements Provider {
    /** Size of a set with no providers. */
    public static final int EMPTY_SIZE = 0;

    public final List individualProviders;
    public final List collectionProviders;

    public SetProvider(List individualProviders, List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public Object get() {
        Set values = new LinkedHashSet();
        for (Object provider : individualProviders) {
            values.add(((Provider) provider).get());
        }
        for (Object provider : collectionProviders) {
            values.addAll((Collection) ((Provider) provider).get());
        }
        return Collections.unmodifiableSet(values);
    }
}
