// Stand-in for Play Billing's internal consume callback type; it answers as a ConsumeResponseListener.
package billing.tasks;

import consume.ConsumeHandler;

public interface ConsumeResponseCallback extends ConsumeHandler {
}
