/*
 * Shows the subscription screen, where the user picks one of three subscription plans and can buy
 * one of three message packs as one-time in-app products. onCreate inflates the layout, builds the
 * subscription billing client, starts its connection and routes every tappable view either to
 * onClick or to a numbered SubscriptionClickListener. onClick either records a plan and redraws
 * the plan rows through updateSelectedPlan, or hands the matching entry of messagePackProducts to
 * launchPurchase. launchPurchase builds a fresh purchase client into iapBillingClient, and
 * queryProductDetails calls that field directly, so it depends on launchPurchase having run first.
 * onDestroy closes both clients.
 */
package com.evratia.ai.chatrpg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.chat.BackPressCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.evratia.ai.chatrpg.model.StoryDetails;
import com.evratia.ai.chatrpg.utils.Utils;

import purchase.PurchaseLaunchListener;

import kotlin.collections.CollectionsKt;
import ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.chat.BillingSetupListener;
import app.chat.ProductDetailsListener;
import app.chat.MessagePackPurchaseListener;
import app.chat.SubscriptionClickListener;

import app.ads.RewardedAdManager;
import app.ads.AppUtils;

import com.evratia.ai.chatrpg.databinding.SubscriptionBinding;

/**
 * Click handling is split: the plan and purchase rows use this activity as their listener, while
 * close, continue and watch-ads taps go to SubscriptionClickListener instances told apart by an
 * integer code.
 */
