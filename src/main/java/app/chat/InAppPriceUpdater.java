/*
 * Fills the three message-pack cards on the subscription screen with the description and formatted
 * price of each matching in-app product. Each product is compared against messagePackIds at
 * indices 0, 1 and 2, and a match fills the first, second or third card; products with other ids
 * are skipped. It writes to view bindings, which is why ProductDetailsListener launches it on the
 * main dispatcher. binding must be set, and reading index 2 needs at least three ids.
 */
package app.chat;

import com.evratia.ai.chatrpg.SubscriptionActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.android.billingclient.api.ProductDetails;
import com.evratia.ai.chatrpg.databinding.SubscriptionBinding;

public final class InAppPriceUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List productDetailsList;
    public final SubscriptionActivity activity;

    public InAppPriceUpdater(List productDetailsList, SubscriptionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.productDetailsList = productDetailsList;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InAppPriceUpdater(this.productDetailsList, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InAppPriceUpdater) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The raw list is treated as ProductDetails elements. Each id maps to its own card, so
        // order does not change the result, except that a later product with the same id
        // overwrites the earlier one's text.
        for (ProductDetails product : (List<ProductDetails>) this.productDetailsList) {
            Intrinsics.checkNotNullParameter("INAPP " + product.name, "message");
            String productId = product.productId;
            Intrinsics.checkNotNullParameter("INAPP productId " + productId, "message");
            SubscriptionActivity subscriptionActivity = this.activity;
            // areEqual compares with equals but tolerates null. The first matching index wins, so
            // an id listed twice in messagePackIds only fills the earlier card.
            if (Intrinsics.areEqual(productId, subscriptionActivity.messagePackIds.get(0))) {
                SubscriptionBinding binding = subscriptionActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.firstPlanDescription.setText(product.description);
                ProductDetails.OneTimePurchaseOfferDetails offer = product.getOneTimePurchaseOfferDetails();
                // Each matched product must carry a one-time offer. Otherwise checkNotNull throws
                // a NullPointerException, which ends the loop and leaves later cards as they were.
                Intrinsics.checkNotNull(offer);
                Intrinsics.checkNotNullParameter("IAP prices " + offer.formattedPrice, "message");
                // binding and the offer are read and checked again before the price is set; they
                // come from the same objects as above.
                SubscriptionBinding binding2 = subscriptionActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProductDetails.OneTimePurchaseOfferDetails offer2 = product.getOneTimePurchaseOfferDetails();
                Intrinsics.checkNotNull(offer2);
                // formattedPrice is the store's display string with its currency sign, so it is
                // shown unchanged.
                binding2.firstPlanPrice.setText(offer2.formattedPrice);
            } else if (Intrinsics.areEqual(productId, subscriptionActivity.messagePackIds.get(1))) {
                SubscriptionBinding binding3 = subscriptionActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Second card: the same steps as the first, driven by messagePackIds index 1.
                binding3.secondPlanDescription.setText(product.description);
                ProductDetails.OneTimePurchaseOfferDetails offer3 = product.getOneTimePurchaseOfferDetails();
                Intrinsics.checkNotNull(offer3);
                Intrinsics.checkNotNullParameter("IAP prices " + offer3.formattedPrice, "message");
                SubscriptionBinding binding4 = subscriptionActivity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProductDetails.OneTimePurchaseOfferDetails offer4 = product.getOneTimePurchaseOfferDetails();
                Intrinsics.checkNotNull(offer4);
                binding4.secondPlanPrice.setText(offer4.formattedPrice);
            } else if (Intrinsics.areEqual(productId, subscriptionActivity.messagePackIds.get(2))) {
                SubscriptionBinding binding5 = subscriptionActivity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Third card, driven by index 2; no id past index 2 is ever checked.
                binding5.thirdPlanDescription.setText(product.description);
                ProductDetails.OneTimePurchaseOfferDetails offer5 = product.getOneTimePurchaseOfferDetails();
                Intrinsics.checkNotNull(offer5);
                Intrinsics.checkNotNullParameter("IAP prices " + offer5.formattedPrice, "message");
                SubscriptionBinding binding6 = subscriptionActivity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProductDetails.OneTimePurchaseOfferDetails offer6 = product.getOneTimePurchaseOfferDetails();
                Intrinsics.checkNotNull(offer6);
                binding6.thirdPlanPrice.setText(offer6.formattedPrice);
            }
        }
        return Unit.INSTANCE;
    }
}
