// Stand-in for small library helpers the build folded into one class: y joins three strings, f pairs a provider's value with the kind it is kept under.
package com.google.android.material.motion;

import com.google.android.gms.internal.ads.a0_2;
import com.google.android.gms.internal.ads.tq1;

public final class b_2 {
    public static String y(String first, String second, String third) {
        return first + second + third;
    }

    public static tq1 f(tq1 provider, int kind) {
        return () -> new a0_2(kind, provider.zzb(), null);
    }
}