public final class SubscriptionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned first thing in onCreate; every other method reads its views through it, so none of
     * them may run before onCreate.
     */
    public SubscriptionBinding binding;

    /**
     * billingSubClient is built in onCreate, while iapBillingClient stays null until
     * launchPurchase builds one.
     */
    public BillingClient billingSubClient, iapBillingClient;

    /**
     * Initial plan before any row is tapped; if it matches none of MyApplication.subscriptionIds,
     * updateSelectedPlan falls back to the second row.
     */
    public String selectedProductId = "subscription_2";

    /**
     * Ids for the three message packs, queried in this order by queryProductDetails.
     */
    public final List<String> messagePackIds = CollectionsKt.listOf(new String[]{"msg1", "msg2", "msg3"});
    /**
     * onClick reads indexes 0 to 2 without checks, so this list must hold at least three products
     * before a purchase row is tapped.
     */
    public ArrayList<ProductDetails> messagePackProducts;

    public RewardedAdManager rewardedAdManager;

    /**
     * Reveals the llLeave overlay and attaches its continue and close handlers, using listener
     * codes 7 and 8.
     */
    public static final void showBestOfferDialog(final SubscriptionActivity activity) {
        SubscriptionBinding subscriptionBinding = activity.binding;
        subscriptionBinding.llLeave.setVisibility(View.VISIBLE);
        SubscriptionBinding subscriptionBinding2 = activity.binding;
        subscriptionBinding2.btnContinueCongrats.setOnClickListener(new SubscriptionClickListener(activity, 7));
        SubscriptionBinding subscriptionBinding3 = activity.binding;
        subscriptionBinding3.imgCloseCongratsDialog.setOnClickListener(new SubscriptionClickListener(activity, 8));
    }

    /**
     * Reveals the llRewardAds overlay and attaches its two close handlers, using listener codes 3
     * and 4.
     */
    public static final void showContinueDialog(final SubscriptionActivity activity) {
        SubscriptionBinding subscriptionBinding = activity.binding;
        subscriptionBinding.llRewardAds.setVisibility(View.VISIBLE);
        SubscriptionBinding subscriptionBinding2 = activity.binding;
        subscriptionBinding2.imgCloseRewardFailedDialog.setOnClickListener(new SubscriptionClickListener(activity, 3));
        SubscriptionBinding subscriptionBinding3 = activity.binding;
        subscriptionBinding3.btnCloseRewardFailed.setOnClickListener(new SubscriptionClickListener(activity, 4));
    }

    // Purchase rows launch the matching in-app product; plan rows only change the selected subscription.
    @Override
    public void onClick(View view) {
        // Each pair of views shares one branch: when the first id of a pair differs, the nested
        // check on the second id runs, and a match on either one skips the rest and drops to the
        // code after the closing braces. Example: for tvSubName2, every check down to imgPrice2
        // differs, the tvSubName2 check matches, and control reaches the subscriptionIds.get(1)
        // line. An id that matches no view returns with no effect.
        final int id = view.getId();
        if (id != this.binding.tvIAPMessage1.getId()) {
            if (id != this.binding.btnPurchase1.getId()) {
                if (id != this.binding.tvIAPMessage2.getId()) {
                    if (id != this.binding.btnPurchase2.getId()) {
                        if (id != this.binding.tvIAPMessage3.getId()) {
                            if (id != this.binding.btnPurchase3.getId()) {
                                if (id != this.binding.imgPrice1.getId()) {
                                    if (id != this.binding.tvSubName1.getId()) {
                                        if (id != this.binding.imgPrice2.getId()) {
                                            if (id != this.binding.tvSubName2.getId()) {
                                                if (id != this.binding.imgPrice3.getId()) {
                                                    if (id != this.binding.tvSubName3.getId()) {
                                                        return;
                                                    }
                                                }
                                                // The assignment inside the argument stores the plan
                                                // id and passes that same value to
                                                // updateSelectedPlan.
                                                this.updateSelectedPlan(this.selectedProductId = (String) MyApplication.subscriptionIds.get(2));
                                                return;
                                            }
                                        }
                                        this.updateSelectedPlan(this.selectedProductId = (String) MyApplication.subscriptionIds.get(1));
                                        return;
                                    }
                                }
                                this.updateSelectedPlan(this.selectedProductId = (String) MyApplication.subscriptionIds.get(0));
                                return;
                            }
                        }
                        // Reached from tvIAPMessage3 or btnPurchase3, and buys the third pack.
                        final ArrayList productList = this.messagePackProducts;
                        final Object value = productList.get(2);
                        this.launchPurchase((ProductDetails)value);
                        return;
                    }
                }
                final ArrayList productList2 = this.messagePackProducts;
                final Object value2 = productList2.get(1);
                this.launchPurchase((ProductDetails)value2);
                return;
            }
        }
        final ArrayList productList3 = this.messagePackProducts;
        final Object value3 = productList3.get(0);
        this.launchPurchase((ProductDetails)value3);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating and setting the content view must come before any listener wiring below,
        // because that wiring reads views through binding.
        final SubscriptionBinding inflate = SubscriptionBinding.inflate(this.getLayoutInflater());
        this.binding = inflate;
        this.setContentView((View)inflate.getRoot());
        final StoryDetails storyDetails = Utils.selectedStory;
        AppUtils.logEvent(this, "subscription_screen");
        final Context applicationContext = this.getApplicationContext();
        // The subscription client is always built here, which is why onDestroy can call endConnection() on it
        // without a null check.
        final BillingClient.Builder builder = BillingClient.newBuilder(applicationContext);
        // Purchase updates on the subscription client go to a separate listener object from the
        // one that handles the connection result.
        builder.listener = new listeners.NoOpListener(0);
        // Called on the builder before build() so the client is created with pending purchases
        // enabled.
        builder.enablePendingPurchases();
        this.billingSubClient = builder.build();
        // The connection result is delivered asynchronously to BillingSetupListener; nothing below
        // waits for it.
        this.billingSubClient.startConnection(new BillingSetupListener(this, 0));

        this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 4));

        this.binding.imgClose.setOnClickListener(new SubscriptionClickListener(this, 0));

        this.binding.btnContinue.setOnClickListener(new SubscriptionClickListener(this, 1));

        // The six plan views and the six message-pack views all report to onClick, which tells
        // them apart by view id.
        this.binding.imgPrice1.setOnClickListener(this);

        this.binding.tvSubName1.setOnClickListener(this);

        this.binding.imgPrice2.setOnClickListener(this);

        this.binding.tvSubName2.setOnClickListener(this);

        this.binding.imgPrice3.setOnClickListener(this);

        this.binding.tvSubName3.setOnClickListener(this);

        this.binding.rlWatchAds.setOnClickListener(new SubscriptionClickListener(this, 2));

        this.binding.tvIAPMessage1.setOnClickListener(this);

        this.binding.btnPurchase1.setOnClickListener(this);

        this.binding.btnPurchase2.setOnClickListener(this);

        this.binding.tvIAPMessage2.setOnClickListener(this);

        this.binding.btnPurchase3.setOnClickListener(this);

        this.binding.tvIAPMessage3.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final BillingClient billingSubClient = this.billingSubClient;
        billingSubClient.endConnection();
        final BillingClient iapBillingClient = this.iapBillingClient;
        // the purchase client only exists once a purchase was started
        if (iapBillingClient != null) {
            iapBillingClient.endConnection();
        }
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Objects.equals treats a null subscriptionOpenedFrom as a mismatch, so a null or unknown value
     * goes to MainActivity.
     */
    public final void navigateBack() {
        Intent intent;
        if (Objects.equals(MyApplication.subscriptionOpenedFrom, "CHAT")) {
            intent = new Intent(this, ChatViewActivity.class);
        }
        else if (Objects.equals(MyApplication.subscriptionOpenedFrom, "SETTING")) {
            intent = new Intent(this, SettingActivity.class);
        }
        else {
            intent = new Intent(this, MainActivity.class);
        }

        // finish() closes this screen right after starting the target, so it is not left beneath
        // it in the back stack.
        this.startActivity(intent);
        this.finish();
    }

    /**
     * A new client is built for every purchase and replaces the previous one in iapBillingClient.
     * The product is handed both to the update listener and to the connection listener given to startConnection.
     */
    public final void launchPurchase(final ProductDetails productDetails) {
        final Context applicationContext = this.getApplicationContext();
        final BillingClient.Builder builder = BillingClient.newBuilder(applicationContext);
        // Purchase results for this client go to MessagePackPurchaseListener, which holds the
        // product being bought.
        builder.listener = new MessagePackPurchaseListener(productDetails, this);
        // Configured the same way as the subscription client in onCreate.
        builder.enablePendingPurchases();
        (this.iapBillingClient = builder.build()).startConnection(new PurchaseLaunchListener(productDetails, this));
    }

    public final void queryProductDetails() {
        final QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();
        final ArrayList productList = new ArrayList();
        // One query entry is built per id in messagePackIds, in list order, and each is typed "inapp"
        // so it is queried as a one-time product rather than a subscription.
        for (final String s : this.messagePackIds) {
            final QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder();
            productBuilder.productId = s;
            productBuilder.productType = "inapp";
            productList.add(productBuilder.build());
        }
        // The raw list holds the built Product entries in messagePackIds order.
        paramsBuilder.setProductList((List)productList);
        final BillingClient iapBillingClient = this.iapBillingClient;
        // Results arrive asynchronously in ProductDetailsListener; the call goes through
        // iapBillingClient, so that client must already exist.
        iapBillingClient.queryProductDetailsAsync(paramsBuilder.build(), new ProductDetailsListener(this, 1));
    }

    public final void updateSelectedPlan(final String productId) {
        // All three radios are cleared first, so exactly one row shows as selected once the branch
        // below has run.
        this.binding.imgPrice1.setImageResource(R.drawable.radio_btn_off);

        this.binding.imgPrice2.setImageResource(R.drawable.radio_btn_off);

        this.binding.imgPrice3.setImageResource(R.drawable.radio_btn_off);

        // The comparison goes row by row against subscriptionIds indexes 0, 1 and 2, and the
        // message takes its price from the matching row's price view. Example: if productId equals
        // index 2 and tvPrice3 shows 9.99, the third radio is selected and the message reads "Only
        // 9.99/Year".
        if (Objects.equals(productId, MyApplication.subscriptionIds.get(0))) {
            this.binding.imgPrice1.setImageResource(R.drawable.radio_select);

            final StringBuilder sb = new StringBuilder("Only ");
            this.binding.tvContinueMsg.setText(sb.append(this.binding.tvPrice1.getText()).append("/week").toString());

        }
        else if (Objects.equals(productId, MyApplication.subscriptionIds.get(1))) {
            this.binding.imgPrice2.setImageResource(R.drawable.radio_select);

            final StringBuilder sb2 = new StringBuilder("Only ");
            this.binding.tvContinueMsg.setText(sb2.append(this.binding.tvPrice2.getText()).append("/Month").toString());

        }
        else if (Objects.equals(productId, MyApplication.subscriptionIds.get(2))) {
            this.binding.imgPrice3.setImageResource(R.drawable.radio_select);

            final StringBuilder sb3 = new StringBuilder("Only ");
            this.binding.tvContinueMsg.setText(sb3.append(this.binding.tvPrice3.getText()).append("/Year").toString());

        }
        else {
            // A null or unmatched id selects the second row and shows its monthly message, the
            // same result as choosing index 1.
            this.binding.imgPrice2.setImageResource(R.drawable.radio_select);

            final StringBuilder sb4 = new StringBuilder("Only ");
            this.binding.tvContinueMsg.setText(sb4.append(this.binding.tvPrice2.getText()).append("/Month").toString());

        }
    }
}
