/* Stand-in for the Google Play Billing client (com.android.billingclient.api), which no registry here serves in a version with Purchase.getSku(): a local client that answers unpaid. It connects at once, lists no purchase, gives details for every asked product id, and a purchase flow ends as cancelled by the user. Answers come through the main looper. The package-private nextPurchase is for tests only (code in this package): when a test sets it, a purchase flow ends OK with it and queryPurchases lists it; nothing here sets it. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    static Purchase nextPurchase;

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        if (nextPurchase != null) {
            purchases.add(nextPurchase);
        }
        return new Purchase.PurchasesResult(purchases);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        final List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skusList) {
            details.add(new SkuDetails(sku));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
            }
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final Purchase purchase = nextPurchase;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (purchase != null) {
                    listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
                } else {
                    listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
                }
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
        final Purchase purchase = nextPurchase;
        final boolean owned = purchase != null && purchase.getPurchaseToken().equals(params.purchaseToken);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (owned) {
                    purchase.acknowledged = true;
                }
                responseListener.onAcknowledgePurchaseResponse(
                        new BillingResult(owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED));
            }
        });
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
