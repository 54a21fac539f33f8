/* Stand-in for the Tapjoy SDK's event callback. */
package com.tapjoy;

public interface TJEventCallback {
    void sendEventCompleted(TJEvent event, boolean didRespond);

    void sendEventFail(TJEvent event, TJError error);

    void contentDidShow(TJEvent event);

    void contentDidDisappear(TJEvent event);

    void contentIsReady(TJEvent event, int contentAmount);

    void didRequestAction(TJEvent event, TJEventRequest request);
}
