/*
 * Stand-in for Google Play's in-app billing helper: no store is reached. The store's screen is started
 * for a result; when it answers, the purchase fails, unpaid, unless a test has set pay. What the player
 * owns and has not consumed is the store's, kept across helpers.
 */
package com.veldevik.iap.googleplay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class IabHelper {
    static final String TAG = "GooglePlay";

    /** Set by tests alone: the store's screen answers with a paid purchase. */
    public static boolean pay = false;

    private static final List<Purchase> owned = new ArrayList<Purchase>();

    private boolean setupDone = false;
    private int requestCode;
    private Purchase requested;
    private OnIabPurchaseFinishedListener purchaseListener;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public interface OnConsumeMultiFinishedListener {
        void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results);
    }

    /**
     * The key is ignored; no purchase signature is ever checked.
     */
    public IabHelper(Context context, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
    }

    /**
     * Unlike a real setup, succeeds at once without binding to Google Play's billing service.
     */
    public void startSetup(OnIabSetupFinishedListener listener) {
        setupDone = true;
        listener.onIabSetupFinished(new IabResult(true, "Setup successful."));
    }

    public boolean subscriptionsSupported() {
        return setupDone;
    }

    public void dispose() {
        setupDone = false;
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        listener.onQueryInventoryFinished(new IabResult(true, "Inventory refreshed."),
                new Inventory(new ArrayList<Purchase>(owned)));
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
            OnIabPurchaseFinishedListener listener, String payload) {
        this.requestCode = requestCode;
        requested = new Purchase(sku, payload);
        purchaseListener = listener;
        Log.i(TAG, "purchase screen started for " + sku);
        act.startActivityForResult(new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku), requestCode);
    }

    /**
     * resultCode and data are ignored, though on a device Google Play returns the purchase outcome
     * in them; pay alone decides.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (null == purchaseListener || requestCode != this.requestCode) {
            return false;
        }
        OnIabPurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;
        if (!pay) {
            Log.i(TAG, "purchase of " + requested.getSku() + " unpaid");
            listener.onIabPurchaseFinished(new IabResult(false, "Unpaid."), null);
            return true;
        }
        owned.add(requested);
        Log.i(TAG, "purchase of " + requested.getSku() + " paid");
        listener.onIabPurchaseFinished(new IabResult(true, "Success."), requested);
        return true;
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        listener.onConsumeFinished(purchase, consume(purchase));
    }

    public void consumeAsync(List<Purchase> purchases, OnConsumeMultiFinishedListener listener) {
        List<IabResult> results = new ArrayList<IabResult>();
        for (Purchase purchase : purchases) {
            results.add(consume(purchase));
        }
        listener.onConsumeMultiFinished(purchases, results);
    }

    private IabResult consume(Purchase purchase) {
        if (!owned.remove(purchase)) {
            return new IabResult(false, "Not owned: " + purchase);
        }
        Log.i(TAG, "consumed " + purchase);
        return new IabResult(true, "Consumed: " + purchase);
    }
}
