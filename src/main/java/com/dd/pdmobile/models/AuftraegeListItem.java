/*
 * Mutable record of 33 values: two int ids (id_kunden and id_auftrag) and 31 Strings. The
 * constructor assigns every field once from a long positional argument list. Afterwards each field
 * has its own getter and setter, which read or replace just that field. No method derives, parses
 * or checks anything, so times, counts and address parts stay raw text and nulls are stored as
 * passed. Any consistency between related fields is left to the code that builds or edits the
 * object.
 */
package com.dd.pdmobile.models;

public class AuftraegeListItem {

    /**
     * id_kunden and id_auftrag are the only primitives, so unlike the String fields they can never
     * be null. An absent id has to be expressed as some int value by the caller.
     */
    private int id_kunden;
    private int id_auftrag;
    private String kunde;
    private String datum_auftrag;
    private String taetigkeit;
    /**
     * beginn and ende are separate Strings with no order check, so an ende that is earlier than
     * beginn is kept as given.
     */
    private String beginn;
    private String ende;
    /**
     * strasse, ort and plz form one set of address parts. The *Einsatzbereich fields further down
     * form a second, independent set, and setting one set never updates the other.
     */
    private String strasse;
    private String ort;
    private String plz;
    private String baustelle;
    private String stand;
    /**
     * bestaetigtAm and bestaetigtDurch are independent Strings. Setting one leaves the other as it
     * was, so the two can disagree.
     */
    private String bestaetigtAm;
    private String bestaetigtDurch;
    /**
     * The three anzahl* fields are Strings, not numbers, so comparing or summing them needs
     * parsing by the caller. No relation among the three is enforced here.
     */
    private String anzahlGesamt;
    private String anzahlOffen;
    private String anzahlGeplant;
    /**
     * wocheAZvon and wocheAZbis are another unvalidated text pair, and neither setter looks at the
     * other field.
     */
    private String wocheAZvon;
    private String wocheAZbis;
    private String aZStd;
    /**
     * pause and aZStd are plain text. Nothing here subtracts one from the other or checks either
     * against beginn and ende.
     */
    private String pause;
    private String meldenBei;
    private String meldenOrt;
    private String meldenTel;
    private String meldenZeit;
    /**
     * Six *Einsatzbereich Strings (staat, bundesland, plz, ort, mail and strasse) are followed by
     * staatKunde and bundeslandKunde. All eight are stored and replaced one by one.
     */
    private String staatEinsatzbereich;
    private String bundeslandEinsatzbereich;
    private String plzEinsatzbereich;
    private String ortEinsatzbereich;
    /**
     * Stored without any format check.
     */
    private String mailEinsatzbereich;
    private String strasseEinsatzbereich;
    private String staatKunde;
    private String bundeslandKunde;

