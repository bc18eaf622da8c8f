/*
 * Stand-in for the app's server (index_app.php), used by tools/run-app.sh and the tests; not part of the app.
 * Bereiche: every area= the app sends, mapped to the code that answers it (MitarbeiterBereiche for the
 * employee role, DisponentBereiche for the dispatcher role), and what both share: assignments (Einsätze)
 * as the app reads them, people, documents, messages.
 */
package com.dd.pdmobile.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.dd.pdmobile.stubserver.Daten.s;

final class Bereiche {

    interface Bereich {
        void beantworte(Anfrage a);
    }

    static final Map<String, Bereich> ALLE = new HashMap<>();

    static {
        MitarbeiterBereiche.anmelden(ALLE);
        DisponentBereiche.anmelden(ALLE);
        ALLE.put("info_an_entwickler", Bereiche::infoAnEntwickler);
    }

    private Bereiche() {
    }

    /** Employee areas need role 1, dispatcher areas role 2; feedback to the developer is open to both. */
    static boolean erlaubt(String area, String rolle) {
        if (area.startsWith("mitarbeiter_") || area.equals("write_krankmeldung") || area.equals("switch_to_dispo"))
            return "1".equals(rolle);
        if (area.equals("info_an_entwickler")) return true;
        return "2".equals(rolle);
    }

    /** info_an_entwickler: the feedback is kept with its sender (the answer is not read, only its envelope). */
    static void infoAnEntwickler(Anfrage a) {
        JsonObject o = a.d.neu("entwickler_infos", "id");
        Daten.setze(o, "UserName", s(a.benutzer(), "UserName"));
        Daten.setze(o, "name", a.p("name"));
        Daten.setze(o, "email", a.p("email"));
        Daten.setze(o, "message", a.p("message"));
        Daten.setze(o, "realm", a.p("realm"));
        Daten.setze(o, "erstellt_am", Daten.jetztText());
        a.setze("messageSuccess", "1");
    }

    // ------------------------------------------------------------------ assignments

    static String statusText(Daten d, String id) {
        JsonObject st = d.eine("arbeitsstatus", "id_Arbeitsstatus", id);
        return st == null ? "" : s(st, "Bezeichnung");
    }

    static boolean aktiv(JsonObject einsatz, LocalDate tag) {
        return Daten.imZeitraum(tag, s(einsatz, "Beginn"), s(einsatz, "Ende"));
    }

    /** A time of day ("07:00") as the app reads it: yyyy-MM-dd HH:mm:ss, on the given day. */
    static String uhrzeit(String datum, String hhmm) {
        LocalDate d = Daten.tag(datum);
        if (hhmm.isEmpty() || !hhmm.matches("\\d{1,2}:\\d{2}(:\\d{2})?")) return "";
        String t = hhmm.length() == 4 ? "0" + hhmm : hhmm;
        return (d == null ? "1899-12-30" : d.toString()) + " " + (t.length() == 5 ? t + ":00" : t);
    }

    /**
     * An assignment with everything the app reads about it: customer, status text, the *PHP times (with the
     * spelling variants of the planned end), the site (Einsatzbereich) under each of its names, the employee.
     */
    static JsonObject einsatz(Daten d, JsonObject e) {
        JsonObject z = Daten.kopie(e);
        JsonObject k = d.eine("kunden", "id_Kunden", s(e, "id_Kunden"));
        JsonObject eb = d.eine("einsatzbereiche", "id_Einsatzbereiche", s(e, "id_Einsatzbereiche"));
        JsonObject m = d.eine("mitarbeiter", "id_Mitarbeiter", s(e, "id_Mitarbeiter"));
        z.addProperty("Kunde", s(k, "Name1"));
        z.addProperty("Name1", s(k, "Name1"));
        z.addProperty("Status", statusText(d, s(e, "id_Arbeitsstatus")));
        z.addProperty("BeginnPHP", Daten.php(s(e, "Beginn")));
        z.addProperty("EndePHP", Daten.php(s(e, "Ende")));
        for (String f : new String[]{"PlanungsEndePHP", "PlanEndePHP", "PlanungsendePHP"}) z.addProperty(f, Daten.php(s(e, "PlanungsEnde")));
        z.addProperty("DispoEnde", s(e, "Ende").isEmpty() ? s(e, "PlanungsEnde") : s(e, "Ende"));
        z.addProperty("id_AppEinsaetzeAusgeliefert", s(e, "id_Ueberlassungen"));
        String[][] ort = {{"Baustelle", "NameEinsatzbereich", "Einsatzstelle", "Einsatzbereich"}, {"Strasse", "StrasseEinsatzbereich", "EinsatzbereichStrasse"},
                {"Ort", "OrtEinsatzbereich", "EinsatzbereichOrt"}, {"PLZ", "PlzEinsatzbereich", "EinsatzbereichPlz", "EinsatzbereichPLZ"},
                {"Staat", "EstStaat", "ESTStaat"}, {"Bundesland", "EstBundesland", "ESTBundesland"},
                {"Ansprechpartner", "Ansprechpartner", "EinsatzbereichAnsprechpartner"}, {"Telefon", "TelEinsatzbereich", "EinsatzbereichTelefon", "telefon"},
                {"Mail", "MailEinsatzbereich", "EinsatzbereichMail", "EMail"}};
        for (String[] namen : ort) for (int i = 1; i < namen.length; i++) z.addProperty(namen[i], s(eb, namen[0]));
        z.addProperty("WocheAZvon", uhrzeit(s(e, "Beginn"), s(e, "WocheAZvon")));
        z.addProperty("WocheAZbis", uhrzeit(s(e, "Beginn"), s(e, "WocheAZbis")));
        z.addProperty("Mitarbeiter", name(m));
        z.addProperty("EinsatzAls", s(e, "Taetigkeit"));
        for (String f : new String[]{"Telefon", "Mail", "Strasse", "Ort", "Plz"}) z.addProperty("Mitarbeiter" + f, s(m, f.equals("Mail") ? "EMail" : f));
        z.addProperty("passbild_daten", s(m, "passbild"));
        z.add("passbild", Daten.passbild(m));
        return z;
    }

