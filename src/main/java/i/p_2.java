package i;

import androidx.fragment.app.n_2;

import ui.BaseActivity;

/** A screen whose W reaches its fragments. */
public class p_2 extends BaseActivity {
    public final n_2 W = new n_2(this);
}
