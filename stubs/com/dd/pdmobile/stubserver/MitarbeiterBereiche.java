/*
 * Stand-in for the app's server (index_app.php), used by tools/run-app.sh and the tests; not part of the app.
 * MitarbeiterBereiche: the employee's areas (role 1), each answered from the data of the logged-in employee:
 * dashboard, messages, assignments and calendar, time recording, work instructions, sick notes, leave,
 * wished working times, documents and signatures. Writes go into the data, so the next read returns them.
 */
package com.dd.pdmobile.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.dd.pdmobile.stubserver.Daten.s;

final class MitarbeiterBereiche {

    private static final String INFO_FELDER = "id_AppInfos=id,Headline=betreff,Anreisser=anreisser,Info=nachricht,geaendert_am=erstellt_am,geaendert_amTS,"
            + "confirmation,ImportStatus,Benutzername,isFavorite";
    private static final String STUNDEN_FELDER = "id_MitarbeiterStunden,id_Ueberlassungen,Von,Bis,VonPHP,BisPHP,Status,ts_start_orig,ts_ende_orig,"
            + "gmt_diff_start_orig,gmt_diff_ende_orig,Stunden,Pause,Kundenname,kalendertag";
    private static final String ERFASSUNG_FELDER = "tag,UTC_Diff,bestaetigung_kunden_am,id_Ueberlassungen,id_PDMobil_Dokumente,PD_Minuten,"
            + "id_AppStundenReadyForImport,stunden,Kunde,AZ_Pause,Von,Bis,PauseVon,PauseBis,Kommentar";
    private static final String KRANK_FELDER = "id_Online_Krankmeldungen,KrankVon,KrankBis,erstellt_am,AttestAm,AerztlicheKrankschreibungLiegtVor,"
            + "isKindKrank,isAbgeschlossen,Bemerkung";
    private static final String WUNSCH_FELDER = "datum,id_MitarbeiterWunscharbeitszeiten,AZVon,AZBis,ganztaegig,KeineVerfuegbarkeit,Bemerkung";
    private static final String FAVORIT_FELDER = "id_MitarbeiterWunscharbeitszeitenFavoriten,BeginnString,EndeString,Bezeichnung,id_Mitarbeiter";
    private static final String DOK_FELDER = "id_Dokumente,bezeichnung,Kategorie,dateiname,Herkunft,erstellt_am,Importdatum,StatusStundennachweis,SignedLANDate,isSigned";

    private MitarbeiterBereiche() {
    }

    static void anmelden(Map<String, Bereiche.Bereich> m) {
        m.put("mitarbeiter_stats_for_mitarbeiter", MitarbeiterBereiche::stats);
        m.put("switch_to_dispo", a -> wechsel(a, "2"));
        m.put("mitarbeiter_disponent_details", MitarbeiterBereiche::disponent);
        m.put("mitarbeiter_disponent_mitarbeiter", MitarbeiterBereiche::produktivitaet);
        m.put("mitarbeiter_disponent_infos", MitarbeiterBereiche::infos);
        m.put("mitarbeiter_disponent_infos_gesendet", MitarbeiterBereiche::gesendet);
        m.put("mitarbeiter_disponent_infos_timeline", MitarbeiterBereiche::timeline);
        m.put("mitarbeiter_disponent_info_senden", MitarbeiterBereiche::senden);
        m.put("mitarbeiter_disponent_einsatzdaten", MitarbeiterBereiche::einsatzliste);
        m.put("mitarbeiter_einsatzdaten_details", MitarbeiterBereiche::einsatzDetails);
        m.put("mitarbeiter_einsatzdaten_zeitraum", MitarbeiterBereiche::zeitraum);
        m.put("mitarbeiter_disponent_stunden", MitarbeiterBereiche::stunden);
        m.put("mitarbeiter_einsatzdaten_stundenerfassungen_zeitraum", MitarbeiterBereiche::stundenerfassungen);
        m.put("mitarbeiter_stundennachweis", MitarbeiterBereiche::stundennachweis);
        m.put("mitarbeiter_disponent_einsatzanweisungen", MitarbeiterBereiche::einsatzanweisungen);
        m.put("mitarbeiter_disponent_statushistorie", MitarbeiterBereiche::statushistorie);
        m.put("mitarbeiter_krankmeldungen", MitarbeiterBereiche::krankmeldungen);
        m.put("write_krankmeldung", MitarbeiterBereiche::krankmeldungSchreiben);
        m.put("mitarbeiter_planung_freizeit", MitarbeiterBereiche::planungen);
        m.put("mitarbeiter_planung_freizeit_senden", MitarbeiterBereiche::planungSenden);
        m.put("mitarbeiter_wunscharbeitszeiten_add", MitarbeiterBereiche::wunschAnlegen);
        m.put("mitarbeiter_wunscharbeitszeiten_edit", MitarbeiterBereiche::wunschBearbeiten);
        m.put("mitarbeiter_wunscharbeitszeiten_favoriten", MitarbeiterBereiche::favoriten);
        m.put("mitarbeiter_wunscharbeitszeiten_favoriten_edit", MitarbeiterBereiche::favoritBearbeiten);
        m.put("mitarbeiter_dokumente", a -> dokumentListe(a, "erhalten"));
        m.put("mitarbeiter_dokumente_details", a -> dokumentInhalt(a, null));
        m.put("mitarbeiter_dokumente_gesendet", a -> dokumentListe(a, "gesendet"));
        m.put("mitarbeiter_dokumente_gesendet_details", a -> dokumentInhalt(a, "gesendet"));
        m.put("mitarbeiter_dokumente_gesendet_loeschen", MitarbeiterBereiche::dokumentLoeschen);
        m.put("mitarbeiter_dokument_senden", MitarbeiterBereiche::dokumentSenden);
        m.put("mitarbeiter_stundennachweis_ersetzen", MitarbeiterBereiche::stundennachweisErsetzen);
        m.put("mitarbeiter_dokumente_signatur", MitarbeiterBereiche::signatur);
    }

    static void wechsel(Anfrage a, String rolle) {
        JsonArray a1 = new JsonArray();
        String sid = StubServer.wechsle(a, rolle);
        if (!sid.isEmpty()) {
            JsonObject o = new JsonObject();
            o.addProperty("new_sess_id", sid);
            a1.add(o);
        }
        a.setze("new_sid", a1);
    }

    private static List<JsonObject> meine(Anfrage a, String tabelle) {
        String id = a.idMitarbeiter();
        return a.d.alle(tabelle, o -> id.equals(s(o, "id_Mitarbeiter")));
    }

    private static JsonObject meine(Anfrage a, String tabelle, String feld, String wert) {
        JsonObject o = a.d.eine(tabelle, feld, wert);
        return o != null && a.idMitarbeiter().equals(s(o, "id_Mitarbeiter")) ? o : null;
    }

    // ------------------------------------------------------------------ dashboard

