package billing.tasks;

import com.evratia.ai.chatrpg.MyApplication;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * An active subscription's days remaining: the plans renew every week, month and year (in the
 * order of MyApplication.subscriptionIds), counted from the purchase time.
 */
public final class SubscriptionState {
    public final String remainingDays;

    public SubscriptionState(String productId, long purchaseTime, long now) {
        int[] periods = {Calendar.WEEK_OF_YEAR, Calendar.MONTH, Calendar.YEAR};
        int plan = Math.max(0, MyApplication.subscriptionIds.indexOf(productId));
        Calendar renewal = Calendar.getInstance();
        renewal.setTimeInMillis(purchaseTime);
        do {
            renewal.add(periods[plan], 1);
        } while (renewal.getTimeInMillis() <= now);
        long days = TimeUnit.MILLISECONDS.toDays(renewal.getTimeInMillis() - now + TimeUnit.DAYS.toMillis(1) - 1);
        this.remainingDays = String.valueOf(days);
    }
}
