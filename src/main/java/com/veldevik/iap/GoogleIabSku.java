/*
 * Lists the twelve coin and gem products. Each pairs a store product id with a marketplace code,
 * and every entry uses "US". fromSku scans all values in order and needs both fields to match, so
 * a known id asked for with any marketplace other than "US" returns null.
 */
package com.veldevik.iap;

public enum GoogleIabSku {
	COINS_60000K("com.sagafun.slotscasino.6wkcoins", "US"),
	COINS_20000K("com.sagafun.slotscasino.2wkcoins", "US"),
	COINS_5000K("com.sagafun.slotscasino.5000kcoins", "US"),
	COINS_1500K("com.sagafun.slotscasino.1500kcoins", "US"),
	COINS_660K("com.sagafun.slotscasino.660kcoins", "US"),
	COINS_300K("com.sagafun.slotscasino.300kcoins", "US"),
	GEMS_1000Gems("com.sagafun.slotscasino.1000gems", "US"),
	GEMS_400Gems("com.sagafun.slotscasino.400gems", "US"),
	GEMS_150Gems("com.sagafun.slotscasino.150gems", "US"),
	GEMS_60Gems("com.sagafun.slotscasino.60gems", "US"),
	GEMS_30Gems("com.sagafun.slotscasino.30gems", "US"),
	GEMS_10Gems("com.sagafun.slotscasino.10gems", "US");
	
	private final String sku;
	private final String availableMarketplace;

	public static GoogleIabSku fromSku(String sku, String marketplace) {
		for(GoogleIabSku value : values()) {
			// Calls equals on the stored values, so a null argument makes the test false and does
			// not throw.
			if(value.sku.equals(sku) && value.availableMarketplace.equals(marketplace)) {
				return value;
			}
		}
		return null;
	}

	public String getSku() {
		return sku;
	}
	
	public String getAvailableMarketplace() {
		return availableMarketplace;
	}
	
	GoogleIabSku(String sku, String availableMarketplace) {
		this.sku = sku;
		this.availableMarketplace = availableMarketplace;
	}
}
