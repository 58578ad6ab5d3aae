// Stand-in for Play Billing's internal array-backed immutable list; EMPTY is the empty one.
package com.google.android.gms.internal.play_billing;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0]);

    private final Object[] elements;

    public RegularImmutableList(Object[] elements) {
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
