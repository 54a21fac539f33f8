/* Stand-in for the Tapjoy SDK's earned points notifier. */
package com.tapjoy;

public interface TapjoyEarnedPointsNotifier {
    void earnedTapPoints(int amount);
}
