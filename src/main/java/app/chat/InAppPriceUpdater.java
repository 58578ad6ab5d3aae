package app.chat;

import com.evratia.ai.chatrpg.SubscriptionActivity;

import java.util.List;

import async.AsyncScope;
import billing.OneTimeOffer;
import billing.ProductInfo;
import coroutinecore.ContinuationHandle;
import coroutineimpl.SuspendBlock;
import databinding.SubscriptionBinding;
import functions.BinaryFunction;
import runtime.KotlinChecks;
import unit.UnitValue;

public final class InAppPriceUpdater extends SuspendBlock implements BinaryFunction {
    public final List productDetailsList;
    public final SubscriptionActivity activity;

    public InAppPriceUpdater(List productDetailsList, SubscriptionActivity activity, ContinuationHandle continuation) {
        super(2, continuation);
        this.productDetailsList = productDetailsList;
        this.activity = activity;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new InAppPriceUpdater(this.productDetailsList, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InAppPriceUpdater) create((AsyncScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinChecks.throwOnFailure(obj);
        for (ProductInfo product : (List<ProductInfo>) this.productDetailsList) {
            KotlinChecks.checkNotNullParameter("INAPP " + product.name, "message");
            String productId = product.productId;
            KotlinChecks.checkNotNullParameter("INAPP productId " + productId, "message");
            SubscriptionActivity subscriptionActivity = this.activity;
            if (KotlinChecks.areEqual(productId, subscriptionActivity.productIds.get(0))) {
                SubscriptionBinding binding = subscriptionActivity.binding;
                if (binding == null) {
                    KotlinChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                binding.firstPlanDescription.setText(product.description);
                OneTimeOffer offer = product.oneTimeOffer();
                KotlinChecks.checkNotNull(offer);
                KotlinChecks.checkNotNullParameter("IAP prices " + offer.formattedPrice, "message");
                SubscriptionBinding binding2 = subscriptionActivity.binding;
                if (binding2 == null) {
                    KotlinChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                OneTimeOffer offer2 = product.oneTimeOffer();
                KotlinChecks.checkNotNull(offer2);
                binding2.firstPlanPrice.setText(offer2.formattedPrice);
            } else if (KotlinChecks.areEqual(productId, subscriptionActivity.productIds.get(1))) {
                SubscriptionBinding binding3 = subscriptionActivity.binding;
                if (binding3 == null) {
                    KotlinChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                binding3.secondPlanDescription.setText(product.description);
                OneTimeOffer offer3 = product.oneTimeOffer();
                KotlinChecks.checkNotNull(offer3);
                KotlinChecks.checkNotNullParameter("IAP prices " + offer3.formattedPrice, "message");
                SubscriptionBinding binding4 = subscriptionActivity.binding;
                if (binding4 == null) {
                    KotlinChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                OneTimeOffer offer4 = product.oneTimeOffer();
                KotlinChecks.checkNotNull(offer4);
                binding4.secondPlanPrice.setText(offer4.formattedPrice);
            } else if (KotlinChecks.areEqual(productId, subscriptionActivity.productIds.get(2))) {
                SubscriptionBinding binding5 = subscriptionActivity.binding;
                if (binding5 == null) {
                    KotlinChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                binding5.thirdPlanDescription.setText(product.description);
                OneTimeOffer offer5 = product.oneTimeOffer();
                KotlinChecks.checkNotNull(offer5);
                KotlinChecks.checkNotNullParameter("IAP prices " + offer5.formattedPrice, "message");
                SubscriptionBinding binding6 = subscriptionActivity.binding;
                if (binding6 == null) {
                    KotlinChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                OneTimeOffer offer6 = product.oneTimeOffer();
                KotlinChecks.checkNotNull(offer6);
                binding6.thirdPlanPrice.setText(offer6.formattedPrice);
            }
        }
        return UnitValue.INSTANCE;
    }
}
