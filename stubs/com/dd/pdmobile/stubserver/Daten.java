/*
 * Stand-in for the app's server (index_app.php), used by tools/run-app.sh and the tests; not part of the app.
 * Daten: the server's data, one JSON file (stubs/data/server-data.json or the file named by -Dstubserver.data),
 * kept in memory while the server runs. Every answer is computed from it and every write goes into it.
 */
package com.dd.pdmobile.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public final class Daten {

    /** Wall clock of the server's customers; times in the data and in the *PHP fields are wall times. */
    static final ZoneId ZONE = ZoneId.of("Europe/Berlin");
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DT_DE = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
    static final DateTimeFormatter TAG = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final DateTimeFormatter TAG_DE = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    private final JsonObject wurzel;

    Daten(JsonObject wurzel) {
        this.wurzel = wurzel;
    }

    static Daten lade(File datei) throws IOException {
        try (Reader r = Files.newBufferedReader(datei.toPath(), StandardCharsets.UTF_8)) {
            return new Daten(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    /** The live data: what the server answers from and stores into. */
    public JsonObject wurzel() {
        return wurzel;
    }

    JsonArray tabelle(String name) {
        if (!wurzel.has(name) || !wurzel.get(name).isJsonArray()) wurzel.add(name, new JsonArray());
        return wurzel.getAsJsonArray(name);
    }

    JsonObject objekt(String name) {
        if (!wurzel.has(name) || !wurzel.get(name).isJsonObject()) wurzel.add(name, new JsonObject());
        return wurzel.getAsJsonObject(name);
    }

    /** The rows of a table (live objects). */
    List<JsonObject> alle(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : tabelle(name)) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    List<JsonObject> alle(String name, Predicate<JsonObject> bedingung) {
        List<JsonObject> l = alle(name);
        l.removeIf(bedingung.negate());
        return l;
    }

    /** The first row whose field equals the value, or null. */
    JsonObject eine(String name, String feld, String wert) {
        if (wert == null || wert.isEmpty()) return null;
        for (JsonObject o : alle(name)) if (wert.equals(s(o, feld))) return o;
        return null;
    }

    /** A new id for a table: one above the highest id in it. */
    String neueId(String name, String feld) {
        long max = 0;
        for (JsonObject o : alle(name)) max = Math.max(max, zahl(s(o, feld)));
        return String.valueOf(max + 1);
    }

    JsonObject neu(String name, String feld) {
        JsonObject o = new JsonObject();
        o.addProperty(feld, neueId(name, feld));
        tabelle(name).add(o);
        return o;
    }

    boolean loesche(String name, JsonObject zeile) {
        return tabelle(name).remove(zeile);
    }

    /** Content of a file: stored in the row itself or in "dateien" under its file name. */
    String dateiInhalt(JsonObject zeile, String... namensfelder) {
        if (!s(zeile, "datenBase64").isEmpty()) return s(zeile, "datenBase64");
        for (String f : namensfelder) {
            String inhalt = s(objekt("dateien"), s(zeile, f));
            if (!inhalt.isEmpty()) return inhalt;
        }
        return "";
    }

    // ---------------------------------------------------------------- plain helpers

    /** A field as text: numbers as their text, a missing field or null as "". */
    static String s(JsonObject o, String feld) {
        if (o == null || !o.has(feld) || o.get(feld).isJsonNull()) return "";
        JsonElement e = o.get(feld);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long zahl(String t) {
        try {
            return Long.parseLong(t.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dezimal(String t) {
        try {
            return Double.parseDouble(t.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String dezimalText(double d) {
        return String.format(java.util.Locale.ROOT, "%.2f", d);
    }

    static boolean enthaelt(String text, String suche) {
        return suche.isEmpty() || text.toLowerCase().contains(suche.trim().toLowerCase());
    }

    static JsonObject kopie(JsonObject o) {
        return o.deepCopy();
    }

    static void setze(JsonObject o, String feld, Object wert) {
        if (wert instanceof Number) o.addProperty(feld, (Number) wert);
        else o.addProperty(feld, wert == null ? "" : wert.toString());
    }

    static Comparator<JsonObject> nachText(String... felder) {
        return Comparator.comparing(o -> {
            StringBuilder b = new StringBuilder();
            for (String f : felder) b.append(s(o, f).toLowerCase()).append(' ');
            return b.toString();
        });
    }

    static Comparator<JsonObject> nachZahl(String feld) {
        return Comparator.comparingLong(o -> zahl(s(o, feld)));
    }

    /** Messages in the order they were written: by erstellt_am, the id breaking ties. */
    static Comparator<JsonObject> nachErstellung() {
        return nachText("erstellt_am").thenComparing(nachZahl("id"));
    }

    /**
     * Output rows with exactly the named fields: "a" copies a, "a=b" writes field b as a, "a=b|c" takes b,
     * else c. A missing field becomes "" (the app reads every field it lists and stops at a missing one).
     */
    static JsonObject proj(JsonObject zeile, String felder) {
        JsonObject o = new JsonObject();
        for (String f : felder.split(",")) {
            f = f.trim();
            if (f.isEmpty()) continue;
            String ziel = f, quellen = f;
            int i = f.indexOf('=');
            if (i > 0) {
                ziel = f.substring(0, i);
                quellen = f.substring(i + 1);
            }
            JsonElement wert = null;
            for (String q : quellen.split("\\|")) {
                if (zeile.has(q) && !zeile.get(q).isJsonNull() && !(zeile.get(q).isJsonPrimitive() && zeile.get(q).getAsString().isEmpty())) {
                    wert = zeile.get(q);
                    break;
                }
            }
            o.add(ziel, wert == null ? new com.google.gson.JsonPrimitive("") : wert.deepCopy());
        }
        return o;
    }

    static JsonArray proj(List<JsonObject> zeilen, String felder) {
        JsonArray a = new JsonArray();
        for (JsonObject z : zeilen) a.add(proj(z, felder));
        return a;
    }

    /**
     * One page of a list: the rows after the one whose key equals lastShowed ("0" or "" = from the start),
     * at most deliver rows ("" = all). A key that is no longer in the list gives an empty page.
     */
    static List<JsonObject> seite(List<JsonObject> zeilen, String schluessel, String lastShowed, String deliver) {
        int start = 0;
        long letzter = zahl(lastShowed);
        if (letzter != 0) {
            start = -1;
            for (int i = 0; i < zeilen.size(); i++) {
                if (zahl(s(zeilen.get(i), schluessel)) == letzter) {
                    start = i + 1;
                    break;
                }
            }
            if (start < 0) start = zeilen.size();
        }
        int anzahl = deliver.isEmpty() || zahl(deliver) <= 0 ? Integer.MAX_VALUE : (int) zahl(deliver);
        return new ArrayList<>(zeilen.subList(start, (int) Math.min(zeilen.size(), (long) start + anzahl)));
    }

    /** passbild: [{"base64": ...}] of a person, or []. */
    static JsonArray passbild(JsonObject person) {
        JsonArray a = new JsonArray();
        if (!s(person, "passbild").isEmpty()) {
            JsonObject b = new JsonObject();
            b.addProperty("base64", s(person, "passbild"));
            a.add(b);
        }
        return a;
    }

    // ---------------------------------------------------------------- time

    static Instant jetzt() {
        return Instant.now();
    }

    static LocalDateTime jetztLokal() {
        return LocalDateTime.ofInstant(jetzt(), ZONE);
    }

    static LocalDate heute() {
        return jetztLokal().toLocalDate();
    }

    static String jetztText() {
        return jetztLokal().withNano(0).format(DT);
    }

    /** yyyy-MM-dd HH:mm:ss, yyyy-MM-dd, yyyyMMdd or dd.MM.yyyy[ HH:mm[:ss]]; null when empty or not a date. */
    static LocalDateTime zeit(String t) {
        if (t == null) return null;
        t = t.trim();
        try {
            if (t.matches("\\d{8}")) return LocalDate.parse(t, TAG).atStartOfDay();
            if (t.matches("\\d{4}-\\d{2}-\\d{2}")) return LocalDate.parse(t).atStartOfDay();
            if (t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) return LocalDateTime.parse(t + ":00", DT);
            if (t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) return LocalDateTime.parse(t, DT);
            if (t.matches("\\d{2}\\.\\d{2}\\.\\d{4}")) return LocalDate.parse(t, TAG_DE).atStartOfDay();
            if (t.matches("\\d{2}\\.\\d{2}\\.\\d{4} \\d{2}:\\d{2}:\\d{2}")) return LocalDateTime.parse(t, DT_DE);
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    static LocalDate tag(String t) {
        LocalDateTime z = zeit(t);
        return z == null ? null : z.toLocalDate();
    }

    static String text(LocalDateTime z) {
        return z == null ? "" : z.withNano(0).format(DT);
    }

    static String text(LocalDate d) {
        return d == null ? "" : d.atStartOfDay().format(DT);
    }

    /** A day as the app shows it (dd.MM.yyyy), for values the app prints as they come; other text stays as it is. */
    static String tagText(String t) {
        LocalDate d = tag(t);
        return d == null ? t : d.format(TAG_DE);
    }

    /** The *PHP/*TS form of a wall time: seconds, the wall time read as UTC (the app shows them in GMT). */
    static String php(String t) {
        LocalDateTime z = zeit(t);
        return z == null ? "" : String.valueOf(z.toEpochSecond(ZoneOffset.UTC));
    }

    static String jetztPhp() {
        return String.valueOf(jetztLokal().toEpochSecond(ZoneOffset.UTC));
    }

    /** True when the day lies within [von, bis]; an empty bis is open-ended. */
    static boolean imZeitraum(LocalDate d, String von, String bis) {
        LocalDate v = tag(von), b = tag(bis);
        return d != null && (v == null || !d.isBefore(v)) && (b == null || !d.isAfter(b));
    }

    /** True when [von1, bis1] and [von2, bis2] overlap; empty ends are open. */
    static boolean ueberlappt(String von1, String bis1, LocalDate von2, LocalDate bis2) {
        LocalDate v = tag(von1), b = tag(bis1);
        return (b == null || von2 == null || !b.isBefore(von2)) && (v == null || bis2 == null || !v.isAfter(bis2));
    }

    // ---------------------------------------------------------------- digests, files

    static String md5(String t) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(t.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A one-page PDF with a title and lines of text, Base64: what the server makes of signed time sheets and requests. */
    static String pdf(String titel, List<String> zeilen) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 800 Td (" + pdfText(titel) + ") Tj /F1 10 Tf");
        for (String z : zeilen) text.append(" 0 -16 Td (").append(pdfText(z)).append(") Tj");
        text.append(" ET");
        String[] objekte = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objekte.length + 1) + "\n0000000000 65535 f \n");
        schreibe(out, "%PDF-1.4\n");
        for (int i = 0; i < objekte.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            schreibe(out, (i + 1) + " 0 obj\n" + objekte[i] + "\nendobj\n");
        }
        int start = out.size();
        schreibe(out, xref + "trailer\n<< /Size " + (objekte.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static String pdfText(String t) {
        return t.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    private static void schreibe(ByteArrayOutputStream out, String t) {
        byte[] b = t.getBytes(java.nio.charset.Charset.forName("windows-1252"));
        out.write(b, 0, b.length);
    }
}
