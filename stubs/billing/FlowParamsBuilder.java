// Stand-in for Play Billing's BillingFlowParams.Builder.
package billing;

import java.util.ArrayList;

public final class FlowParamsBuilder {
    public ArrayList productParamsList = new ArrayList();
    public SubscriptionUpdateParams updateParams;

    public FlowParams build() {
        return new FlowParams(productParamsList, updateParams);
    }
}
