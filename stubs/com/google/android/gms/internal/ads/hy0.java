// Stand-in for Google Mobile Ads' internal ad response: M marks a response whose headline gets zzt.zzy()'s label.
package com.google.android.gms.internal.ads;

public final class hy0 {
    public boolean M;
}
