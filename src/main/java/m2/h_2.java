package m2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The welcome screen's view binding (layout activity_welcome_message), filled by
 * WelcomeMessageActivity: E btnNext, F imgClose, G tvWelcomeMsg.
 */
public final class h_2 {
    public final RelativeLayout root;
    public final View E;
    public final View F;
    public final View G;

    public h_2(RelativeLayout root, Button E, ImageView F, TextView G) {
        this.root = root;
        this.E = E;
        this.F = F;
        this.G = G;
    }
}
