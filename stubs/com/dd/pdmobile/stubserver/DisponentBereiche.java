/*
 * Stand-in for the app's server (index_app.php), used by tools/run-app.sh and the tests; not part of the app.
 * DisponentBereiche: the dispatcher's areas (role 2): dashboard and branch, chats with employees, customers and
 * prospects with their contact persons, contacts and follow-ups, employees, applicants, orders, sick notes,
 * documents to sign and requested documents, statistics. Lists are limited to the session's branch when the
 * dispatcher's login is restricted to branches.
 */
package com.dd.pdmobile.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.dd.pdmobile.stubserver.Daten.s;

final class DisponentBereiche {

    private static final String PERSON_LISTE = "id=id_Mitarbeiter,namen,curr_status,taetigkeit,curr_id_status,passbild";
    private static final String AKTE_FELDER = "id_Documents,Documentname,Category,file_name,DokumentVorhanden,erstellt_am";
    private static final String KONTAKT_FELDER = "Vorname,Nachname,id_Kontakte,id_Telefonbuch,TWiedervorlage,TWiedervUhrzeit,WiedervorlageFuer,Text,"
            + "Betreff,TThema,erstellt_am,erstellt_von,geaendert_am,geaendert_von,Bearbeitungsstand,Name1";
    private static final String AP_FELDER = "id_Telefonbuch,Nachname,Vorname,Positionen,Status,Telefon,Telefax,EmailAdresse";
    private static final String WV_FELDER = "id_Kontakte,Erstellt_von,geaendert_von,erstellt_amPHP,geaendert_amPHP,TWiedervorlage,TWiedervUhrzeit=Uhrzeit,"
            + "WiedervorlageFuer,Anrede,Nachname,KName,vertragsstatus_string,Betreff,TThema,Faelligseit,BearbeitungsstandString,WVTerminPHP,WVTerminMitUhrzeit";
    private static final String AUFTRAG_FELDER = "id_Kunden,id_Auftrag,Stand,Name1,Auftragsdatum,Taetigkeit,ab1,bis1,Strasse,Ort,PLZ,Baustelle,bestaetigtam,"
            + "bestaetigtdurch,Anzahl1,AnzahlOffen,AnzahlGeplant,WocheAZvon,WocheAZbis,AZStd,Pause,MELDENBEI,MELDENORT,MELDENTEL,MELDENZEIT,"
            + "StaatEinsatzbereich,BundeslandEinsatzbereich,EST_PLZ,EST_Ort,EST_EMail,EST_Strasse,StaatKunde,BundeslandKunde";

    private DisponentBereiche() {
    }

    static void anmelden(Map<String, Bereiche.Bereich> m) {
        m.put("dispo_stats_for_disponent", DisponentBereiche::stats);
        m.put("switch_to_lan", a -> MitarbeiterBereiche.wechsel(a, "1"));
        m.put("dispo_switch_filiale", DisponentBereiche::filialeWechseln);
        m.put("dispo_nachrichten_mitarbeiterliste", DisponentBereiche::nachrichtenMitarbeiter);
        m.put("disponent_infos_timeline", DisponentBereiche::timeline);
        m.put("disponent_mitarbeiter_info_senden", DisponentBereiche::senden);
        m.put("dispo_kunden", a -> kundenListe(a, true));
        m.put("dispo_interessenten", a -> kundenListe(a, false));
        m.put("dispo_kunden_details_allgemeines", DisponentBereiche::kundeAllgemeines);
        m.put("dispo_kunden_details", DisponentBereiche::kundeAnsprechpartner);
        m.put("dispo_kunden_details_einsaetze", DisponentBereiche::kundeEinsaetze);
        m.put("dispo_kunden_kontakte", DisponentBereiche::kundeKontakte);
        m.put("dispo_kunden_details_dokumente", a -> akten(a, "id_Kunden", a.p("id_kunden", "id_Kunden")));
        m.put("dispo_kunden_details_dokument", a -> akte(a, "id_Kunden", a.p("id_kunden", "id_Kunden")));
        m.put("request_document", DisponentBereiche::dokumentAnfordern);
        m.put("dispo_kontakt_edit", DisponentBereiche::kontaktBearbeiten);
        m.put("dispo_kontakt_details", DisponentBereiche::kontaktDetails);
        m.put("dispo_ansprechpartner_edit", DisponentBereiche::ansprechpartnerBearbeiten);
        m.put("dispo_wiedervorlagen", DisponentBereiche::wiedervorlagen);
        m.put("dispo_wiedervorlagen_details", DisponentBereiche::wiedervorlageDetails);
        m.put("dispo_mitarbeiter", DisponentBereiche::mitarbeiterListe);
        m.put("dispo_mitarbeiter_details_allgemeines", DisponentBereiche::mitarbeiterAllgemeines);
        m.put("dispo_mitarbeiter_details_einsaetze", DisponentBereiche::mitarbeiterEinsaetze);
        m.put("dispo_mitarbeiter_einsatzdaten_details", DisponentBereiche::einsatzDetails);
        m.put("dispo_mitarbeiter_statusliste", DisponentBereiche::statusliste);
        m.put("dispo_mitarbeiter_details_taetigkeiten", a -> personListe(a, "taetigkeiten_qualifikationen", "taetigkeiten_qualifikationen",
                "Id_Mitarbeiter=id_Mitarbeiter,Taetigkeit,Bezeichnung,Gueltigab,Gueltigbis"));
        m.put("dispo_mitarbeiter_details_notizen", a -> personListe(a, "notizen", "notizen", "betreff,erstellt_von,erstellt_amPHP,Text"));
        m.put("dispo_mitarbeiter_details_dokumente", a -> personAkten(a));
        m.put("dispo_mitarbeiter_details_dokument", a -> akte(a, "id_Mitarbeiter", a.p("id_mitarbeiter")));
        m.put("dispo_bewerber", DisponentBereiche::bewerberListe);
        m.put("dispo_bewerber_details_allgemeines", DisponentBereiche::bewerberAllgemeines);
        m.put("dispo_bewerber_details_biographie", a -> personListe(a, "biographie", "biographie",
                "id_Bildungsweg,DatumSeit,DatumBis,Firma,Kategorie,Beschreibung,Taetigkeit"));
        m.put("dispo_bewerber_details_dokumente", a -> personAkten(a));
        m.put("dispo_bewerber_details_notizen", a -> personListe(a, "notizen", "notizen", "betreff,erstellt_von,erstellt_amPHP,Text"));
        m.put("dispo_bewerber_details_taetigkeiten", a -> personListe(a, "taetigkeiten_qualifikationen", "taetigkeiten_qualifikationen",
                "Id_Mitarbeiter=id_Mitarbeiter,Taetigkeit,Bezeichnung,Gueltigab,Gueltigbis"));
        m.put("dispo_auftraege_planung", DisponentBereiche::auftraege);
        m.put("dispo_auftraege_planung_details", DisponentBereiche::auftragDetails);
        m.put("dispo_auftrage_mitarbeiter_vorschlaege", DisponentBereiche::vorschlaege);
        m.put("dispo_liste_krankmeldungen", DisponentBereiche::krankmeldungen);
        m.put("krankmeldung_details", DisponentBereiche::krankmeldungDetails);
        m.put("dispo_dokumente_signatur", DisponentBereiche::signatur);
        m.put("dispo_dokumente_details", DisponentBereiche::signaturDokument);
        Statistik.anmelden(m);
    }

