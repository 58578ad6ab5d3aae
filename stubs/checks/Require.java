// Stand-in for Google Play services' argument checks.
package checks;

import android.text.TextUtils;

public final class Require {
    public static String notEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
