/* Stand-in for the Tapjoy SDK's action request of an event. */
package com.tapjoy;

public class TJEventRequest {
}
