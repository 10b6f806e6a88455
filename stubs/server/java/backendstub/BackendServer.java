// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in: one JDK HttpServer on 127.0.0.1, state loaded from seed.json
 * (stubs/server/seed.json relative to the working directory, or the file named by the system
 * property "backendstub.seed"). Base URL "http://127.0.0.1:PORT/api/", as the app's Retrofit
 * base URL ends in "api/". Endpoint groups (one class per area) are listed in groups().
 */
public class BackendServer {

    private static Router.Group[] groups() {
        return new Router.Group[]{
                new AccountEndpoints(),
                new HomeEndpoints(),
                new ContentEndpoints(),
                new MerchantEndpoints(),
                new VoucherEndpoints(),
                new TransferEndpoints(),
                new ReferralEndpoints(),
                new StatementEndpoints(),
                new PaymentEndpoints(),
                new ConvertEndpoints(),
                new ShopEndpoints(),
                new ProfileEndpoints(),
        };
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final State state;
    private final String baseUrl;

    private BackendServer(HttpServer server, ExecutorService executor, State state, String baseUrl) {
        this.server = server;
        this.executor = executor;
        this.state = state;
        this.baseUrl = baseUrl;
    }

    /** Starts on the given loopback port (0 = a free one). */
    public static BackendServer start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
            Path seed = Paths.get(System.getProperty("backendstub.seed", "stubs/server/seed.json"));
            State state = new State(seed, baseUrl);
            Router router = new Router(state);
            for (Router.Group g : groups()) {
                g.register(router, state);
            }
            server.createContext("/", router);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.start();
            state.log("started at " + baseUrl + " with seed " + seed.toAbsolutePath());
            return new BackendServer(server, executor, state, baseUrl);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("backend stand-in failed to start: " + e, e);
        }
    }

    /** "http://127.0.0.1:PORT/api/". */
    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The in-memory state, for tests. */
    public State state() {
        return state;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Starts on the port given as the first argument (default 0) and prints the base URL. */
    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }
}
