/*
 * Stand-in for the app's server (index_app.php), used by tools/run-app.sh and the tests; not part of the app.
 * StubServer: HTTPS on 127.0.0.1 (port 443, -Dstubserver.port) for the app's fixed URLs
 * https://[www.]app-server.example/App/index_app.php, TLS 1.2 with ECDHE suites only (the app's trust check
 * refuses TLS 1.3), with a certificate it makes for itself for both host names. Logins, sessions, and the
 * dispatch of each request to its area (Bereiche); the answers are computed from the data file (Daten).
 *
 * Start: StubServer.main([data file]) or, in a test, StubServer.start(file) / StubServer.stop().
 * Properties: stubserver.port (443), stubserver.data (stubs/data/server-data.json),
 * stubserver.dir (target/stubserver: server.p12 and truststore.p12, password "stubserver").
 * The client JVM needs -Djavax.net.ssl.trustStore=<dir>/truststore.p12 -Djavax.net.ssl.trustStorePassword=stubserver
 * and -Djdk.net.hosts.file=stubs/hosts.
 */
package com.dd.pdmobile.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    public static final String HOST = "app-server.example";
    public static final String PFAD = "/App/index_app.php";
    public static final String PASSWORT = "stubserver";

    private static HttpsServer server;
    private static ExecutorService pool;
    private static Daten daten;
    private static final Map<String, Sitzung> SITZUNGEN = new ConcurrentHashMap<>();
    private static final SecureRandom ZUFALL = new SecureRandom();

    /** A session: the user it acts for, the name the app logs in with, the realm and the active branch. */
    static final class Sitzung {
        final String sid;
        final JsonObject benutzer;
        final String anmeldename;
        final String realm;
        String filiale = "";

        Sitzung(String sid, JsonObject benutzer, String anmeldename, String realm) {
            this.sid = sid;
            this.benutzer = benutzer;
            this.anmeldename = anmeldename;
            this.realm = realm;
        }

        String rolle() {
            return Daten.s(benutzer, "rolle");
        }
    }

    private StubServer() {
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? new File(args[0]) : datenDatei());
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
        System.out.println("StubServer: https://" + HOST + ":" + port() + PFAD + " (127.0.0.1), trust store " + trustStore());
    }

    /** Starts with the data file of -Dstubserver.data or stubs/data/server-data.json. */
    public static synchronized void start() throws IOException {
        start(datenDatei());
    }

    /** Starts (or restarts) the server with the given data file; sessions start empty. */
    public static synchronized void start(File datenDatei) throws IOException {
        start(Daten.lade(datenDatei).wurzel());
    }

    /** Starts (or restarts) the server with the given data (kept and changed in place); sessions start empty. */
    public static synchronized void start(JsonObject datenWurzel) throws IOException {
        stop();
        // a test in another Robolectric sandbox (one per configuration) has its own copy of this class: its server
        // still holds the port, so it is stopped through the handle it left in the system properties
        Object anderer = System.getProperties().get("stubserver.stop");
        if (anderer instanceof Runnable) ((Runnable) anderer).run();
        daten = new Daten(datenWurzel);
        SITZUNGEN.clear();
        int port = Integer.getInteger("stubserver.port", 443);
        try {
            SSLContext ssl = sslKontext();
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(System.getProperty("stubserver.bind", "127.0.0.1")), port), 50);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl) {
                @Override
                public void configure(HttpsParameters params) {
                    SSLParameters sp = getSSLContext().getDefaultSSLParameters();
                    sp.setProtocols(new String[]{"TLSv1.2"});
                    sp.setCipherSuites(Arrays.stream(getSSLContext().getSupportedSSLParameters().getCipherSuites())
                            .filter(c -> c.startsWith("TLS_ECDHE_")).toArray(String[]::new));
                    params.setSSLParameters(sp);
                }
            });
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("StubServer: TLS setup failed", e);
        }
        server.createContext("/", StubServer::bearbeite);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
        System.getProperties().put("stubserver.stop", (Runnable) StubServer::stop);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (pool != null) {
            pool.shutdownNow();
            pool = null;
        }
    }

    /** The live data the server answers from and stores into (a test may read what was stored). */
    public static JsonObject data() {
        return daten == null ? null : daten.wurzel();
    }

    public static int port() {
        return server == null ? Integer.getInteger("stubserver.port", 443) : server.getAddress().getPort();
    }

    public static File verzeichnis() {
        return new File(System.getProperty("stubserver.dir", "target/stubserver")).getAbsoluteFile();
    }

    /** The trust store that holds the server's certificate (password {@link #PASSWORT}). */
    public static File trustStore() {
        return new File(verzeichnis(), "truststore.p12");
    }

    static File datenDatei() {
        return new File(System.getProperty("stubserver.data", "stubs/data/server-data.json")).getAbsoluteFile();
    }

    // ------------------------------------------------------------------ certificate and TLS

    /** Key store with the server's own key and certificate; made with the JDK's keytool when missing or expired. */
    private static SSLContext sslKontext() throws Exception {
        File dir = verzeichnis();
        File keyStore = new File(dir, "server.p12");
        if (!gueltig(keyStore) || !trustStore().isFile()) erzeugeZertifikat(dir);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore.toPath())) {
            ks.load(in, PASSWORT.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, PASSWORT.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLSv1.2", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static boolean gueltig(File keyStore) {
        if (!keyStore.isFile()) return false;
        try (InputStream in = Files.newInputStream(keyStore.toPath())) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, PASSWORT.toCharArray());
            X509Certificate c = (X509Certificate) ks.getCertificate("server");
            c.checkValidity(Date.from(Daten.jetzt().plusSeconds(86_400)));
            return c.getSubjectAlternativeNames().toString().contains("www." + HOST);
        } catch (Exception e) {
            return false;
        }
    }

    private static void erzeugeZertifikat(File dir) throws IOException, InterruptedException {
        Files.createDirectories(dir.toPath());
        File tmp = Files.createTempDirectory(dir.toPath(), "neu").toFile();
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        File ks = new File(tmp, "server.p12"), crt = new File(tmp, "server.crt"), ts = new File(tmp, "truststore.p12");
        keytool(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + HOST + ", O=PDMobile StubServer",
                "-ext", "SAN=dns:" + HOST + ",dns:www." + HOST + ",ip:127.0.0.1",
                "-keystore", ks.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORT, "-keypass", PASSWORT);
        keytool(keytool, "-exportcert", "-alias", "server", "-keystore", ks.getPath(), "-storepass", PASSWORT, "-file", crt.getPath());
        keytool(keytool, "-importcert", "-noprompt", "-alias", HOST, "-file", crt.getPath(),
                "-keystore", ts.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORT);
        Files.move(ts.toPath(), trustStore().toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        Files.move(ks.toPath(), new File(dir, "server.p12").toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        crt.delete();
        tmp.delete();
    }

    private static void keytool(String... befehl) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(befehl).redirectErrorStream(true).start();
        String ausgabe = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + ausgabe);
    }

    // ------------------------------------------------------------------ HTTP

    private static void bearbeite(HttpExchange ex) throws IOException {
        try {
            if (!PFAD.equals(ex.getRequestURI().getPath())) {
                sende(ex, 404, "text/plain", "not found");
                return;
            }
            Map<String, String> p = new LinkedHashMap<>();
            leseParameter(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String typ = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (body.length > 0 && !typ.startsWith("multipart/")) leseParameter(new String(body, StandardCharsets.UTF_8), p);
            String area = p.getOrDefault("area", "");
            Object antwort;
            synchronized (daten) {
                antwort = beantworte(area, p);
            }
            if (antwort instanceof String) sende(ex, 200, "text/xml; charset=utf-8", (String) antwort);
            else sende(ex, 200, "application/json; charset=utf-8", antwort.toString());
        } catch (Exception e) {
            e.printStackTrace();
            sende(ex, 500, "text/plain", "error");
        } finally {
            ex.close();
        }
    }

    /** Query string or form body into the map (a later value overrides, as POST overrides GET in PHP). */
    static void leseParameter(String roh, Map<String, String> p) {
        if (roh == null) return;
        for (String teil : roh.split("&")) {
            if (teil.isEmpty()) continue;
            int i = teil.indexOf('=');
            p.put(dekodiere(i < 0 ? teil : teil.substring(0, i)), i < 0 ? "" : dekodiere(teil.substring(i + 1)));
        }
    }

    private static String dekodiere(String t) {
        try {
            return URLDecoder.decode(t, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return t;
        }
    }

    private static void sende(HttpExchange ex, int status, String typ, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", typ);
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    // ------------------------------------------------------------------ requests

    static Object beantworte(String area, Map<String, String> p) {
        switch (area) {
            case "GetAvailDatabases":
                return Konto.datenbanken(daten, p.getOrDefault("MergeID", "").trim());
            case "createDemoAccount":
                return Konto.demoAnlegen(daten, p);
            case "renewDemoAccount":
                return Konto.demoVerlaengern(daten, p);
            case "checkLogin":
                return anmelden(p);
            default:
                break;
        }
        Sitzung s = sitzung(p);
        JsonObject fehler = s == null ? abgelehnt("0", "Sitzung ungültig oder Anmeldedaten falsch") : sperre(s.benutzer, s.realm);
        if (fehler != null) return fehler;
        Anfrage a = new Anfrage(p, daten, s);
        if (area.isEmpty() && (p.containsKey("register") || p.containsKey("unregister"))) {
            Konto.push(a);
        } else {
            Bereiche.Bereich b = Bereiche.ALLE.get(area);
            if (b == null) {
                System.err.println("StubServer: unknown area " + area);
                a.header.addProperty("FEHLER", "unbekannter Bereich");
            } else if (!Bereiche.erlaubt(area, s.rolle())) {
                return abgelehnt("0", "kein Zugriff auf " + area);
            } else {
                b.beantworte(a);
            }
        }
        return umschlag(a);
    }

    /** The answer object with the mandatory Header envelope in front. */
    static JsonObject umschlag(Anfrage a) {
        JsonObject h = kopf(a.sitzung);
        for (Map.Entry<String, JsonElement> e : a.header.entrySet()) h.add(e.getKey(), e.getValue());
        JsonObject o = new JsonObject();
        JsonArray header = new JsonArray();
        header.add(h);
        o.add("Header", header);
        for (Map.Entry<String, JsonElement> e : a.antwort.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    private static JsonObject kopf(Sitzung s) {
        JsonObject h = new JsonObject();
        h.addProperty("UserConfirmed", s.rolle());
        h.addProperty("ServerTime", String.valueOf(Daten.jetzt().getEpochSecond()));
        h.addProperty("UserName", Daten.s(s.benutzer, "UserName"));
        h.addProperty("SID", s.sid);
        h.addProperty("idLogin", "2".equals(s.rolle()) ? Daten.s(s.benutzer, "id_Login") : "");
        h.addProperty("idMitarbeiter", "1".equals(s.rolle()) ? Daten.s(s.benutzer, "id_Mitarbeiter") : "");
        h.addProperty("FEHLER", "");
        h.addProperty("FEHLER_DETAIL", "");
        return h;
    }

    static JsonObject abgelehnt(String code, String grund) {
        JsonObject h = new JsonObject();
        h.addProperty("UserConfirmed", code);
        h.addProperty("ServerTime", String.valueOf(Daten.jetzt().getEpochSecond()));
        h.addProperty("FEHLER", grund);
        h.addProperty("FEHLER_DETAIL", grund);
        JsonArray a = new JsonArray();
        a.add(h);
        JsonObject o = new JsonObject();
        o.add("Header", a);
        return o;
    }

    // ------------------------------------------------------------------ logins and sessions

    static JsonObject benutzer(String name, String realm) {
        for (JsonObject b : daten.alle("benutzer"))
            if (Daten.s(b, "UserName").equals(name) && Daten.s(b, "realm").equals(realm)) return b;
        return null;
    }

    /** The session of a request: by sid (issued earlier), or by the stored plain password when the app has no sid. */
    private static Sitzung sitzung(Map<String, String> p) {
        String name = p.getOrDefault("UserName", ""), sid = p.getOrDefault("sid", ""), realm = p.getOrDefault("realm", "");
        if (!sid.isEmpty()) {
            Sitzung s = SITZUNGEN.get(sid);
            boolean passt = s != null && s.realm.equals(realm)
                    && (name.equals(s.anmeldename) || name.equals(Daten.s(s.benutzer, "UserName")));
            return passt ? s : null;
        }
        JsonObject b = benutzer(name, realm);
        if (b == null || !Daten.s(b, "Passwort").equals(p.getOrDefault("pass", ""))) return null;
        for (Sitzung s : SITZUNGEN.values()) if (s.benutzer == b && s.realm.equals(realm)) return s;
        return neueSitzung(b, name, realm);
    }

    static Sitzung neueSitzung(JsonObject benutzer, String anmeldename, String realm) {
        byte[] z = new byte[16];
        ZUFALL.nextBytes(z);
        StringBuilder sid = new StringBuilder();
        for (byte x : z) sid.append(String.format("%02x", x));
        Sitzung s = new Sitzung(sid.toString(), benutzer, anmeldename, realm);
        List<String> filialen = Konto.filialen(daten, benutzer);
        if (benutzer.has("Filialen") && !filialen.isEmpty())
            s.filiale = filialen.contains(Daten.s(benutzer, "id_Filialen")) ? Daten.s(benutzer, "id_Filialen") : filialen.get(0);
        SITZUNGEN.put(s.sid, s);
        return s;
    }

    /**
     * What the data says against a valid login: an expired demo licence (-5), a branch restriction that leaves no
     * branch (-7), an expired licence of the realm (0); null when nothing stands against it.
     */
    private static JsonObject sperre(JsonObject benutzer, String realm) {
        JsonObject demo = Konto.demoKonto(daten, realm);
        if (demo != null && Konto.abgelaufen(demo)) return abgelehnt("-5", "Demo-Lizenz abgelaufen");
        if (benutzer.has("Filialen") && Konto.filialen(daten, benutzer).isEmpty())
            return abgelehnt("-7", "kein Zugriff auf diese Filiale");
        JsonObject r = Konto.realm(daten, realm);
        LocalDateTime lizenz = r == null ? null : Daten.zeit(Daten.s(r, "LIZENZ_BIS"));
        if (demo == null && (r == null || (lizenz != null && Daten.jetztLokal().isAfter(lizenz))))
            return abgelehnt("0", "Lizenz abgelaufen oder unbekannte Datenbank");
        return null;
    }

    /**
     * checkLogin. With loginInfo (the login screen) the password comes as md5; without it (the splash screen's
     * re-login) the app sends its sid, or the stored plain password when it has none.
     */
    private static JsonObject anmelden(Map<String, String> p) {
        String name = p.getOrDefault("UserName", ""), realm = p.getOrDefault("realm", "");
        String pass = p.getOrDefault("pass", ""), sid = p.getOrDefault("sid", "");
        Sitzung s = null;
        if (p.containsKey("loginInfo")) {
            JsonObject b = benutzer(name, realm);
            if (b != null && Daten.md5(Daten.s(b, "Passwort")).equalsIgnoreCase(pass)) s = neueSitzung(b, name, realm);
        } else if (!sid.isEmpty()) {
            s = sitzung(p);
        } else {
            JsonObject b = benutzer(name, realm);
            if (b != null && Daten.s(b, "Passwort").equals(pass)) s = neueSitzung(b, name, realm);
        }
        if (s == null) return abgelehnt("0", "Benutzername oder Passwort falsch");
        JsonObject fehler = sperre(s.benutzer, realm);
        if (fehler != null) {
            SITZUNGEN.remove(s.sid);
            return fehler;
        }
        Anfrage a = new Anfrage(p, daten, s);
        Konto.anmeldedaten(a);
        return umschlag(a);
    }

    /** switch_to_dispo / switch_to_lan: a new session for the user this one may switch to, if the data names one. */
    static String wechsle(Anfrage a, String zielRolle) {
        JsonObject ziel = Konto.wechselZiel(daten, a.sitzung, zielRolle);
        if (ziel == null) return "";
        // the app goes on with the user name this session gave it (Header.UserName), so the new session accepts that one
        return neueSitzung(ziel, Daten.s(a.sitzung.benutzer, "UserName"), a.sitzung.realm).sid;
    }

}
