/*
 * Holds one record as a plain mutable data object: the constructor fills every field at once, and
 * each field then has a getter and a setter that read it or replace it with no checks or
 * conversion. Apart from the two int ids, every value is kept as a String, including beginn, ende,
 * the PHP-suffixed fields and einsatzbestaetigt, so any parsing or formatting is left to the code
 * that reads them. No method depends on another, so calls can come in any order, and a null passed
 * in is stored and returned unchanged.
 */
package com.dd.pdmobile.models;

/**
 * No equals, hashCode or toString override exists, so two items holding the same values are still
 * different objects in comparisons and in collections.
 */
public class EinsatzanweisungListItem {
    /**
     * Takes all 37 values by position; most neighbours are Strings, so swapping two arguments
     * still compiles and stores values in the wrong fields. The parameter list puts
     * einsatzbereichStrasse after einsatzbereichBundesland, while the field declarations put it
     * right after einsatzbereichOrt, so callers must follow the parameter order, not the field
     * order. The two ints come first and at position 32 (id_dokumente).
     */
    public EinsatzanweisungListItem(int id_UeberlassungenPlanungsdetail, String ansprechpartner, String telefon, String email,
                                    String einsatzbereichName, String einsatzbereichOrt, String einsatzbereichPlz, String einsatzbereichStaat,
                                    String einsatzbereichBundesland, String einsatzbereichStrasse, String wegbeschreibung, String meldenBei,
                                    String meldenOrt, String meldenTel, String meldenZeit, String einsatzbeschreibung, String taetigkeit,
                                    String kundeName, String beginn, String lastEinsatzende, String ende, String appBestaetigungAm, String einsatzbestaetigt,
                                    String beginnPHP, String endePHP, String appBestaetigungAmPHP,
                                    String aZStd, String wocheAZvon, String wocheAZbis, String pause, String einsatzverguetung,
                                    int id_dokumente, String dokument_bezeichnung, String dokument_dateiname, String dokument_erstellt_am,
                                    String dokument_erstellt_von, String status_signature) {
        // Each argument is stored as given, with nothing checked, trimmed or defaulted, so a null
        // argument comes back as null from the matching getter.
        this.id_UeberlassungenPlanungsdetail = id_UeberlassungenPlanungsdetail;
        this.ansprechpartner = ansprechpartner;
        this.telefon = telefon;
        this.email = email;
        this.einsatzbereichName = einsatzbereichName;
        this.einsatzbereichOrt = einsatzbereichOrt;
        this.einsatzbereichStrasse = einsatzbereichStrasse;
        this.einsatzbereichPlz = einsatzbereichPlz;
        this.einsatzbereichStaat = einsatzbereichStaat;
        this.einsatzbereichBundesland = einsatzbereichBundesland;
        this.wegbeschreibung = wegbeschreibung;
        this.meldenBei = meldenBei;
        this.meldenOrt = meldenOrt;
        this.meldenTel = meldenTel;
        this.meldenZeit = meldenZeit;
        this.einsatzbeschreibung = einsatzbeschreibung;
        this.taetigkeit = taetigkeit;
        this.kundeName = kundeName;
        this.beginn = beginn;
        this.lastEinsatzende = lastEinsatzende;
        this.ende = ende;
        this.appBestaetigungAm = appBestaetigungAm;
        this.einsatzbestaetigt = einsatzbestaetigt;
        this.beginnPHP = beginnPHP;
        this.endePHP = endePHP;
        this.appBestaetigungAmPHP = appBestaetigungAmPHP;
        this.aZStd = aZStd;
        this.wocheAZvon = wocheAZvon;
        this.wocheAZbis = wocheAZbis;
        this.pause = pause;
        this.einsatzverguetung = einsatzverguetung;

        // id_dokumente is an int, so it can never be null; a caller must supply some int value
        // even when every dokument_ String is null.
        this.id_dokumente = id_dokumente;
        this.dokument_bezeichnung = dokument_bezeichnung;
        this.dokument_dateiname = dokument_dateiname;
        this.dokument_erstellt_am = dokument_erstellt_am;
        this.dokument_erstellt_von = dokument_erstellt_von;

        this.status_signature = status_signature;

    }

