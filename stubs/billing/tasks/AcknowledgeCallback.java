// Stand-in for Play Billing's internal acknowledge callback type; it answers as an AcknowledgePurchaseResponseListener.
package billing.tasks;

import acknowledge.AcknowledgeHandler;

public interface AcknowledgeCallback extends AcknowledgeHandler {
}