    /**
     * Argument order is not field order. stand is the third argument although its field is
     * declared after baustelle, and kunde follows it. Because 31 of the 33 parameters are Strings,
     * a shifted argument still compiles. For example, new AuftraegeListItem(7, 42, "a", "b", ...)
     * stores 7 in id_kunden, 42 in id_auftrag, "a" in stand and "b" in kunde. Callers must match
     * this exact order.
     */
    public AuftraegeListItem(
            int id_kunden,
            int id_auftrag,
            String stand,
            String kunde,
            String datum_auftrag,
            String taetigkeit,
            String beginn,
            String ende,
            String strasse,
            String ort,
            String plz,
            String baustelle,
            String bestaetigtAm,
            String bestaetigtDurch,
            String anzahlGesamt,
            String anzahlOffen,
            String anzahlGeplant,
            String wocheAZvon,
            String wocheAZbis,
            String aZStd,
            String pause,
            String meldenBei,
            String meldenOrt,
            String meldenTel,
            String meldenZeit,
            String staatEinsatzbereich,
            String bundeslandEinsatzbereich,
            String plzEinsatzbereich,
            String ortEinsatzbereich,
            String mailEinsatzbereich,
            String strasseEinsatzbereich,
            String staatKunde,
            String bundeslandKunde
    ) {
        this.id_kunden = id_kunden;
        this.id_auftrag = id_auftrag;
        this.stand = stand;
        this.kunde = kunde;
        this.datum_auftrag = datum_auftrag;
        this.taetigkeit = taetigkeit;
        this.beginn = beginn;
        this.ende = ende;
        this.strasse = strasse;
        this.ort = ort;
        this.plz = plz;
        this.baustelle = baustelle;
        this.bestaetigtAm = bestaetigtAm;
        this.bestaetigtDurch = bestaetigtDurch;
        this.anzahlGesamt = anzahlGesamt;
        this.anzahlOffen = anzahlOffen;
        this.anzahlGeplant = anzahlGeplant;
        this.wocheAZvon =wocheAZvon;
        this.wocheAZbis = wocheAZbis;
        this.aZStd = aZStd;
        this.pause = pause;
        this.meldenBei = meldenBei;
        this.meldenOrt = meldenOrt;
        this.meldenTel = meldenTel;
        this.meldenZeit = meldenZeit;
        this.staatEinsatzbereich = staatEinsatzbereich;
        this.bundeslandEinsatzbereich = bundeslandEinsatzbereich;
        this.plzEinsatzbereich = plzEinsatzbereich;
        this.ortEinsatzbereich = ortEinsatzbereich;
        this.mailEinsatzbereich = mailEinsatzbereich;
        this.strasseEinsatzbereich = strasseEinsatzbereich;
        this.staatKunde = staatKunde;
        this.bundeslandKunde = bundeslandKunde;
    }

    /**
     * The accessors for id_auftrag and id_kunden use camel-case names (setIdAuftrag, getIdKunden)
     * that differ from the field names, and the same holds for getDatumAuftrag and
     * setDatumAuftrag.
     */
    public void setIdAuftrag(int id_auftrag) {
        this.id_auftrag = id_auftrag;
    }

    public int getIdAuftrag() {
        return id_auftrag;
    }

    public int getIdKunden() {
        return id_kunden;
    }

    public void setIdKunden(int id_kunden) {
        this.id_kunden = id_kunden;
    }

    public String getStand() {
        return stand;
    }

    /**
     * Like every setter in this class, setStand replaces only its own field. It notifies no
     * listener and updates no other field.
     */
    public void setStand(String stand) {
        this.stand = stand;
    }

    public String getDatumAuftrag() {
        return datum_auftrag;
    }

    public void setDatumAuftrag(String datum_auftrag) {
        this.datum_auftrag = datum_auftrag;
    }

    public void setKunde(String kunde) {
        this.kunde = kunde;
    }

    public String getKunde() {
        return kunde;
    }

    public String getTaetigkeit() {
        return taetigkeit;
    }

    public void setTaetigkeit(String taetigkeit) {
        this.taetigkeit = taetigkeit;
    }

    public void setBeginn(String beginn) {
        this.beginn = beginn;
    }

    public String getBeginn() {
        return beginn;
    }

    public void setEnde(String ende) {
        this.ende = ende;
    }

    public String getEnde() {
        return ende;
    }

    public void setStrasse(String strasse) {
        this.strasse = strasse;
    }

    public String getStrasse() {
        return strasse;
    }

    public void setOrt(String ort) {
        this.ort = ort;
    }

    public String getOrt() {
        return ort;
    }

    public void setPlz(String plz) {
        this.plz = plz;
    }

    public String getPlz() {
        return plz;
    }

    public void setBaustelle(String baustelle) {
        this.baustelle = baustelle;
    }

    public String getBaustelle() {
        return baustelle;
    }

    public void setBestaetigtAm(String bestaetigtAm) {
        this.bestaetigtAm = bestaetigtAm;
    }

    public String getBestaetigtAm() {
        return bestaetigtAm;
    }

    public void setBestaetigtDurch(String bestaetigtDurch) {
        this.bestaetigtDurch = bestaetigtDurch;
    }

    public String getBestaetigtDurch() {
        return bestaetigtDurch;
    }

