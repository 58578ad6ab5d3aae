/*
 * Empty subclass that inherits every video lifecycle callback unchanged.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {}