    // ------------------------------------------------------------------ branch

    /** Rows of the session's branch (all rows when the login is not restricted to branches). */
    static Predicate<JsonObject> filiale(Anfrage a) {
        String f = a.sitzung.filiale;
        return o -> f.isEmpty() || f.equals(s(o, "id_Filialen"));
    }

    static List<JsonObject> mitarbeiter(Anfrage a) {
        return a.d.alle("mitarbeiter", filiale(a));
    }

    static void stats(Anfrage a) {
        a.header.addProperty("cfg_SignatureStamp", Konto.einstellung(a, "cfg_SignatureStamp").isEmpty() ? "1" : Konto.einstellung(a, "cfg_SignatureStamp"));
        if (a.benutzer().has("Filialen")) {
            StringBuilder b = new StringBuilder();
            for (String id : Konto.filialen(a.d, a.benutzer())) {
                if (b.length() > 0) b.append("{{DATENSATZ_TRENNER}}");
                b.append(id).append("{{FELD_TRENNER}}").append(s(a.d.eine("filialen", "id_Filialen", id), "Bezeichnung"));
            }
            a.header.addProperty("FILIALEN_EINGESCHRAENKT", b.toString());
        } else {
            a.header.addProperty("FILIALEN_EINGESCHRAENKT", "");
        }
        a.header.addProperty("FILIALE_ANGEMELDET_ID", a.sitzung.filiale);
        a.header.addProperty("FILIALE_ANGEMELDET_NAME", s(a.d.eine("filialen", "id_Filialen", a.sitzung.filiale), "Bezeichnung"));
        a.setze("anz_mitarbeiter", String.valueOf(mitarbeiter(a).size()));
        a.setze("anz_kunden", String.valueOf(a.d.alle("kunden", filiale(a).and(k -> "1".equals(s(k, "Vertragsstatus")))).size()));
        a.setze("anz_interessenten", String.valueOf(a.d.alle("kunden", filiale(a).and(k -> !"1".equals(s(k, "Vertragsstatus")))).size()));
        a.setze("anz_bewerber", String.valueOf(a.d.alle("bewerber", filiale(a)).size()));
        JsonObject ziel = Konto.wechselZiel(a.d, a.sitzung, "1");
        a.setze("id_MitarbeiterToSwitch", ziel == null ? "" : s(ziel, "id_Mitarbeiter"));
        a.setze("AnzUngeleseneNachrichten", String.valueOf(a.d.alle("nachrichten", n -> "1".equals(s(n, "direction")) && !Bereiche.gelesen(n, "dispo")).size()));
        a.setze("AnzDokumenteToSign", String.valueOf(a.d.alle("dokumente", x -> "PD".equals(s(x, "Signatur")) && !"1".equals(s(x, "isSigned"))).size()));
        a.setze("AnzKrankmeldungen", String.valueOf(krankmeldungenVon(a).stream().filter(k -> Bereiche.aktiv(k(k), Daten.heute())).count()));
        for (String f : new String[]{"HideFormBewerber", "HideFormInteressenten", "HideFormKunden", "HideFormMitarbeiter"})
            a.setze(f, Konto.einstellung(a, f).isEmpty() ? "0" : Konto.einstellung(a, f));
    }

    private static JsonObject k(JsonObject krank) {
        JsonObject o = new JsonObject();
        o.addProperty("Beginn", s(krank, "KrankVon"));
        o.addProperty("Ende", s(krank, "KrankBis"));
        return o;
    }

    static void filialeWechseln(Anfrage a) {
        String id = a.p("id_Filialen", "id_filialen");
        boolean ok = a.benutzer().has("Filialen") && Konto.filialen(a.d, a.benutzer()).contains(id);
        if (ok) a.sitzung.filiale = id;
        a.setze("Success", ok ? "1" : "0");
    }

    // ------------------------------------------------------------------ messages

    private static JsonObject personZeile(Anfrage a, JsonObject m) {
        JsonObject z = Daten.kopie(m);
        JsonObject status = Bereiche.aktuellerStatus(a.d, s(m, "id_Mitarbeiter"));
        z.addProperty("namen", Bereiche.name(m));
        z.addProperty("curr_status", s(status, "Status"));
        z.addProperty("curr_id_status", s(status, "id_Arbeitsstatus").isEmpty() ? "-1" : s(status, "id_Arbeitsstatus"));
        z.addProperty("taetigkeit", Bereiche.taetigkeit(a.d, m));
        z.add("passbild", Daten.passbild(m));
        return z;
    }

    private static boolean sucheName(Anfrage a, JsonObject p) {
        return Daten.enthaelt(s(p, "Vorname") + " " + s(p, "Nachname") + " " + s(p, "Nachname") + ", " + s(p, "Vorname"), a.p("search_ma_name"));
    }

    private static boolean sucheTaetigkeit(String filter, JsonObject p) {
        return filter.isEmpty() || "0".equals(filter) || "-1".equals(filter) || filter.equals(s(p, "id_Taetigkeiten"));
    }