    public void setAnzahlGesamt(String anzahlGesamt) {
        this.anzahlGesamt = anzahlGesamt;
    }

    public String getAnzahlGesamt() {
        return anzahlGesamt;
    }

    public void setAnzahlOffen(String anzahlOffen) {
        this.anzahlOffen = anzahlOffen;
    }

    public String getAnzahlOffen() {
        return anzahlOffen;
    }

    public void setAnzahlGeplant(String anzahlGeplant) {
        this.anzahlGeplant = anzahlGeplant;
    }

    public String getAnzahlGeplant() {
        return anzahlGeplant;
    }

    public void setWocheAZvon(String wocheAZvon) {
        this.wocheAZvon = wocheAZvon;
    }

    public String getWocheAZvon() {
        return wocheAZvon;
    }

    public void setWocheAZbis(String wocheAZbis) {
        this.wocheAZbis = wocheAZbis;
    }

    public String getWocheAZbis() {
        return wocheAZbis;
    }

    /**
     * Under the JavaBeans naming rule, a name whose first two letters are capitals is not
     * decapitalized. This pair therefore exposes a property called AZStd, while the field itself
     * is aZStd, so mapping by field name and mapping by accessor name give different keys.
     */
    public void setAZStd(String aZStd) {
        this.aZStd = aZStd;
    }

    public String getAZStd() {
        return aZStd;
    }

    public void setPause(String pause) {
        this.pause = pause;
    }

    public String getPause() {
        return pause;
    }

    public void setMeldenBei(String meldenBei) {
        this.meldenBei = meldenBei;
    }

    public String getMeldenBei() {
        return meldenBei;
    }

    public void setMeldenOrt(String meldenOrt) {
        this.meldenOrt = meldenOrt;
    }

    public String getMeldenOrt() {
        return meldenOrt;
    }

    public void setMeldenTel(String meldenTel) {
        this.meldenTel = meldenTel;
    }

    public String getMeldenTel() {
        return meldenTel;
    }

    public void setMeldenZeit(String meldenZeit) {
        this.meldenZeit = meldenZeit;
    }

    public String getMeldenZeit() {
        return meldenZeit;
    }

    public void setStaatEinsatzbereich(String staatEinsatzbereich) {
        this.staatEinsatzbereich = staatEinsatzbereich;
    }

    public String getStaatEinsatzbereich() {
        return staatEinsatzbereich;
    }

    public void setBundeslandEinsatzbereich(String bundeslandEinsatzbereich) {
        this.bundeslandEinsatzbereich = bundeslandEinsatzbereich;
    }

    public String getBundeslandEinsatzbereich() {
        return bundeslandEinsatzbereich;
    }

    public void setPlzEinsatzbereich(String plzEinsatzbereich) {
        this.plzEinsatzbereich = plzEinsatzbereich;
    }

    public String getPlzEinsatzbereich() {
        return plzEinsatzbereich;
    }

    public void setOrtEinsatzbereich(String ortEinsatzbereich) {
        this.ortEinsatzbereich = ortEinsatzbereich;
    }

    public String getOrtEinsatzbereich() {
        return ortEinsatzbereich;
    }

    public void setMailEinsatzbereich(String mailEinsatzbereich) {
        this.mailEinsatzbereich = mailEinsatzbereich;
    }

    public String getMailEinsatzbereich() {
        return mailEinsatzbereich;
    }

    public void setStrasseEinsatzbereich(String strasseEinsatzbereich) {
        this.strasseEinsatzbereich = strasseEinsatzbereich;
    }

    public String getStrasseEinsatzbereich() {
        return strasseEinsatzbereich;
    }

    public void setStaatKunde(String staatKunde) {
        this.staatKunde = staatKunde;
    }

    public String getStaatKunde() {
        return staatKunde;
    }

    public void setBundeslandKunde(String bundeslandKunde) {
        this.bundeslandKunde = bundeslandKunde;
    }

    public String getBundeslandKunde() {
        return bundeslandKunde;
    }
}
