/*
 * Sells one in-app product through the Play Billing library and records ownership as a boolean
 * preference keyed by AppConfig.productID. onCreate shows a progress dialog and connects the
 * BillingClient. Once connected, it fetches the product's details asynchronously into
 * mSkuDetailsList and queries existing purchases to reset the preference. The upgrade button
 * launches the billing flow from those details. Results arrive in onPurchasesUpdated, which grants
 * the preference and acknowledges new purchases. Because purchase() depends on the details list, a
 * tap made before the async lookup returns does nothing.
 */
package com.seldeza.invitaioncard.app.purchase;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.seldeza.invitaioncard.databinding.ActivityPurchasePremiumBinding;
import com.seldeza.invitaioncard.utils.AppConfig;
import com.seldeza.invitaioncard.utils.ProgressDialogUtils;
import com.seldeza.invitaioncard.utils.SharedPrefsUtils;
import com.seldeza.invitaioncard.utils.Utils;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public class ActivityPurchasePremium extends AppCompatActivity implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener
{
    private static final String TAG = "ActivityPurchasePremium";
    ActivityPurchasePremiumBinding binding;
    private BillingClient mBillingClient;
    ProgressDialogUtils progressDialogUtils;
    /**
     * Time of the last accepted upgrade tap, in elapsedRealtime milliseconds, used to drop
     * repeated taps.
     */
    private long mLastPurchaseClickTime = 0L;
    /**
     * Holds only the product id, which onCreate adds before the client connects.
     */
    private List<String> mSkuList = new ArrayList<>();
    private List<SkuDetails> mSkuDetailsList = new ArrayList<>();
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener()
    {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list)
        {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityPurchasePremiumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        progressDialogUtils = new ProgressDialogUtils(this);
        progressDialogUtils.dialogShow(this);
        // This list must be filled before setupBillingClient, because the details query reads it
        // once the connection is ready.
        mSkuList.add(AppConfig.productID);
        setupBillingClient();

        binding.btnRestore.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            }
        });

        binding.btnUpgrade.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                purchase(AppConfig.productID);
            }
        });

        binding.imgClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }


    private void setupBillingClient()
    {
        // The activity itself is the purchases listener, so completed billing flows reach
        // onPurchasesUpdated below; the library requires pending purchases to be enabled before
        // build.
        mBillingClient =  BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener()
        {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult)
            {
                // The dialog is dismissed on any setup outcome, so a failed connection still
                // leaves the screen usable.
                progressDialogUtils.dialogDismiss();
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                {
                    // The BillingClient is ready.
                    getAvailableProducts();
                    Purchase.PurchasesResult purchasesResult = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
                    // The preference is reset first and set back to true only when at least one
                    // returned in-app purchase is acknowledged, so after each connection ownership
                    // reflects only what this query returns.
                    SharedPrefsUtils.setBooleanPreference(AppConfig.productID, false);
                    if(purchasesResult.getPurchasesList()!=null)
                    {
                        for (Purchase purchase : purchasesResult.getPurchasesList())
                        {
                            if(purchase.isAcknowledged())
                            {
                                Log.e(TAG, purchase.getSku());
                                SharedPrefsUtils.setBooleanPreference(AppConfig.productID, true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected()
            {
                Log.e(TAG, "onBillingServiceDisconnected");
            }
        });
    }

    private void getAvailableProducts()
    {
        // Skipped when the client is not connected, which leaves the details list empty.
        if (mBillingClient.isReady())
        {
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(mSkuList).setType(BillingClient.SkuType.INAPP).build();
            mBillingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener()
            {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list)
                {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                    {
                        // Replaces the list from the callback; until this runs, purchase() has
                        // nothing to match.
                        mSkuDetailsList = list;
                    }
                }
            });
        }
    }

    public void purchase(String activityId)
    {
        // Ignore repeated clicks within three seconds
        if ((SystemClock.elapsedRealtime() - mLastPurchaseClickTime) < 3000)
        {
            Log.d(TAG, "Purchase click cancelled");
            return;
        }
        // Example: a tap at 10,000 ms is accepted. A tap at 12,500 ms differs by 2,500 and is
        // dropped without moving this stamp, so a tap at 13,100 ms (3,100 later) is accepted.
        mLastPurchaseClickTime = SystemClock.elapsedRealtime();
        for (SkuDetails skuDetails : mSkuDetailsList)
        {
            // Only the detail whose SKU matches launches the flow; with no match, the tap still
            // counts toward the three-second window.
            if (activityId.equals(skuDetails.getSku()))
            {
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                mBillingClient.launchBillingFlow(this, billingFlowParams);
                break;
            }
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult)
    {

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases)
    {
        // An OK result with a null list is also treated as an error; a user cancel reaches the
        // else branch and is shown with its response code.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null)
        {
            for (Purchase purchase : purchases)
            {
                handlePurchase(purchase);
            }
        }
        else
            {
            //if purchase is cancelled or in case of some error
            Utils.showMessage(this, Utils.error, "Error : " + billingResult.getResponseCode());
        }
    }

    private void handlePurchase(Purchase purchase)
    {
        // Only completed purchases grant ownership here; a purchase in the pending state is
        // ignored by this method.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
        {
            // Grant entitlement to the user.
            SharedPrefsUtils.setBooleanPreference(AppConfig.productID, true);
            // Acknowledge the purchase if it hasn't already been acknowledged.
            if(!purchase.isAcknowledged())
            {
                // The token identifies which purchase to acknowledge, and the result goes to this
                // activity's onAcknowledgePurchaseResponse.
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, this);
            }
        }
    }
}