    static void stats(Anfrage a) {
        JsonObject m = a.mitarbeiter();
        for (String f : new String[]{"ReplaceFilterInEinsatzlisteMitEinsatzstellenAusahl", "cfg_ZeiterfassungPauseMitZeiten", "cfg_ZeiterfassungMitKommentar",
                "cfg_PlanungFreizeitBemerkung", "cfg_SignatureStamp", "cfg_HideNachrichten", "cfg_HideEinsaetze", "cfg_HideEinsatzauftraege",
                "cfg_HideStatushistorie", "cfg_HideZeiterfassung", "cfg_HideProduktivitaet", "cfg_HideDisponent", "cfg_HideDokumente",
                "cfg_HideNotizen", "cfg_HideWunschArbeitszeiten", "cfg_HideStundennachweis", "cfg_HideZeiterfassung_v2",
                "cfg_HidePlanungFreizeitSignature", "cfg_HideDokumenteSignatureLAN", "cfg_HideKrankmeldungen"}) {
            String w = m != null && m.has(f) ? s(m, f) : Konto.einstellung(a, f);
            if (!w.isEmpty()) a.header.addProperty(f, w);
        }
        String ich = "ma:" + a.idMitarbeiter();
        long ungelesen = eingang(a).stream().filter(n -> !markiert(n, "bestaetigt_von", ich)).count();
        a.setze("AnzUngeleseneNachrichten", String.valueOf(ungelesen));
        a.setze("AnzAktiveEinsaetze", String.valueOf(meine(a, "einsaetze").stream().filter(e -> Bereiche.aktiv(e, Daten.heute())).count()));
        a.setze("AnzEinsatzauftraege", String.valueOf(meine(a, "einsatzanweisungen").stream().filter(e -> !"1".equals(s(e, "Einsatzbestaetigt"))).count()));
        JsonObject ziel = Konto.wechselZiel(a.d, a.sitzung, "2");
        a.setze("id_LoginToSwitch", ziel == null ? "" : s(ziel, "id_Login"));
        JsonObject status = Bereiche.aktuellerStatus(a.d, a.idMitarbeiter());
        a.setze("curr_status_text", s(status, "Status"));
        a.setze("curr_status_id", s(status, "id_Arbeitsstatus"));
        a.setze("curr_status_beginn", s(status, "Beginn"));
        a.setze("curr_status_ende", s(status, "Ende"));
        a.setze("SollStundenMonat", s(m, "SollStundenMonat"));
        a.setze("StundenMonat", s(m, "StundenMonat"));
        LocalDate heute = Daten.heute();
        double offen = 0;
        for (JsonObject st : meine(a, "stunden"))
            if (!"2".equals(s(st, "Status")) && heute.withDayOfMonth(1).equals(monat(s(st, "kalendertag")))) offen += Daten.dezimal(s(st, "Stunden"));
        for (JsonObject st : meine(a, "stundenerfassungen"))
            if (Daten.zahl(s(st, "PD_Minuten")) == 0 && heute.withDayOfMonth(1).equals(monat(s(st, "tag")))) offen += Daten.dezimal(s(st, "stunden"));
        a.setze("StundenNichtImportiert", Daten.dezimalText(offen));
        List<JsonObject> doks = meine(a, "dokumente");
        a.setze("AnzDokumenteToSign", String.valueOf(doks.stream().filter(x -> "MA".equals(s(x, "Signatur")) && !"1".equals(s(x, "isSigned"))).count()));
        a.setze("AnzDocsErhalten", String.valueOf(doks.stream().filter(x -> "erhalten".equals(s(x, "art"))).count()));
        a.setze("AnzDocsGesendet", String.valueOf(doks.stream().filter(x -> "gesendet".equals(s(x, "art")) && Daten.zahl(s(x, "StatusStundennachweis")) == 0).count()));
        a.setze("AnzDocsStundennachweise", String.valueOf(doks.stream().filter(x -> Daten.zahl(s(x, "StatusStundennachweis")) != 0).count()));
    }

    private static LocalDate monat(String t) {
        LocalDate d = Daten.tag(t);
        return d == null ? null : d.withDayOfMonth(1);
    }

    static void disponent(Anfrage a) {
        JsonObject d = a.d.eine("disponenten", "id_Login", s(a.mitarbeiter(), "id_Login"));
        JsonObject z = d == null ? new JsonObject() : Daten.kopie(d);
        for (Map.Entry<String, JsonElement> e : Daten.proj(z, "Vorname=vorname,Nachname=nachname,Firmenstrasse,Firmenort,Firmenplz,Telefon,"
                + "Firmentelefax,FirmenEmail,E_Mail").entrySet()) a.antwort.add(e.getKey(), e.getValue());
        a.setze("passbild", Daten.passbild(d));
    }

    static void produktivitaet(Anfrage a) {
        JsonObject m = a.mitarbeiter();
        if (m == null) return;
        JsonObject z = Daten.kopie(m);
        z.addProperty("Freizeitkonto_datum", Daten.tagText(s(m, "Freizeitkonto_datum")));
        for (Map.Entry<String, JsonElement> e : Daten.proj(z, "StundenMonat,StundenVormonat,StundenVorVormonat,SollStundenMonat,SollStundenVormonat,"
                + "SollStundenVorVormonat,Freizeitkonto,Freizeitkonto_datum,UrlaubsKorrektur,Urlaub_Vorjahr").entrySet()) a.antwort.add(e.getKey(), e.getValue());
        if (m.has("UrlaubsanspruchGesamtjahr")) {
            a.setze("UrlaubsanspruchGesamtjahr", s(m, "UrlaubsanspruchGesamtjahr"));
            a.setze("UrlaubGenommen", Daten.dezimalText(urlaubGenommen(a)));
        }
    }

    /** Days of paid leave (status 4) taken this year: approved leave requests and leave entries of the assignments. */
    private static double urlaubGenommen(Anfrage a) {
        int jahr = Daten.heute().getYear();
        double tage = 0;
        for (JsonObject p : meine(a, "planungen")) {
            if (!"1".equals(s(p, "status")) || !"4".equals(s(p, "id_Arbeitsstatus"))) continue;
            for (LocalDate d = Daten.tag(s(p, "Beginn")); d != null && !d.isAfter(Daten.tag(s(p, "Ende"))); d = d.plusDays(1))
                if (d.getYear() == jahr && d.getDayOfWeek().getValue() < 6) tage++;
        }
        return tage;
    }

    // ------------------------------------------------------------------ messages

    // The dispatcher's messages to the employee (direction 0: his own and the broadcasts) are his inbox ("Infos",
    // id_AppInfos = id), his own messages (direction 1) his outbox (id_AppInfosWeb = id). The timeline shows both,
    // so an id from the timeline opens the same message in the inbox or the outbox. Confirmation and favourite are
    // kept per reader ("ma:<id>"), since a broadcast has many readers.

