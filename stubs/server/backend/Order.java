// Part of the backend stand-in (stubs/server) for the app's tests and start command: one order held by the engine.
package backend;

/** An order as the engine holds it; status codes follow the app's OrderHistory (4 canceled, 5 failed, 7 done). */
public final class Order {
    public static final int NEW = 1, PARTIAL = 2, CANCELED = 4, FAILED = 5, EXPIRED = 6, DONE = 7;
    static final double EPS = 1e-12;

    public final long id;
    public final String account, symbol, side, orderType; // side BUY|SELL, orderType LIMIT|MARKET
    public final double price, amount;                     // price 0 for MARKET
    public final long createdAt;
    public double executedQty, quoteQty, fee;
    public int status = NEW;
    public long updatedAt;

    Order(long id, String account, String symbol, String side, String orderType, double price, double amount, long now) {
        this.id = id; this.account = account; this.symbol = symbol; this.side = side; this.orderType = orderType;
        this.price = price; this.amount = amount; this.createdAt = now; this.updatedAt = now;
    }

    public boolean buy() { return "BUY".equals(side); }
    public boolean limit() { return "LIMIT".equals(orderType); }
    public double remaining() { return amount - executedQty; }
    public boolean open() { return status == NEW || status == PARTIAL; }
}
