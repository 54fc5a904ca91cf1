// Stand-in for the app's backend: the REST API (under /v1) and the site's laboratories JSON and
// news Atom feed, served from the data file beside it (stubs/apiserver/data.json) on 127.0.0.1.
package apiserver;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Accounts, tokens, password recovery, results with their PDFs, feedback, laboratories and news.
 * State changes (passwords, tokens, codes, feedback) are kept in memory for the run.
 * Start it with {@link #start(int)} (0 = a free port) or {@link #main(String[])}.
 */
public class ApiServer {

    /** The app waits 10 minutes before it lets the user ask for another SMS. */
    private static final long SMS_WAIT = 10 * 60 * 1000L;
    private static final Path DIR = Paths.get("stubs", "apiserver");
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private record Grant(ObjectNode account, long expires) {}

    private record Recovery(ObjectNode account, String code, long expires) {}

    private final HttpServer server;
    private final JsonNode data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Grant> accessTokens = new HashMap<>();
    private final Map<String, ObjectNode> refreshTokens = new HashMap<>();
    private final Map<String, Recovery> recoveries = new HashMap<>();
    private final Map<String, Long> lastSms = new HashMap<>();
    private final Map<String, ObjectNode> resetTokens = new HashMap<>();
    private final List<JsonNode> feedbacks = new ArrayList<>();

    private ApiServer(int port) throws IOException {
        data = MAPPER.readTree(DIR.resolve("data.json").toFile());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        // No executor: exchanges are handled one at a time, so the maps need no locking.
        server.createContext("/", this::handle);
        server.start();
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The site base; the API base is this plus "/v1". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** The recovery code last sent to the account, as its SMS would read it; null when none is pending. */
    public String recoveryCode(String id) {
        for (Recovery recovery : recoveries.values()) {
            if (recovery.account().path("id").asText().equals(id)) {
                return recovery.code();
            }
        }
        return null;
    }

    /** The feedback received so far, each with the account that sent it. */
    public List<JsonNode> feedbacks() {
        return feedbacks;
    }

    public static void main(String[] args) throws IOException {
        ApiServer apiServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in API server: API " + apiServer.baseUrl() + "/v1, site " + apiServer.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String call = exchange.getRequestMethod() + " " + path;
            if (path.startsWith("/v1/user")) {
                ObjectNode account = authorized(exchange);
                if (account == null) {
                    exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer");
                    error(exchange, 401, "invalid_token");
                } else {
                    user(exchange, exchange.getRequestMethod() + " " + path.substring("/v1/user".length()), account);
                }
            } else if (call.equals("POST /v1/access_token")) {
                token(exchange);
            } else if (call.equals("POST /v1/login/recover")) {
                recover(exchange);
            } else if (call.equals("POST /v1/login/recover/validate")) {
                validateCode(exchange);
            } else if (call.equals("POST /v1/login/recover/change")) {
                changeRecoveredPassword(exchange);
            } else if (call.equals("GET /api/locations.json")) {
                laboratories(exchange);
            } else if (call.equals("GET /fr/autres/actualites.atom")) {
                news(exchange);
            } else if (call.startsWith("GET /images/")) {
                image(exchange, path);
            } else {
                error(exchange, 404, "not_found");
            }
        } catch (JsonProcessingException e) {
            error(exchange, 400, "invalid_body");
        } catch (RuntimeException e) {
            e.printStackTrace();
            error(exchange, 500, "server_error");
        } finally {
            exchange.close();
        }
    }

    // ---- authentication

    /**
     * POST /v1/access_token, JSON or form-encoded: grant_type=password with username and password,
     * or grant_type=refresh_token with refresh_token. Refused credentials or refresh token: 401.
     */
    private void token(HttpExchange exchange) throws IOException {
        JsonNode body = body(exchange);
        String grantType = text(body, "grant_type");
        ObjectNode account;
        if ("password".equals(grantType)) {
            account = account(text(body, "username"));
            if (account == null || !account.path("password").asText().equals(text(body, "password"))) {
                error(exchange, 401, "invalid_grant");
                return;
            }
        } else if ("refresh_token".equals(grantType)) {
            // A refresh token is used once: the reply carries its successor.
            account = refreshTokens.remove(String.valueOf(text(body, "refresh_token")));
            if (account == null) {
                error(exchange, 401, "invalid_grant");
                return;
            }
        } else {
            error(exchange, 400, "unsupported_grant_type");
            return;
        }
        int lifetime = data.path("tokenLifetimeSeconds").asInt(3600);
        String accessToken = newToken();
        String refreshToken = newToken();
        accessTokens.put(accessToken, new Grant(account, System.currentTimeMillis() + lifetime * 1000L));
        refreshTokens.put(refreshToken, account);
        sendJson(exchange, 200, MAPPER.createObjectNode()
                .put("access_token", accessToken)
                .put("token_type", "bearer")
                .put("expires_in", lifetime)
                .put("refresh_token", refreshToken));
    }

    /** The account of a valid "Authorization: Bearer" access token, or null. */
    private ObjectNode authorized(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        Grant grant = header == null || !header.startsWith("Bearer ") ? null : accessTokens.get(header.substring(7).trim());
        return grant == null || grant.expires() < System.currentTimeMillis() ? null : grant.account();
    }

    // ---- password recovery

    /**
     * POST /v1/login/recover {identifier, phone, birthDate "yyyy-MM-dd"}: 401 when they don't match
     * an account, 429 when a code was sent less than 10 minutes ago, else the code goes to
     * standard output (in place of the SMS) and the reply is {codeToken}.
     */
    private void recover(HttpExchange exchange) throws IOException {
        JsonNode body = body(exchange);
        ObjectNode account = account(text(body, "identifier"));
        if (account == null
                || !digits(account.path("phone").asText()).equals(digits(text(body, "phone")))
                || !account.path("birthDate").asText().equals(text(body, "birthDate"))) {
            error(exchange, 401, "unknown_account");
            return;
        }
        String id = account.path("id").asText();
        long now = System.currentTimeMillis();
        Long last = lastSms.get(id);
        if (last != null && now - last < SMS_WAIT) {
            error(exchange, 429, "sms_already_sent");
            return;
        }
        String code = String.format("%04d", random.nextInt(10000));
        String codeToken = newToken();
        // A new code replaces the one still pending for the account.
        recoveries.values().removeIf(recovery -> recovery.account() == account);
        recoveries.put(codeToken, new Recovery(account, code, now + SMS_WAIT));
        lastSms.put(id, now);
        System.out.println("SMS to " + account.path("phone").asText() + " (" + id + "): recovery code " + code);
        sendJson(exchange, 200, MAPPER.createObjectNode().put("codeToken", codeToken));
    }

    /** POST /v1/login/recover/validate {code, codeToken}: {passwordResetToken}, or 401. */
    private void validateCode(HttpExchange exchange) throws IOException {
        JsonNode body = body(exchange);
        String codeToken = String.valueOf(text(body, "codeToken"));
        Recovery recovery = recoveries.get(codeToken);
        if (recovery == null || recovery.expires() < System.currentTimeMillis() || !recovery.code().equals(text(body, "code"))) {
            error(exchange, 401, "invalid_code");
            return;
        }
        recoveries.remove(codeToken);
        String resetToken = newToken();
        resetTokens.put(resetToken, recovery.account());
        sendJson(exchange, 200, MAPPER.createObjectNode().put("passwordResetToken", resetToken));
    }

    /**
     * POST /v1/login/recover/change {passwordResetToken, password, confirmPwd} (the reset token may
     * come as "Authorization: Bearer" instead): 200, 401 for an unknown token, 400 for a bad password.
     */
    private void changeRecoveredPassword(HttpExchange exchange) throws IOException {
        JsonNode body = body(exchange);
        String resetToken = text(body, "passwordResetToken");
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (resetToken == null && header != null && header.startsWith("Bearer ")) {
            resetToken = header.substring(7).trim();
        }
        ObjectNode account = resetTokens.get(String.valueOf(resetToken));
        if (account == null) {
            error(exchange, 401, "invalid_token");
        } else if (setPassword(exchange, account, body)) {
            resetTokens.remove(resetToken);
        }
    }

    /** Sets password when it is given and equals confirmPwd (200), else answers 400. */
    private boolean setPassword(HttpExchange exchange, ObjectNode account, JsonNode body) throws IOException {
        String password = text(body, "password");
        if (password == null || password.isEmpty() || !password.equals(text(body, "confirmPwd"))) {
            error(exchange, 400, "invalid_password");
            return false;
        }
        account.put("password", password);
        System.out.println("Password changed for " + account.path("id").asText());
        send(exchange, 200, null, new byte[0]);
        return true;
    }

    // ---- calls of a logged-in user

    private void user(HttpExchange exchange, String call, ObjectNode account) throws IOException {
        if (call.equals("GET ")) {
            sendJson(exchange, 200, MAPPER.createObjectNode()
                    .put("id", account.path("id").asText())
                    .put("name", account.path("name").asText())
                    .put("phone", account.path("phone").asText()));
        } else if (call.equals("POST /password")) {
            setPassword(exchange, account, body(exchange));
        } else if (call.equals("POST /results")) {
            results(exchange, account);
        } else if (call.equals("PUT /result/feedback")) {
            ObjectNode feedback = (ObjectNode) body(exchange);
            feedback.put("account", account.path("id").asText());
            feedbacks.add(feedback);
            System.out.println("Feedback: " + feedback);
            send(exchange, 200, null, new byte[0]);
        } else if (call.startsWith("GET /result/")) {
            JsonNode dossier = dossier(account, call.substring("GET /result/".length()));
            if (dossier == null) {
                error(exchange, 404, "not_found");
            } else {
                send(exchange, 200, "application/pdf", pdf(account, dossier));
            }
        } else {
            error(exchange, 404, "not_found");
        }
    }

    /**
     * POST /v1/user/results {knownResults: [idDossier...], timestamp}: the account's dossiers whose
     * idDossier is not in knownResults, as {timestamp: now in ms, results: [...]}.
     */
    private void results(HttpExchange exchange, ObjectNode account) throws IOException {
        Set<String> known = new HashSet<>();
        body(exchange).path("knownResults").forEach(idDossier -> known.add(idDossier.asText()));
        ArrayNode results = MAPPER.createArrayNode();
        for (JsonNode dossier : account.path("dossiers")) {
            if (!known.contains(dossier.path("idDossier").asText())) {
                results.add(dossier);
            }
        }
        ObjectNode reply = MAPPER.createObjectNode().put("timestamp", System.currentTimeMillis());
        reply.set("results", results);
        sendJson(exchange, 200, reply);
    }

    private JsonNode dossier(ObjectNode account, String idDossier) {
        for (JsonNode dossier : account.path("dossiers")) {
            if (dossier.path("idDossier").asText().equals(idDossier)) {
                return dossier;
            }
        }
        return null;
    }

    /** A one-page PDF 1.4 with the dossier's data and its checked values, one per line. */
    private static byte[] pdf(ObjectNode account, JsonNode dossier) {
        JsonNode content = dossier.path("content");
        List<String> lines = new ArrayList<>(List.of(
                "Laboratory report - dossier " + dossier.path("idDossier").asText()
                        + (dossier.path("isPartial").asBoolean() ? " (partial)" : ""),
                "Patient: " + account.path("name").asText() + " (" + account.path("id").asText()
                        + "), born " + account.path("birthDate").asText(),
                "Laboratory: " + content.path("laboratoryName").asText() + " (" + content.path("laboratoryId").asText() + ")",
                "Prescriber: " + content.path("prescriberName").asText(),
                "Prescription date: " + content.path("prescriptionDate").asText(),
                "Result date: " + content.path("resultDate").asText(),
                ""));
        for (JsonNode result : content.path("checkedResults")) {
            double value = result.path("value").asDouble();
            double low = result.path("normalLow").asDouble();
            double high = result.path("normalHeight").asDouble();
            lines.add(result.path("localLabel").asText() + " (" + result.path("localCode").asText() + ", LOINC "
                    + result.path("loincCode").asText() + "): " + value + " " + result.path("unit").asText()
                    + "   normal " + low + " - " + high + (value > high ? "   HIGH" : value < low ? "   LOW" : ""));
        }
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 16 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        // One byte per character (ISO-8859-1), so string lengths are the byte offsets of the xref table.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xrefOffset = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xrefOffset).append("\n%%EOF\n");
        return pdf.toString().getBytes(ISO_8859_1);
    }

    // ---- site

    /** GET /api/locations.json: the data file's laboratories, with picture paths made absolute. */
    private void laboratories(HttpExchange exchange) throws IOException {
        ArrayNode laboratories = data.path("laboratories").deepCopy();
        for (JsonNode laboratory : laboratories) {
            ((ObjectNode) laboratory).put("picture", absolute(exchange, laboratory.path("picture").asText()));
        }
        sendJson(exchange, 200, laboratories);
    }

    /**
     * GET /fr/autres/actualites.atom: an Atom 1.0 feed of the data file's news, in the data file's
     * order (oldest first, as the app reverses it). Each entry's image is a
     * link rel="enclosure" with the image's type.
     */
    private void news(HttpExchange exchange) throws IOException {
        String feedUrl = absolute(exchange, "/fr/autres/actualites.atom");
        String updated = null;
        StringBuilder entries = new StringBuilder();
        for (JsonNode news : data.path("news")) {
            String entryUpdated = news.path("updated").asText();
            if (updated == null || OffsetDateTime.parse(entryUpdated).isAfter(OffsetDateTime.parse(updated))) {
                updated = entryUpdated;
            }
            String image = absolute(exchange, news.path("image").asText());
            entries.append("  <entry>\n")
                    .append("    <title>").append(xml(news.path("title").asText())).append("</title>\n")
                    .append("    <link rel=\"alternate\" type=\"text/html\" href=\"").append(xml(feedUrl + "#" + news.path("id").asText())).append("\"/>\n")
                    .append("    <link rel=\"enclosure\" type=\"").append(URLConnection.guessContentTypeFromName(image))
                    .append("\" href=\"").append(xml(image)).append("\"/>\n")
                    .append("    <id>").append(xml(feedUrl + "#" + news.path("id").asText())).append("</id>\n")
                    .append("    <published>").append(xml(news.path("published").asText())).append("</published>\n")
                    .append("    <updated>").append(xml(entryUpdated)).append("</updated>\n")
                    .append("    <summary type=\"text\">").append(xml(news.path("summary").asText())).append("</summary>\n")
                    .append("    <content type=\"html\">").append(xml(news.path("content").asText())).append("</content>\n")
                    .append("  </entry>\n");
        }
        String feed = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<feed xmlns=\"http://www.w3.org/2005/Atom\">\n"
                + "  <title>Laboratory news</title>\n"
                + "  <id>" + xml(feedUrl) + "</id>\n"
                + "  <link rel=\"self\" type=\"application/atom+xml\" href=\"" + xml(feedUrl) + "\"/>\n"
                + "  <updated>" + (updated == null ? OffsetDateTime.now() : updated) + "</updated>\n"
                + "  <author><name>Laboratory portal</name></author>\n"
                + entries + "</feed>\n";
        send(exchange, 200, "application/atom+xml; charset=utf-8", feed.getBytes(UTF_8));
    }

    /** GET /images/NAME: a file of stubs/apiserver/images. */
    private void image(HttpExchange exchange, String path) throws IOException {
        Path images = DIR.resolve("images").toAbsolutePath().normalize();
        Path file = images.resolve(path.substring("/images/".length())).normalize();
        if (!file.startsWith(images) || !Files.isRegularFile(file)) {
            error(exchange, 404, "not_found");
            return;
        }
        send(exchange, 200, URLConnection.guessContentTypeFromName(file.toString()), Files.readAllBytes(file));
    }

    // ---- helpers

    private ObjectNode account(String id) {
        for (JsonNode account : data.path("accounts")) {
            if (account.path("id").asText().equalsIgnoreCase(id)) {
                return (ObjectNode) account;
            }
        }
        return null;
    }

    private static String newToken() {
        return UUID.randomUUID().toString();
    }

    /** The phone number's digits, with "+" written as "00" as the app does. */
    private static String digits(String phone) {
        return phone == null ? "" : phone.replace("+", "00").replaceAll("\\D", "");
    }

    /** A path of the data file made absolute on the host the request was sent to. */
    private String absolute(HttpExchange exchange, String path) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return path.startsWith("/") ? "http://" + (host == null ? "127.0.0.1:" + port() : host) + path : path;
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String text(JsonNode node, String field) {
        return node.hasNonNull(field) ? node.get(field).asText() : null;
    }

    /** The request body: form-encoded fields when the Content-Type says so, else JSON. */
    private static JsonNode body(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("application/x-www-form-urlencoded")) {
            return body.isBlank() ? MAPPER.createObjectNode() : MAPPER.readTree(body);
        }
        ObjectNode form = MAPPER.createObjectNode();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), UTF_8), URLDecoder.decode(pair.substring(equals + 1), UTF_8));
            }
        }
        return form;
    }

    private static void error(HttpExchange exchange, int code, String error) throws IOException {
        sendJson(exchange, code, MAPPER.createObjectNode().put("error", error));
    }

    private static void sendJson(HttpExchange exchange, int code, JsonNode json) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", MAPPER.writeValueAsBytes(json));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }
}
