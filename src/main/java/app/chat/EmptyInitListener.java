/*
 * Supplies a do-nothing completion listener for Mobile Ads initialization, so the reported
 * initialization status is ignored.
 */
package app.chat;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
