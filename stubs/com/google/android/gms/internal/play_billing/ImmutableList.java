// Stand-in for Play Billing's internal immutable list type (AbstractList refuses every change).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public abstract class ImmutableList extends AbstractList {
}
