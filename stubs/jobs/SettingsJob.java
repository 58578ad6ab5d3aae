// Stand-in for Firebase Remote Config's settings job: running it fetches and activates (kind 1, the only kind the app queues).
package jobs;

import config.RemoteSettings;
import settings.FetchSettings;

public final class SettingsJob implements Runnable {
    public final int k;
    public final RemoteSettings remoteSettings;
    public final FetchSettings fetchSettings;

    public SettingsJob(int k, RemoteSettings remoteSettings, FetchSettings fetchSettings) {
        this.k = k;
        this.remoteSettings = remoteSettings;
        this.fetchSettings = fetchSettings;
    }

    @Override
    public void run() {
        if (k != 1) {
            throw new IllegalStateException("Unknown job " + k);
        }
        remoteSettings.a();
    }
}
