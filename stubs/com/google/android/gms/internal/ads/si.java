// Stand-in for Google Mobile Ads' internal flag list (only the flags BillingTask reads; keys are this stand-in's own).
package com.google.android.gms.internal.ads;

public final class si {
    /** Whether request timings go into the request's bundle. */
    public static final ji f2 = new ji("request_timings_enabled", Boolean.FALSE);
    /** Whether the request source's zzS() is reported. */
    public static final ji Q6 = new ji("source_flag_enabled", Boolean.FALSE);
    /** Pattern that the whole ad unit id must match. */
    public static final ji g3 = new ji("ad_unit_pattern", ".*");
}
