// Stand-in for Google Mobile Ads' internal flag list (only the flags BillingTask reads; keys are this stand-in's own).
package com.google.android.gms.internal.ads;

public final class Flags {
    /** Whether request timings go into the request's bundle. */
    public static final Flag REQUEST_TIMINGS_ENABLED = new Flag("request_timings_enabled", Boolean.FALSE);
    /** Whether the request source's isSourceFlagSet() is reported. */
    public static final Flag SOURCE_FLAG_ENABLED = new Flag("source_flag_enabled", Boolean.FALSE);
    /** Pattern that the whole ad unit id must match. */
    public static final Flag AD_UNIT_PATTERN = new Flag("ad_unit_pattern", ".*");
}
