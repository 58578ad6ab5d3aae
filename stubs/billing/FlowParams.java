// Stand-in for Play Billing's BillingFlowParams.
package billing;

import java.util.ArrayList;

public final class FlowParams {
    public final ArrayList productParamsList;
    public final SubscriptionUpdateParams updateParams;

    public FlowParams(ArrayList productParamsList, SubscriptionUpdateParams updateParams) {
        this.productParamsList = productParamsList;
        this.updateParams = updateParams;
    }
}
