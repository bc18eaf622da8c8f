/*
 * Holds one record of nine fields, an int id_Online_Krankmeldungen followed by eight Strings. The
 * single constructor sets all of them and each is reachable through a getter and setter. No value
 * is parsed or checked, so every String comes back exactly as stored.
 */
package com.dd.pdmobile.models;

public class KrankmeldungListItem {

    private int id_Online_Krankmeldungen;
    private String KrankVon;
    private String KrankBis;
    private String erstellt_am;
    private String AerztlicheKrankschreibungLiegtVor;
    private String AttestAm;
    /**
     * isKindKrank and isAbgeschlossen are Strings rather than booleans, so callers compare their
     * text.
     */
    private String isKindKrank;
    private String isAbgeschlossen;
    private String Bemerkung;


    /**
     * The parameters map as follows: Kvon to KrankVon, KBis to KrankBis, AerKr to
     * AerztlicheKrankschreibungLiegtVor, AmAm to AttestAm, isKind to isKindKrank, isAbg to
     * isAbgeschlossen and Bemer to Bemerkung. The eight Strings can be shifted without a compile
     * error.
     */
    public KrankmeldungListItem(int id_Online_Krankmeldungen, String Kvon, String KBis,
                                String erstellt_am, String AerKr, String AmAm,
                                String isKind, String isAbg, String Bemer) {
        this.id_Online_Krankmeldungen = id_Online_Krankmeldungen;
        this.KrankVon = Kvon;
        this.KrankBis = KBis;
        this.erstellt_am = erstellt_am;
        this.AerztlicheKrankschreibungLiegtVor = AerKr;
        this.AttestAm = AmAm;
        this.isKindKrank = isKind;
        this.isAbgeschlossen = isAbg;
        this.Bemerkung = Bemer;

    }

    public void setId_Online_Krankmeldungen(int id_Online_Krankmeldungen) {
        this.id_Online_Krankmeldungen = id_Online_Krankmeldungen;
    }
    public int getId_Online_Krankmeldungen() {
        return id_Online_Krankmeldungen;
    }

    public void setKrankVon(String krankVon) {
        this.KrankVon = krankVon;
    }
    public String getKrankVon() {
        return KrankVon;
    }

    /**
     * The parameter is named krankVon but sets KrankBis.
     */
    public void setKrankBis(String krankVon) {
        this.KrankBis = krankVon;
    }
    public String getKrankBis() {
        return KrankBis;
    }
    /**
     * Here too a krankVon parameter sets erstellt_am.
     */
    public void setErstellt_am(String krankVon) {
        this.erstellt_am = krankVon;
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
     * Sets isKindKrank from a parameter named krankVon.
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
    public void setBemerkung(String krankVon) {
        Bemerkung = krankVon;
    }
    public String getBemerkung() {
        return Bemerkung;
    }


}