    /**
     * The fields match the constructor parameters one to one and are private, so the accessors
     * below are the only way to read or change them.
     */
    private int id_UeberlassungenPlanungsdetail;
    private String ansprechpartner;
    private String telefon;
    private String email;
    private String einsatzbereichName;
    private String einsatzbereichOrt;
    private String einsatzbereichStrasse;
    private String einsatzbereichPlz;
    private String einsatzbereichStaat;
    private String einsatzbereichBundesland;
    private String wegbeschreibung;
    private String meldenBei;
    private String meldenOrt;
    private String meldenTel;
    private String meldenZeit;
    private String einsatzbeschreibung;
    private String taetigkeit;
    private String kundeName;
    private String beginn;
    private String lastEinsatzende;
    private String ende;
    private String appBestaetigungAm;
    /**
     * einsatzbestaetigt is a String, so a caller tests it by comparing its text, not as a boolean.
     */
    private String einsatzbestaetigt;
    /**
     * beginn and beginnPHP, ende and endePHP, and appBestaetigungAm and appBestaetigungAmPHP are
     * independent fields. Setting one never updates its partner, so code that changes one of a
     * pair must also set the other if both are read later.
     */
    private String beginnPHP;
    private String endePHP;
    private String appBestaetigungAmPHP;
    /**
     * aZStd, wocheAZvon, wocheAZbis and pause are Strings, so no arithmetic between them happens
     * here; a caller must parse them before computing with them.
     */
    private String aZStd;
    private String wocheAZvon;
    private String wocheAZbis;
    private String pause;
    private String einsatzverguetung;

    private int id_dokumente;
    private String dokument_bezeichnung;
    private String dokument_dateiname;
    private String dokument_erstellt_am;
    private String dokument_erstellt_von;

    private String status_signature;

    /**
     * The setter is named setIdUeberlassungenPlanungsdetail, while the getter is
     * getIdUeberlassungenPlanungsdetails with a trailing s. Both act on the same field, so search
     * for both spellings when tracing where it is used.
     */
    public void setIdUeberlassungenPlanungsdetail(int id_UeberlassungenPlanungsdetail) {
        this.id_UeberlassungenPlanungsdetail = id_UeberlassungenPlanungsdetail;
    }

    public int getIdUeberlassungenPlanungsdetails() {
        return id_UeberlassungenPlanungsdetail;
    }


    public String getAnsprechpartner() {
        return ansprechpartner;
    }

    public void setAnsprechpartner(String ansprechpartner) {
        this.ansprechpartner = ansprechpartner;
    }

    /**
     * setTelefon and setEmail replace only their own field; ansprechpartner and the melden fields
     * are left as they were.
     */
    public String getTelefon() {
        return telefon;
    }

    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The six einsatzbereich fields are changed one setter at a time, and no method updates them
     * together, so a partial update keeps the old values in the fields it did not touch.
     */
    public void setEinsatzbereichName(String einsatzbereichName) {
        this.einsatzbereichName = einsatzbereichName;
    }

    public String getEinsatzbereichName() {
        return einsatzbereichName;
    }

    public void setEinsatzbereichOrt(String einsatzbereichOrt) {
        this.einsatzbereichOrt = einsatzbereichOrt;
    }

    public String getEinsatzbereichOrt() {
        return einsatzbereichOrt;
    }

    public void setEinsatzbereichPlz(String einsatzbereichPlz) {
        this.einsatzbereichPlz = einsatzbereichPlz;
    }

    public String getEinsatzbereichPlz() {
        return einsatzbereichPlz;
    }

    public void setEinsatzbereichStaat(String einsatzbereichStaat) {
        this.einsatzbereichStaat = einsatzbereichStaat;
    }

    public String getEinsatzbereichStaat() {
        return einsatzbereichStaat;
    }

    public void setEinsatzbereichBundesland(String einsatzbereichBundesland) {
        this.einsatzbereichBundesland = einsatzbereichBundesland;
    }

    public String getEinsatzbereichBundesland() {
        return einsatzbereichBundesland;
    }

    public void setEinsatzbereichStrasse(String einsatzbereichStrasse) {
        this.einsatzbereichStrasse = einsatzbereichStrasse;
    }

    public String getEinsatzbereichStrasse() {
        return einsatzbereichStrasse;
    }

    public void setWegbeschreibung(String wegbeschreibung) {
        this.wegbeschreibung = wegbeschreibung;
    }

