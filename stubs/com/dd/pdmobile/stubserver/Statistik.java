/*
 * Stand-in for the app's server (index_app.php), used by tools/run-app.sh and the tests; not part of the app.
 * Statistik: the dispatcher's statistics areas. Counts of employees (by today's status), contacts (this month),
 * customers and prospects are computed from the data; the figures of accounting (turnover, open items, dunning,
 * payments, hours) come from the table statistik_filialen, one row per branch.
 */
package com.dd.pdmobile.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.dd.pdmobile.stubserver.Daten.s;

final class Statistik {

    private static final String[] FINANZEN = {"Umsatzprognose", "Umsatz_Monat", "Umsatz_Monat_AUe", "Umsatz_Monat_WV", "Umsatz_Monat_Projekt",
            "Umsatz_14Tage", "Umsatz_30Tage", "Umsatz_90Tage", "OP_Gesamt", "OP_Faellig", "Mahn0", "Mahn1", "Mahn2", "Mahn3", "Mahn1Ungedruckt",
            "Mahn2Ungedruckt", "Mahn3Ungedruckt", "Zahlungseingang", "IststundenProduktiv", "IststundenUnproduktiv", "Sollstunden"};

    private Statistik() {
    }

    static void anmelden(Map<String, Bereiche.Bereich> m) {
        m.put("dispo_statistik_main", Statistik::gesamt);
        m.put("dispo_statistik_mitarbeiter_liste", a -> filialen(a, "Filiale,MAGesamt,MAProduktiv,MAUnproduktiv=MAunproduktiv,MAKrank,MAGarantiezeit,"
                + "MAinKuendigung,MANeu,MAbezUrl,MAunbezUrl,MAbezFehlzeit,MAunbezFehlzeit,MAohneStatus,MAsonstigerStatus"));
        m.put("dispo_statistik_kunden_filialen", a -> filialen(a, "Filiale,Kontakte_Gesamt=Kontakte_Kunden"));
        m.put("dispo_statistik_interessenten_filialen", a -> filialen(a, "Filiale,Kontakte_Gesamt=Kontakte_Interessenten"));
        m.put("dispo_statistik_akquise_liste", a -> filialen(a, "Filiale,Interessenten_Gesamt,Interessenten_O,Interessenten_A,Interessenten_B,"
                + "Interessenten_C,Interessenten_D,Interessenten_E"));
        m.put("dispo_statistik_umsatz_liste", a -> filialen(a, "Filiale,Umsatz_Monat,Umsatz_14Tage,Umsatz_30Tage,Umsatz_90Tage"));
        m.put("dispo_statistik_prognose_liste", a -> filialen(a, "Filiale,Umsatzprognose"));
        m.put("dispo_statistik_mahnwesen_liste", a -> filialen(a, "Filiale,OP_Gesamt,OP_Faellig,Mahn0,Mahn1,Mahn2,Mahn3,Mahn1Ungedruckt,"
                + "Mahn2Ungedruckt,Mahn3Ungedruckt"));
        m.put("dispo_statistik_buchungen_liste", a -> filialen(a, "Filiale,Zahlungseingang"));
    }

    private static List<JsonObject> sichtbareFilialen(Anfrage a) {
        List<String> erlaubt = Konto.filialen(a.d, a.benutzer());
        return a.d.alle("filialen", f -> erlaubt.contains(s(f, "id_Filialen")));
    }

    /** dispo_statistik_main: one row (werte[0]) with the figures of every group, over the visible branches. */
    static void gesamt(Anfrage a) {
        List<String> ids = new ArrayList<>();
        for (JsonObject f : sichtbareFilialen(a)) ids.add(s(f, "id_Filialen"));
        JsonArray werte = new JsonArray();
        werte.add(werte(a, ids));
        a.setze("LastUpdate", Daten.jetztPhp());
        a.setze("werte", werte);
    }

