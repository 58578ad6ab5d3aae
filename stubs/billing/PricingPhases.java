// Stand-in for Play Billing's ProductDetails.PricingPhases.
package billing;

import java.util.List;

public final class PricingPhases {
    public final List phases;

    public PricingPhases(List phases) {
        this.phases = phases;
    }
}
