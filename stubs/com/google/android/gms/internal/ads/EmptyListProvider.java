// Stand-in for a Google Mobile Ads internal factory of new, empty listener lists; INSTANCE is the shared factory.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class EmptyListProvider implements Provider {
    public static final EmptyListProvider INSTANCE = new EmptyListProvider();

    @Override
    public Object get() {
        return new ArrayList();
    }
}
