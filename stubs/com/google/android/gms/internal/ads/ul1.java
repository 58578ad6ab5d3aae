// Stand-in for a Google Mobile Ads internal factory of new, empty listener lists; p0 is the shared factory.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class ul1 implements tq1 {
    public static final ul1 p0 = new ul1();

    @Override
    public Object zzb() {
        return new ArrayList();
    }
}
