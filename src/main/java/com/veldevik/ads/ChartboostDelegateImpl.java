/*
 * Chartboost delegate that overrides nothing, so every callback keeps the base class's behaviour.
 */
package com.veldevik.ads;

import com.chartboost.sdk.ChartboostDelegate;

public class ChartboostDelegateImpl extends ChartboostDelegate {
}
