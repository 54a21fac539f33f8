/* Stand-in for the Chartboost SDK's delegate: the stand-in calls none of it back. */
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
}
