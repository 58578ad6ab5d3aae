// Stand-in for Play Billing's internal helpers: logging, the request extras and reading or building a response bundle.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;
import com.android.billingclient.api.BillingResult;

public final class BillingHelper {
    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    /** Puts the library version and the client's timestamp into the extras of a request. */
    public static void putVersionAndTimestamp(Bundle bundle, String version, long timestamp) {
        bundle.putString("playBillingLibraryVersion", version);
        bundle.putLong("timestamp", timestamp);
    }

    /** The response code of a response; a missing bundle counts as an error (6). */
    public static int getResponseCodeFromBundle(String tag, Bundle bundle) {
        if (bundle == null) {
            logWarn(tag, "Unexpected null bundle received!");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE");
    }

    public static String getDebugMessageFromBundle(String tag, Bundle bundle) {
        if (bundle == null) {
            return "";
        }
        return bundle.getString("DEBUG_MESSAGE", "");
    }

    /** A response bundle for a failure that happened before the service answered. */
    public static Bundle buildFailureBundle(BillingResult outcome, int logCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", outcome.responseCode);
        bundle.putString("DEBUG_MESSAGE", outcome.debugMessage);
        bundle.putInt("LOG_CODE", logCode);
        return bundle;
    }
}
