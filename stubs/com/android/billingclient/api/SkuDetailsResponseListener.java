/* Stand-in for the Google Play Billing client (com.android.billingclient.api), which no registry here serves in a version with Purchase.getSku(): answers a product details query. */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
