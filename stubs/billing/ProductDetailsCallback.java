// Stand-in for Play Billing's ProductDetailsResponseListener.
package billing;

import java.util.List;

public interface ProductDetailsCallback {
    void onProductDetailsResponse(BillingOutcome billingResult, List productDetailsList);
}
