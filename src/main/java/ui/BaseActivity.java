package ui;

import androidx.appcompat.app.AppCompatActivity;

/** The screens' common base. */
public class BaseActivity extends AppCompatActivity {
}
