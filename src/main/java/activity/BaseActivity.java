package activity;

/** The screens' common base. */
public class BaseActivity extends ui.BaseActivity {
}
