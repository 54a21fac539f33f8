/* Stand-in for the Tapjoy SDK's error of an event. */
package com.tapjoy;

public class TJError {
}
