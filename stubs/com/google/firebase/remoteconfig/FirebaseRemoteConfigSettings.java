// Stand-in for Firebase Remote Config's settings: how long a fetch may take and the least time between fetches.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    public long timeoutSeconds;
    public long intervalSeconds;
}