    static void nachrichtenMitarbeiter(Anfrage a) {
        String wahl = a.p("NachrichtenVorhanden");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : mitarbeiter(a)) {
            if (!sucheName(a, m) || !sucheTaetigkeit(a.p("search_ma_id_taetigkeiten"), m)) continue;
            String id = s(m, "id_Mitarbeiter");
            List<JsonObject> chat = a.d.alle("nachrichten", n -> id.equals(s(n, "id_Mitarbeiter")));
            chat.sort(Daten.nachErstellung());
            long ungelesen = chat.stream().filter(n -> "1".equals(s(n, "direction")) && !Bereiche.gelesen(n, "dispo")).count();
            if (("1".equals(wahl) && ungelesen == 0) || ("2".equals(wahl) && chat.isEmpty())) continue;
            JsonObject z = personZeile(a, m);
            z.addProperty("AnzNachrichtenGesamt", String.valueOf(chat.size()));
            z.addProperty("AnzNachrichtenUngelesen", String.valueOf(ungelesen));
            // the list shows when the last message was written (dd.MM.yyyy HH:mm:ss)
            LocalDateTime letzte = chat.isEmpty() ? null : Daten.zeit(s(chat.get(chat.size() - 1), "erstellt_am"));
            z.addProperty("LastMessage", letzte == null ? "" : letzte.format(Daten.DT_DE));
            l.add(z);
        }
        l.sort(Daten.nachText("namen"));
        a.liste("mitarbeiter", l, "id_Mitarbeiter", PERSON_LISTE + ",AnzNachrichtenGesamt,AnzNachrichtenUngelesen,LastMessage");
    }

    /** The chat with one employee (id_Mitarbeiter) or, without it, the messages to all employees; newest first. */
    static void timeline(Anfrage a) {
        String id = a.p("id_Mitarbeiter", "id_mitarbeiter");
        String ziel = id.isEmpty() ? "-1" : id;
        List<JsonObject> zeilen = a.d.alle("nachrichten", n -> ziel.equals(s(n, "id_Mitarbeiter")));
        zeilen.sort(Daten.nachErstellung().reversed());
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : zeilen) l.add(MitarbeiterBereiche.nachricht(a.d, n, "ma:" + s(n, "id_Mitarbeiter")));
        a.liste("nachrichtenliste", l, "id", "id,betreff,nachricht,direction,erstellt_von,Mitarbeitername,geaendert_amTS");
        for (JsonObject n : zeilen) if ("1".equals(s(n, "direction"))) Bereiche.alsGelesen(n, "dispo");
    }

    static void senden(Anfrage a) {
        String id = a.p("id_Mitarbeiter", "id_mitarbeiter");
        boolean ok = (!a.p("message").isEmpty() || !a.p("betreff").isEmpty())
                && (id.isEmpty() || "-1".equals(id) || a.d.eine("mitarbeiter", "id_Mitarbeiter", id) != null);
        if (ok) {
            JsonObject n = a.d.neu("nachrichten", "id");
            n.addProperty("id_Mitarbeiter", id.isEmpty() ? "-1" : id);
            n.addProperty("id_Login", a.idLogin());
            n.addProperty("direction", "0");
            n.addProperty("betreff", a.p("betreff"));
            n.addProperty("nachricht", a.p("message"));
            n.addProperty("erstellt_am", Daten.jetztText());
        }
        a.setze("messageSuccess", ok ? "1" : "0");
    }

    // ------------------------------------------------------------------ customers and prospects

    private static boolean imUmkreis(Anfrage a, JsonObject k) {
        // a radius that is no number (the lists send "null" before their spinner reported) searches the text only
        String such = a.p("such_ort_plz"), km = a.p("such_ort_plz_umkreis").matches("\\d+") ? a.p("such_ort_plz_umkreis") : "";
        if (such.isEmpty()) return true;
        JsonObject mitte = null;
        for (JsonObject o : a.d.alle("orte")) if (Daten.enthaelt(s(o, "Plz") + " " + s(o, "Ort"), such)) mitte = mitte == null ? o : mitte;
        JsonObject ort = a.d.eine("orte", "Plz", s(k, "Plz"));
        if (km.isEmpty() || mitte == null || ort == null) return Daten.enthaelt(s(k, "Plz") + " " + s(k, "Ort"), such);
        double la1 = Math.toRadians(Daten.dezimal(s(mitte, "lat"))), la2 = Math.toRadians(Daten.dezimal(s(ort, "lat")));
        double dl = Math.toRadians(Daten.dezimal(s(ort, "lon")) - Daten.dezimal(s(mitte, "lon")));
        double abstand = 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl)));
        return abstand <= Daten.dezimal(km);
    }

    /** The status beside "Kunde"/"Interessent" (the screens put that word or "Status:" before it): active or not, the rating. */
    private static String vertragsstatus(Anfrage a, JsonObject k) {
        if ("1".equals(s(k, "Vertragsstatus"))) return "0".equals(s(k, "aktiv")) ? "inaktiv" : "aktiv";
        return s(a.d.eine("interessenten_status", "Bewertung", s(k, "Bewertung")), "Bezeichnung");
    }

    /** The last entry of a contact's text with its subject and topic lines (the screens take those lines off again). */
    private static String letzterEintrag(JsonObject k) {
        String text = k.has("LetzterText") ? s(k, "LetzterText") : s(k, "Text");
        return "Betreff: " + s(k, "Betreff") + "\r\nThema: " + s(k, "TThema") + "\r\n" + text;
    }

    static void kundenListe(Anfrage a, boolean kunden) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject k : a.d.alle("kunden", filiale(a))) {
            if (kunden != "1".equals(s(k, "Vertragsstatus")) || !Daten.enthaelt(s(k, "Name1"), a.p("search_kunden_name")) || !imUmkreis(a, k)) continue;
            // only "1"/"0" and a rating number filter: the lists send "null" until their spinner has reported
            if (kunden && a.p("status_active").matches("[01]") && !a.p("status_active").equals("1".equals(s(k, "aktiv")) ? "1" : "0")) continue;
            if (!kunden && a.p("status").matches("\\d+") && !a.p("status").equals(s(k, "Bewertung"))) continue;
            JsonObject z = Daten.kopie(k);
            z.addProperty("curr_anzahl_einsaetze", String.valueOf(a.d.alle("einsaetze", e -> s(e, "id_Kunden").equals(s(k, "id_Kunden"))
                    && Bereiche.aktiv(e, Daten.heute())).size()));
            z.addProperty("status", s(a.d.eine("interessenten_status", "Bewertung", s(k, "Bewertung")), "Bezeichnung"));
            l.add(z);
        }
        l.sort(Daten.nachText("Name1"));
        a.liste(kunden ? "kunden" : "Interessenten", l, "id_Kunden",
                "id=id_Kunden,namen=Name1," + (kunden ? "curr_anzahl_einsaetze" : "status") + ",Ort,PLZ=Plz,Strasse");
    }

    private static JsonObject kunde(Anfrage a) {
        return a.d.eine("kunden", "id_Kunden", a.p("id_kunden", "id_Kunden"));
    }

    private static JsonObject ansprechpartner(Anfrage a, JsonObject ap) {
        JsonObject z = Daten.kopie(ap);
        z.addProperty("Positionen", s(a.d.eine("positionen", "id_Positionen", s(ap, "id_Positionen")), "Positionen"));
        z.addProperty("PositionenString", s(z, "Positionen"));
        z.addProperty("TitelString", s(a.d.eine("titel", "id_Titel", s(ap, "id_Titel")), "Bezeichnung"));
        z.addProperty("AnredeString", s(a.d.eine("anreden", "id_Anreden", s(ap, "id_Anreden")), "Anrede"));
        z.addProperty("emailAdresse", s(ap, "EmailAdresse"));
        return z;
    }

    private static JsonArray ansprechpartnerVon(Anfrage a, String idKunden, String felder) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject ap : a.d.alle("ansprechpartner", x -> idKunden.equals(s(x, "id_Kunden")))) l.add(ansprechpartner(a, ap));
        l.sort(Daten.nachText("Nachname", "Vorname"));
        return Daten.proj(l, felder);
    }

    /** A contact with its person, customer, follow-up owner and the time of day in the yyyy-MM-dd HH:mm:ss form. */
    static JsonObject kontakt(Anfrage a, JsonObject k) {
        JsonObject z = Daten.kopie(k);
        JsonObject ap = a.d.eine("ansprechpartner", "id_Telefonbuch", s(k, "id_Telefonbuch"));
        JsonObject ku = a.d.eine("kunden", "id_Kunden", s(k, "id_Kunden"));
        z.addProperty("Vorname", s(ap, "Vorname"));
        z.addProperty("Nachname", s(ap, "Nachname"));
        z.addProperty("Anrede", s(a.d.eine("anreden", "id_Anreden", s(ap, "id_Anreden")), "Anrede"));
        z.addProperty("AnredeString", s(z, "Anrede"));
        z.addProperty("Telefon", s(ap, "Telefon"));
        z.addProperty("emailAdresse", s(ap, "EmailAdresse"));
        z.addProperty("emailadresse", s(ap, "EmailAdresse"));
        z.addProperty("Name1", s(ku, "Name1"));
        z.addProperty("KName", s(ku, "Name1"));
        z.addProperty("Vertragsstatus", s(ku, "Vertragsstatus"));
        z.addProperty("vertragsstatus_string", vertragsstatus(a, ku));
        z.addProperty("id_Kunden", s(k, "id_Kunden"));
        z.addProperty("WiedervorlageFuer", Bereiche.dispoName(a.d, s(k, "id_Login2")));
        z.addProperty("erstellt_von", Bereiche.dispoName(a.d, s(k, "id_Login")));
        z.addProperty("Erstellt_von", s(z, "erstellt_von"));
        // a contact not changed since it was made counts as last changed by its author
        String geaendertAm = s(k, "geaendert_am").isEmpty() ? s(k, "erstellt_am") : s(k, "geaendert_am");
        z.addProperty("geaendert_am", geaendertAm);
        z.addProperty("geaendert_von", Bereiche.dispoName(a.d, s(k, "geaendert_von_id").isEmpty() ? s(k, "id_Login") : s(k, "geaendert_von_id")));
        z.addProperty("LastEntry", letzterEintrag(k));
        z.addProperty("Uhrzeit", s(k, "TWiedervUhrzeit"));
        z.addProperty("TWiedervUhrzeit", Bereiche.uhrzeit(s(k, "TWiedervorlage"), s(k, "TWiedervUhrzeit")));
        z.addProperty("BearbeitungsstandString", s(k, "Bearbeitungsstand"));
        z.addProperty("KontaktText", s(k, "Text"));
        z.addProperty("KontaktErstelltAm", s(k, "erstellt_am"));
        z.addProperty("KontaktErstelltVon", s(z, "erstellt_von"));
        z.addProperty("Geaendert_am", geaendertAm);
        z.addProperty("Geaendert_von", s(z, "geaendert_von"));
        z.addProperty("erstellt_amPHP", Daten.php(s(k, "erstellt_am")));
        z.addProperty("geaendert_amPHP", Daten.php(geaendertAm));
        LocalDateTime termin = Daten.zeit(s(z, "TWiedervUhrzeit").isEmpty() ? s(k, "TWiedervorlage") : s(z, "TWiedervUhrzeit"));
        z.addProperty("WVTerminPHP", termin == null ? "" : Daten.php(Daten.text(termin)));
        z.addProperty("WVTerminMitUhrzeit", termin == null ? "" : Daten.text(termin));
        LocalDate faellig = Daten.tag(s(k, "TWiedervorlage"));
        z.addProperty("Faelligseit", faellig == null || !faellig.isBefore(Daten.heute()) ? "" : String.valueOf(ChronoUnit.DAYS.between(faellig, Daten.heute())));
        return z;
    }

    private static List<JsonObject> kontakteVon(Anfrage a, Predicate<JsonObject> bedingung) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject k : a.d.alle("kontakte", bedingung)) l.add(kontakt(a, k));
        l.sort(Daten.nachText("erstellt_am").reversed());
        return l;
    }

    static void kundeAllgemeines(Anfrage a) {
        JsonObject k = kunde(a);
        if (k == null) return;
        JsonObject z = Daten.kopie(k);
        z.addProperty("vertragsstatus_string", vertragsstatus(a, k));
        for (Map.Entry<String, JsonElement> e : Daten.proj(z, "Name1,Strasse,Plz,Ort,bundesland,Telefon1,EMail,Staat,Internet,vertragsstatus_string").entrySet())
            a.antwort.add(e.getKey(), e.getValue());
        a.setze("ansprechpartner_termine", ansprechpartnerVon(a, s(k, "id_Kunden"), AP_FELDER));
        List<JsonObject> kontakte = kontakteVon(a, x -> s(x, "id_Kunden").equals(s(k, "id_Kunden")));
        a.setze("letzter_Kontakt_unternehmensbezogen", Daten.proj(kontakte.isEmpty() ? kontakte : kontakte.subList(0, 1),
                "Vorname,Nachname,id_Kontakte,id_Telefonbuch,TWiedervorlage,TWiedervUhrzeit,WiedervorlageFuer,KontaktText,Betreff,TThema,"
                        + "KontaktErstelltAm,KontaktErstelltVon,Geaendert_am,Geaendert_von,Bearbeitungsstand"));
    }

    static void kundeAnsprechpartner(Anfrage a) {
        JsonObject k = kunde(a);
        if (k == null) return;
        a.setze("Name1", s(k, "Name1"));
        a.setze("ansprechpartner_termine", ansprechpartnerVon(a, s(k, "id_Kunden"), AP_FELDER));
    }

    static void kundeEinsaetze(Anfrage a) {
        JsonObject k = kunde(a);
        if (k == null) return;
        a.setze("Name1", s(k, "Name1"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : a.d.alle("einsaetze", x -> s(x, "id_Kunden").equals(s(k, "id_Kunden")) && Bereiche.aktiv(x, Daten.heute())))
            l.add(Bereiche.einsatz(a.d, e));
        l.sort(Daten.nachText("Einsatzstelle", "Mitarbeiter"));
        a.setze("einsatzdaten_aktiv", Daten.proj(l, "id_Mitarbeiter,id_Kunden,Mitarbeiter,EinsatzAls,Beginn,DispoEnde,Status,Einsatzstelle,"
                + "EinsatzbereichStrasse,EinsatzbereichOrt,EinsatzbereichPlz,EinsatzbereichAnsprechpartner,EinsatzbereichTelefon,EinsatzbereichMail,"
                + "MitarbeiterTelefon,MitarbeiterMail,MitarbeiterStrasse,MitarbeiterOrt,MitarbeiterPlz,passbild"));
    }

    static void kundeKontakte(Anfrage a) {
        JsonObject k = kunde(a);
        if (k == null) return;
        a.setze("name1", s(k, "Name1"));
        a.liste("kontakte", kontakteVon(a, x -> s(x, "id_Kunden").equals(s(k, "id_Kunden"))), "id_Kontakte", KONTAKT_FELDER);
    }

    /** Contact or follow-up: read (lists for the form, the contact by id_Kontakte), or store with setKontakt=1. */
    static void kontaktBearbeiten(Anfrage a) {
        JsonObject ku = kunde(a);
        if ("1".equals(a.p("setKontakt"))) {
            JsonObject k = a.d.eine("kontakte", "id_Kontakte", a.p("id_Kontakte", "id_kontakte"));
            LocalDate wv = Daten.tag(a.p("TWiedervorlage"));
            boolean ok = ku != null && (!a.p("Betreff").isEmpty() || !a.p("Text").isEmpty())
                    && (k == null || s(k, "id_Kunden").equals(s(ku, "id_Kunden")))
                    && (a.p("id_Login2").isEmpty() || a.d.eine("disponenten", "id_Login", a.p("id_Login2")) != null);
            if (ok) {
                if (k == null) {
                    k = a.d.neu("kontakte", "id_Kontakte");
                    k.addProperty("id_Kunden", s(ku, "id_Kunden"));
                    k.addProperty("id_Login", a.idLogin());
                    k.addProperty("erstellt_am", Daten.jetztText());
                } else {
                    k.addProperty("geaendert_am", Daten.jetztText());
                    k.addProperty("geaendert_von_id", a.idLogin());
                }
                k.addProperty("id_Telefonbuch", a.p("id_Telefonbuch"));
                // an edit adds a new entry below the earlier ones
                k.addProperty("Text", s(k, "Text").isEmpty() || a.p("Text").isEmpty() ? a.p("Text") + s(k, "Text") : s(k, "Text") + "\r\n\r\n" + a.p("Text"));
                if (!a.p("Text").isEmpty()) k.addProperty("LetzterText", a.p("Text"));
                k.addProperty("Betreff", a.p("Betreff"));
                k.addProperty("TThema", a.p("Thema"));
                k.addProperty("Bearbeitungsstand", a.p("Bearbeitungsstand"));
                k.addProperty("id_Bearbeitungsstand", a.p("id_Bearbeitungsstand"));
                k.addProperty("id_Login2", a.p("id_Login2"));
                k.addProperty("TWiedervorlage", a.p("id_Login2").isEmpty() || wv == null ? "" : Daten.text(wv));
                k.addProperty("TWiedervUhrzeit", a.p("id_Login2").isEmpty() || wv == null ? "" : a.p("TWiedervUhrzeit"));
                if (!a.p("Betreff").isEmpty() && a.d.alle("termin_betreffs", b -> a.p("Betreff").equals(s(b, "Betreff"))).isEmpty()) {
                    JsonObject b = a.d.neu("termin_betreffs", "id_TerminBetreffs");
                    b.addProperty("Betreff", a.p("Betreff"));
                    b.addProperty("id_TerminThemen", s(a.d.eine("termin_themen", "Thema", a.p("Thema")), "id_TerminThemen"));
                }
            }
            a.setze("messageSuccess", ok ? "1" : "0");
            return;
        }
        String idKunden = s(ku, "id_Kunden");
        a.setze("ansprechpartner", ansprechpartnerVon(a, idKunden, "id_Telefonbuch,Nachname,Vorname"));
        a.setze("TerminThemen", Daten.proj(a.d.alle("termin_themen"), "id_TerminThemen,Thema"));
        a.setze("TerminBearbeitungsstaende", Daten.proj(a.d.alle("termin_bearbeitungsstaende"), "id_TerminBearbeitungsstaende,Bearbeitungsstand"));
        JsonArray pp = new JsonArray();
        JsonObject p = new JsonObject();
        p.addProperty("PP", Konto.einstellung(a, "TerminBetreffSelbstlernend"));
        pp.add(p);
        a.setze("TerminBetreffSelbstlernend", pp);
        a.setze("TerminBetreffs", Daten.proj(a.d.alle("termin_betreffs"), "id_TerminBetreffs,Betreff,id_TerminThemen"));
        a.setze("Disponenten", Daten.proj(a.d.alle("disponenten"), "id_Login,nachname,vorname"));
        JsonObject k = a.d.eine("kontakte", "id_Kontakte", a.p("id_Kontakte", "id_kontakte"));
        List<JsonObject> details = new ArrayList<>();
        if (k != null && s(k, "id_Kunden").equals(idKunden)) details.add(kontakt(a, k));
        a.setze("KontaktDetails", Daten.proj(details, "id_Telefonbuch,Betreff,TThema,Bearbeitungsstand,Text,Vorname,Nachname,id_Login,"
                + "TWiedervorlage,TWiedervUhrzeit,id_Login2"));
    }

    /** A contact person (id_telefonbuch) with his contacts, or one contact (id_Kontakte). */
    static void kontaktDetails(Anfrage a) {
        JsonObject ap = a.d.eine("ansprechpartner", "id_Telefonbuch", a.p("id_telefonbuch", "id_Telefonbuch"));
        String idKontakte = a.p("id_Kontakte", "id_kontakte");
        JsonObject z = ap == null ? new JsonObject() : ansprechpartner(a, ap);
        for (Map.Entry<String, JsonElement> e : Daten.proj(z, "Nachname,Vorname,emailAdresse,Telefon,Telefax,PositionenString,TitelString,AnredeString,id_Kunden").entrySet())
            a.antwort.add(e.getKey(), e.getValue());
        List<JsonObject> l = kontakteVon(a, k -> idKontakte.isEmpty() ? ap != null && s(k, "id_Telefonbuch").equals(s(ap, "id_Telefonbuch")) : idKontakte.equals(s(k, "id_Kontakte")));
        if (ap == null && !l.isEmpty()) a.setze("id_Kunden", s(l.get(0), "id_Kunden"));
        a.setze("kontakte", Daten.proj(l, KONTAKT_FELDER + ",LastEntry,Vertragsstatus,vertragsstatus_string,id_Kunden"));
    }

    static void ansprechpartnerBearbeiten(Anfrage a) {
        if ("1".equals(a.p("setAnsprechpartner"))) {
            JsonObject ku = a.d.eine("kunden", "id_Kunden", a.p("id_Kunden", "id_kunden"));
            boolean ok = ku != null && !a.p("nachname").isEmpty();
            if (ok) {
                JsonObject ap = a.d.neu("ansprechpartner", "id_Telefonbuch");
                ap.addProperty("id_Kunden", s(ku, "id_Kunden"));
                for (String f : new String[]{"id_Anreden", "id_Titel", "id_Positionen"}) ap.addProperty(f, a.p(f));
                ap.addProperty("Vorname", a.p("vorname"));
                ap.addProperty("Nachname", a.p("nachname"));
                ap.addProperty("Telefon", a.p("telefon"));
                ap.addProperty("Telefax", a.p("telefax"));
                ap.addProperty("EmailAdresse", a.p("email"));
                ap.addProperty("Status", "aktiv");
                ap.addProperty("erstellt_am", Daten.jetztText());
            }
            a.setze("APSuccess", ok ? "1" : "0");
            return;
        }
        a.setze("Anreden", Daten.proj(a.d.alle("anreden"), "id_Anreden,Anrede"));
        a.setze("Titel", Daten.proj(a.d.alle("titel"), "id_Titel,Bezeichnung"));
        a.setze("Positionen", Daten.proj(a.d.alle("positionen"), "id_Positionen,Positionen"));
    }

    /**
     * Follow-ups (contacts with a follow-up date in start..ende) or, with status=2, all contacts (created in
     * start..ende); such_wv_text searches subject, text and customer, idLogin2 the follow-up owner.
     */
    static void wiedervorlagen(Anfrage a) {
        boolean alle = "2".equals(a.p("status"));
        LocalDate start = Daten.tag(a.p("start")), ende = Daten.tag(a.p("ende"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject k : a.d.alle("kontakte")) {
            LocalDate d = Daten.tag(alle ? s(k, "erstellt_am") : s(k, "TWiedervorlage"));
            if (d == null || (start != null && d.isBefore(start)) || (ende != null && d.isAfter(ende))) continue;
            if (!a.p("idLogin2").isEmpty() && !a.p("idLogin2").equals(s(k, "id_Login2"))) continue;
            JsonObject z = kontakt(a, k);
            if (!Daten.enthaelt(s(z, "Betreff") + " " + s(z, "Text") + " " + s(z, "KName") + " " + s(z, "Nachname"), a.p("such_wv_text"))) continue;
            l.add(z);
        }
        l.sort(alle ? Daten.nachText("erstellt_am").reversed() : Daten.nachText("WVTerminMitUhrzeit"));
        a.liste("wiedervorlagen", l, "id_Kontakte", WV_FELDER);
        a.setze("Disponenten", Daten.proj(a.d.alle("disponenten"), "id_Login,nachname,vorname"));
    }

    static void wiedervorlageDetails(Anfrage a) {
        JsonObject k = a.d.eine("kontakte", "id_Kontakte", a.p("id_kontakte", "id_Kontakte"));
        if (k == null) return;
        for (Map.Entry<String, JsonElement> e : Daten.proj(kontakt(a, k), "Text,Betreff,TThema,BearbeitungsstandString,TWiedervorlage,TWiedervUhrzeit=Uhrzeit,"
                + "WiedervorlageFuer,erstellt_am,Erstellt_von,geaendert_am,geaendert_von,LastEntry,vertragsstatus_string,Vertragsstatus,KName,Anrede,"
                + "Nachname,Telefon,emailadresse,id_Kunden").entrySet()) a.antwort.add(e.getKey(), e.getValue());
    }

    // ------------------------------------------------------------------ documents of customers, employees, applicants

    private static List<JsonObject> aktenVon(Anfrage a, String feld, String id) {
        boolean anforderbar = "1".equals(a.p("doc_anforderung"));
        List<JsonObject> l = a.d.alle("akten", x -> !id.isEmpty() && id.equals(s(x, feld)) && (anforderbar || "2".equals(s(x, "DokumentVorhanden"))));
        l.sort(Daten.nachText("Category", "Documentname"));
        return l;
    }

    static void akten(Anfrage a, String feld, String id) {
        a.setze("Name1", s(a.d.eine("kunden", "id_Kunden", id), "Name1"));
        a.setze("Dokumente", Daten.proj(aktenVon(a, feld, id), AKTE_FELDER));
    }

    static void personAkten(Anfrage a) {
        JsonObject p = Bereiche.person(a.d, a.p("id_mitarbeiter"));
        a.setze("Vorname", s(p, "Vorname"));
        a.setze("Nachname", s(p, "Nachname"));
        a.setze("Dokumente", Daten.proj(aktenVon(a, "id_Mitarbeiter", s(p, "id_Mitarbeiter")), AKTE_FELDER));
    }

    static void akte(Anfrage a, String feld, String id) {
        JsonObject x = a.d.eine("akten", "id_Documents", a.p("id_documents"));
        boolean passt = x != null && !id.isEmpty() && id.equals(s(x, feld)) && "2".equals(s(x, "DokumentVorhanden"));
        a.setze("dokument", Bereiche.dokument(a.d, passt ? x : null, "file_name"));
    }

    /** request_document: a document that is not there yet (DokumentVorhanden 0) is requested (1). */
    static void dokumentAnfordern(Anfrage a) {
        JsonObject x = a.d.eine("akten", "id_Documents", a.p("id_documents"));
        boolean ok = x != null && "0".equals(s(x, "DokumentVorhanden"));
        if (ok) {
            x.addProperty("DokumentVorhanden", "1");
            x.addProperty("angefordert_am", Daten.jetztText());
            x.addProperty("angefordert_von", a.idLogin());
        }
        a.setze("DocSuccess", ok ? "1" : "0");
    }

    // ------------------------------------------------------------------ employees, applicants

    static void mitarbeiterListe(Anfrage a) {
        String status = a.p("id_arbeitsstatus");
        LocalDate frei = Daten.tag(a.p("search_mitarbeiter_verfuegbar_ab"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : mitarbeiter(a)) {
            if (!sucheName(a, m) || !sucheTaetigkeit(a.p("search_ma_id_taetigkeiten"), m)) continue;
            JsonObject z = personZeile(a, m);
            if (!status.isEmpty() && !status.equals(s(z, "curr_id_status"))) continue;
            if (frei != null && !a.d.alle("einsaetze", e -> s(e, "id_Mitarbeiter").equals(s(m, "id_Mitarbeiter")) && Bereiche.aktiv(e, frei)).isEmpty()) continue;
            l.add(z);
        }
        l.sort(Daten.nachText("namen"));
        a.liste("mitarbeiter", l, "id_Mitarbeiter", PERSON_LISTE);
    }

    private static void person(Anfrage a, JsonObject p, String felder) {
        for (Map.Entry<String, JsonElement> e : Daten.proj(p, felder).entrySet()) a.antwort.add(e.getKey(), e.getValue());
    }

    static void mitarbeiterAllgemeines(Anfrage a) {
        JsonObject m = a.d.eine("mitarbeiter", "id_Mitarbeiter", a.p("id_mitarbeiter"));
        if (m == null) return;
        JsonObject z = Daten.kopie(m);
        z.addProperty("Mitarbeiterstatus", s(m, "Mitarbeiterstatus").isEmpty() ? "0" : s(m, "Mitarbeiterstatus"));
        z.addProperty("Freizeitkonto_datum", Daten.tagText(s(m, "Freizeitkonto_datum")));
        // shown as they come: decimals with a comma, as the app writes them
        z.addProperty("Freizeitkonto", s(m, "Freizeitkonto").replace('.', ','));
        z.addProperty("Urlaub", s(m, "Urlaub").replace('.', ','));
        person(a, z, "Vorname,Nachname,Mitarbeiterstatus,EMail,Strasse,Plz,Ort,Telefon,MobilTelefon,Freizeitkonto,Freizeitkonto_datum,Urlaub,"
                + "StundenMonat,SollStundenMonat,Staatsangehoerigkeit,Geburtsdatum,Krankquote,KrankquoteJahr");
        a.setze("passbild", Daten.passbild(m));
    }

    private static List<JsonObject> einsaetzeVon(Anfrage a, String idMitarbeiter) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : a.d.alle("einsaetze", x -> idMitarbeiter.equals(s(x, "id_Mitarbeiter")))) l.add(Bereiche.einsatz(a.d, e));
        l.sort(Daten.nachText("Beginn").reversed());
        return l;
    }

    static void mitarbeiterEinsaetze(Anfrage a) {
        JsonObject m = a.d.eine("mitarbeiter", "id_Mitarbeiter", a.p("id_mitarbeiter"));
        if (m == null) return;
        person(a, m, "Vorname,Nachname");
        List<JsonObject> l = einsaetzeVon(a, s(m, "id_Mitarbeiter"));
        l.removeIf(e -> !Bereiche.aktiv(e, Daten.heute()) && Daten.tag(s(e, "Beginn")) != null && !Daten.tag(s(e, "Beginn")).isAfter(Daten.heute()));
        a.setze("einsatzdaten", Daten.proj(l, Bereiche.EINSATZ_FELDER));
    }

    static void einsatzDetails(Anfrage a) {
        JsonObject e = a.d.eine("einsaetze", "id_Ueberlassungen", a.p("id_ueberlassungen"));
        if (e == null) return;
        person(a, a.d.eine("mitarbeiter", "id_Mitarbeiter", s(e, "id_Mitarbeiter")), "Vorname,Nachname");
        a.setze("einsatzdaten", Daten.proj(List.of(Bereiche.einsatz(a.d, e)), Bereiche.EINSATZ_FELDER));
    }

    static void statusliste(Anfrage a) {
        JsonObject m = a.d.eine("mitarbeiter", "id_Mitarbeiter", a.p("id_mitarbeiter"));
        if (m == null) return;
        person(a, m, "Vorname,Nachname");
        String filter = a.p("id_arbeitsstatus");
        List<JsonObject> l = einsaetzeVon(a, s(m, "id_Mitarbeiter"));
        l.removeIf(e -> !filter.isEmpty() && !filter.equals(s(e, "id_Arbeitsstatus")));
        a.liste("statusliste", l, "id_Ueberlassungen", "id_Ueberlassungen,id_Arbeitsstatus,Kunde,Taetigkeit,Status,BeginnPHP,EndePHP,PlanungsendePHP,NameEinsatzbereich");
    }

    /** One list of an employee or applicant (qualifications, notes, biography) with the person's name. */
    static void personListe(Anfrage a, String tabelle, String feld, String felder) {
        JsonObject p = Bereiche.person(a.d, a.p("id_mitarbeiter"));
        if (p == null) return;
        person(a, p, "Vorname,Nachname");
        List<JsonObject> l = new ArrayList<>();
        List<JsonObject> zeilen = a.d.alle(tabelle, x -> s(x, "id_Mitarbeiter").equals(s(p, "id_Mitarbeiter")));
        zeilen.sort(Daten.nachText("erstellt_am", "DatumSeit").reversed());
        for (JsonObject x : zeilen) {
            JsonObject z = Daten.kopie(x);
            z.addProperty("erstellt_amPHP", Daten.php(s(x, "erstellt_am")));
            // the CV list shows DatumSeit/DatumBis as sent: a day as dd.MM.yyyy
            for (String f : new String[]{"DatumSeit", "DatumBis"})
                if (Daten.tag(s(x, f)) != null) z.addProperty(f, Daten.tag(s(x, f)).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")));
            l.add(z);
        }
        a.setze(feld, Daten.proj(l, felder));
    }

    static void bewerberListe(Anfrage a) {
        LocalDate frei = Daten.tag(a.p("search_bewerber_verfuegbar_ab"));
        // the period spinner sends the first day of the period as Unix seconds (the device's midnight), "" for all
        long nach = Daten.zahl(a.p("search_bewerber_bewerbung_nach"));
        LocalDate seit = nach > 0 ? LocalDateTime.ofInstant(java.time.Instant.ofEpochSecond(nach), Daten.ZONE).toLocalDate() : null;
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : a.d.alle("bewerber", filiale(a))) {
            if (!sucheName(a, b) || !sucheTaetigkeit(a.p("search_ma_id_taetigkeiten"), b)) continue;
            LocalDate ab = Daten.tag(s(b, "verfuegbar_ab")), vom = Daten.tag(s(b, "bewerbung_vom"));
            if (frei != null && ab != null && ab.isAfter(frei)) continue;
            if (seit != null && (vom == null || vom.isBefore(seit))) continue;
            JsonObject z = personZeile(a, b);
            z.addProperty("bewerbung_vom", Daten.php(s(b, "bewerbung_vom")));
            z.addProperty("verfuegbar_ab", Daten.php(s(b, "verfuegbar_ab")));
            l.add(z);
        }
        l.sort(Daten.nachText("bewerbung_vom").reversed());
        a.liste("bewerber", l, "id_Mitarbeiter", "id=id_Mitarbeiter,namen,taetigkeit,bewerbung_vom,verfuegbar_ab,passbild");
    }

    static void bewerberAllgemeines(Anfrage a) {
        JsonObject b = a.d.eine("bewerber", "id_Mitarbeiter", a.p("id_mitarbeiter"));
        if (b == null) return;
        JsonObject z = Daten.kopie(b);
        for (String f : new String[]{"bewerbung_vom", "verfuegbar_ab", "ZwischenbescheidDatum", "AbsageDatum"}) z.addProperty(f + "PHP", Daten.php(s(b, f)));
        LocalDate geb = Daten.tag(s(b, "Geburtsdatum"));
        z.addProperty("Geburtsdatumyyyymmdd", geb == null ? "" : geb.format(Daten.TAG));
        person(a, z, "Vorname,Nachname,EMail,Strasse,Plz,Ort,Telefon,MobilTelefon,bewerbung_vomPHP,Geburtsdatumyyyymmdd,verfuegbar_abPHP,"
                + "Staatsangehoerigkeit,ZwischenbescheidDatumPHP,AbsageDatumPHP,NaechsterTermin");
        a.setze("passbild", Daten.passbild(b));
    }

    // ------------------------------------------------------------------ orders and candidates

    private static JsonObject auftrag(Anfrage a, JsonObject o) {
        JsonObject z = Daten.kopie(o);
        JsonObject k = a.d.eine("kunden", "id_Kunden", s(o, "id_Kunden"));
        JsonObject eb = a.d.eine("einsatzbereiche", "id_Einsatzbereiche", s(o, "id_Einsatzbereiche"));
        long geplant = a.d.alle("einsaetze", e -> s(e, "id_Auftrag").equals(s(o, "id_Auftrag")) && !s(o, "id_Auftrag").isEmpty()).size();
        z.addProperty("Name1", s(k, "Name1"));
        z.addProperty("Strasse", s(k, "Strasse"));
        z.addProperty("Ort", s(k, "Ort"));
        z.addProperty("PLZ", s(k, "Plz"));
        z.addProperty("StaatKunde", s(k, "Staat"));
        z.addProperty("BundeslandKunde", s(k, "bundesland"));
        z.addProperty("Baustelle", s(eb, "Baustelle"));
        z.addProperty("EST_Strasse", s(eb, "Strasse"));
        z.addProperty("EST_Ort", s(eb, "Ort"));
        z.addProperty("EST_PLZ", s(eb, "PLZ"));
        z.addProperty("EST_EMail", s(eb, "Mail"));
        z.addProperty("StaatEinsatzbereich", s(eb, "Staat"));
        z.addProperty("BundeslandEinsatzbereich", s(eb, "Bundesland"));
        z.addProperty("Taetigkeit", s(a.d.eine("taetigkeiten", "id_Taetigkeiten", s(o, "id_Taetigkeiten")), "Taetigkeit"));
        z.addProperty("AnzahlGeplant", String.valueOf(geplant));
        z.addProperty("AnzahlOffen", String.valueOf(Math.max(0, Daten.zahl(s(o, "Anzahl1")) - geplant)));
        z.addProperty("WocheAZvon", Bereiche.uhrzeit(s(o, "ab1"), s(o, "WocheAZvon")));
        z.addProperty("WocheAZbis", Bereiche.uhrzeit(s(o, "ab1"), s(o, "WocheAZbis")));
        z.addProperty("id_Filialen", s(k, "id_Filialen"));
        return z;
    }

    static void auftraege(Anfrage a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : a.d.alle("auftraege")) {
            JsonObject z = auftrag(a, o);
            if (filiale(a).test(z) && Daten.enthaelt(s(z, "Name1"), a.p("search_kunden_name"))) l.add(z);
        }
        l.sort(Daten.nachText("ab1").reversed());
        a.liste("auftraege_einsatzplanung", l, "id_Auftrag", AUFTRAG_FELDER);
    }

    static void auftragDetails(Anfrage a) {
        JsonObject o = a.d.eine("auftraege", "id_Auftrag", a.p("id_auftrag"));
        a.setze("auftraege_einsatzplanung", Daten.proj(o == null ? List.of() : List.of(auftrag(a, o)), AUFTRAG_FELDER));
    }

    /**
     * Candidates for a day (datum) or an order (id_auftrag: its activity and start): status -1 employees without an
     * assignment that day, 1 employees in one, 0 applicants available by then, "" all.
     */
    static void vorschlaege(Anfrage a) {
        JsonObject auftrag = a.d.eine("auftraege", "id_Auftrag", a.p("id_auftrag"));
        LocalDate tag = auftrag != null ? Daten.tag(s(auftrag, "ab1")) : Daten.tag(a.p("datum"));
        if (tag == null) tag = Daten.heute();
        String taetigkeit = auftrag != null ? s(auftrag, "id_Taetigkeiten") : a.p("search_ma_id_taetigkeiten");
        String filialeFilter = a.p("id_filialen", "id_Filialen"), status = a.p("status");
        final LocalDate am = tag;
        List<JsonObject> l = new ArrayList<>();
        if (!"0".equals(status)) {
            for (JsonObject m : mitarbeiter(a)) {
                if (!sucheTaetigkeit(taetigkeit, m) || (!filialeFilter.isEmpty() && !filialeFilter.equals(s(m, "id_Filialen")))) continue;
                boolean imEinsatz = !a.d.alle("einsaetze", e -> s(e, "id_Mitarbeiter").equals(s(m, "id_Mitarbeiter")) && Bereiche.aktiv(e, am)).isEmpty();
                if (("-1".equals(status) && imEinsatz) || ("1".equals(status) && !imEinsatz)) continue;
                JsonObject z = personZeile(a, m);
                // the app opens employees for Mitarbeiterstatus 1 to 3 and applicants for 0
                z.addProperty("Mitarbeiterstatus", s(m, "Mitarbeiterstatus").isEmpty() ? "1" : s(m, "Mitarbeiterstatus"));
                z.addProperty("AktuellerStatus", imEinsatz ? s(z, "curr_status") : "ohne Einsatz");
                l.add(z);
            }
        }
        if (status.isEmpty() || "0".equals(status)) {
            for (JsonObject b : a.d.alle("bewerber", filiale(a))) {
                LocalDate ab = Daten.tag(s(b, "verfuegbar_ab"));
                if (!sucheTaetigkeit(taetigkeit, b) || (!filialeFilter.isEmpty() && !filialeFilter.equals(s(b, "id_Filialen"))) || (ab != null && ab.isAfter(am))) continue;
                JsonObject z = personZeile(a, b);
                z.addProperty("Mitarbeiterstatus", "0");
                z.addProperty("AktuellerStatus", "Bewerber");
                z.addProperty("Bewerberverfuegbarab", s(b, "verfuegbar_ab"));
                z.addProperty("Bewerbungeingereichtdatum", s(b, "bewerbung_vom"));
                l.add(z);
            }
        }
        for (JsonObject z : l) {
            z.addProperty("Name", s(z, "namen"));
            z.addProperty("Einstellungstaetigkeit", s(z, "taetigkeit"));
        }
        l.sort(Daten.nachText("Name"));
        a.liste("auftrag_mitarbeiter_vorschlaege", l, "id_Mitarbeiter", "Id_Mitarbeiter=id_Mitarbeiter,Name,MitarbeiterStundenLohnOst,"
                + "MitarbeiterStundenLohnWest,MvS,VSatz,Betrag,AktuellerStatus,Mitarbeiterstatus,Bewerberverfuegbarab,Bewerbungeingereichtdatum,"
                + "Einstellungstaetigkeit,passbild");
    }

    // ------------------------------------------------------------------ sick notes

    private static List<JsonObject> krankmeldungenVon(Anfrage a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject k : a.d.alle("krankmeldungen")) {
            JsonObject m = a.d.eine("mitarbeiter", "id_Mitarbeiter", s(k, "id_Mitarbeiter"));
            if (m == null || !filiale(a).test(m)) continue;
            JsonObject z = Daten.kopie(k);
            for (String f : new String[]{"Vorname", "Nachname", "Telefon", "MobilTelefon", "EMail", "Krankquote", "KrankquoteJahr"}) z.addProperty(f, s(m, f));
            z.addProperty("vorname", s(m, "Vorname"));
            z.addProperty("nachname", s(m, "Nachname"));
            z.addProperty("id_Mitarbeiter1", s(m, "id_Mitarbeiter"));
            z.addProperty("passbild_daten", s(m, "passbild"));
            z.addProperty("passbild_name", s(m, "passbild").isEmpty() ? "" : "passbild_" + s(m, "id_Mitarbeiter") + ".jpg");
            l.add(z);
        }
        l.sort(Daten.nachText("KrankVon").reversed());
        return l;
    }

    private static final String KRANK_FELDER = "id_Online_Krankmeldungen,KrankVon,KrankBis,erstellt_am,AerztlicheKrankschreibungLiegtVor,AttestAm,"
            + "isKindKrank,isAbgeschlossen,Bemerkung,passbild_name,passbild_daten";

    /** show=1 the sick notes running today, 2 those not yet closed, "" all; von/bis limit the period. */
    static void krankmeldungen(Anfrage a) {
        LocalDate von = Daten.tag(a.p("von")), bis = Daten.tag(a.p("bis"));
        List<JsonObject> l = krankmeldungenVon(a);
        l.removeIf(k -> !Daten.ueberlappt(s(k, "KrankVon"), s(k, "KrankBis"), von, bis)
                || ("1".equals(a.p("show")) && !Bereiche.aktiv(k(k), Daten.heute()))
                || ("2".equals(a.p("show")) && "1".equals(s(k, "isAbgeschlossen"))));
        a.liste("krankmeldungen", l, "id_Online_Krankmeldungen", KRANK_FELDER + ",vorname,nachname,id_Mitarbeiter");
    }

    static void krankmeldungDetails(Anfrage a) {
        List<JsonObject> l = krankmeldungenVon(a);
        l.removeIf(k -> !s(k, "id_Online_Krankmeldungen").equals(a.p("id_Online_Krankmeldungen")));
        a.setze("krankmeldungen", Daten.proj(l, KRANK_FELDER + ",Vorname,Nachname,Telefon,MobilTelefon,EMail,Krankquote,KrankquoteJahr,id_Mitarbeiter1"));
    }

    // ------------------------------------------------------------------ documents to sign

    static void signatur(Anfrage a) {
        JsonObject x = a.d.eine("dokumente", "id_Dokumente", a.p("id_documents"));
        if (x != null && !"PD".equals(s(x, "Signatur"))) x = null;
        String signatur = Bereiche.base64(a.p("base64_Signature"));
        if (x != null && !signatur.isEmpty() && !"1".equals(s(x, "isSigned"))) {
            MitarbeiterBereiche.unterschreiben(x, signatur, "SignedPDLDate");
            x.addProperty("signiert_von", a.idLogin());
        }
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : a.d.alle("dokumente", y -> "PD".equals(s(y, "Signatur")))) {
            if (!a.p("id_documents").isEmpty() && d != x) continue;
            String signiert = "1".equals(s(d, "isSigned")) ? "1" : "0";
            if (!a.p("signatur").isEmpty() && !a.p("signatur").equals(signiert)) continue;
            JsonObject z = Daten.kopie(d);
            z.addProperty("isSigned", signiert);
            z.addProperty("MitarbeiterName", Bereiche.name(a.d.eine("mitarbeiter", "id_Mitarbeiter", s(d, "id_Mitarbeiter"))));
            z.addProperty("KundeName", s(a.d.eine("kunden", "id_Kunden", s(d, "id_Kunden")), "Name1"));
            l.add(z);
        }
        l.sort(Daten.nachText("erstellt_am").reversed());
        a.setze("Dokumente", Daten.proj(l, "id_Dokumente,bezeichnung,dateiname,erstellt_am,SignedPDLDate,isSigned,DokumentenArt,MitarbeiterName,KundeName"));
    }

    static void signaturDokument(Anfrage a) {
        JsonObject x = a.d.eine("dokumente", "id_Dokumente", a.p("id_documents"));
        a.setze("dokument", Bereiche.dokument(a.d, x != null && "PD".equals(s(x, "Signatur")) ? x : null, "dateiname"));
    }
}
