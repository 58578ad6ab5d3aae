/*
 * Delayed fallback posted on the splash handler that sends the user to the main screen when it
 * runs. The three indices used by the splash coroutine all do the same thing, and removing the
 * handler's callbacks cancels it.
 */
package app.chat;

import com.evratia.ai.chatrpg.SplashScreen;

public final class SplashTimeout implements Runnable {

    public final int index;
    public final SplashScreen screen;

    public SplashTimeout(SplashScreen splashScreen, int index) {
        this.index = index;
        this.screen = splashScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        SplashScreen splashScreen = this.screen;
        switch (index) {
            case 0:
                splashScreen.navigateToMain();
                return;
            case 1:
                splashScreen.navigateToMain();
                return;
            default:
                splashScreen.navigateToMain();
                return;
        }
    }
}
