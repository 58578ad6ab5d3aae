// Stand-in for Firebase Remote Config's settings job: running it fetches and activates (kind 1, the only kind the app queues).
package com.google.firebase.remoteconfig;

public final class SettingsJob implements Runnable {
    public final int kind;
    public final FirebaseRemoteConfig remoteConfig;
    public final FirebaseRemoteConfigSettings settings;

    public SettingsJob(int kind, FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown job " + kind);
        }
        remoteConfig.fetchAndActivate();
    }
}
