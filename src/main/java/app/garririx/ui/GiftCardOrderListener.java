/*
 * Single-method callback that receives a FlyyGiftCardOrder.
 */
package app.garririx.ui;

import velnenix.com.flyy.model.FlyyGiftCardOrder;

public interface GiftCardOrderListener {
    void onGiftCardOrder(FlyyGiftCardOrder order);
}
