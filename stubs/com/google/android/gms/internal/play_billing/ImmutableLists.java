// Stand-in for Play Billing's internal immutable-list factory: EMPTY is the shared empty list.
package com.google.android.gms.internal.play_billing;

public final class ImmutableLists {
    public static final ImmutableList EMPTY = RegularImmutableList.EMPTY;
}