    static final String EINSATZ_FELDER = "id_Ueberlassungen,id_Mitarbeiter,id_AppEinsaetzeAusgeliefert,Kunde,Taetigkeit,id_Arbeitsstatus,Status,"
            + "BeginnPHP,EndePHP,PlanungsEndePHP,NameEinsatzbereich,StrasseEinsatzbereich,OrtEinsatzbereich,PlzEinsatzbereich,EstStaat,"
            + "EstBundesland,Ansprechpartner,TelEinsatzbereich,MailEinsatzbereich,WocheAZvon,WocheAZbis";

    /** The employee's status today: an absence before a productive assignment; empty when there is none. */
    static JsonObject aktuellerStatus(Daten d, String idMitarbeiter) {
        JsonObject gefunden = null;
        for (JsonObject e : d.alle("einsaetze", x -> s(x, "id_Mitarbeiter").equals(idMitarbeiter) && aktiv(x, Daten.heute()))) {
            if (gefunden == null || "1".equals(s(gefunden, "id_Arbeitsstatus"))) gefunden = e;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id_Arbeitsstatus", s(gefunden, "id_Arbeitsstatus"));
        o.addProperty("Status", gefunden == null ? "" : statusText(d, s(gefunden, "id_Arbeitsstatus")));
        o.addProperty("Beginn", s(gefunden, "Beginn"));
        o.addProperty("Ende", s(gefunden, "Ende"));
        return o;
    }

    // ------------------------------------------------------------------ people

    static String name(JsonObject person) {
        if (person == null) return "";
        String n = s(person, "Nachname").isEmpty() ? s(person, "nachname") : s(person, "Nachname");
        String v = s(person, "Vorname").isEmpty() ? s(person, "vorname") : s(person, "Vorname");
        return v.isEmpty() ? n : n + ", " + v;
    }

    static String dispoName(Daten d, String idLogin) {
        JsonObject p = d.eine("disponenten", "id_Login", idLogin);
        return p == null ? "" : (s(p, "vorname") + " " + s(p, "nachname")).trim();
    }

    /** An employee or an applicant (the dispatcher's detail screens use one id parameter for both). */
    static JsonObject person(Daten d, String id) {
        JsonObject p = d.eine("mitarbeiter", "id_Mitarbeiter", id);
        return p != null ? p : d.eine("bewerber", "id_Mitarbeiter", id);
    }

    static String taetigkeit(Daten d, JsonObject person) {
        return s(d.eine("taetigkeiten", "id_Taetigkeiten", s(person, "id_Taetigkeiten")), "Taetigkeit");
    }

    // ------------------------------------------------------------------ documents and messages

    /** dokument: [{Doc_name, dateiname, datenBase64}] (both name keys: the screens read one or the other), or []. */
    static JsonArray dokument(Daten d, JsonObject dok, String... namensfelder) {
        JsonArray a = new JsonArray();
        if (dok == null) return a;
        String name = "";
        for (String f : namensfelder) if (name.isEmpty()) name = s(dok, f);
        String inhalt = d.dateiInhalt(dok, namensfelder);
        if (inhalt.isEmpty()) return a;
        JsonObject o = new JsonObject();
        o.addProperty("Doc_name", name);
        o.addProperty("dateiname", name);
        o.addProperty("datenBase64", inhalt);
        a.add(o);
        return a;
    }

    static boolean gelesen(JsonObject nachricht, String leser) {
        if (!nachricht.has("gelesen_von")) return false;
        for (JsonElement e : nachricht.getAsJsonArray("gelesen_von")) if (leser.equals(e.getAsString())) return true;
        return false;
    }

    static void alsGelesen(JsonObject nachricht, String leser) {
        if (gelesen(nachricht, leser)) return;
        if (!nachricht.has("gelesen_von")) nachricht.add("gelesen_von", new JsonArray());
        nachricht.getAsJsonArray("gelesen_von").add(leser);
    }

    /** Base64 as sent (a camera picture may carry line breaks), or "" when it is not Base64. */
    static String base64(String t) {
        String b = t.replaceAll("\\s", "");
        try {
            return b.isEmpty() || java.util.Base64.getDecoder().decode(b).length == 0 ? "" : b;
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    static List<JsonObject> sortiert(List<JsonObject> l, java.util.Comparator<JsonObject> c) {
        l.sort(c);
        return l;
    }
}
