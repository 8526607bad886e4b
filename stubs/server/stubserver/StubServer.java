// Stand-in for the app's server, in plain JDK: the HTTP API that the app calls (form-encoded POSTs,
// JSON answers, the session token in the Authorization header) and its WebSocket, all kept in memory.
// Run: java stubs/server/stubserver/StubServer.java [PORT]; tests call start(0) for a free port.
// An SMS code is printed, not sent, and kept in smsCodes.
package stubserver;

import java.io.*;
import java.net.*;
import java.security.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    public static class Account {
        public final int customerId;
        public volatile String password, name, email;

        Account(int customerId) {
            this.customerId = customerId;
        }
    }

    public final Map<String, Account> accounts = new ConcurrentHashMap<>(); // by phone
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>(); // by phone
    public final Map<Integer, String> pushTokens = new ConcurrentHashMap<>(); // by customer id
    public final Set<Integer> openSockets = ConcurrentHashMap.newKeySet(); // customer ids
    private final Map<String, Account> sessions = new ConcurrentHashMap<>(); // by token
    private final AtomicInteger customerIds = new AtomicInteger(1000);
    private final SecureRandom random = new SecureRandom();
    private ServerSocket server;

    public static void main(String[] args) throws Exception {
        int port = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server: http://127.0.0.1:" + port + "/");
    }

    /** Serves on the loopback address; port 0 takes a free one. Returns the port. */
    public int start(int port) throws Exception {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    new Thread(() -> serve(socket)).start();
                } catch (Exception stopped) {
                }
            }
        }).start();
        return server.getLocalPort();
    }

    public void stop() throws Exception {
        server.close();
    }

    public Account addAccount(String phone, String password) {
        Account account = accounts.computeIfAbsent(phone, p -> new Account(customerIds.incrementAndGet()));
        account.password = password;
        return account;
    }

    private void serve(Socket socket) {
        try (socket) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            String path = readLine(in).split(" ")[1];
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            Account customer = sessions.get(headers.getOrDefault("authorization", ""));
            if (path.equals("/socket")) {
                openSocket(customer, headers.get("sec-websocket-key"), in, out);
                return;
            }
            byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(body, UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
                }
            }
            String[] answer = answer(path, form, customer);
            byte[] json = answer[1].getBytes(UTF_8);
            out.write(("HTTP/1.1 " + answer[0] + "\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: "
                    + json.length + "\r\nConnection: close\r\n\r\n").getBytes(UTF_8));
            out.write(json);
        } catch (Exception e) {
            System.err.println("Stub server: " + e);
        }
    }

    /** Returns the status and the JSON body. */
    private String[] answer(String path, Map<String, String> form, Account customer) {
        String phone = form.getOrDefault("phone", "");
        Account account = accounts.get(phone);
        switch (path) {
            case "/auth/code":
                if (!phone.matches("\\+?\\d{10,15}")) {
                    return error("Неверный номер", "Введите номер телефона полностью, например 79001234567");
                }
                if (form.get("type") == null && account != null && account.password != null) {
                    return ok("{\"type\":\"password\"}");
                }
                String code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(phone, code);
                System.out.println("SMS code for " + phone + ": " + code);
                return ok("{\"type\":\"sms\"}");
            case "/auth/password":
                if (account == null || account.password == null || !account.password.equals(form.get("password"))) {
                    return error("Неверный пароль", "Проверьте пароль или установите новый");
                }
                String token = UUID.randomUUID().toString();
                sessions.put(token, account);
                return ok(String.format("{\"customerId\":%d,\"token\":\"%s\",\"hasRequestNameAndEmail\":%b}",
                        account.customerId, token, isEmpty(account.name) || isEmpty(account.email)));
            case "/auth/new-password":
                if (!smsCodes.remove(phone, form.get("code"))) {
                    return error("Неверный код", "Проверьте код из SMS");
                }
                addAccount(phone, form.get("password"));
                return ok("{}");
            case "/customer/name-email":
                if (customer == null) {
                    return new String[] {"401 Unauthorized", "{}"};
                }
                customer.name = form.get("name");
                customer.email = form.get("email");
                return ok("{}");
            case "/customer/push-token":
                if (customer == null) {
                    return new String[] {"401 Unauthorized", "{}"};
                }
                pushTokens.put(customer.customerId, form.get("pushToken"));
                return ok("{}");
            default:
                return new String[] {"404 Not Found", "{}"};
        }
    }

    /** Accepts the WebSocket of a valid session and holds it open until the app closes it. */
    private void openSocket(Account customer, String key, InputStream in, OutputStream out) throws Exception {
        if (customer == null) {
            out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(UTF_8));
            return;
        }
        byte[] digest = MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(UTF_8));
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + Base64.getEncoder().encodeToString(digest) + "\r\n\r\n").getBytes(UTF_8));
        out.flush();
        openSockets.add(customer.customerId);
        try {
            // Incoming frames, close frames included, are read and dropped unanswered until the
            // stream ends. The WebSocket protocol has a server answer a close frame with a close
            // frame of its own.
            in.transferTo(OutputStream.nullOutputStream()); // until the app closes it
        } finally {
            openSockets.remove(customer.customerId);
        }
    }

    private static String readLine(InputStream in) throws Exception {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static String[] ok(String json) {
        return new String[] {"200 OK", json};
    }

    private static String[] error(String title, String message) {
        return new String[] {"400 Bad Request", String.format("{\"title\":\"%s\",\"message\":\"%s\"}", title, message)};
    }
}
