// Stand-in for Google Play services' lifecycle callback: what a SupportLifecycleFragmentImpl fragment tells when its activity stops.
package com.google.android.gms.common.api.internal;

public interface StopListener {
    void onStop();
}