    static void filialen(Anfrage a, String felder) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : sichtbareFilialen(a)) {
            JsonObject z = werte(a, List.of(s(f, "id_Filialen")));
            z.addProperty("Filiale", s(f, "Bezeichnung"));
            l.add(z);
        }
        a.setze("LastUpdate", Daten.jetztPhp());
        a.setze("Filialen", Daten.proj(l, felder));
    }

    private static JsonObject werte(Anfrage a, List<String> filialen) {
        JsonObject w = new JsonObject();
        LocalDate heute = Daten.heute(), monat = heute.withDayOfMonth(1);
        int gesamt = 0, produktiv = 0, ohne = 0, krank = 0, garantie = 0, bezUrl = 0, unbezUrl = 0, bezFehl = 0, unbezFehl = 0, sonst = 0, kuendigung = 0, neu = 0;
        for (JsonObject m : a.d.alle("mitarbeiter", x -> filialen.contains(s(x, "id_Filialen")))) {
            gesamt++;
            switch (s(Bereiche.aktuellerStatus(a.d, s(m, "id_Mitarbeiter")), "id_Arbeitsstatus")) {
                case "1": produktiv++; break;
                case "": ohne++; break;
                case "2": garantie++; break;
                case "3": unbezUrl++; break;
                case "4": bezUrl++; break;
                case "6": case "16": krank++; break;
                case "7": unbezFehl++; break;
                case "9": bezFehl++; break;
                default: sonst++; break;
            }
            LocalDate austritt = Daten.tag(s(m, "Austritt")), eintritt = Daten.tag(s(m, "Eintritt"));
            if (austritt != null && !austritt.isBefore(heute)) kuendigung++;
            if (eintritt != null && !eintritt.isBefore(monat) && !eintritt.isAfter(heute)) neu++;
        }
        Object[][] ma = {{"MAGesamt", gesamt}, {"MAProduktiv", produktiv}, {"MAunproduktiv", gesamt - produktiv - ohne}, {"MAKrank", krank},
                {"MAGarantiezeit", garantie}, {"MAbezUrl", bezUrl}, {"MAunbezUrl", unbezUrl}, {"MAbezFehlzeit", bezFehl}, {"MAunbezFehlzeit", unbezFehl},
                {"MAohneStatus", ohne}, {"MAsonstigerStatus", sonst}, {"MAinKuendigung", kuendigung}, {"MANeu", neu}};
        for (Object[] x : ma) w.addProperty((String) x[0], String.valueOf(x[1]));
        int kontakteKunden = 0, kontakteInteressenten = 0, kundenNeu = 0;
        for (JsonObject k : a.d.alle("kontakte")) {
            JsonObject ku = a.d.eine("kunden", "id_Kunden", s(k, "id_Kunden"));
            LocalDate am = Daten.tag(s(k, "erstellt_am"));
            if (ku == null || !filialen.contains(s(ku, "id_Filialen")) || am == null || am.isBefore(monat)) continue;
            if ("1".equals(s(ku, "Vertragsstatus"))) kontakteKunden++;
            else kontakteInteressenten++;
        }
        int[] interessenten = new int[7];
        String kennungen = "OABCDE";
        for (JsonObject ku : a.d.alle("kunden", x -> filialen.contains(s(x, "id_Filialen")))) {
            LocalDate seit = Daten.tag(s(ku, "Kunde_seit"));
            if ("1".equals(s(ku, "Vertragsstatus"))) {
                if (seit != null && !seit.isBefore(monat)) kundenNeu++;
                continue;
            }
            String kennung = s(a.d.eine("interessenten_status", "Bewertung", s(ku, "Bewertung")), "Kennung");
            interessenten[0]++;
            interessenten[1 + Math.max(0, kennungen.indexOf(kennung.isEmpty() ? "O" : kennung))]++;
        }
        w.addProperty("Kontakte_Kunden", String.valueOf(kontakteKunden));
        w.addProperty("Kontakte_Interessenten", String.valueOf(kontakteInteressenten));
        w.addProperty("Kontakte_Gesamt", String.valueOf(kontakteKunden + kontakteInteressenten));
        w.addProperty("Kunden_Neu", String.valueOf(kundenNeu));
        w.addProperty("Interessenten_Gesamt", String.valueOf(interessenten[0]));
        for (int i = 0; i < kennungen.length(); i++) w.addProperty("Interessenten_" + kennungen.charAt(i), String.valueOf(interessenten[i + 1]));
        for (String f : FINANZEN) {
            double summe = 0;
            boolean ganz = true;
            for (JsonObject st : a.d.alle("statistik_filialen", x -> filialen.contains(s(x, "id_Filialen")))) {
                summe += Daten.dezimal(s(st, f));
                ganz &= !s(st, f).contains(".");
            }
            w.addProperty(f, ganz ? String.valueOf(Math.round(summe)) : Daten.dezimalText(summe));
        }
        return w;
    }
}
