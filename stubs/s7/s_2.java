// Stand-in for Firebase Cloud Messaging's RemoteMessage: the intent's extras D and the notification E, parsed at most once.
package s7;

import android.os.Bundle;

import k7.e_2;

public final class s_2 {
    public final Bundle D;
    public e_2 E;

    public s_2(Bundle extras) {
        this.D = extras != null ? extras : new Bundle();
    }
}