    static void infos(Anfrage a) {
        String ich = "ma:" + a.idMitarbeiter();
        for (String aktion : new String[]{"setFavorite", "delFavorite"}) {
            JsonObject n = eingangZeile(a, a.p(aktion));
            if (n != null) markiere(n, "favorit_von", ich, aktion.equals("setFavorite"));
        }
        a.header.addProperty("cfg_AutomatischeLesebestaetigungMails", Konto.einstellung(a, "cfg_AutomatischeLesebestaetigungMails"));
        if (!a.p("id_AppInfos").isEmpty()) {
            JsonObject n = eingangZeile(a, a.p("id_AppInfos"));
            List<JsonObject> l = new ArrayList<>();
            if (n != null) {
                if ("1".equals(a.p("confirm"))) markiere(n, "bestaetigt_von", ich, true);
                l.add(nachricht(a.d, n, ich));
            }
            a.setze("einsatzliste", Daten.proj(l, INFO_FELDER));
            return;
        }
        String filter = a.p("confirmStatus");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : eingang(a)) {
            boolean bestaetigt = markiert(n, "bestaetigt_von", ich);
            if (("-1".equals(filter) && bestaetigt) || ("1".equals(filter) && !bestaetigt)) continue;
            if ("1".equals(a.p("getFavorites")) && !markiert(n, "favorit_von", ich)) continue;
            l.add(nachricht(a.d, n, ich));
        }
        a.liste("einsatzliste", l, "id", INFO_FELDER);
    }

    private static List<JsonObject> eingang(Anfrage a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : timelineZeilen(a)) if ("0".equals(s(n, "direction"))) l.add(n);
        return l;
    }

    private static JsonObject eingangZeile(Anfrage a, String id) {
        for (JsonObject n : eingang(a)) if (!id.isEmpty() && id.equals(s(n, "id"))) return n;
        return null;
    }

    private static boolean markiert(JsonObject n, String liste, String leser) {
        if (!n.has(liste)) return false;
        for (JsonElement e : n.getAsJsonArray(liste)) if (leser.equals(e.getAsString())) return true;
        return false;
    }

    private static void markiere(JsonObject n, String liste, String leser, boolean an) {
        JsonArray l = n.has(liste) ? n.getAsJsonArray(liste) : new JsonArray();
        l.remove(new com.google.gson.JsonPrimitive(leser));
        if (an) l.add(leser);
        n.add(liste, l);
    }

    /** The chat of the employee with the dispatchers: his own messages and the broadcasts (id_Mitarbeiter -1), newest first. */
    private static List<JsonObject> timelineZeilen(Anfrage a) {
        String id = a.idMitarbeiter();
        List<JsonObject> l = a.d.alle("nachrichten", n -> id.equals(s(n, "id_Mitarbeiter")) || "-1".equals(s(n, "id_Mitarbeiter")));
        l.sort(Daten.nachErstellung().reversed());
        return l;
    }

    static JsonObject nachricht(Daten d, JsonObject n, String leser) {
        JsonObject z = Daten.kopie(n);
        z.addProperty("geaendert_amTS", Daten.php(s(n, "erstellt_am")));
        z.addProperty("Benutzername", Bereiche.dispoName(d, s(n, "id_Login")));
        z.addProperty("erstellt_von", Bereiche.dispoName(d, s(n, "id_Login")));
        z.addProperty("Mitarbeitername", Bereiche.name(d.eine("mitarbeiter", "id_Mitarbeiter", s(n, "id_Mitarbeiter"))));
        boolean an = "0".equals(s(n, "direction"));
        z.addProperty("confirmation", (an ? markiert(n, "bestaetigt_von", leser) : Bereiche.gelesen(n, "dispo")) ? "1" : "0");
        z.addProperty("isFavorite", an && markiert(n, "favorit_von", leser) ? "1" : "0");
        return z;
    }

    static void timeline(Anfrage a) {
        String ich = "ma:" + a.idMitarbeiter();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : timelineZeilen(a)) l.add(nachricht(a.d, n, ich));
        a.liste("einsatzliste", l, "id", "id,betreff,nachricht,direction,Benutzername,geaendert_amTS,erstellt_am,confirmation");
    }

    static void gesendet(Anfrage a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : timelineZeilen(a)) {
            if (!"1".equals(s(n, "direction")) || !a.idMitarbeiter().equals(s(n, "id_Mitarbeiter"))) continue;
            if (!a.p("id_AppInfos").isEmpty() && !a.p("id_AppInfos").equals(s(n, "id"))) continue;
            boolean gelesen = Bereiche.gelesen(n, "dispo");
            if (("-1".equals(a.p("confirmStatus")) && gelesen) || ("1".equals(a.p("confirmStatus")) && !gelesen)) continue;
            l.add(n);
        }
        a.liste("einsatzliste", l, "id", "id_AppInfosWeb=id,betreff,message=nachricht,erstellt_am");
    }

    /** A message goes to the employee's dispatcher: without text, or without a dispatcher, it is refused. */
    static void senden(Anfrage a) {
        if ((a.p("message").isEmpty() && a.p("betreff").isEmpty()) || s(a.mitarbeiter(), "id_Login").isEmpty()) {
            a.setze("messageSuccess", "0");
            return;
        }
        JsonObject n = a.d.neu("nachrichten", "id");
        n.addProperty("id_Mitarbeiter", a.idMitarbeiter());
        n.addProperty("id_Login", s(a.mitarbeiter(), "id_Login"));
        n.addProperty("direction", "1");
        n.addProperty("betreff", a.p("betreff"));
        n.addProperty("nachricht", a.p("message"));
        n.addProperty("erstellt_am", Daten.jetztText());
        a.setze("messageSuccess", "1");
    }

    // ------------------------------------------------------------------ assignments, calendar, hours

    static void einsatzliste(Anfrage a) {
        List<JsonObject> alle = meine(a, "einsaetze");
        JsonArray bereiche = new JsonArray();
        List<String> gesehen = new ArrayList<>();
        for (JsonObject e : alle) {
            JsonObject eb = a.d.eine("einsatzbereiche", "id_Einsatzbereiche", s(e, "id_Einsatzbereiche"));
            if (eb == null || gesehen.contains(s(eb, "id_Einsatzbereiche"))) continue;
            gesehen.add(s(eb, "id_Einsatzbereiche"));
            JsonObject z = Daten.kopie(eb);
            z.addProperty("Name1", s(a.d.eine("kunden", "id_Kunden", s(eb, "id_Kunden")), "Name1"));
            bereiche.add(Daten.proj(z, "id_Einsatzbereiche,Baustelle,PLZ,Ort,Strasse,id_Kunden,Name1"));
        }
        a.setze("FilterEinsatzbereiche", bereiche);
        LocalDate heute = Daten.heute();
        String show = a.p("show"), bereich = a.p("id_Einsatzbereiche");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : alle) {
            boolean beendet = Daten.tag(s(e, "Ende")) != null && Daten.tag(s(e, "Ende")).isBefore(heute);
            if (!bereich.isEmpty() && !bereich.equals(s(e, "id_Einsatzbereiche"))) continue;
            if (bereich.isEmpty() && (("aktiv".equals(show) && beendet) || ("beendet".equals(show) && !beendet)
                    || ("unproduktiv".equals(show) && "1".equals(s(e, "id_Arbeitsstatus"))))) continue;
            l.add(Bereiche.einsatz(a.d, e));
        }
        l.sort(Daten.nachText("Beginn").reversed());
        a.liste("einsatzliste", l, "id_Ueberlassungen", Bereiche.EINSATZ_FELDER);
    }

    static void einsatzDetails(Anfrage a) {
        JsonObject e = meine(a, "einsaetze", "id_Ueberlassungen", a.p("id_ueberlassungen"));
        List<JsonObject> l = new ArrayList<>();
        if (e != null) l.add(Bereiche.einsatz(a.d, e));
        a.setze("einsatzdaten", Daten.proj(l, Bereiche.EINSATZ_FELDER));
    }

    static void statushistorie(Anfrage a) {
        String filter = a.p("id_arbeitsstatus");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : meine(a, "einsaetze"))
            if (filter.isEmpty() || filter.equals(s(e, "id_Arbeitsstatus"))) l.add(Bereiche.einsatz(a.d, e));
        l.sort(Daten.nachText("Beginn").reversed());
        a.liste("einsatzliste", l, "id_Ueberlassungen", Bereiche.EINSATZ_FELDER);
    }

    /**
     * The days from von to bis, one row per assignment and day (stunden: the hours recorded for it). With
     * stundenerfassung=1 the hours of one assignment and day are recorded first (start/ende in Unix seconds,
     * pause in minutes, gmt_starttime the device's offset).
     */
    static void zeitraum(Anfrage a) {
        if ("1".equals(a.p("stundenerfassung"))) stundenErfassen(a);
        LocalDate von = Daten.tag(a.p("von")), bis = Daten.tag(a.p("bis"));
        List<JsonObject> l = new ArrayList<>();
        if (von != null && bis != null && !bis.isBefore(von) && bis.isBefore(von.plusDays(400))) {
            int n = 0;
            for (LocalDate tag = von; !tag.isAfter(bis); tag = tag.plusDays(1)) {
                for (JsonObject e : meine(a, "einsaetze")) {
                    if (!Bereiche.aktiv(e, tag)) continue;
                    JsonObject z = Bereiche.einsatz(a.d, e);
                    z.addProperty("tag", Daten.text(tag));
                    z.addProperty("id_temp", String.valueOf(++n));
                    double summe = 0;
                    boolean erfasst = false;
                    for (JsonObject st : stundenAm(a, s(e, "id_Ueberlassungen"), tag)) {
                        summe += Daten.dezimal(s(st, "Stunden"));
                        erfasst = true;
                    }
                    z.addProperty("stunden", erfasst ? Daten.dezimalText(summe) : "");
                    l.add(z);
                }
            }
        }
        a.setze("einsatzdaten", Daten.proj(l, "id_Ueberlassungen,id_Mitarbeiter,Kunde,Taetigkeit,id_temp,id_Arbeitsstatus,tag,stunden,Status,"
                + "BeginnPHP,EndePHP,PlanEndePHP,NameEinsatzbereich,StrasseEinsatzbereich,OrtEinsatzbereich,PlzEinsatzbereich,ESTStaat,"
                + "ESTBundesland,Ansprechpartner,TelEinsatzbereich,MailEinsatzbereich,WocheAZvon,WocheAZbis,Pause"));
    }

    private static List<JsonObject> stundenAm(Anfrage a, String idUeberlassungen, LocalDate tag) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject st : meine(a, "stunden"))
            if (s(st, "id_Ueberlassungen").equals(idUeberlassungen) && tag.equals(Daten.tag(s(st, "kalendertag")))) l.add(st);
        return l;
    }

    private static void stundenErfassen(Anfrage a) {
        JsonObject e = meine(a, "einsaetze", "id_Ueberlassungen", a.p("id_ueberlassungen"));
        long start = Daten.zahl(a.p("start")), ende = Daten.zahl(a.p("ende")), pause = Daten.zahl(a.p("pause"));
        String gmtStart = offset(a.p("gmt_starttime")), gmtEnde = offset(a.p("gmt_endtime"));
        if (e == null || start <= 0 || ende <= start || pause < 0 || pause * 60 > ende - start) {
            a.header.addProperty("FEHLER", "Zeiterfassung nicht gespeichert");
            return;
        }
        LocalDateTime von = LocalDateTime.ofEpochSecond(start, 0, ZoneOffset.of(gmtStart));
        LocalDateTime bis = LocalDateTime.ofEpochSecond(ende, 0, ZoneOffset.of(gmtEnde));
        if (!Bereiche.aktiv(e, von.toLocalDate()) || !stundenAm(a, s(e, "id_Ueberlassungen"), von.toLocalDate()).isEmpty()) {
            a.header.addProperty("FEHLER", "Für diesen Tag sind bereits Stunden erfasst");
            return;
        }
        JsonObject st = a.d.neu("stunden", "id_MitarbeiterStunden");
        st.addProperty("id_Mitarbeiter", a.idMitarbeiter());
        st.addProperty("id_Ueberlassungen", s(e, "id_Ueberlassungen"));
        st.addProperty("Von", Daten.text(von));
        st.addProperty("Bis", Daten.text(bis));
        st.addProperty("Pause", String.valueOf(pause));
        st.addProperty("Stunden", Daten.dezimalText((ende - start - pause * 60) / 3600.0));
        st.addProperty("Status", "1");
        st.addProperty("ts_start_orig", String.valueOf(start));
        st.addProperty("ts_ende_orig", String.valueOf(ende));
        st.addProperty("gmt_diff_start_orig", gmtStart);
        st.addProperty("gmt_diff_ende_orig", gmtEnde);
        st.addProperty("kalendertag", Daten.text(von.toLocalDate()));
        st.addProperty("erstellt_am", Daten.jetztText());
    }

    /** "+01:00" arrives as " 01:00" (the app does not encode the +). */
    private static String offset(String t) {
        t = t.trim();
        if (t.matches("\\d{2}:\\d{2}")) t = "+" + t;
        return t.matches("[+-]\\d{2}:\\d{2}") ? t : "+00:00";
    }

    static void stunden(Anfrage a) {
        LocalDate von = Daten.tag(a.p("von")), bis = Daten.tag(a.p("bis"));
        String einsatz = a.p("id_ueberlassungen"), show = a.p("show");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject st : meine(a, "stunden")) {
            LocalDate tag = Daten.tag(s(st, "kalendertag"));
            if ((von != null && (tag == null || tag.isBefore(von))) || (bis != null && (tag == null || tag.isAfter(bis)))) continue;
            if (!einsatz.isEmpty() && !einsatz.equals(s(st, "id_Ueberlassungen"))) continue;
            if (!show.isEmpty() && !show.equals(s(st, "Status"))) continue;
            JsonObject z = Daten.kopie(st);
            z.addProperty("VonPHP", Daten.php(s(st, "Von")));
            z.addProperty("BisPHP", Daten.php(s(st, "Bis")));
            JsonObject e = a.d.eine("einsaetze", "id_Ueberlassungen", s(st, "id_Ueberlassungen"));
            z.addProperty("Kundenname", s(a.d.eine("kunden", "id_Kunden", s(e, "id_Kunden")), "Name1"));
            l.add(z);
        }
        l.sort(Daten.nachText("kalendertag", "Von").reversed());
        a.liste("stundenliste", l, "id_MitarbeiterStunden", STUNDEN_FELDER);
    }

    /**
     * Time recording v2: one row per day of days_liste (yyyy-MM-dd;...) and productive assignment, recorded or not.
     * With stundenerfassung_multi=1 the times of those days are stored first (start/ende HH:mm, pause in minutes or
     * pausebeginn/pauseende, kommentar_yyyyMMdd); with delete=1 one time (id_AppStundenReadyForImport) is removed first.
     */
    static void stundenerfassungen(Anfrage a) {
        List<LocalDate> tage = new ArrayList<>();
        for (String t : a.p("days_liste").split(";")) if (Daten.tag(t) != null) tage.add(Daten.tag(t));
        if (tage.isEmpty() && Daten.tag(a.p("von")) != null && Daten.tag(a.p("bis")) != null)
            for (LocalDate t = Daten.tag(a.p("von")); !t.isAfter(Daten.tag(a.p("bis"))) && tage.size() < 400; t = t.plusDays(1)) tage.add(t);
        if ("1".equals(a.p("stundenerfassung_multi"))) {
            String fehler = erfassungSpeichern(a, tage);
            a.setze("success", fehler.isEmpty() ? String.valueOf(tage.size()) : "0");
            a.header.addProperty("FEHLER_DETAIL", fehler);
        } else if ("1".equals(a.p("delete"))) {
            String fehler = erfassungLoeschen(a);
            a.setze("success", fehler.isEmpty() ? "1" : "0");
            a.header.addProperty("FEHLER_DETAIL", fehler);
        }
        String einsatz = a.p("id_ueberlassungen");
        List<JsonObject> l = new ArrayList<>();
        for (LocalDate tag : tage) {
            for (JsonObject e : meine(a, "einsaetze")) {
                if (!einsatz.isEmpty() && !einsatz.equals(s(e, "id_Ueberlassungen"))) continue;
                JsonObject st = erfassung(a, s(e, "id_Ueberlassungen"), tag);
                if (st == null && (!Bereiche.aktiv(e, tag) || !"1".equals(s(e, "id_Arbeitsstatus")))) continue;
                JsonObject z = st == null ? new JsonObject() : Daten.kopie(st);
                z.addProperty("tag", Daten.text(tag));
                z.addProperty("UTC_Diff", String.valueOf(Daten.ZONE.getRules().getOffset(tag.atTime(12, 0)).getTotalSeconds() / 3600));
                z.addProperty("id_Ueberlassungen", s(e, "id_Ueberlassungen"));
                z.addProperty("Kunde", s(a.d.eine("kunden", "id_Kunden", s(e, "id_Kunden")), "Name1"));
                z.addProperty("id_PDMobil_Dokumente", s(st, "id_PDMobil_Dokumente").isEmpty() ? "0" : s(st, "id_PDMobil_Dokumente"));
                z.addProperty("PD_Minuten", s(st, "PD_Minuten").isEmpty() ? "0" : s(st, "PD_Minuten"));
                l.add(z);
            }
        }
        a.setze("stundenerfassungen", Daten.proj(l, ERFASSUNG_FELDER));
    }

    private static JsonObject erfassung(Anfrage a, String idUeberlassungen, LocalDate tag) {
        for (JsonObject st : meine(a, "stundenerfassungen"))
            if (s(st, "id_Ueberlassungen").equals(idUeberlassungen) && tag.equals(Daten.tag(s(st, "tag")))) return st;
        return null;
    }

    /** Stores the times of time recording v2; returns the reason when nothing could be stored. */
    private static String erfassungSpeichern(Anfrage a, List<LocalDate> tage) {
        JsonObject e = meine(a, "einsaetze", "id_Ueberlassungen", a.p("id_ueberlassungen"));
        LocalTime start = uhr(a.p("start")), ende = uhr(a.p("ende"));
        if (e == null) return "Der Einsatz ist nicht bekannt.";
        if (tage.isEmpty()) return "Kein Tag angegeben.";
        if (start == null || ende == null) return "Bitte Beginn und Ende als Uhrzeit (HH:mm) angeben.";
        long minuten = Duration.between(start, ende).toMinutes();
        if (minuten <= 0) minuten += 24 * 60;
        long pause;
        String pauseVon = "", pauseBis = "";
        if (a.hat("pausebeginn") || a.hat("pauseende")) {
            LocalTime pv = uhr(a.p("pausebeginn")), pb = uhr(a.p("pauseende"));
            if ((pv == null) != (pb == null)) return "Bitte Beginn und Ende der Pause angeben.";
            pause = pv == null ? 0 : Duration.between(pv, pb).toMinutes();
            pauseVon = pv == null ? "" : a.p("pausebeginn");
            pauseBis = pb == null ? "" : a.p("pauseende");
        } else {
            pause = a.p("pause").isEmpty() ? 0 : Daten.zahl(a.p("pause"));
        }
        if (pause < 0 || pause >= minuten) return "Die Pause ist länger als die Arbeitszeit.";
        for (LocalDate tag : tage) {
            if (!Bereiche.aktiv(e, tag)) return "Der Einsatz läuft am " + tag + " nicht.";
            JsonObject st = erfassung(a, s(e, "id_Ueberlassungen"), tag);
            if (st != null && !s(st, "bestaetigung_kunden_am").isEmpty()) return "Die Stunden vom " + tag + " sind bereits vom Kunden bestätigt.";
        }
        for (LocalDate tag : tage) {
            JsonObject st = erfassung(a, s(e, "id_Ueberlassungen"), tag);
            if (st == null) {
                st = a.d.neu("stundenerfassungen", "id_AppStundenReadyForImport");
                st.addProperty("id_Mitarbeiter", a.idMitarbeiter());
                st.addProperty("id_Ueberlassungen", s(e, "id_Ueberlassungen"));
                st.addProperty("tag", Daten.text(tag));
                st.addProperty("bestaetigung_kunden_am", "");
                st.addProperty("id_PDMobil_Dokumente", "0");
                st.addProperty("PD_Minuten", "0");
            }
            LocalDateTime von = tag.atTime(start), bis = tag.atTime(ende);
            if (!bis.isAfter(von)) bis = bis.plusDays(1);
            st.addProperty("Von", von.format(Daten.DT_DE));
            st.addProperty("Bis", bis.format(Daten.DT_DE));
            st.addProperty("AZ_Pause", String.valueOf(pause));
            st.addProperty("PauseVon", pauseVon);
            st.addProperty("PauseBis", pauseBis);
            st.addProperty("stunden", Daten.dezimalText((minuten - pause) / 60.0));
            String kommentar = "kommentar_" + tag.format(Daten.TAG);
            if (a.hat(kommentar)) st.addProperty("Kommentar", a.p(kommentar));
            else if (!st.has("Kommentar")) st.addProperty("Kommentar", "");
            st.addProperty("geaendert_am", Daten.jetztText());
        }
        return "";
    }

    /** delete=1: removes one time of time recording v2 (id_AppStundenReadyForImport) that is neither confirmed nor imported. */
    private static String erfassungLoeschen(Anfrage a) {
        JsonObject st = meine(a, "stundenerfassungen", "id_AppStundenReadyForImport", a.p("id_AppStundenReadyForImport"));
        if (st == null || !s(st, "id_Ueberlassungen").equals(a.p("id_ueberlassungen"))) return "Die Zeiterfassung ist nicht bekannt.";
        if (!s(st, "bestaetigung_kunden_am").isEmpty() || Daten.zahl(s(st, "PD_Minuten")) > 0 || Daten.zahl(s(st, "id_PDMobil_Dokumente")) > 0)
            return "Die Zeiterfassung ist bereits bestätigt oder übernommen.";
        a.d.loesche("stundenerfassungen", st);
        return "";
    }

    private static LocalTime uhr(String t) {
        try {
            return t.matches("\\d{1,2}:\\d{2}") ? LocalTime.parse(t.length() == 4 ? "0" + t : t) : null;
        } catch (RuntimeException ex) {
            return null;
        }
    }

    /**
     * The signed time sheet: form field json = {"Stundennachweis":[{"event1":{...},...,"id_ueberlassungen":..,
     * "unterschriftMA_base64":..,"unterschriftKunde_base64":..,"kundeName":..}]}. The days become confirmed and
     * a time-sheet document (PDF) is made; successfull_written is the number of days.
     */
    static void stundennachweis(Anfrage a) {
        int geschrieben = 0;
        try {
            JsonObject nachweis = JsonParser.parseString(a.p("json")).getAsJsonObject().getAsJsonArray("Stundennachweis").get(0).getAsJsonObject();
            JsonObject e = meine(a, "einsaetze", "id_Ueberlassungen", s(nachweis, "id_ueberlassungen"));
            String maSignatur = Bereiche.base64(s(nachweis, "unterschriftMA_base64"));
            if (e != null && !maSignatur.isEmpty()) {
                List<JsonObject> tage = new ArrayList<>();
                for (Map.Entry<String, JsonElement> ev : nachweis.entrySet()) {
                    if (!ev.getKey().startsWith("event") || !ev.getValue().isJsonObject()) continue;
                    JsonObject st = meine(a, "stundenerfassungen", "id_AppStundenReadyForImport", s(ev.getValue().getAsJsonObject(), "id_AppStundenReadyForImport"));
                    if (st != null && s(st, "id_Ueberlassungen").equals(s(e, "id_Ueberlassungen")) && s(st, "bestaetigung_kunden_am").isEmpty()) tage.add(st);
                }
                if (!tage.isEmpty()) {
                    tage.sort(Daten.nachText("tag"));
                    String kundeSignatur = Bereiche.base64(s(nachweis, "unterschriftKunde_base64"));
                    JsonObject dok = a.d.neu("dokumente", "id_Dokumente");
                    List<String> zeilen = new ArrayList<>();
                    zeilen.add("Mitarbeiter: " + Bereiche.name(a.mitarbeiter()));
                    zeilen.add("Kunde: " + s(a.d.eine("kunden", "id_Kunden", s(e, "id_Kunden")), "Name1") + ", unterschrieben von " + s(nachweis, "kundeName"));
                    for (JsonObject st : tage) {
                        zeilen.add(Daten.tag(s(st, "tag")) + "  " + s(st, "Von") + " - " + s(st, "Bis") + "  Pause " + s(st, "AZ_Pause") + " min  " + s(st, "stunden") + " h");
                        st.addProperty("bestaetigung_kunden_am", kundeSignatur.isEmpty() ? "" : Daten.jetztText());
                        st.addProperty("id_PDMobil_Dokumente", s(dok, "id_Dokumente"));
                    }
                    String name = "Stundennachweis_" + s(e, "id_Ueberlassungen") + "_" + Daten.tag(s(tage.get(0), "tag")).format(Daten.TAG) + ".pdf";
                    dok.addProperty("id_Mitarbeiter", a.idMitarbeiter());
                    dok.addProperty("art", "gesendet");
                    dok.addProperty("bezeichnung", "Stundennachweis " + Daten.tag(s(tage.get(0), "tag")) + " bis " + Daten.tag(s(tage.get(tage.size() - 1), "tag")));
                    dok.addProperty("Kategorie", "Stundennachweis");
                    dok.addProperty("dateiname", name);
                    dok.addProperty("Herkunft", "DO");
                    dok.addProperty("erstellt_am", Daten.jetztText());
                    dok.addProperty("Importdatum", "");
                    dok.addProperty("StatusStundennachweis", kundeSignatur.isEmpty() ? "-1" : "1");
                    dok.addProperty("unterschriftMA_base64", maSignatur);
                    dok.addProperty("unterschriftKunde_base64", kundeSignatur);
                    dok.addProperty("kundeName", s(nachweis, "kundeName"));
                    dok.addProperty("datenBase64", Daten.pdf("Stundennachweis", zeilen));
                    geschrieben = tage.size();
                }
            }
        } catch (RuntimeException ex) {
            geschrieben = 0;
        }
        a.setze("successfull_written", String.valueOf(geschrieben));
    }

    // ------------------------------------------------------------------ work instructions, status history

    /**
     * Work instructions: list, one by id_UeberlassungenPlanungsdetails; confirm=1 confirms it, and with
     * base64_Signature (POST) the attached document (id_documents) is signed as well.
     */
    static void einsatzanweisungen(Anfrage a) {
        a.header.addProperty("HideEinsatzverguetung", Konto.einstellung(a, "HideEinsatzverguetung").isEmpty() ? "0" : Konto.einstellung(a, "HideEinsatzverguetung"));
        String id = a.p("id_UeberlassungenPlanungsdetails");
        JsonObject w = meine(a, "einsatzanweisungen", "id_UeberlassungenPlanungsdetai", id);
        if (w != null && "1".equals(a.p("confirm"))) {
            String signatur = Bereiche.base64(a.p("base64_Signature"));
            if (a.hat("base64_Signature")) {
                JsonObject dok = meine(a, "dokumente", "id_Dokumente", a.p("id_documents"));
                if (!signatur.isEmpty() && dok != null && s(dok, "id_Dokumente").equals(s(w, "id_dokumente"))) {
                    unterschreiben(dok, signatur, "SignedLANDate");
                    w.addProperty("status_signature", "1");
                    bestaetigen(w);
                }
            } else {
                bestaetigen(w);
            }
        }
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : meine(a, "einsatzanweisungen")) {
            if (!id.isEmpty() && !id.equals(s(x, "id_UeberlassungenPlanungsdetai"))) continue;
            l.add(anweisung(a, x));
        }
        l.sort(Daten.nachText("Beginn").reversed());
        a.liste("einsatzanweisungen_liste", l, "id_UeberlassungenPlanungsdetai", "id_UeberlassungenPlanungsdetai,id_dokumente,Ansprechpartner,telefon,"
                + "EMail,Einsatzbereich,EinsatzbereichOrt,EinsatzbereichPLZ,EstStaat,EinsatzbereichStrasse,Wegbeschreibung,MELDENBEI,MELDENORT,"
                + "MELDENTEL,MELDENZEIT,Einsatzbeschreibung,Taetigkeit,Name1,Beginn,LastEinsatzende,Ende,AppBestaetigungAm,Einsatzbestaetigt,"
                + "BeginnPHP,EndePHP,AppBestaetigungAmPHP,AZStd,WocheAZvon,ASWocheAZbis,Pause,Einsatzverguetung,dokument_bezeichnung,"
                + "dokument_dateiname,dokument_erstellt_am,dokument_erstellt_von,status_signature");
    }

    private static void bestaetigen(JsonObject w) {
        if ("1".equals(s(w, "Einsatzbestaetigt"))) return;
        w.addProperty("Einsatzbestaetigt", "1");
        w.addProperty("AppBestaetigungAm", Daten.jetztText());
    }

    static void unterschreiben(JsonObject dok, String signatur, String datumFeld) {
        dok.addProperty("isSigned", "1");
        dok.addProperty(datumFeld, Daten.jetztText());
        dok.addProperty("signatur_base64", signatur);
    }

    private static JsonObject anweisung(Anfrage a, JsonObject w) {
        JsonObject e = a.d.eine("einsaetze", "id_Ueberlassungen", s(w, "id_Ueberlassungen"));
        JsonObject z = e == null ? new JsonObject() : Bereiche.einsatz(a.d, e);
        for (Map.Entry<String, JsonElement> x : w.entrySet()) z.add(x.getKey(), x.getValue().deepCopy());
        z.addProperty("BeginnPHP", Daten.php(s(w, "Beginn")));
        z.addProperty("EndePHP", Daten.php(s(w, "Ende")));
        z.addProperty("AppBestaetigungAmPHP", Daten.php(s(w, "AppBestaetigungAm")));
        z.addProperty("Einsatzbestaetigt", "1".equals(s(w, "Einsatzbestaetigt")) ? "1" : "0");
        // WocheAZvon/ASWocheAZbis stay HH:mm as stored: the list and the details show them as sent, followed by "Uhr".
        String letztes = "";
        LocalDate beginn = Daten.tag(s(w, "Beginn"));
        for (JsonObject x : meine(a, "einsaetze")) {
            LocalDate ende = Daten.tag(s(x, "Ende"));
            if (ende != null && beginn != null && ende.isBefore(beginn) && s(x, "Ende").compareTo(letztes) > 0) letztes = s(x, "Ende");
        }
        z.addProperty("LastEinsatzende", letztes);
        JsonObject dok = a.d.eine("dokumente", "id_Dokumente", s(w, "id_dokumente"));
        z.addProperty("dokument_bezeichnung", s(dok, "bezeichnung"));
        z.addProperty("dokument_dateiname", s(dok, "dateiname"));
        z.addProperty("dokument_erstellt_am", s(dok, "erstellt_am"));
        z.addProperty("dokument_erstellt_von", Bereiche.dispoName(a.d, s(dok, "id_Login")));
        z.addProperty("status_signature", dok != null && "1".equals(s(dok, "isSigned")) ? "1" : "0");
        return z;
    }

    // ------------------------------------------------------------------ sick notes

    static void krankmeldungen(Anfrage a) {
        JsonObject weg = meine(a, "krankmeldungen", "id_Online_Krankmeldungen", a.p("id_Online_KrankmeldungenToDel"));
        if (weg != null && !"1".equals(s(weg, "isAbgeschlossen"))) a.d.loesche("krankmeldungen", weg);
        LocalDate von = Daten.tag(a.p("von")), bis = Daten.tag(a.p("bis"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject k : meine(a, "krankmeldungen"))
            if (Daten.ueberlappt(s(k, "KrankVon"), s(k, "KrankBis"), von, bis)) l.add(k);
        l.sort(Daten.nachText("KrankVon").reversed());
        a.setze("krankmeldungen", Daten.proj(l, KRANK_FELDER));
    }

    static void krankmeldungSchreiben(Anfrage a) {
        LocalDate von = Daten.tag(a.p("von")), bis = Daten.tag(a.p("bis"));
        JsonObject k = null;
        if (!a.p("id_Online_Krankmeldungen").isEmpty()) {
            k = meine(a, "krankmeldungen", "id_Online_Krankmeldungen", a.p("id_Online_Krankmeldungen"));
            if (k == null || "1".equals(s(k, "isAbgeschlossen"))) {
                a.setze("messageSuccess", "0");
                return;
            }
        }
        if (von == null || (bis != null && bis.isBefore(von))) {
            a.setze("messageSuccess", "0");
            return;
        }
        if (k == null) {
            k = a.d.neu("krankmeldungen", "id_Online_Krankmeldungen");
            k.addProperty("id_Mitarbeiter", a.idMitarbeiter());
            k.addProperty("erstellt_am", Daten.jetztText());
        }
        LocalDate attestAb = Daten.tag(a.p("attest_ab"));
        k.addProperty("KrankVon", Daten.text(von));
        k.addProperty("KrankBis", Daten.text(bis));
        k.addProperty("AttestAm", Daten.text(attestAb));
        k.addProperty("AerztlicheKrankschreibungLiegtVor", "1".equals(a.p("attest")) || attestAb != null ? "1" : "0");
        k.addProperty("isKindKrank", "1".equals(a.p("isKindKrank")) ? "1" : "0");
        k.addProperty("isAbgeschlossen", "1".equals(a.p("isAbgeschlossen")) ? "1" : "0");
        k.addProperty("Bemerkung", a.p("bemerkung"));
        k.addProperty("geaendert_am", Daten.jetztText());
        a.setze("messageSuccess", "1");
    }

    // ------------------------------------------------------------------ leave requests

    static void planungen(Anfrage a) {
        LocalDate von = Daten.tag(a.p("von")), bis = Daten.tag(a.p("bis"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : meine(a, "planungen")) {
            if (!Daten.ueberlappt(s(p, "Beginn"), s(p, "Ende"), von, bis)) continue;
            if (!a.p("show").isEmpty() && !a.p("show").equals(s(p, "status"))) continue;
            JsonObject z = Daten.kopie(p);
            z.addProperty("status", s(p, "status").isEmpty() ? "0" : s(p, "status"));
            z.addProperty("Status_String", s(a.d.eine("planungsstatus", "status", s(z, "status")), "Bezeichnung"));
            z.addProperty("Arbeitsstatus", Bereiche.statusText(a.d, s(p, "id_Arbeitsstatus")));
            LocalDateTime geaendert = Daten.zeit(s(p, "geaendert_am"));
            z.addProperty("geaendert_am", geaendert == null ? "" : geaendert.format(Daten.DT_DE));
            z.addProperty("id_PDMobil_Dokumente", s(p, "id_PDMobil_Dokumente").isEmpty() ? "0" : s(p, "id_PDMobil_Dokumente"));
            l.add(z);
        }
        l.sort(Daten.nachText("Beginn").reversed());
        a.liste("planungen", l, "id_Planungen", "id_Planungen,Beginn,Ende,status,Status_String,Arbeitsstatus,ablehnung_grund,ablehnung_durch,"
                + "ablehnung_am,geaendert_am,id_PDMobil_Dokumente");
    }

    /** A leave request: von/bis/id_arbeitsstatus/bemerkung, or (signed) form field json = {"PlanungFreizeit":[{...}]}. */
    static void planungSenden(Anfrage a) {
        String von = a.p("von"), bis = a.p("bis"), status = a.p("id_arbeitsstatus"), bemerkung = a.p("bemerkung"), signatur = "";
        if (!a.p("json").isEmpty()) {
            try {
                JsonObject j = JsonParser.parseString(a.p("json")).getAsJsonObject().getAsJsonArray("PlanungFreizeit").get(0).getAsJsonObject();
                von = s(j, "beginn");
                bis = s(j, "ende");
                status = s(j, "id_arbeitsstatus");
                bemerkung = URLDecoder.decode(s(j, "bemerkung"), StandardCharsets.UTF_8);
                signatur = Bereiche.base64(s(j, "unterschriftMA_base64"));
                if (signatur.isEmpty()) von = "";
            } catch (RuntimeException e) {
                von = "";
            }
        }
        LocalDate v = Daten.tag(von), b = Daten.tag(bis);
        if (v == null || b == null || b.isBefore(v) || Bereiche.statusText(a.d, status).isEmpty()) {
            a.setze("messageSuccess", "0");
            return;
        }
        JsonObject p = a.d.neu("planungen", "id_Planungen");
        p.addProperty("id_Mitarbeiter", a.idMitarbeiter());
        p.addProperty("Beginn", Daten.text(v));
        p.addProperty("Ende", Daten.text(b));
        p.addProperty("id_Arbeitsstatus", status);
        p.addProperty("status", "0");
        p.addProperty("Bemerkung", bemerkung);
        p.addProperty("geaendert_am", Daten.jetztText());
        if (!signatur.isEmpty()) {
            JsonObject dok = a.d.neu("dokumente", "id_Dokumente");
            List<String> zeilen = new ArrayList<>();
            zeilen.add("Mitarbeiter: " + Bereiche.name(a.mitarbeiter()));
            zeilen.add("Art: " + Bereiche.statusText(a.d, status));
            zeilen.add("Zeitraum: " + v + " bis " + b);
            zeilen.add("Bemerkung: " + bemerkung);
            zeilen.add("Unterschrieben am " + Daten.jetztText());
            dok.addProperty("id_Mitarbeiter", a.idMitarbeiter());
            dok.addProperty("art", "antrag");
            dok.addProperty("bezeichnung", "Antrag " + Bereiche.statusText(a.d, status) + " " + v + " bis " + b);
            dok.addProperty("Kategorie", "Antrag");
            dok.addProperty("dateiname", "Antrag_" + s(p, "id_Planungen") + ".pdf");
            dok.addProperty("Herkunft", "DO");
            dok.addProperty("erstellt_am", Daten.jetztText());
            dok.addProperty("unterschriftMA_base64", signatur);
            dok.addProperty("datenBase64", Daten.pdf("Antrag auf " + Bereiche.statusText(a.d, status), zeilen));
            p.addProperty("id_PDMobil_Dokumente", s(dok, "id_Dokumente"));
        }
        a.setze("messageSuccess", "1");
    }

    // ------------------------------------------------------------------ wished working times

    private static String wunschFehler(Anfrage a) {
        boolean ganztaegig = "1".equals(a.p("ganztaegig")), nicht = "1".equals(a.p("nicht_verfuegbar"));
        if (ganztaegig || nicht) return "";
        LocalTime b = uhr(a.p("beginn")), e = uhr(a.p("ende"));
        return b == null || e == null || !e.isAfter(b) ? "Zeit" : "";
    }

    private static void wunschSetzen(Anfrage a, JsonObject w) {
        boolean ganz = "1".equals(a.p("ganztaegig")), nicht = "1".equals(a.p("nicht_verfuegbar"));
        w.addProperty("ganztaegig", ganz ? "1" : "0");
        w.addProperty("KeineVerfuegbarkeit", nicht ? "1" : "0");
        w.addProperty("AZVon", ganz || nicht ? "" : a.p("beginn"));
        w.addProperty("AZBis", ganz || nicht ? "" : a.p("ende"));
        if (a.hat("bemerkung")) w.addProperty("Bemerkung", a.p("bemerkung"));
        else if (!w.has("Bemerkung")) w.addProperty("Bemerkung", "");
        w.addProperty("geaendert_am", Daten.jetztText());
    }

    static void wunschAnlegen(Anfrage a) {
        List<LocalDate> tage = new ArrayList<>();
        for (String t : a.p("datum").split(";")) if (Daten.tag(t) != null) tage.add(Daten.tag(t));
        if (tage.isEmpty() || !wunschFehler(a).isEmpty()) {
            a.setze("success", "0");
            return;
        }
        for (LocalDate tag : tage) {
            JsonObject w = null;
            for (JsonObject x : meine(a, "wunscharbeitszeiten")) if (tag.equals(Daten.tag(s(x, "datum")))) w = x;
            if (w == null) {
                w = a.d.neu("wunscharbeitszeiten", "id_MitarbeiterWunscharbeitszeiten");
                w.addProperty("id_Mitarbeiter", a.idMitarbeiter());
                w.addProperty("datum", Daten.text(tag));
            }
            wunschSetzen(a, w);
        }
        a.setze("success", String.valueOf(tage.size()));
    }

    /** Read one wished time by id (or all, filtered by von/bis); with ganztaegig etc. it is changed first, with delete=1 deleted. */
    static void wunschBearbeiten(Anfrage a) {
        String id = a.p("id_MitarbeiterWunscharbeitszeiten");
        JsonObject w = meine(a, "wunscharbeitszeiten", "id_MitarbeiterWunscharbeitszeiten", id);
        if ("1".equals(a.p("delete"))) {
            if (w != null) a.d.loesche("wunscharbeitszeiten", w);
            a.setze("success", w != null ? "1" : "0");
            id = "";
        } else if (a.hat("ganztaegig") || a.hat("nicht_verfuegbar") || a.hat("beginn")) {
            boolean ok = w != null && wunschFehler(a).isEmpty();
            if (ok) wunschSetzen(a, w);
            a.setze("success", ok ? "1" : "0");
        }
        LocalDate von = Daten.tag(a.p("von")), bis = Daten.tag(a.p("bis"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : meine(a, "wunscharbeitszeiten")) {
            if (!id.isEmpty() && !id.equals(s(x, "id_MitarbeiterWunscharbeitszeiten"))) continue;
            if (id.isEmpty() && !Daten.ueberlappt(s(x, "datum"), s(x, "datum"), von, bis)) continue;
            l.add(x);
        }
        l.sort(Daten.nachText("datum"));
        a.setze("wunscharbeitszeiten", Daten.proj(l, WUNSCH_FELDER));
    }

    static void favoriten(Anfrage a) {
        List<JsonObject> l = meine(a, "wunschaz_favoriten");
        l.sort(Daten.nachText("Bezeichnung"));
        a.setze("WunschAzFavoriten", Daten.proj(l, FAVORIT_FELDER));
    }

    static void favoritBearbeiten(Anfrage a) {
        JsonObject f = meine(a, "wunschaz_favoriten", "id_MitarbeiterWunscharbeitszeitenFavoriten", a.p("id_MitarbeiterWunscharbeitszeitenFavoriten"));
        if ("1".equals(a.p("delete"))) {
            if (f != null) a.d.loesche("wunschaz_favoriten", f);
        } else if (uhr(a.p("beginn")) != null && uhr(a.p("ende")) != null && !a.p("bezeichnung").isEmpty()) {
            if (f == null) {
                f = a.d.neu("wunschaz_favoriten", "id_MitarbeiterWunscharbeitszeitenFavoriten");
                f.addProperty("id_Mitarbeiter", a.idMitarbeiter());
            }
            f.addProperty("BeginnString", a.p("beginn"));
            f.addProperty("EndeString", a.p("ende"));
            f.addProperty("Bezeichnung", a.p("bezeichnung"));
        }
        favoriten(a);
    }

    // ------------------------------------------------------------------ documents

    /** erhalten: documents for the employee; gesendet: his uploads and time sheets (StatusStundennachweis -1/1/2). */
    static void dokumentListe(Anfrage a, String art) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : meine(a, "dokumente")) {
            if (!art.equals(s(x, "art"))) continue;
            JsonObject z = Daten.kopie(x);
            z.addProperty("StatusStundennachweis", s(x, "StatusStundennachweis").isEmpty() ? "0" : s(x, "StatusStundennachweis"));
            z.addProperty("Herkunft", s(x, "Herkunft").isEmpty() ? "DO" : s(x, "Herkunft"));
            l.add(z);
        }
        l.sort(Daten.nachText("erstellt_am").reversed());
        a.setze("Dokumente", Daten.proj(l, DOK_FELDER));
    }

    static void dokumentInhalt(Anfrage a, String art) {
        JsonObject x = meine(a, "dokumente", "id_Dokumente", a.p("id_documents"));
        if (x != null && art != null && !art.equals(s(x, "art")) && !"antrag".equals(s(x, "art"))) x = null;
        a.setze("dokument", Bereiche.dokument(a.d, x, "dateiname"));
    }

    static void dokumentLoeschen(Anfrage a) {
        JsonObject x = meine(a, "dokumente", "id_Dokumente", a.p("id_documents"));
        if (x != null && "gesendet".equals(s(x, "art")) && s(x, "Importdatum").isEmpty() && Daten.zahl(s(x, "StatusStundennachweis")) == 0)
            a.d.loesche("dokumente", x);
        dokumentListe(a, "gesendet");
    }

    /** An upload: fileBase64, filename (Kategorie_yyyyMMdd_HHmmss.ext), name; the app expects messageSuccess "success". */
    static void dokumentSenden(Anfrage a) {
        String inhalt = Bereiche.base64(a.p("fileBase64")), datei = a.p("filename");
        if (inhalt.isEmpty()) {
            a.setze("messageSuccess", "Die Datei ist leer oder konnte nicht gelesen werden.");
            return;
        }
        if (datei.isEmpty() || !datei.contains(".")) {
            a.setze("messageSuccess", "Der Dateiname fehlt.");
            return;
        }
        JsonObject x = a.d.neu("dokumente", "id_Dokumente");
        x.addProperty("id_Mitarbeiter", a.idMitarbeiter());
        x.addProperty("art", "gesendet");
        x.addProperty("bezeichnung", a.p("name").isEmpty() ? datei : a.p("name"));
        x.addProperty("Kategorie", datei.contains("_") ? datei.substring(0, datei.indexOf('_')) : "");
        x.addProperty("dateiname", datei);
        x.addProperty("Herkunft", "DO");
        x.addProperty("erstellt_am", Daten.jetztText());
        x.addProperty("Importdatum", "");
        x.addProperty("StatusStundennachweis", "0");
        x.addProperty("datenBase64", inhalt);
        a.setze("messageSuccess", "success");
    }

    static void stundennachweisErsetzen(Anfrage a) {
        JsonObject x = meine(a, "dokumente", "id_Dokumente", a.p("id_documents"));
        String inhalt = Bereiche.base64(a.p("fileBase64")), endung = a.p("extension").replace(".", "").toLowerCase();
        if (x == null || Daten.zahl(s(x, "StatusStundennachweis")) == 0 || inhalt.isEmpty() || endung.isEmpty()) {
            a.setze("success", "0");
            return;
        }
        String name = s(x, "dateiname");
        x.addProperty("dateiname", (name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name) + "." + endung);
        x.addProperty("datenBase64", inhalt);
        x.addProperty("StatusStundennachweis", "2");
        x.addProperty("ersetzt_am", Daten.jetztText());
        a.setze("success", "1");
    }

    /** Documents to sign: signatur=0 open, 1 signed, id_documents one; base64_Signature (POST) signs it. */
    static void signatur(Anfrage a) {
        JsonObject x = meine(a, "dokumente", "id_Dokumente", a.p("id_documents"));
        if (x != null && !"MA".equals(s(x, "Signatur"))) x = null;
        String signatur = Bereiche.base64(a.p("base64_Signature"));
        if (x != null && !signatur.isEmpty() && !"1".equals(s(x, "isSigned"))) unterschreiben(x, signatur, "SignedLANDate");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : meine(a, "dokumente")) {
            if (!"MA".equals(s(d, "Signatur"))) continue;
            if (!a.p("id_documents").isEmpty() && d != x) continue;
            String signiert = "1".equals(s(d, "isSigned")) ? "1" : "0";
            if (!a.p("signatur").isEmpty() && !a.p("signatur").equals(signiert)) continue;
            JsonObject z = Daten.kopie(d);
            z.addProperty("isSigned", signiert);
            l.add(z);
        }
        l.sort(Comparator.comparing((JsonObject o) -> s(o, "erstellt_am")).reversed());
        a.setze("Dokumente", Daten.proj(l, "id_Dokumente,bezeichnung,dateiname,erstellt_am,SignedLANDate,isSigned"));
    }
}
