/* Stand-in for the Google Play Billing client (com.android.billingclient.api), which no registry here serves in a version with Purchase.getSku(): details of one product. */
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
