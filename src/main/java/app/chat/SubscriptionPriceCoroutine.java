/*
 * Fills one subscription plan's price and description on the subscription screen from a single
 * ProductDetails result, then refreshes the selected plan. The product's position in
 * MyApplication.subscriptionIds picks which of the three price and name slots it fills. The body
 * has no suspension point and returns Unit.
 */
package app.chat;

import com.android.billingclient.api.ProductDetails;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.evratia.ai.chatrpg.MyApplication;
import com.evratia.ai.chatrpg.SubscriptionActivity;
import com.evratia.ai.chatrpg.databinding.SubscriptionBinding;

import java.util.List;

public final class SubscriptionPriceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;
    public final ProductDetails product;

    public SubscriptionPriceCoroutine(ProductDetails productInfo, SubscriptionActivity subscriptionActivity, Continuation completion) {
        super(2, completion);
        this.product = productInfo;
        this.activity = subscriptionActivity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SubscriptionPriceCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SubscriptionPriceCoroutine(this.product, this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ProductDetails product = this.product;
        String productType = product.productType;
        // The hash comparison only screens out non-matching types before equals makes the real
        // check. Any type other than "subs" skips straight to the plan refresh.
        if (productType.hashCode() == 3541555 && productType.equals("subs")) {
            // Ids are matched by position: index 0 fills slot 1, index 1 fills slot 2, and index 2
            // fills slot 3. subscriptionIds must hold as many entries as the branches reached, or
            // get throws. A product that matches none of them fills nothing.
            if (Intrinsics.areEqual(product.productId, MyApplication.subscriptionIds.get(0))) {
                SubscriptionBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProductDetails product2 = this.product;
                List list = product2.subscriptionOfferDetails;
                Intrinsics.checkNotNull(list);
                // The price shown is the first pricing phase of the first offer, in the order the
                // billing library returns them, so a trial or intro phase placed first is what
                // appears. A null offer list fails the check above with an exception, and an empty
                // list makes get(0) throw.
                String price = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) list.get(0)).pricingPhases.pricingPhaseList.get(0)).formattedPrice;
                binding.tvPrice1.setText(price);
                SubscriptionBinding binding2 = this.activity.binding;
                if (binding2 != null) {
                    // The plan label comes from the product's description field.
                    binding2.tvSubName1.setText(product2.description);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (Intrinsics.areEqual(product.productId, MyApplication.subscriptionIds.get(1))) {
                SubscriptionBinding binding3 = this.activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProductDetails product3 = this.product;
                List list2 = product3.subscriptionOfferDetails;
                Intrinsics.checkNotNull(list2);
                String price = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) list2.get(0)).pricingPhases.pricingPhaseList.get(0)).formattedPrice;
                binding3.tvPrice2.setText(price);
                SubscriptionBinding binding4 = this.activity.binding;
                if (binding4 != null) {
                    binding4.tvSubName2.setText(product3.description);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (Intrinsics.areEqual(product.productId, MyApplication.subscriptionIds.get(2))) {
                SubscriptionBinding binding5 = this.activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProductDetails product4 = this.product;
                List list3 = product4.subscriptionOfferDetails;
                Intrinsics.checkNotNull(list3);
                String price = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) list3.get(0)).pricingPhases.pricingPhaseList.get(0)).formattedPrice;
                binding5.tvPrice3.setText(price);
                SubscriptionBinding binding6 = this.activity.binding;
                if (binding6 != null) {
                    binding6.tvSubName3.setText(product4.description);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Runs for every product, whether it matched a slot or not, so the selection is reapplied
        // after each price arrives; the billing setup may have set selectedProductId from
        // lastStoryId.
        this.activity.updateSelectedPlan(this.activity.selectedProductId);
        return Unit.INSTANCE;
    }
}
