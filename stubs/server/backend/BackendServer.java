// Part of the backend stand-in (stubs/server) for the app's tests and start command: the server on 127.0.0.1.
package backend;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * The app's backend on loopback: HTTP and the WebSocket on one port, all answers computed from the
 * in-memory Exchange. MockWebServer is only the HTTP/WebSocket engine; the Router decides every answer.
 */
public final class BackendServer implements Closeable {
    private final MockWebServer http = new MockWebServer();
    private final Exchange exchange = new Exchange();
    private final SocketHub hub = new SocketHub(exchange);
    private final Router router = new Router();
    private final Accounts accounts = new Accounts();
    private final Contents contents = new Contents();
    private final Portfolios portfolios = new Portfolios(exchange);
    private final Notifications notifications = new Notifications();
    private final Wallets wallets = new Wallets(exchange, portfolios, accounts, hub);
    private final Referrals referrals = new Referrals(exchange, accounts);
    private final Reporting reporting = new Reporting(exchange, portfolios, wallets);
    private final BravaVex bravaVex = new BravaVex(portfolios);
    private final SitePages site = new SitePages();
    /** While set, every connection is dropped at its start, as when the network is down. */
    public volatile boolean offline;

    private BackendServer() {
        exchange.addListener(hub);
        MarketApi.register(router, exchange, hub);
        AuthApi.register(router, accounts);
        WatchApi.register(router, accounts, exchange);
        HomeApi.register(router, contents);
        Portfolios.register(router, portfolios, accounts);
        Notifications.register(router, notifications, accounts);
        OrdersApi orders = new OrdersApi(exchange, portfolios, hub, accounts);
        exchange.addListener(orders);
        OrdersApi.register(router, orders, accounts);
        Wallets.register(router, wallets, accounts);
        accounts.referralCodes = referrals::known;
        exchange.addListener(referrals);
        Referrals.register(router, referrals, accounts);
        Reporting.register(router, reporting, accounts);
        BravaVex.register(router, bravaVex, accounts);
        SitePages.register(router, site);
        http.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                try { http.takeRequest(0, TimeUnit.NANOSECONDS); } catch (InterruptedException ignored) { } // keep the record queue empty
                if (offline) return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
                return router.dispatch(request);
            }
        });
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        try {
            s.http.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return s;
    }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public int port() { return http.getPort(); }

    /** The state, for tests and runs that add orders or releases. */
    public Exchange exchange() { return exchange; }

    /** The users, their login steps and sessions; the codes "sent" to them (lastCode), for tests and runs. */
    public Accounts accounts() { return accounts; }

    /** Test-only: drops every open WebSocket, as a lost connection does. */
    public void dropSockets() { hub.closeAll(); }

    /** Test-only: the Authorization values the open WebSockets came with (null for a guest's). */
    public java.util.List<String> socketTokens() { return hub.conns.stream().map(c -> c.token).toList(); }

    /** Test-only: the channels the open WebSockets listen to. */
    public java.util.Set<String> socketChannels() { return hub.conns.stream().flatMap(c -> c.channels.stream()).collect(java.util.stream.Collectors.toSet()); }

    /** The content categories (home banners), for tests and runs that change them. */
    public Contents contents() { return contents; }

    /** The users' balances (real and demo accounts), for tests and runs that credit them. */
    public Portfolios portfolios() { return portfolios; }

    /** The users' notifications, for tests and runs that send them. */
    public Notifications notifications() { return notifications; }

    /** The users' deposit addresses and credited deposits, for tests and runs that credit them. */
    public Wallets wallets() { return wallets; }

    /** The users' referral codes, their friends and commissions, for tests and runs. */
    public Referrals referrals() { return referrals; }
    /** The users' BravaVex partner state, texted codes and toman balances, for tests and runs. */
    public BravaVex bravaVex() { return bravaVex; }

    /** The site's pages that the app shows in its web view (about us, fees, terms), for tests and runs. */
    public SitePages site() { return site; }

    @Override public void close() {
        hub.closeAll();
        try { http.shutdown(); } catch (IOException ignored) { }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(s::close));
        System.out.println(s.baseUrl());
        new CountDownLatch(1).await();
    }
}
