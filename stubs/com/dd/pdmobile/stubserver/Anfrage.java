/*
 * Stand-in for the app's server (index_app.php), used by tools/run-app.sh and the tests; not part of the app.
 * Anfrage: one request as the server sees it: its parameters (query string and form body merged, like PHP's
 * $_REQUEST), the session it belongs to, the data, and the answer being built.
 */
package com.dd.pdmobile.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class Anfrage {

    final Map<String, String> parameter;
    final Daten d;
    final StubServer.Sitzung sitzung;
    /** Header[0] of the answer; areas add their header fields to it. */
    final JsonObject header = new JsonObject();
    final JsonObject antwort = new JsonObject();

    Anfrage(Map<String, String> parameter, Daten d, StubServer.Sitzung sitzung) {
        this.parameter = parameter;
        this.d = d;
        this.sitzung = sitzung;
    }

    /** A parameter, "" when absent. */
    String p(String name) {
        String w = parameter.get(name);
        return w == null ? "" : w.trim();
    }

    /** The first of several spellings of a parameter that is present (the app uses id_kunden and id_Kunden ...). */
    String p(String... namen) {
        for (String n : namen) if (parameter.containsKey(n)) return p(n);
        return "";
    }

    boolean hat(String name) {
        return parameter.containsKey(name);
    }

    JsonObject benutzer() {
        return sitzung.benutzer;
    }

    String idMitarbeiter() {
        return Daten.s(sitzung.benutzer, "id_Mitarbeiter");
    }

    String idLogin() {
        return Daten.s(sitzung.benutzer, "id_Login");
    }

    JsonObject mitarbeiter() {
        return d.eine("mitarbeiter", "id_Mitarbeiter", idMitarbeiter());
    }

    void setze(String feld, Object wert) {
        Daten.setze(antwort, feld, wert);
    }

    void setze(String feld, JsonArray wert) {
        antwort.add(feld, wert);
    }

    /** A paged list: count (all matching rows), then the page after LastShowed, deliver rows long. */
    void liste(String feld, List<JsonObject> zeilen, String schluessel, String felder) {
        antwort.addProperty("count", zeilen.size());
        antwort.add(feld, Daten.proj(Daten.seite(zeilen, schluessel, p("LastShowed"), p("deliver")), felder));
    }
}