    public String getWegbeschreibung() {
        return wegbeschreibung;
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

    /**
     * meldenTel, like telefon, is a String, so leading zeros, spaces and a plus sign are kept
     * exactly as given.
     */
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

    public void setEinsatzbeschreibung(String einsatzbeschreibung) {
        this.einsatzbeschreibung = einsatzbeschreibung;
    }

    public String getEinsatzbeschreibung() {
        return einsatzbeschreibung;
    }

    public void setTaetigkeit(String taetigkeit) {
        this.taetigkeit = taetigkeit;
    }

    public String getTaetigkeit() {
        return taetigkeit;
    }

    public void setKundeName(String kundeName) {
        this.kundeName = kundeName;
    }

    public String getKundeName() {
        return kundeName;
    }

    /**
     * beginn, lastEinsatzende and ende are set independently; nothing here checks that beginn
     * comes before ende, or that the strings hold dates at all.
     */
    public void setBeginn(String beginn) {
        this.beginn = beginn;
    }

    public String getBeginn() {
        return beginn;
    }

    public void setLastEinsatzende(String lastEinsatzende) {
        this.lastEinsatzende = lastEinsatzende;
    }

    public String getLastEinsatzende() {
        return lastEinsatzende;
    }

    public void setEnde(String ende) {
        this.ende = ende;
    }

    public String getEnde() {
        return ende;
    }

    public void setAppBestaetigungAm(String appBestaetigungAm) {
        this.appBestaetigungAm = appBestaetigungAm;
    }

    public String getAppBestaetigungAm() {
        return appBestaetigungAm;
    }

    public void setEinsatzbestaetigt(String einsatzbestaetigt) {
        this.einsatzbestaetigt = einsatzbestaetigt;
    }

    public String getEinsatzbestaetigt() {
        return einsatzbestaetigt;
    }

    public void setBeginnPHP(String beginnPHP) {
        this.beginnPHP = beginnPHP;
    }

    public String getBeginnPHP() {
        return beginnPHP;
    }

    public void setEndePHP(String endePHP) {
        this.endePHP = endePHP;
    }

    public String getEndePHP() {
        return endePHP;
    }

    public void setAppBestaetigungAmPHP(String appBestaetigungAmPHP) {
        this.appBestaetigungAmPHP = appBestaetigungAmPHP;
    }

    public String getAppBestaetigungAmPHP() {
        return appBestaetigungAmPHP;
    }

    public void setAZStd(String aZStd) {
        this.aZStd = aZStd;
    }

    public String getAZStd() {
        return aZStd;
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

    public void setPause(String pause) {
        this.pause = pause;
    }

    public String getPause() {
        return pause;
    }

    public void setEinsatzverguetung(String einsatzverguetung) {
        this.einsatzverguetung = einsatzverguetung;
    }

    public String getEinsatzverguetung() {
        return einsatzverguetung;
    }


    /**
     * Accepts any int, including 0 and negative values; nothing in this class marks an id as
     * absent.
     */
    public void setId_dokumente(int id_dokumente) {
        this.id_dokumente = id_dokumente;
    }

    public int getId_dokumente() {
        return id_dokumente;
    }

    /**
     * dokument_bezeichnung and dokument_dateiname are separate fields; nothing here derives one
     * from the other.
     */
    public void setDokument_bezeichnung(String dokument_bezeichnung) {
        this.dokument_bezeichnung = dokument_bezeichnung;
    }

    public String getDokument_bezeichnung() {
        return dokument_bezeichnung;
    }

    public void setDokument_dateiname(String dokument_dateiname) {
        this.dokument_dateiname = dokument_dateiname;
    }

    public String getDokument_dateiname() {
        return dokument_dateiname;
    }

    public void setDokument_erstellt_am(String dokument_erstellt_am) {
        this.dokument_erstellt_am = dokument_erstellt_am;
    }

    public String getDokument_erstellt_am() {
        return dokument_erstellt_am;
    }

    public void setDokument_erstellt_von(String dokument_erstellt_von) {
        this.dokument_erstellt_von = dokument_erstellt_von;
    }

    public String getDokument_erstellt_von() {
        return dokument_erstellt_von;
    }


    /**
     * status_signature takes any String and is not checked against a fixed set of states.
     */
    public void setStatus_signature(String status_signature) {
        this.status_signature = status_signature;
    }

    public String getStatus_signature() {
        return status_signature;
    }

}
