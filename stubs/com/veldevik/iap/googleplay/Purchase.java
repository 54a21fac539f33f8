/* Stand-in for Google Play billing's purchase. */
package com.veldevik.iap.googleplay;

public class Purchase {
    private final String sku;
    private final String developerPayload;

    Purchase(String sku, String developerPayload) {
        this.sku = sku;
        this.developerPayload = developerPayload;
    }

    public String getSku() {
        return sku;
    }

    @Override
    public String toString() {
        return sku + " (" + developerPayload + ")";
    }
}
