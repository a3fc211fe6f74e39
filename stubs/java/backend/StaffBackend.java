/*
 * StaffBackend: a small working replacement of the staff app's backend, which can't be had here.
 * It serves, on the JDK's built-in HTTP server, every path the app calls: the staff API under
 * /Staff/, the common API under /apicomun/, the survey page /encuestas/, the store page that the
 * update check reads, and the files (/docs/..., /img/...) that its data names. Its state lives in
 * memory, loaded at start from stubs/backend-data.json; calls change it as the real service would.
 * JSON keys are those of the app's request and response classes (data.source.remote).
 *
 * Run (see README): mvn -B -q compile exec:java -Dexec.mainClass=backend.StaffBackend -Dexec.args="PORT [data file]"
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class StaffBackend {

    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String[] MONTHS = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto",
            "Setiembre", "Octubre", "Noviembre", "Diciembre"};
    private static final String[] DAYS = {"Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado", "Domingo"};
    /** Refusals of these calls go out as a one-element list, since the app reads a list's status on element 0. */
    private static final Set<String> LISTS = Set.of("Login/ListarContactoAyuda", "Notificacion/ListarNotificacion",
            "Cumpleanios/ListarCumpleanios", "Comunicado/ListarComunicados", "Comunicado/ListarSecciones",
            "Comunicado/ListarSeccionDetalle", "Evento/ListarEventos", "Evento/ListarEventosInvitado",
            "Evento/ListarEventoInscrito", "Documento/ListarDocumento", "Documento/ListarTipoDocumento",
            "Documento/ListarDetalleDocumento", "Solicitud/ListarSolicitud");
    /** Failed logins in a row that lock an account until it is unlocked with the code sent by e-mail. */
    private static final int MAX_FAILED = 3;
    /** Grey 16x16 PNG served for every /img/ address. */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mPYsO8oSYhhVMOohuGrAQA4kjMf26XwGQAAAABJRU5ErkJggg==");

    private final Path dataFile;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    /** Open sessions by the token handed out in the Authorization header: user code, device token, system. */
    private final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    private JsonObject data;
    private HttpServer server;
    private int nextCode;
    private LocalDate today;
    /** Base address of the call in progress (from its Host header), for the addresses the answers carry. */
    private String base;
    /** Token that the call in progress hands out in the Authorization response header. */
    private String handedToken;

    public StaffBackend(Path dataFile) {
        this.dataFile = dataFile;
    }

    public static void main(String[] args) throws IOException {
        StaffBackend backend = new StaffBackend(Paths.get(args.length > 1 ? args[1] : "stubs/backend-data.json"));
        int port = backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("StaffBackend at http://127.0.0.1:" + port + "/ (Ctrl-C stops it)");
    }

    /** Loads fresh state from the data file and serves it on the loopback address; port 0 takes a free one. */
    public synchronized int start(int port) throws IOException {
        load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** Not synchronized: stopping waits for a call in progress, which needs this object's lock to finish. */
    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The live state (the data file's tree plus what calls added), for tests to read. */
    public synchronized JsonObject data() {
        return data;
    }

    /** The first entry of a list in the state whose key has the given value, or null. */
    public synchronized JsonObject find(String list, String key, Object value) {
        if (value == null) return null;
        for (JsonObject o : all(list)) if (value.toString().equals(s(o, key))) return o;
        return null;
    }

    /** The open session of a token (user code, device), or null once it is closed or was never handed out. */
    public synchronized JsonObject session(String token) {
        return token == null ? null : sessions.get(token);
    }

    private void load() throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        sessions.clear();
        today = LocalDate.now();
        nextCode = 20000;
        long months = ChronoUnit.MONTHS.between(YearMonth.parse(s(data, "month")), YearMonth.from(today));
        for (JsonObject u : all("users")) u.addProperty("birthday", today.plusDays(n(u, "birthdayInDays")).toString());
        for (JsonObject o : all("news")) shift(o, months, "date");
        for (JsonObject o : all("notifications")) shift(o, months, "date");
        for (JsonObject o : all("greetings")) shift(o, months, "date", "dateResponse");
        for (JsonObject o : all("documents")) shift(o, months, "period");
        for (JsonObject e : all("events")) for (JsonElement x : e.getAsJsonArray("sessions")) shift(x.getAsJsonObject(), months, "date");
        for (JsonObject r : all("requests")) {
            shift(r, months, "from", "to", "registered");
            for (JsonElement x : r.getAsJsonArray("steps")) shift(x.getAsJsonObject(), months, "date");
        }
        data.add("surveys", new JsonArray());
    }

    /** Moves dates (yyyy-MM-dd) and periods (yyyy-MM) written for the data's month to the month of the run. */
    private static void shift(JsonObject o, long months, String... keys) {
        for (String k : keys) {
            String v = s(o, k);
            if (v == null || v.isEmpty()) continue;
            o.addProperty(k, v.length() == 7 ? YearMonth.parse(v).plusMonths(months).toString()
                    : LocalDate.parse(v).plusMonths(months).toString());
        }
    }

    // ---- HTTP ----

    private static final class Unauthorized extends RuntimeException {
    }

    /** A refusal the app shows: HTTP 200 with result code 0 and this message. */
    private static final class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        String token = null;
        try {
            synchronized (this) {
                handedToken = null;
                Object reply = route(ex);
                token = handedToken;
                if (reply instanceof JsonElement) {
                    out = gson.toJson((JsonElement) reply).getBytes(StandardCharsets.UTF_8);
                } else if (reply instanceof String) {
                    type = "text/html; charset=utf-8";
                    out = ((String) reply).getBytes(StandardCharsets.UTF_8);
                } else if (reply instanceof byte[]) {
                    type = ex.getRequestURI().getPath().endsWith(".pdf") ? "application/pdf" : "image/png";
                    out = (byte[]) reply;
                } else {
                    status = 404;
                    out = new byte[0];
                }
            }
        } catch (Unauthorized e) {
            status = 401;
            out = new byte[0];
        } catch (RuntimeException e) {
            // A body that is not the JSON the call expects
            e.printStackTrace();
            status = 400;
            out = new byte[0];
        }
        if (token != null) ex.getResponseHeaders().set("Authorization", token);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private Object route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        base = "http://" + ex.getRequestHeaders().getFirst("Host");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (path.startsWith("/Staff/")) {
            JsonObject in = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            return staff(path.substring("/Staff/".length()), in, ex.getRequestHeaders().getFirst("Authorization"));
        }
        switch (path) {
            case "/apicomun/ListadoContactos":
                return all("guestContacts").stream().map(c -> obj("cc", n(c, "code"), "cpe", s(c, "person"),
                        "dc", s(c, "description"), "dco", s(c, "mail"), "dcop", s(c, "mailP"), "dte", s(c, "phoneText"),
                        "nte", s(c, "phone"), "gem", n(c, "emergency"), "tap", s(c, "app"))).collect(toArray());
            case "/apicomun/ListadoRedesSociales":
                return all("social").stream().map(c -> obj("crs", s(c, "code"), "nrs", s(c, "name"), "trs", s(c, "type"),
                        "urs", s(c, "url"), "ars", s(c, "app"), "airs", s(c, "appId"))).collect(toArray());
            case "/encuestas/":
                return survey(ex.getRequestMethod(), body);
            case "/store/apps/details":
                String query = ex.getRequestURI().getQuery();
                if (query == null || !Arrays.asList(query.split("&")).contains("id=edu.evvovel.staffmovil")) return null;
                return "<html><body><h1>Staff Movil</h1><div>Versión actual <span itemprop=\"softwareVersion\">"
                        + s(data, "storeVersion") + "</span></div></body></html>";
            default:
                if (path.matches("/docs/[\\w.-]+\\.pdf")) return pdf(path.substring("/docs/".length()));
                if (path.matches("/img/[\\w.-]+\\.png")) return PNG;
                return null;
        }
    }

    private String survey(String method, String body) {
        if ("POST".equals(method)) {
            String answer = "";
            for (String pair : body.split("&")) {
                if (pair.startsWith("respuesta=")) answer = URLDecoder.decode(pair.substring(10), StandardCharsets.UTF_8);
            }
            data.getAsJsonArray("surveys").add(obj("answer", answer, "date", LocalDateTime.now().toString()));
            return "<html><body><h2>¡Gracias por tu sugerencia!</h2></body></html>";
        }
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
                + "<h2>Buzón de sugerencias</h2><form method=\"post\" action=\"/encuestas/\">"
                + "<textarea name=\"respuesta\" rows=\"6\" cols=\"30\"></textarea><br>"
                + "<button type=\"submit\">Enviar</button></form></body></html>";
    }

    /** A one-page PDF whose only text is the file's name. */
    private static byte[] pdf(String name) {
        String stream = "BT /F1 18 Tf 72 720 Td (" + name + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- staff API ----

    private Object staff(String op, JsonObject in, String auth) {
        try {
            switch (op) {
                case "Login/ValidarAccesoEncriptado":
                    return login(in);
                case "Login/ValidarAccesoDocente":
                    return loginByEmail(in);
                case "Login/DesbloquearCuenta":
                    return unlock(in);
                case "Login/ValidarSession":
                    return validateSession(in);
                case "Login/InformacionAdicional":
                    // The login screen asks before anyone is signed in: the institution's login background and contacts.
                    JsonObject info = data.getAsJsonObject("additionalInfo");
                    return ok("", "ifo", url(s(info, "imageBackground")), "nws", s(info, "numberWhassap"), "ucv", url(s(info, "urlCovid")));
                case "Evento/ListarEventosInvitado":
                    return listEvents(in, null);
                case "Evento/ObtenerEventosInvitado":
                    return eventDetail(in, null);
            }
            JsonObject session = auth == null ? null : sessions.get(auth);
            if (session == null) throw new Unauthorized();
            JsonObject u = find("users", "codUser", n(session, "user"));
            if (in.has("cu") && n(in, "cu") != n(u, "codUser") || in.has("cpe") && n(in, "cpe") != n(u, "codePerson")) {
                throw new Refusal("No autorizado.");
            }
            switch (op) {
                case "Login/DesbloquearCuentaConToken":
                    return unlockWithCode(in, u);
                case "Login/RegistrarDevice":
                    return registerDevice(in, u, auth);
                case "Login/CerrarSession":
                    return logout(in, u, auth);
                case "Login/ListarContactoAyuda":
                    return help(in);
                case "Notificacion/CantidadSinLeer":
                    return ok("", "nn", notificationsOf(u).stream().filter(x -> n(x, "read") == 0).count());
                case "Notificacion/ListarNotificacion":
                    return notificationsOf(u).stream().map(x -> notification(x, u)).collect(toArray());
                case "Notificacion/ActualizarLeidoAlerta":
                    return readNotification(in, u);
                case "Cumpleanios/ListarCumpleanios":
                    return birthdays(u);
                case "Cumpleanios/ObtenerDatos":
                    return birthday(u, colleague(s(in, "ct")));
                case "Cumpleanios/AgregaryQuitarFavorito":
                    return favorite(in, u);
                case "Cumpleanios/SaludarContacto":
                    return greet(in, u);
                case "Cumpleanios/ObtenerMensaje":
                    return greeting(in, u);
                case "Cumpleanios/ResponderSaludo":
                    return reply(in, u);
                case "Comunicado/ListarComunicados":
                    return page(all("news"), in, u);
                case "Comunicado/ListarSeccionDetalle":
                    if (find("sections", "code", n(in, "cse")) == null) throw new Refusal("No se encontró la sección.");
                    return page(all("news").stream().filter(x -> n(x, "section") == n(in, "cse")).collect(Collectors.toList()), in, u);
                case "Comunicado/ListarSecciones":
                    return sections();
                case "Comunicado/ObtenerComunicado":
                    return news(in, u);
                case "Comunicado/LeGustaComunicado":
                    return like(in, u);
                case "Comunicado/CompartioComunicado":
                    JsonObject shared = newsItem(in);
                    shared.addProperty("shares", n(shared, "shares") + 1);
                    return ok("Comunicado compartido.");
                case "Evento/ListarEventos":
                    return listEvents(in, u);
                case "Evento/ObtenerEventos":
                    return eventDetail(in, u);
                case "Evento/RegistrarEvento":
                    return registerEvent(in, u);
                case "Evento/ListarEventoInscrito":
                    return registrationsOf(u);
                case "Evento/DetalleEventoInscrito":
                    return registration(in, u);
                case "Documento/ListarDocumento":
                    return documentTypes(in, u);
                case "Documento/ListarTipoDocumento":
                    return documentYears(in, u);
                case "Documento/ListarDetalleDocumento":
                    return documents(in, u);
                case "Documento/ActualizarEstadoTrazabilidad":
                    return documentStatus(in, u);
                case "Solicitud/ListarSolicitud":
                    return requests(in, u);
                case "Solicitud/ListarResumenVacaciones":
                    own(in, u);
                    JsonObject h = u.getAsJsonObject("holidays");
                    return ok("", "tot", n(h, "total"), "pen", n(h, "pending"), "tru", n(h, "truncate"));
                case "Solicitud/RegistrarSolicitud":
                    return addRequest(in, u);
                case "Solicitud/ObtenerSolicitud":
                    return requestInfo(in, u);
                default:
                    return null;
            }
        } catch (Refusal | DateTimeParseException | NumberFormatException e) {
            String message = e instanceof Refusal ? e.getMessage()
                    : e instanceof DateTimeParseException ? "Las fechas no son válidas." : "Los datos enviados no son válidos.";
            JsonObject refusal = obj(op.equals("Documento/ActualizarEstadoTrazabilidad") ? "crp" : "cr", 0, "msj", message);
            return LISTS.contains(op) ? list(refusal) : refusal;
        }
    }

    // Login and sessions

    private JsonObject login(JsonObject in) {
        JsonObject u = find("users", "user", s(in, "us"));
        if (u == null) throw new Refusal("Usuario o contraseña incorrectos");
        if (bool(u, "locked")) throw new Refusal("Su cuenta está bloqueada. Desbloquéela para ingresar.");
        if (!passwordMatches(s(in, "cl"), s(u, "password"))) {
            u.addProperty("failed", n(u, "failed") + 1);
            if (n(u, "failed") >= MAX_FAILED) u.addProperty("locked", true);
            throw new Refusal("Usuario o contraseña incorrectos");
        }
        u.addProperty("failed", 0);
        handedToken = newSession(u);
        return profile(u, true);
    }

    /**
     * The password as the user typed it, or as AuthorizationInterceptor sends it again after a 401:
     * its Base64 text reversed, then "_", the number of digits of that text's length and "n"; or the
     * same led by that length and closed by "s" instead of "n".
     */
    private static boolean passwordMatches(String sent, String password) {
        if (sent == null) return false;
        if (sent.equals(password)) return true;
        Matcher m = Pattern.compile("(?s)(.*)_(\\d)([sn])").matcher(sent);
        if (!m.matches()) return false;
        String reversed = m.group(1);
        if (m.group(3).equals("s")) {
            int digits = Integer.parseInt(m.group(2));
            if (reversed.length() < digits) return false;
            String length = reversed.substring(0, digits);
            reversed = reversed.substring(digits);
            if (!length.equals(String.valueOf(reversed.length()))) return false;
        }
        try {
            byte[] plain = Base64.getMimeDecoder().decode(new StringBuilder(reversed).reverse().toString());
            return password.equals(new String(plain, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private JsonObject loginByEmail(JsonObject in) {
        String email = s(in, "co");
        JsonObject u = all("users").stream().filter(x -> s(x, "email").equalsIgnoreCase(email)).findFirst().orElse(null);
        if (u == null) throw new Refusal("El correo no está registrado.");
        if (bool(u, "locked")) throw new Refusal("Su cuenta está bloqueada. Desbloquéela para ingresar.");
        handedToken = newSession(u);
        return profile(u, false);
    }

    private String newSession(JsonObject u) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = "Bearer " + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        sessions.put(token, obj("user", n(u, "codUser"), "device", "", "so", ""));
        return token;
    }

    private JsonObject profile(JsonObject u, boolean extra) {
        JsonObject p = ok("Bienvenido(a) " + s(u, "name"), "cu", n(u, "codUser"), "ct", s(u, "codTrab"), "cut", s(u, "codUI"),
                "cem", s(u, "codEnterprise"), "ccr", s(u, "codRespA"), "cse", s(u, "codSecc"), "cca", s(u, "codCargTrab"),
                "du", fullName(u), "no", s(u, "name"), "ap", s(u, "lastname"), "tdo", s(u, "typeDocument"),
                "ndo", s(u, "numberDocument"), "fo", s(u, "photo"), "tr", n(u, "timeRefresh"), "uun", url(s(u, "urlUnity")),
                "dun", s(u, "nameUnity"), "dar", s(u, "nameArea"), "cpe", n(u, "codePerson"));
        if (extra) {
            p.addProperty("ifo", url(s(u, "imageBackground")));
            p.addProperty("nws", s(u, "numberWhassap"));
            p.addProperty("ucv", url(s(u, "urlCovid")));
        }
        return p;
    }

    /** Sends (to this server's output, standing for the e-mail) a code that unlocks the account, and hands out a token. */
    private JsonObject unlock(JsonObject in) {
        JsonObject u = find("users", "user", s(in, "us"));
        if (u == null) throw new Refusal("El usuario no existe.");
        String code = String.format("%06d", random.nextInt(1000000));
        int id = nextCode++;
        u.addProperty("unlockCode", code);
        u.addProperty("unlockId", id);
        System.out.println("StaffBackend: código de desbloqueo de " + s(u, "user") + ": " + code);
        String email = s(u, "email");
        handedToken = newSession(u);
        return ok("Se envió un código a su correo.", "cd", id, "co", email.substring(0, 2) + "*****" + email.substring(email.indexOf('@')));
    }

    private JsonObject unlockWithCode(JsonObject in, JsonObject u) {
        if (!s(u, "user").equals(s(in, "us"))) throw new Refusal("No autorizado.");
        if (!u.has("unlockCode") || n(in, "cd") != n(u, "unlockId") || !s(u, "unlockCode").equals(s(in, "tkd"))) {
            throw new Refusal("El código ingresado no es válido.");
        }
        u.remove("unlockCode");
        u.remove("unlockId");
        u.addProperty("locked", false);
        u.addProperty("failed", 0);
        return ok("Su cuenta fue desbloqueada.");
    }

    private JsonObject validateSession(JsonObject in) {
        int user = n(in, "cu");
        String device = s(in, "dt");
        if (find("users", "codUser", user) == null) throw new Refusal("Usuario no encontrado.");
        boolean goesOn = device != null && !device.isEmpty() && sessions.values().stream()
                .anyMatch(x -> n(x, "user") == user && device.equals(s(x, "device")));
        return ok("", "con", goesOn ? 1 : 0);
    }

    /** Records the device of the caller's session; an older session of the same device ends. */
    private JsonObject registerDevice(JsonObject in, JsonObject u, String auth) {
        String device = s(in, "dt") == null ? "" : s(in, "dt");
        if (!device.isEmpty()) {
            sessions.entrySet().removeIf(e -> !e.getKey().equals(auth) && n(e.getValue(), "user") == n(u, "codUser")
                    && device.equals(s(e.getValue(), "device")));
        }
        sessions.get(auth).addProperty("device", device);
        sessions.get(auth).addProperty("so", s(in, "so"));
        return ok("Dispositivo registrado.");
    }

    /** Type 1 ends the caller's session and the others of its device; type 2 every session of the user. */
    private JsonObject logout(JsonObject in, JsonObject u, String auth) {
        int type = n(in, "ti");
        String device = s(in, "dt");
        if (type != 1 && type != 2) throw new Refusal("Tipo de cierre de sesión no válido.");
        sessions.entrySet().removeIf(e -> e.getKey().equals(auth) || n(e.getValue(), "user") == n(u, "codUser")
                && (type == 2 || device != null && !device.isEmpty() && device.equals(s(e.getValue(), "device"))));
        return ok("Sesión cerrada.");
    }

    private JsonArray help(JsonObject in) {
        return all("help").stream()
                .filter(h -> s(h, "codEnterprise").equals(s(in, "cem")) && s(h, "codUI").equals(s(in, "cut")))
                .sorted(Comparator.comparingInt(h -> n(h, "order")))
                .map(h -> ok("", "cem", s(h, "codEnterprise"), "cut", s(h, "codUI"), "tit", s(h, "title"), "tits", s(h, "subtitle"),
                        "em", s(h, "email"), "ems", s(h, "emailS"), "tel", s(h, "call"), "tels", s(h, "callS"),
                        "ord", n(h, "order"), "sos", n(h, "sos")))
                .collect(toArray());
    }

    // Notifications

    private List<JsonObject> notificationsOf(JsonObject u) {
        return all("notifications").stream().filter(x -> n(x, "user") == n(u, "codUser"))
                .sorted(Comparator.comparing((JsonObject x) -> s(x, "date")).thenComparing(x -> n(x, "code")).reversed())
                .collect(Collectors.toList());
    }

    private JsonObject notification(JsonObject x, JsonObject u) {
        JsonObject contact = find("users", "codTrab", s(x, "contact"));
        JsonObject request = find("requests", "code", n(x, "request"));
        JsonObject document = find("documents", "code", n(x, "document"));
        boolean favorite = contact != null && contains(u.getAsJsonArray("favorites"), s(contact, "codTrab"));
        return ok("", "tn", n(x, "type"), "cu", n(x, "user"), "cn", n(x, "code"), "tit", s(x, "title"),
                "des", s(x, "description"), "fe", dmy(s(x, "date")), "cuc", contact == null ? 0 : n(contact, "codUser"),
                "ct", s(x, "contact"), "ccf", favorite ? n(contact, "codUser") : 0, "cco", n(x, "news"),
                "ca", request == null ? 0 : n(u, "codArea"), "cf", request == null ? 0 : n(request, "flow"),
                "cs", n(x, "request"), "csa", n(x, "greeting"), "le", n(x, "read"),
                "sa", n(x, "type") == 1 && contact != null && canGreet(u, contact) ? 1 : 0, "cdo", n(x, "document"),
                "udo", document == null ? null : url(s(document, "file")), "ndo", document == null ? null : documentName(document));
    }

    private JsonObject readNotification(JsonObject in, JsonObject u) {
        JsonObject x = find("notifications", "code", n(in, "cn"));
        if (x == null || n(x, "user") != n(u, "codUser")) throw new Refusal("No se encontró la notificación.");
        x.addProperty("read", 1);
        return ok("Notificación leída.");
    }

    private void notify(JsonObject to, int type, String title, String description, JsonObject from, int greeting) {
        data.getAsJsonArray("notifications").add(obj("code", nextCode++, "user", n(to, "codUser"), "type", type,
                "title", title, "description", description, "date", today.toString(), "contact", s(from, "codTrab"),
                "greeting", greeting, "read", 0));
    }

    // Birthdays and greetings

    private JsonObject colleague(String codTrab) {
        JsonObject p = find("users", "codTrab", codTrab);
        if (p == null) throw new Refusal("No se encontró al colaborador.");
        return p;
    }

    private boolean birthdayToday(JsonObject p) {
        LocalDate b = LocalDate.parse(s(p, "birthday"));
        return b.getMonth() == today.getMonth() && b.getDayOfMonth() == today.getDayOfMonth();
    }

    private boolean greetedThisYear(JsonObject from, JsonObject to) {
        return all("greetings").stream().anyMatch(g -> s(g, "from").equals(s(from, "codTrab"))
                && s(g, "to").equals(s(to, "codTrab")) && LocalDate.parse(s(g, "date")).getYear() == today.getYear());
    }

    private boolean canGreet(JsonObject u, JsonObject p) {
        return p != u && birthdayToday(p) && !greetedThisYear(u, p);
    }

    private JsonArray birthdays(JsonObject u) {
        JsonArray favorites = u.getAsJsonArray("favorites");
        return all("users").stream().filter(p -> p != u && birthdayToday(p))
                .sorted(Comparator.comparing((JsonObject p) -> !contains(favorites, s(p, "codTrab"))).thenComparing(StaffBackend::fullName))
                .map(p -> birthday(u, p)).collect(toArray());
    }

    private JsonObject birthday(JsonObject u, JsonObject p) {
        LocalDate b = LocalDate.parse(s(p, "birthday"));
        boolean favorite = contains(u.getAsJsonArray("favorites"), s(p, "codTrab"));
        return ok("", "cuc", n(p, "codUser"), "di", String.valueOf(b.getDayOfMonth()), "me", MONTHS[b.getMonthValue() - 1],
                "no", fullName(p), "dar", s(p, "nameArea"), "fo", s(p, "photo"), "fav", favorite ? 1 : 0,
                "ms", canGreet(u, p) ? 1 : 0, "ccf", favorite ? n(p, "codUser") : 0, "ct", s(p, "codTrab"));
    }

    private JsonObject favorite(JsonObject in, JsonObject u) {
        JsonObject p = colleague(s(in, "ct"));
        if (p == u) throw new Refusal("No puede agregarse a sí mismo a sus favoritos.");
        JsonArray favorites = u.getAsJsonArray("favorites");
        if (contains(favorites, s(p, "codTrab"))) {
            favorites.remove(indexOf(favorites, s(p, "codTrab")));
            return ok("Se quitó de sus favoritos.");
        }
        favorites.add(s(p, "codTrab"));
        notify(p, 2, "Favoritos", fullName(u) + " te agregó a sus favoritos.", u, 0);
        return ok("Se agregó a sus favoritos.");
    }

    private JsonObject greet(JsonObject in, JsonObject u) {
        JsonObject p = colleague(s(in, "ct"));
        String message = s(in, "dm");
        if (p == u) throw new Refusal("No puede saludarse a sí mismo.");
        if (!birthdayToday(p)) throw new Refusal("Hoy no es el cumpleaños de " + fullName(p) + ".");
        if (greetedThisYear(u, p)) throw new Refusal("Ya felicitaste a este usuario.");
        if (message == null || message.trim().isEmpty()) throw new Refusal("Por favor ingrese su saludo");
        int code = nextCode++;
        data.getAsJsonArray("greetings").add(obj("code", code, "from", s(u, "codTrab"), "to", s(p, "codTrab"),
                "message", message, "date", today.toString(), "response", null, "dateResponse", null));
        notify(p, 5, "Te saludaron", fullName(u) + " te saludó por tu cumpleaños.", u, code);
        return ok("Saludo enviado.");
    }

    /** A greeting seen by one of its two parties; name, area and photo are those of the other party (ct). */
    private JsonObject greeting(JsonObject in, JsonObject u) {
        JsonObject g = find("greetings", "code", n(in, "csa"));
        if (g == null) throw new Refusal("No se encontró el saludo.");
        String contact = s(in, "ct");
        boolean party = s(g, "from").equals(s(u, "codTrab")) || s(g, "to").equals(s(u, "codTrab"));
        if (!party || !(contact.equals(s(g, "from")) || contact.equals(s(g, "to")))) throw new Refusal("No autorizado.");
        JsonObject c = colleague(contact);
        LocalDate b = LocalDate.parse(s(colleague(s(g, "to")), "birthday"));
        JsonObject read = find("notifications", "code", n(in, "cn"));
        if (read != null && n(read, "user") == n(u, "codUser")) read.addProperty("read", 1);
        return ok("", "dar", s(c, "nameArea"), "csa", n(g, "code"), "fe", dmy(s(g, "date")), "fer", dmy(s(g, "dateResponse")),
                "ct", s(g, "to"), "ctc", contact, "dm", s(g, "message"), "dmr", s(g, "response"), "no", fullName(c),
                "me", MONTHS[b.getMonthValue() - 1], "di", String.valueOf(b.getDayOfMonth()), "fo", s(c, "photo"));
    }

    private JsonObject reply(JsonObject in, JsonObject u) {
        JsonObject g = find("greetings", "code", n(in, "csa"));
        String message = s(in, "dm");
        if (g == null) throw new Refusal("No se encontró el saludo.");
        if (!s(g, "to").equals(s(u, "codTrab"))) throw new Refusal("Solo la persona saludada puede responder.");
        if (s(g, "response") != null) throw new Refusal("Ya respondiste este saludo.");
        if (message == null || message.trim().isEmpty()) throw new Refusal("Por favor ingrese su respuesta");
        g.addProperty("response", message);
        g.addProperty("dateResponse", today.toString());
        notify(colleague(s(g, "from")), 6, "Respondieron tu saludo", fullName(u) + " respondió tu saludo.", u, n(g, "code"));
        return ok("Respuesta enviada.");
    }

    // News

    /** One page ("pag", from 1) of the news, newest first; reg numbers the rows of the whole list, total counts them. */
    private JsonArray page(List<JsonObject> news, JsonObject in, JsonObject u) {
        int size = n(data, "pageSize");
        int first = (Math.max(n(in, "pag"), 1) - 1) * size;
        news.sort(Comparator.comparing((JsonObject x) -> s(x, "date")).thenComparing(x -> n(x, "code")).reversed());
        JsonArray rows = new JsonArray();
        for (int i = first; i < Math.min(first + size, news.size()); i++) {
            JsonObject x = news.get(i);
            rows.add(ok("", "cco", n(x, "code"), "uim", url(s(x, "image")), "tit", s(x, "title"), "dar", s(x, "area"),
                    "fe", dmy(s(x, "date")), "lg", liked(x, u) ? 1 : 0, "tot", news.size(), "reg", i + 1));
        }
        return rows;
    }

    /** The app takes a section's name from "dar" (NewsInteractor.getSection), so it goes there too. */
    private JsonArray sections() {
        List<JsonObject> sections = all("sections");
        JsonArray rows = new JsonArray();
        for (int i = 0; i < sections.size(); i++) {
            JsonObject x = sections.get(i);
            rows.add(ok("", "cco", n(x, "code"), "uim", url(s(x, "image")), "tit", s(x, "name"), "dar", s(x, "name"), "fe", "",
                    "lg", 0, "tot", sections.size(), "reg", i + 1));
        }
        return rows;
    }

    private JsonObject newsItem(JsonObject in) {
        JsonObject x = find("news", "code", n(in, "cco"));
        if (x == null) throw new Refusal("No se encontró el comunicado.");
        return x;
    }

    private boolean liked(JsonObject news, JsonObject u) {
        return contains(news.getAsJsonArray("likes"), s(u, "codUser"));
    }

    private JsonObject news(JsonObject in, JsonObject u) {
        JsonObject x = newsItem(in);
        JsonArray attachments = new JsonArray();
        for (JsonElement a : x.getAsJsonArray("attachments")) {
            attachments.add(obj("tit", s(a.getAsJsonObject(), "title"), "ru", url(s(a.getAsJsonObject(), "file"))));
        }
        return ok("", "tit", s(x, "title"), "uim", url(s(x, "image")), "fe", dmy(s(x, "date")), "cco", n(x, "code"),
                "dar", s(x, "area"), "nlg", x.getAsJsonArray("likes").size(), "adj", attachments,
                "uar", url(s(x, "areaImage")), "uco", url(s(x, "url")), "upr", url(s(x, "preview")), "tco", n(x, "type"),
                "lg", liked(x, u) ? 1 : 0, "htm", s(x, "html"));
    }

    /** Likes, or takes the like back when the user already liked it. */
    private JsonObject like(JsonObject in, JsonObject u) {
        JsonObject x = newsItem(in);
        JsonArray likes = x.getAsJsonArray("likes");
        if (liked(x, u)) {
            likes.remove(indexOf(likes, s(u, "codUser")));
            return ok("Ya no te gusta este comunicado.");
        }
        likes.add(n(u, "codUser"));
        return ok("Te gusta este comunicado.");
    }

    // Events

    /** Sessions between "fi" and "ff" (dd/MM/yyyy), by date; guests (u == null) see public events only. */
    private JsonArray listEvents(JsonObject in, JsonObject u) {
        LocalDate from = LocalDate.parse(s(in, "fi"), DMY);
        LocalDate to = LocalDate.parse(s(in, "ff"), DMY);
        List<JsonObject[]> rows = new ArrayList<>();
        for (JsonObject e : all("events")) {
            if (u == null && !bool(e, "public")) continue;
            for (JsonElement x : e.getAsJsonArray("sessions")) {
                LocalDate date = LocalDate.parse(s(x.getAsJsonObject(), "date"));
                if (!date.isBefore(from) && !date.isAfter(to)) rows.add(new JsonObject[]{e, x.getAsJsonObject()});
            }
        }
        rows.sort(Comparator.comparing((JsonObject[] r) -> s(r[1], "date")).thenComparing(r -> s(r[1], "hourStart")));
        return rows.stream().map(r -> {
            JsonObject row = event(r[0], r[1]);
            JsonObject registered = u == null ? null : registrationOf(u, n(r[0], "code"));
            row.addProperty("url", url(s(r[0], "url")));
            row.addProperty("cseve", n(r[1], "code"));
            row.addProperty("cpr", n(r[0], "program"));
            row.addProperty("ins", registered == null ? "" : s(registered, "code"));
            return row;
        }).collect(toArray());
    }

    private JsonObject event(JsonObject e, JsonObject session) {
        LocalDate date = LocalDate.parse(s(session, "date"));
        return ok("", "fe", date.toString(), "ndi", e.getAsJsonArray("sessions").size(),
                "dia", DAYS[date.getDayOfWeek().getValue() - 1], "hi", hour(s(session, "hourStart")), "hf", hour(s(session, "hourEnd")),
                "lu", s(session, "place"), "se", s(session, "kind"), "cev", n(e, "code"), "nc", s(e, "shortName"),
                "nev", s(e, "name"), "des", s(e, "description"), "org", s(e, "organizator"), "dti", s(e, "type"));
    }

    /** "HH:mm" as the app reads an event's hours: "hh:mm am" or "hh:mm pm". */
    private static String hour(String time) {
        int h = Integer.parseInt(time.substring(0, 2));
        return String.format("%02d%s %s", (h + 11) % 12 + 1, time.substring(2), h < 12 ? "am" : "pm");
    }

    private JsonObject eventDetail(JsonObject in, JsonObject u) {
        JsonObject e = find("events", "code", n(in, "cev"));
        JsonObject session = e != null && (u != null || bool(e, "public")) ? sessionOf(e, n(in, "cseve")) : null;
        if (session == null) throw new Refusal("No se encontró el evento.");
        return event(e, session);
    }

    private static JsonObject sessionOf(JsonObject e, int code) {
        for (JsonElement x : e.getAsJsonArray("sessions")) if (n(x.getAsJsonObject(), "code") == code) return x.getAsJsonObject();
        return null;
    }

    private JsonObject registrationOf(JsonObject u, int event) {
        return all("registrations").stream().filter(r -> n(r, "person") == n(u, "codePerson") && n(r, "event") == event)
                .findFirst().orElse(null);
    }

    /** "cseve" names a session of the event, or the event itself (the detail screen sends the event's code). */
    private JsonObject registerEvent(JsonObject in, JsonObject u) {
        int code = n(in, "cseve");
        JsonObject e = all("events").stream().filter(x -> n(x, "code") == code || sessionOf(x, code) != null)
                .findFirst().orElse(null);
        if (e == null) throw new Refusal("No se encontró el evento.");
        if (registrationOf(u, n(e, "code")) != null) throw new Refusal("Ya se encuentra inscrito en este evento.");
        data.getAsJsonArray("registrations").add(obj("event", n(e, "code"), "person", n(u, "codePerson"),
                "code", "INS-" + n(e, "code") + "-" + n(u, "codePerson")));
        JsonObject first = e.getAsJsonArray("sessions").get(0).getAsJsonObject();
        return ok("Inscripción registrada.", "cpe", n(u, "codePerson"), "npe", fullName(u), "cev", n(e, "code"),
                "lu", s(first, "place"), "des", s(e, "description"), "fe", s(first, "date"));
    }

    private JsonArray registrationsOf(JsonObject u) {
        return all("registrations").stream().filter(r -> n(r, "person") == n(u, "codePerson")).map(r -> {
            JsonObject e = find("events", "code", n(r, "event"));
            return ok("", "cev", n(e, "code"), "nev", s(e, "name"), "cpe", n(u, "codePerson"), "npe", fullName(u),
                    "org", s(e, "organizator"), "ti", n(e, "typeCode"), "dti", s(e, "type"));
        }).collect(toArray());
    }

    private JsonObject registration(JsonObject in, JsonObject u) {
        JsonObject r = registrationOf(u, n(in, "cev"));
        if (r == null) throw new Refusal("No se encontró la inscripción.");
        JsonObject e = find("events", "code", n(r, "event"));
        JsonObject first = e.getAsJsonArray("sessions").get(0).getAsJsonObject();
        return ok("", "cpe", n(u, "codePerson"), "npe", fullName(u), "cev", n(e, "code"), "lu", s(first, "place"),
                "des", s(e, "description"), "fe", s(first, "date"), "ins", s(r, "code"));
    }

    // Documents

    private void own(JsonObject in, JsonObject u) {
        if (!s(u, "codTrab").equals(s(in, "ct"))) throw new Refusal("No autorizado.");
    }

    private List<JsonObject> documentsOf(JsonObject u) {
        return all("documents").stream().filter(d -> s(d, "codTrab").equals(s(u, "codTrab")))
                .sorted(Comparator.comparing((JsonObject d) -> s(d, "period")).reversed().thenComparing(d -> n(d, "type")))
                .collect(Collectors.toList());
    }

    private static int year(JsonObject d) {
        return YearMonth.parse(s(d, "period")).getYear();
    }

    private String documentName(JsonObject d) {
        YearMonth period = YearMonth.parse(s(d, "period"));
        return s(d, "name") + " " + MONTHS[period.getMonthValue() - 1] + " " + period.getYear();
    }

    /** The document types the worker has documents of, each with its latest year. */
    private JsonArray documentTypes(JsonObject in, JsonObject u) {
        own(in, u);
        List<JsonObject> documents = documentsOf(u);
        return all("documentTypes").stream().filter(t -> documents.stream().anyMatch(d -> n(d, "type") == n(t, "code")))
                .map(t -> ok("", "ct", s(u, "codTrab"), "dla", s(data, "documentFolder"), "ctd", n(t, "code"), "dtd", s(t, "name"),
                        "an", documents.stream().filter(d -> n(d, "type") == n(t, "code")).mapToInt(StaffBackend::year).max().getAsInt()))
                .collect(toArray());
    }

    /** The years with documents of type "ctd", newest first, each with its latest month. */
    private JsonArray documentYears(JsonObject in, JsonObject u) {
        own(in, u);
        int type = Integer.parseInt(s(in, "ctd"));
        Map<Integer, Integer> years = new LinkedHashMap<>();
        for (JsonObject d : documentsOf(u)) {
            if (n(d, "type") == type) years.putIfAbsent(year(d), YearMonth.parse(s(d, "period")).getMonthValue());
        }
        return years.entrySet().stream().map(y -> ok("", "an", y.getKey(), "cper", y.getValue())).collect(toArray());
    }

    /** The documents of year "an", newest first. */
    private JsonArray documents(JsonObject in, JsonObject u) {
        own(in, u);
        return documentsOf(u).stream().filter(d -> year(d) == n(in, "an")).map(d -> {
            int month = YearMonth.parse(s(d, "period")).getMonthValue();
            return ok("", "ct", s(d, "codTrab"), "an", year(d), "cper", month, "nper", MONTHS[month - 1],
                    "ru", url(s(d, "file")), "cdo", n(d, "code"), "ndo", documentName(d));
        }).collect(toArray());
    }

    private JsonObject documentStatus(JsonObject in, JsonObject u) {
        own(in, u);
        JsonObject d = find("documents", "code", n(in, "cpl"));
        if (d == null || !s(d, "codTrab").equals(s(u, "codTrab"))) throw new Refusal("No se encontró el documento.");
        d.addProperty("status", n(in, "es"));
        d.addProperty("device", n(in, "dis"));
        d.addProperty("statusDate", LocalDateTime.now().toString());
        return obj("crp", 1, "msj", "Estado actualizado.");
    }

    // Requests (solicitudes)

    private static boolean finished(JsonObject r) {
        return n(r, "state") == 11 || n(r, "state") == 5;
    }

    private static int days(JsonObject r) {
        return (int) ChronoUnit.DAYS.between(LocalDate.parse(s(r, "from")), LocalDate.parse(s(r, "to"))) + 1;
    }

    /** Type 1 lists the requests in process; any other type those already approved or rejected. */
    private JsonArray requests(JsonObject in, JsonObject u) {
        own(in, u);
        boolean inProcess = n(in, "ti") == 1;
        return all("requests").stream().filter(r -> n(r, "user") == n(u, "codUser") && finished(r) != inProcess)
                .sorted(Comparator.comparing((JsonObject r) -> s(r, "registered")).thenComparing(r -> n(r, "code")).reversed())
                .map(r -> request(r, u, "")).collect(toArray());
    }

    private JsonObject request(JsonObject r, JsonObject u, String message) {
        return ok(message, "cs", n(r, "code"), "cst", String.format("SOL-%06d", n(r, "code")), "ts", s(r, "type"),
                "rf", dmy(s(r, "from")) + " - " + dmy(s(r, "to")), "es", s(r, "status"), "fr", dmy(s(r, "registered")),
                "nd", days(r), "ca", n(u, "codArea"), "cf", n(r, "flow"), "est", n(r, "state"), "man", n(r, "manual"));
    }

    /** A vacation request from "fi" to "ff" (dd/MM/yyyy); its days come off the pending balance. */
    private JsonObject addRequest(JsonObject in, JsonObject u) {
        own(in, u);
        LocalDate from = LocalDate.parse(s(in, "fi"), DMY);
        LocalDate to = LocalDate.parse(s(in, "ff"), DMY);
        JsonObject holidays = u.getAsJsonObject("holidays");
        if (to.isBefore(from)) throw new Refusal("La fecha de fin no puede ser anterior a la de inicio.");
        if (from.isBefore(today)) throw new Refusal("La fecha de inicio no puede ser anterior a hoy.");
        boolean overlaps = all("requests").stream().anyMatch(r -> n(r, "user") == n(u, "codUser") && n(r, "state") != 5
                && !LocalDate.parse(s(r, "from")).isAfter(to) && !LocalDate.parse(s(r, "to")).isBefore(from));
        if (overlaps) throw new Refusal("Ya tiene una solicitud en esas fechas.");
        JsonArray steps = new JsonArray();
        steps.add(obj("detail", "Solicitud registrada", "date", today.toString(), "status", 2, "reason", null));
        steps.add(obj("detail", "Aprobación del jefe inmediato", "date", "", "status", 1, "reason", null));
        steps.add(obj("detail", "Aprobación de Recursos Humanos", "date", "", "status", 1, "reason", null));
        JsonObject r = obj("code", nextCode++, "user", n(u, "codUser"), "type", "Vacaciones", "from", from.toString(),
                "to", to.toString(), "registered", today.toString(), "state", 2, "status", "En aprobación", "manual", 1,
                "flow", 1, "steps", steps);
        if (days(r) > n(holidays, "pending")) throw new Refusal("No cuenta con días de vacaciones suficientes.");
        holidays.addProperty("pending", n(holidays, "pending") - days(r));
        data.getAsJsonArray("requests").add(r);
        return request(r, u, "Solicitud registrada.");
    }

    private JsonObject requestInfo(JsonObject in, JsonObject u) {
        JsonObject r = find("requests", "code", n(in, "cs"));
        if (r == null || n(r, "user") != n(u, "codUser") || n(in, "ca") != n(u, "codArea") || n(in, "cf") != n(r, "flow")) {
            throw new Refusal("No se encontró la solicitud.");
        }
        JsonArray steps = new JsonArray();
        for (JsonElement x : r.getAsJsonArray("steps")) {
            JsonObject step = x.getAsJsonObject();
            steps.add(obj("det", s(step, "detail"), "fe", s(step, "date").isEmpty() ? "" : dmy(s(step, "date")),
                    "mot", s(step, "reason"), "est", n(step, "status")));
        }
        return ok("", "cst", String.format("SOL-%06d", n(r, "code")), "ff", dmy(s(r, "to")), "fi", dmy(s(r, "from")),
                "nd", days(r), "pas", steps);
    }

    // ---- helpers ----

    private List<JsonObject> all(String list) {
        List<JsonObject> objects = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(list)) objects.add(e.getAsJsonObject());
        return objects;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int n(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static boolean contains(JsonArray array, String value) {
        return indexOf(array, value) >= 0;
    }

    private static int indexOf(JsonArray array, String value) {
        for (int i = 0; i < array.size(); i++) if (array.get(i).getAsString().equals(value)) return i;
        return -1;
    }

    private static String fullName(JsonObject u) {
        return s(u, "name") + " " + s(u, "lastname");
    }

    private static String dmy(String isoDate) {
        return isoDate == null ? null : LocalDate.parse(isoDate).format(DMY);
    }

    /** Addresses in the data that start with / point to this server. */
    private String url(String address) {
        return address != null && address.startsWith("/") ? base + address : address;
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value instanceof JsonElement) o.add(key, (JsonElement) value);
            else if (value instanceof Number) o.addProperty(key, (Number) value);
            else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
            else o.addProperty(key, (String) value);
        }
        return o;
    }

    /** A successful answer: result code 1, the message, then the given keys and values. */
    private static JsonObject ok(String message, Object... keysAndValues) {
        JsonObject o = obj("cr", 1, "msj", message);
        for (Map.Entry<String, JsonElement> e : obj(keysAndValues).entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    private static JsonArray list(JsonElement... elements) {
        JsonArray array = new JsonArray();
        for (JsonElement e : elements) array.add(e);
        return array;
    }

    private static java.util.stream.Collector<JsonObject, JsonArray, JsonArray> toArray() {
        return java.util.stream.Collector.of(JsonArray::new, JsonArray::add, (a, b) -> {
            a.addAll(b);
            return a;
        });
    }
}
