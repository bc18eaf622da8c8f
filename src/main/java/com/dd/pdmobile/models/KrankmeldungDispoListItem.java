/*
 * Holds one record as fourteen fields, all set by a single constructor and each exposed through a
 * getter and setter. It carries the nine fields of KrankmeldungListItem plus vorname, nachname,
 * id_mitarbeiter and the two passbild fields. Values pass through untouched, so formatting,
 * parsing and null checks are left to the callers.
 */
package com.dd.pdmobile.models;

public class KrankmeldungDispoListItem {
    private int id_Online_Krankmeldungen;
    private String vorname;
    private String nachname;
    /**
     * id_mitarbeiter is a separate int from id_Online_Krankmeldungen; the constructor takes them
     * as its first and fourth arguments.
     */
    private int id_mitarbeiter;
    private String KrankVon;
    private String KrankBis;
    private String erstellt_am;
    private String AerztlicheKrankschreibungLiegtVor;
    private String AttestAm;
    /**
     * isKindKrank and isAbgeschlossen are Strings, not booleans, so callers test them by comparing
     * text.
     */
    private String isKindKrank;
    private String isAbgeschlossen;
    private String Bemerkung;
    private String passbild_name;
    /**
     * passbild_daten is held as a String exactly as supplied; nothing here converts or checks its
     * content.
     */
    private String passbild_daten;



    /**
     * The abbreviated parameters map as follows: Kvon to KrankVon, KBis to KrankBis, AerKr to
     * AerztlicheKrankschreibungLiegtVor, AmAm to AttestAm, isKind to isKindKrank, isAbg to
     * isAbgeschlossen, Bemer to Bemerkung, passNam to passbild_name and passDat to passbild_daten.
     * Twelve of the fourteen arguments are Strings, so a shifted argument still compiles.
     */
    public KrankmeldungDispoListItem(int id_Online_Krankmeldungen,
                              String vorname,
                              String nachname,
                              int id_mitarbeiter, String Kvon, String KBis,
                              String erstellt_am, String AerKr, String AmAm,
                              String isKind, String isAbg, String Bemer, String passNam, String passDat)
    {
        this.id_Online_Krankmeldungen = id_Online_Krankmeldungen;
        this.vorname = vorname;
        this.nachname = nachname;
        this.id_mitarbeiter = id_mitarbeiter;
        this.KrankVon = Kvon;
        this.KrankBis = KBis;
        this.erstellt_am = erstellt_am;
        this.AerztlicheKrankschreibungLiegtVor = AerKr;
        this.AttestAm = AmAm;
        this.isKindKrank = isKind;
        this.isAbgeschlossen = isAbg;
        this.Bemerkung = Bemer;
        this.passbild_name = passNam;
        this.passbild_daten = passDat;

    }

    public void setId_Online_Krankmeldungen(int id_Online_Krankmeldungen) {
        this.id_Online_Krankmeldungen = id_Online_Krankmeldungen;
    }
    public int getId_Online_Krankmeldungen() {
        return id_Online_Krankmeldungen;
    }

    public void setVorname(String vorname) {
        this.vorname = vorname;
    }
    public String getVorname() {
        return vorname;
    }

    public void setNachname(String nachname) {
        this.nachname = nachname;
    }
    public String getNachname() {
        return nachname;
    }


    public void setId_mitarbeiter(int id_mitarbeiter) {
        this.id_mitarbeiter = id_mitarbeiter;
    }
    public int getId_mitarbeiter() {
        return id_mitarbeiter;
    }
    public void setKrankVon(String krankVon) {
        KrankVon = krankVon;
    }
    public String getKrankVon() {
        return KrankVon;
    }

    public void setKrankBis(String krankBis) {
        KrankBis = krankBis;
    }
    public String getKrankBis() {
        return KrankBis;
    }
    /**
     * Despite the parameter name krankVon, this writes erstellt_am, not KrankVon.
     */
    public void setErstellt_am(String krankVon) {
        erstellt_am = krankVon;
    }
    public String getErstellt_am() {
        return erstellt_am;
    }
    public void setAerztlicheKrankschreibungLiegtVor(String v) {
        AerztlicheKrankschreibungLiegtVor = v;
    }
    public String getAerztlicheKrankschreibungLiegtVor() {
        return AerztlicheKrankschreibungLiegtVor;
    }

    public void setAttestAm(String v) {
        AttestAm = v;
    }
    public String getAttestAm() {
        return AttestAm;
    }
    /**
     * The parameter named krankVon here sets isKindKrank.
     */
    public void setIsKindKrank(String krankVon) {
        isKindKrank = krankVon;
    }
    public String getIsKindKrank() {
        return isKindKrank;
    }
    public void setIsAbgeschlossen(String v) {
        isAbgeschlossen = v;
    }
    public String getIsAbgeschlossen() {
        return isAbgeschlossen;
    }
    /**
     * The krankVon parameter here likewise sets Bemerkung.
     */
    public void setBemerkung(String krankVon) {
        Bemerkung = krankVon;
    }
    public String getBemerkung() {
        return Bemerkung;
    }

    public String getPassbild_name() {
        return passbild_name;
    }

    public void setPassbild_name(String passbild_name) {
        this.passbild_name = passbild_name;
    }

    public String getPassbild_daten() {
        return passbild_daten;
    }

    public void setPassbild_daten(String passbild_daten) {
        this.passbild_daten = passbild_daten;
    }

}
