// Stand-in for Play Billing's client as the launcher of a purchase flow.
package billing.tasks;

import android.app.Activity;

import billing.BillingOutcome;
import billing.FlowParams;

public interface FlowLauncherClient {
    BillingOutcome launchFlow(Activity activity, FlowParams params);
}
