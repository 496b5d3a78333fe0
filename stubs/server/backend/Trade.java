// Part of the backend stand-in (stubs/server) for the app's tests and start command: one match between two orders.
package backend;

import java.util.Map;

/** A fill: price is the resting (maker) order's price; side is the taker's side. */
public record Trade(long id, String symbol, double price, double qty, long time, boolean buyerMaker, String side,
             long makerOrderId, long takerOrderId) {
    /** The app's MarketTrade shape. */
    Map<String, Object> json() {
        return Router.obj("isBestMatch", true, "isBuyerMaker", buyerMaker, "price", price, "qty", qty, "time", time, "side", side);
    }
}
