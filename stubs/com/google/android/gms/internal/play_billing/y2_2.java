// Stand-in for library helpers the build folded into one class: c arrayListOf, A and z listOf, o the remote-config instance.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.List;

import config.RemoteSettings;
import kotlin.collections.CollectionsKt;

public final class y2_2 {
    public static <T> ArrayList<T> c(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> A(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> z(T element) {
        return CollectionsKt.listOf(element);
    }

    public static RemoteSettings o() {
        return RemoteSettings.getInstance();
    }
}
