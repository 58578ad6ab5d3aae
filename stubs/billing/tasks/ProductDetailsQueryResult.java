// Stand-in for Play Billing's internal product-details result: the outcome's code and message with the details found.
package billing.tasks;

import java.util.List;

public final class ProductDetailsQueryResult {
    public final int responseCode;
    public final String debugMessage;
    public final List productDetails;

    public ProductDetailsQueryResult(int responseCode, String debugMessage, List productDetails) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.productDetails = productDetails;
    }
}
