package app.chat;

import billing.PricingPhase;
import billing.ProductInfo;
import billing.SubscriptionOffer;
import checks.Checks;
import com.evratia.ai.chatrpg.MyApplication;
import com.evratia.ai.chatrpg.SubscriptionActivity;
import continuation.Completion;
import coroutines.SuspendTask;
import functions.BinaryFunction;
import scope.TaskScope;
import unit.UnitValue;
import databinding.SubscriptionBinding;

import java.util.List;

/**
 * Fills the price and description of one plan card from a single product's details.
 */
public final class SubscriptionPriceCoroutine extends SuspendTask implements BinaryFunction {
    public final SubscriptionActivity activity;
    public final ProductInfo purchase;

    public SubscriptionPriceCoroutine(ProductInfo productInfo, SubscriptionActivity subscriptionActivity, Completion completion) {
        super(2, completion);
        this.purchase = productInfo;
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionPriceCoroutine) create((TaskScope) obj, (Completion) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        return new SubscriptionPriceCoroutine(this.purchase, this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        ProductInfo product = this.purchase;
        String str = product.productType;
        // Only "subs" products update a card. Any other type goes straight to the plan refresh.
        if (str.hashCode() == 3541555 && str.equals("subs")) {
            // Cards follow positions in subscriptionIds: index 0 is the first card, 1 the second
            // and 2 the third. A product matching none of them needs three entries, or get throws.
            if (Checks.areEqual(product.productId, MyApplication.subscriptionIds.get(0))) {
                SubscriptionBinding binding = this.activity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ProductInfo product2 = this.purchase;
                List list = product2.subscriptionOffers;
                Checks.checkNotNull(list);
                // Shows the formatted price of the first pricing phase of the first offer.
                // offerDetails must be non-null and non-empty.
                String str2 = ((PricingPhase) ((SubscriptionOffer) list.get(0)).pricingPhases.phases.get(0)).formattedPrice;
                binding.tvPrice1.setText(str2);
                SubscriptionBinding binding2 = this.activity.binding;
                if (binding2 != null) {
                    binding2.tvSubName1.setText(product2.description);
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            } else if (Checks.areEqual(product.productId, MyApplication.subscriptionIds.get(1))) {
                SubscriptionBinding binding3 = this.activity.binding;
                if (binding3 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ProductInfo product3 = this.purchase;
                List list2 = product3.subscriptionOffers;
                Checks.checkNotNull(list2);
                String str3 = ((PricingPhase) ((SubscriptionOffer) list2.get(0)).pricingPhases.phases.get(0)).formattedPrice;
                binding3.tvPrice2.setText(str3);
                SubscriptionBinding binding4 = this.activity.binding;
                if (binding4 != null) {
                    binding4.tvSubName2.setText(product3.description);
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            } else if (Checks.areEqual(product.productId, MyApplication.subscriptionIds.get(2))) {
                SubscriptionBinding binding5 = this.activity.binding;
                if (binding5 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ProductInfo product4 = this.purchase;
                List list3 = product4.subscriptionOffers;
                Checks.checkNotNull(list3);
                String str4 = ((PricingPhase) ((SubscriptionOffer) list3.get(0)).pricingPhases.phases.get(0)).formattedPrice;
                binding5.tvPrice3.setText(str4);
                SubscriptionBinding binding6 = this.activity.binding;
                if (binding6 != null) {
                    binding6.tvSubName3.setText(product4.description);
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            }
        }
        // Runs for every product, matched or not, so the selection is redrawn after each price
        // arrives.
        this.activity.updateSelectedPlan(this.activity.selectedProductId);
        return UnitValue.INSTANCE;
    }
}
