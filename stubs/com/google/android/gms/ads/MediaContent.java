// Stand-in for Google Mobile Ads' MediaContent: a native ad's media; a blank ad's holds no video.
package com.google.android.gms.ads;

public final class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }
}
