/*
 * Stand-in for the app's server (index_app.php), used by tools/run-app.sh and the tests; not part of the app.
 * Konto: the requests around the account: the databases of a MergeID (GetAvailDatabases), what checkLogin
 * delivers for a role, demo accounts (createDemoAccount, renewDemoAccount: XML), role switching and push tokens.
 */
package com.dd.pdmobile.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.dd.pdmobile.stubserver.Daten.s;

final class Konto {

    private static final String[] DESIGN = {"LogoData", "BgData", "cfg_design_color_primary", "cfg_design_color_secondary",
            "cfg_design_color_actionbar", "cfg_design_color_statusbar", "cfg_design_color_btn_bg", "cfg_design_color_btn_text",
            "cfg_design_color_app_bg", "cfg_design_color_style_name"};

    private Konto() {
    }

    /**
     * GetAvailDatabases: the realms of a MergeID, with their design values (a top-level array, no envelope). A realm's
     * id stands for its MergeID: the app writes the stored realm into MergeID when a dispatcher hides a tile.
     */
    static JsonArray datenbanken(Daten d, String mergeId) {
        JsonArray a = new JsonArray();
        JsonObject eigener = realm(d, mergeId);
        if (eigener != null && !s(eigener, "MergeID").isEmpty()) mergeId = s(eigener, "MergeID");
        for (JsonObject r : d.alle("realms")) {
            if (mergeId.isEmpty() || !mergeId.equalsIgnoreCase(s(r, "MergeID"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", s(r, "id"));
            o.addProperty("name", s(r, "name"));
            o.addProperty("UsesDirectAccess", Daten.zahl(s(r, "UsesDirectAccess")));
            for (String f : DESIGN) if (r.has(f)) o.addProperty(f, s(r, f));
            a.add(o);
        }
        return a;
    }

    static JsonObject realm(Daten d, String id) {
        return d.eine("realms", "id", id);
    }

    static JsonObject demoKonto(Daten d, String demoIdent) {
        return d.eine("demo_konten", "DemoIdent", demoIdent);
    }

    /** The realm whose settings apply to a session (a demo account uses those of its template realm). */
    static JsonObject realmVon(Daten d, StubServer.Sitzung s) {
        JsonObject r = realm(d, s.realm);
        return r != null ? r : realm(d, s(d.objekt("demo"), "realm"));
    }

    /** A setting: the user's own value, else the realm's (realms[].einstellungen), else "". */
    static String einstellung(Anfrage a, String name) {
        if (a.benutzer().has(name)) return s(a.benutzer(), name);
        JsonObject r = realmVon(a.d, a.sitzung);
        return r != null && r.has("einstellungen") ? s(r.getAsJsonObject("einstellungen"), name) : "";
    }

    /** The branches a user may work in: the listed ones that exist, or all when the user has no list. */
    static List<String> filialen(Daten d, JsonObject benutzer) {
        List<String> l = new ArrayList<>();
        List<String> erlaubt = new ArrayList<>();
        if (benutzer.has("Filialen")) for (JsonElement e : benutzer.getAsJsonArray("Filialen")) erlaubt.add(e.getAsString());
        for (JsonObject f : d.alle("filialen"))
            if (!benutzer.has("Filialen") || erlaubt.contains(s(f, "id_Filialen"))) l.add(s(f, "id_Filialen"));
        return l;
    }

    // ------------------------------------------------------------------ checkLogin

    static void anmeldedaten(Anfrage a) {
        JsonObject h = a.header;
        JsonObject demo = demoKonto(a.d, a.sitzung.realm);
        JsonObject r = realmVon(a.d, a.sitzung);
        h.addProperty("LIZENZ_BIS", Daten.php(demo != null ? s(demo, "LizenzBis") : s(r, "LIZENZ_BIS")));
        h.addProperty("STUNDENERFASSUNG_ACTIVE", einstellung(a, "STUNDENERFASSUNG_ACTIVE"));
        h.addProperty("UserPass", "");
        for (String f : new String[]{"DA_MainForm", "DA_Kontakte", "DA_Umsatz", "DA_OP", "DA_LIGHT"})
            h.addProperty(f, einstellung(a, f).isEmpty() ? "0" : einstellung(a, f));
        for (String f : new String[]{"cfg_HideDokumenteSignatureDispo", "cfg_HideNachrichtenDispo", "cfg_HideKrankmeldungen"})
            if (!einstellung(a, f).isEmpty()) h.addProperty(f, einstellung(a, f));
        if ("2".equals(a.sitzung.rolle())) {
            JsonObject dispo = a.d.eine("disponenten", "id_Login", a.idLogin());
            JsonArray dd = new JsonArray();
            if (dispo != null) dd.add(Daten.proj(dispo, "Vorname=vorname,Nachname=nachname,Telefon,eMail,Firmenstrasse,Firmenort,Firmenplz"));
            a.setze("DISPONENT_DATA", dd);
            List<String> erlaubt = filialen(a.d, a.benutzer());
            a.setze("FILIALEN_DATA", Daten.proj(a.d.alle("filialen", f -> erlaubt.contains(s(f, "id_Filialen"))), "Bezeichnung,id_Filialen"));
            a.setze("TAETIGKEITEN_DATA", Daten.proj(a.d.alle("taetigkeiten"), "Taetigkeit,id_Taetigkeiten"));
            a.setze("INTERESSENTEN_STATUS_DATA", Daten.proj(a.d.alle("interessenten_status"), "Bewertung,Bezeichnung"));
        } else {
            JsonObject m = a.mitarbeiter();
            JsonArray md = new JsonArray();
            if (m != null) {
                JsonObject z = Daten.kopie(m);
                JsonObject status = Bereiche.aktuellerStatus(a.d, a.idMitarbeiter());
                z.addProperty("curr_status_id", s(status, "id_Arbeitsstatus"));
                z.addProperty("curr_status_text", s(status, "Status"));
                StringBuilder feiertage = new StringBuilder();
                for (JsonObject f : a.d.alle("feiertage")) {
                    if (feiertage.length() > 0) feiertage.append(';');
                    feiertage.append(Daten.tag(s(f, "datum"))).append(s(f, "Bezeichnung"));
                }
                z.addProperty("EinsatzrelevanteFeiertage", feiertage.toString());
                z.addProperty("Freizeitkonto_datum", Daten.tagText(s(m, "Freizeitkonto_datum")));
                md.add(Daten.proj(z, "id_Mitarbeiter,Vorname,Nachname,Freizeitkonto_datum,EMail,StundenMonat,StundenVormonat,"
                        + "StundenVorVormonat,SollStundenMonat,SollStundenVormonat,SollStundenVorVormonat,EinsatzrelevanteFeiertage,"
                        + "Freizeitkonto,Urlaub,Urlaub_Vorjahr,curr_status_id,curr_status_text"));
            }
            a.setze("MITARBEITER_DATA", md);
        }
    }

    /** The user a session may switch to (its "wechselZu"), when that user has the wanted role. */
    static JsonObject wechselZiel(Daten d, StubServer.Sitzung s, String rolle) {
        JsonObject ziel = StubServer.benutzer(s(s.benutzer, "wechselZu"), s(s.benutzer, "realm"));
        return ziel != null && rolle.equals(s(ziel, "rolle")) ? ziel : null;
    }

    // ------------------------------------------------------------------ push registration

    /** register=<token> / unregister=<token> (no area): the device tokens of a user. */
    static void push(Anfrage a) {
        String token = a.hat("register") ? a.p("register") : a.p("unregister");
        String name = s(a.benutzer(), "UserName");
        for (JsonObject o : a.d.alle("push_geraete", o -> token.equals(s(o, "token")))) a.d.loesche("push_geraete", o);
        if (a.hat("register") && !token.isEmpty()) {
            JsonObject o = new JsonObject();
            o.addProperty("UserName", name);
            o.addProperty("realm", a.sitzung.realm);
            o.addProperty("token", token);
            o.addProperty("registriert_am", Daten.jetztText());
            a.d.tabelle("push_geraete").add(o);
        }
    }

    // ------------------------------------------------------------------ demo accounts

    /**
     * createDemoAccount: a demo account for the device (googleId) with an employee and a dispatcher login, copies of the
     * template users in "demo", valid for demo.laufzeitTage days. A device that has one gets it back unchanged.
     */
    static String demoAnlegen(Daten d, Map<String, String> p) {
        String geraet = p.getOrDefault("googleId", "").trim();
        String name = p.getOrDefault("DemoName", "").trim(), email = p.getOrDefault("DemoEmail", "").trim();
        if (geraet.isEmpty()) return demoXml(null, "Das Gerät konnte nicht erkannt werden.");
        JsonObject konto = d.eine("demo_konten", "googleId", geraet);
        if (konto != null) return demoXml(konto, "");
        if (name.isEmpty() || !email.contains("@")) return demoXml(null, "Bitte geben Sie Ihren Namen und eine gültige E-Mail-Adresse an.");
        JsonObject demo = d.objekt("demo");
        JsonObject vorlageMa = StubServer.benutzer(s(demo, "mitarbeiter"), s(demo, "realm"));
        JsonObject vorlageDispo = StubServer.benutzer(s(demo, "disponent"), s(demo, "realm"));
        if (vorlageMa == null || vorlageDispo == null) return demoXml(null, "Zurzeit können keine Demo-Zugänge angelegt werden.");
        long n = Daten.zahl(d.neueId("demo_konten", "nr"));
        String ident = "demo_" + n;
        konto = new JsonObject();
        konto.addProperty("nr", String.valueOf(n));
        konto.addProperty("googleId", geraet);
        konto.addProperty("DemoIdent", ident);
        konto.addProperty("DemoName", name);
        konto.addProperty("DemoEmail", email);
        konto.addProperty("angelegt_am", Daten.jetztText());
        konto.addProperty("LizenzBis", laufzeitEnde(d));
        konto.addProperty("mitarbeiter", demoBenutzer(d, vorlageMa, ident, "demo" + n + "_ma", zufallsPasswort()));
        konto.addProperty("disponent", demoBenutzer(d, vorlageDispo, ident, "demo" + n + "_dispo", zufallsPasswort()));
        d.tabelle("demo_konten").add(konto);
        return demoXml(konto, "");
    }

    /** renewDemoAccount: the device's demo account runs another demo.laufzeitTage days; the survey answers are kept. */
    static String demoVerlaengern(Daten d, Map<String, String> p) {
        JsonObject konto = d.eine("demo_konten", "googleId", p.getOrDefault("googleId", "").trim());
        if (konto == null) return demoXml(null, "Für dieses Gerät besteht kein Demo-Zugang.");
        konto.addProperty("LizenzBis", laufzeitEnde(d));
        JsonObject umfrage = new JsonObject();
        for (String f : new String[]{"antwort1", "antwort2", "antwort3"}) umfrage.addProperty(f, p.getOrDefault(f, ""));
        umfrage.addProperty("am", Daten.jetztText());
        if (!konto.has("umfragen")) konto.add("umfragen", new JsonArray());
        konto.getAsJsonArray("umfragen").add(umfrage);
        return demoXml(konto, "");
    }

    private static String laufzeitEnde(Daten d) {
        long tage = Math.max(1, Daten.zahl(s(d.objekt("demo"), "laufzeitTage")));
        return Daten.text(Daten.heute().plusDays(tage).atTime(23, 59, 59));
    }

    private static String demoBenutzer(Daten d, JsonObject vorlage, String realm, String name, String passwort) {
        JsonObject b = Daten.kopie(vorlage);
        b.remove("wechselZu");
        b.addProperty("UserName", name);
        b.addProperty("Passwort", passwort);
        b.addProperty("realm", realm);
        d.tabelle("benutzer").add(b);
        return name;
    }

    private static String zufallsPasswort() {
        String zeichen = "abcdefghkmnpqrstuvwxyz23456789";
        SecureRandom r = new SecureRandom();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 8; i++) b.append(zeichen.charAt(r.nextInt(zeichen.length())));
        return b.toString();
    }

    private static String demoXml(JsonObject konto, String fehler) {
        String ma = konto == null ? "" : s(konto, "mitarbeiter"), dispo = konto == null ? "" : s(konto, "disponent");
        JsonObject maB = konto == null ? null : StubServer.benutzer(ma, s(konto, "DemoIdent"));
        JsonObject dispoB = konto == null ? null : StubServer.benutzer(dispo, s(konto, "DemoIdent"));
        String bis = konto == null ? "0" : Daten.php(s(konto, "LizenzBis"));
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Root><PDMOBIL>"
                + xml("DemoCreateReturn", fehler) + xml("DemoIdent", konto == null ? "" : s(konto, "DemoIdent"))
                + xml("DemoLizenzBis", bis.isEmpty() ? "0" : bis)
                + xml("DemoLoginLANUser", ma) + xml("DemoLoginLANPass", s(maB, "Passwort"))
                + xml("DemoLoginDispoUser", dispo) + xml("DemoLoginDispoPass", s(dispoB, "Passwort"))
                + xml("DemoLoginGFUser", "") + xml("DemoLoginGFPass", "")
                + "</PDMOBIL></Root>\n";
    }

    private static String xml(String tag, String wert) {
        return "<" + tag + ">" + wert.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</" + tag + ">";
    }

    static boolean abgelaufen(JsonObject demo) {
        LocalDateTime bis = Daten.zeit(s(demo, "LizenzBis"));
        return bis == null || Daten.jetztLokal().isAfter(bis);
    }
}
