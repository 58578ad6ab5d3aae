// Stand-in for Play Billing's internal array-backed immutable list; H is the empty one.
package com.google.android.gms.internal.play_billing;

public final class n0_2 extends u_2 {
    public static final n0_2 H = new n0_2(new Object[0]);

    private final Object[] elements;

    public n0_2(Object[] elements) {
        this.elements = elements.clone();
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
