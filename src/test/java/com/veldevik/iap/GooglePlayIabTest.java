/*
 * Tests the Google Play billing plugin with IabHelper and ShadowNativeGame, which totals the coins
 * and gems the plugin credits. A purchase message starts the store screen, and answerStore plays
 * its closing with RESULT_OK. IabHelper.pay decides whether that closing is a paid purchase.
 */
package com.veldevik.iap;

import static com.sagafun.slotscasino.SlotsLauncher.answerStore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sagafun.slotscasino.ShadowNativeGame;
import com.sagafun.slotscasino.Slots;
import com.veldevik.PluginManager;
import com.veldevik.iap.googleplay.IabHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayIabTest {
    static final String MAIN_MENU = "{\"msg_type\":\"enter_main_menu\"}";

    @Before
    public void setUp() {
        // pay, coins and gems are static and survive between tests, so they are reset before Slots
        // starts.
        IabHelper.pay = false;
        ShadowNativeGame.coins = 0;
        ShadowNativeGame.gems = 0;
        Robolectric.buildActivity(Slots.class).setup();
        PluginManager.onNativeMessage(MAIN_MENU);
    }

    static boolean buy(String message) {
        PluginManager.onNativeMessage(message);
        // True only if a store screen was waiting, which tells the tests whether a purchase
        // started.
        return answerStore();
    }

    @Test
    public void paidPurchasesCreditCoinsAndGems() {
        IabHelper.pay = true;

        assertTrue(buy("{\"msg_type\":\"iap_buy_coins\",\"coins\":2}"));
        assertTrue(buy("{\"msg_type\":\"iap_buy_gems\",\"gems\":3}"));
        // Coins index 2 and gems index 3 credit 5000000 coins and 60 gems, amounts fixed by the
        // plugin's package lists.
        assertEquals(5000000, ShadowNativeGame.coins);
        assertEquals(60, ShadowNativeGame.gems);
    }

    @Test
    public void onePurchaseWaitsForTheStoreAtATime() {
        PluginManager.onNativeMessage("{\"msg_type\":\"iap_buy_coins\",\"coins\":2}");
        PluginManager.onNativeMessage("{\"msg_type\":\"iap_buy_gems\",\"gems\":3}");

        assertTrue(answerStore());
        // The gems message started no second screen; with pay false the answered coins purchase
        // credits nothing.
        assertFalse(answerStore());
        assertEquals(0, ShadowNativeGame.coins);
        assertTrue(buy("{\"msg_type\":\"iap_buy_gems\",\"gems\":3}"));
        assertEquals(0, ShadowNativeGame.gems);
    }

    @Test
    public void indexOutsideTheListBuysTheDefaultPackage() {
        IabHelper.pay = true;

        buy("{\"msg_type\":\"iap_buy_coins\",\"coins\":9}");
        buy("{\"msg_type\":\"iap_buy_gems\",\"gems\":-1}");
        // Indices 9 and -1 are outside the lists and fall back to 300000 coins and 1000 gems.
        assertEquals(300000, ShadowNativeGame.coins);
        assertEquals(1000, ShadowNativeGame.gems);
    }

    @Test
    public void ownedPurchaseIsCreditedOnTheFirstMainMenuOnly() {
        IabHelper.pay = true;
        // A separate helper buys 10 gems, paid, under request code 1; IabHelper keeps owned
        // purchases in a static list, so the new Slots below finds them.
        IabHelper store = new IabHelper(Slots.getInstance(), "key");
        store.launchPurchaseFlow(Slots.getInstance(), GoogleIabSku.GEMS_10Gems.getSku(), 1, (result, purchase) -> { }, "1");
        store.handleActivityResult(1, Activity.RESULT_OK, null);

        Robolectric.buildActivity(Slots.class).setup();
        PluginManager.onNativeMessage(MAIN_MENU);
        PluginManager.onNativeMessage(MAIN_MENU);
        // 10 gems after two main menus: the owned purchase is credited once, not per menu.
        assertEquals(10, ShadowNativeGame.gems);
    }

    @Test
    public void fromSkuFindsAListedSkuInItsMarketplace() {
        String sku = GoogleIabSku.GEMS_60Gems.getSku();

        assertEquals(GoogleIabSku.GEMS_60Gems, GoogleIabSku.fromSku(sku, "US"));
        assertNull(GoogleIabSku.fromSku(sku, "FR"));
        assertNull(GoogleIabSku.fromSku("com.sagafun.slotscasino.1gems", "US"));
    }
}
