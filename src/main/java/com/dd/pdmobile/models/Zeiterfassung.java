/*
 * Holds one time-tracking entry as a mutable value object with customer, deployment-area details,
 * weekly working-time range, hours, break, from/to times and document references, almost all kept
 * as strings exactly as handed in. Three constructors each fill a different subset of fields, and
 * any field a constructor skips keeps its Java default (null, 0 or 0.0) until a setter, where one
 * exists, changes it. Getters and setters only read or replace single fields, with no parsing,
 * conversion or validation. Entries order by timeInMillis through compareTo, and the Serializable
 * marker lets them travel through Java object streams.
 */
package com.dd.pdmobile.models;

import java.io.Serializable;

/**
 * Eintrag einer Zeiterfassung, sortierbar nach timeInMillis.
 */

public class Zeiterfassung implements Comparable<Zeiterfassung>, Serializable {

    /** -- Einsatzbereich Eigenschaften  -- */
    private long id_ueberlassungen;

    /**
     * Set by all three constructors, together with id_ueberlassungen, so every instance carries
     * both; toString prints it on its first line.
     */
    private String kunde;                             // Kundenname

    /**
     * beginn and ende are filled only by the first constructor and have getters but no setters, so
     * instances from the other two constructors always return null for them.
     */
    private String beginn;
    private String ende;

    /**
     * Filled by the first constructor or the setters; the other constructors leave both null.
     */
    private String beginnTime;
    private String endeTime;

    private String planEnde;

    /**
     * Free-text status, kept apart from the numeric id_status; nothing here keeps the two in step,
     * so changing one through its setter leaves the other as it was.
     */
    private String status;

    /**
     * einsatzbereichName is set by the first and second constructors, while Ort through Mail come
     * only from the first constructor or their setters.
     */
    private String einsatzbereichName;                // Kunden-Einsatzbereich
    private String einsatzbereichOrt;                 // Kunden-Einsatzbereich-Ort
    private String einsatzbereichStrasse;             // Kunden-Einsatzbereich-Strasse
    private String einsatzbereichPlz;
    private String einsatzbereichStaat;
    private String einsatzbereichBundesland;
    private String einsatzbereichAnsprechpartner;
    private String einsatzbereichTelefon;
    private String einsatzbereichMail;

    /** -- END Einsatzbereich Eigenschaften  -- */


    // AZ-Modell in Anzeige
    private String wocheAZvon, wocheAZbis;





    /**
     * Set as text by the first and third constructors; sorting ignores it and uses timeInMillis
     * instead.
     */
    private String datum;

    // Weitere Felder für Kalendar
    private long timeInMillis;
    /**
     * datum_gmt and timeInMillis are assigned only by the third constructor and have no setters,
     * so they are fixed once the object exists and stay null and 0 for the other constructors.
     */
    private String datum_gmt;

    private int id_status;

    /**
     * Hours are a double, while the break is a String; no conversion between the two happens in
     * this class.
     */
    private double stunden;
    private String pause;

    // Zeiterfassung Von und Bis
    private String zeiterfassung_von;
    private String zeiterfassung_bis;

    // Pause Von und Bis
    private String pause_von;
    /**
     * pause_von and pause_bis come only from the third constructor or their setters; the first
     * constructor leaves them null.
     */
    private String pause_bis;

    /**
     * Filled only by the third constructor or setKommentar.
     */
    private String kommentar;
    private long id_AppStundenReadyForImport;

    private int id;


    private String taetigkeit;

    /**
     * PD_Minuten and id_PDMobil_Dokumente are set by the first and third constructors and have
     * getters only, so instances from the second constructor report 0 for both.
     */
    private long PD_Minuten;
    private long id_PDMobil_Dokumente;          // Ref zu Dok.

    /**
     * Customer confirmation is held as plain text, set by the first and third constructors or the
     * setter, never parsed into a date here.
     */
    private String bestaetigung_kunden_am;


    private int color;

    public Object getData() {
        return data;
    }

    private Object data;

    /**
     * Fills customer, activity, id, begin/end, plan end, status, every deployment-area field, the
     * weekly range, hours, break and document references, but not timeInMillis, datum_gmt,
     * pause_von, pause_bis or kommentar; every entry built this way therefore sorts with
     * timeInMillis 0. Strasse comes before Ort in the parameter list, the reverse of the field
     * order, so positional arguments must follow the parameter order.
     */
    public Zeiterfassung(long id_UeberlassungenG, int idG, String datumG, String kundeG, String taetigkeitG, int id_statusG, String beginnG, String endeG,
                         String statusG, String beginnTimeG, String endeTimeG, String planEndeG, String einsatzbereichNameG, String einsatzbereichStrasseG, String einsatzbereichOrtG, String einsatzbereichPlzG, String einsatzbereichStaatG, String einsatzbereichBundeslandG,
                         String einsatzbereichAnsprechpartnerG, String einsatzbereichTelefonG, String einsatzbereichMailG, String wocheAZvonG, String wocheAZbisG, double stundenG, String pauseG,
                         String zeiterfassung_vonG, String zeiterfassung_bisG, long id_AppStundenReadyForImportG, long PD_MinutenG, long id_PDMobil_DokumenteG, String bestaetigung_kunden_amG)
    {
        id_ueberlassungen = id_UeberlassungenG;

        kunde = kundeG;

        datum = datumG;

        taetigkeit = taetigkeitG;

        id = idG;

        id_status = id_statusG;

        beginn = beginnG;
        ende = endeG;

        beginnTime = beginnTimeG;
        endeTime = endeTimeG;

        planEnde = planEndeG;

        status = statusG;

        // Einsatzbereich
        einsatzbereichName = einsatzbereichNameG;
        einsatzbereichStrasse = einsatzbereichStrasseG;
        einsatzbereichOrt = einsatzbereichOrtG;
        einsatzbereichPlz = einsatzbereichPlzG;
        einsatzbereichStaat = einsatzbereichStaatG;
        einsatzbereichBundesland = einsatzbereichBundeslandG;
        einsatzbereichAnsprechpartner = einsatzbereichAnsprechpartnerG;
        einsatzbereichTelefon = einsatzbereichTelefonG;
        einsatzbereichMail = einsatzbereichMailG;
        this.wocheAZvon = wocheAZvonG;
        this.wocheAZbis = wocheAZbisG;

        // Zeiterfassung
        stunden = stundenG;
        pause = pauseG;
        zeiterfassung_von = zeiterfassung_vonG;
        zeiterfassung_bis = zeiterfassung_bisG;
        id_AppStundenReadyForImport = id_AppStundenReadyForImportG;

        PD_Minuten = PD_MinutenG;
        id_PDMobil_Dokumente = id_PDMobil_DokumenteG;
        this.bestaetigung_kunden_am = bestaetigung_kunden_amG;

    }


    /**
     * Minimal form with only the assignment id, customer and area name; every other field keeps
     * its default, so toString yields the customer, a line break and "null".
     */
    public Zeiterfassung(long id_UeberlassungenG, String kundeG, String einsatzBereichName){
        id_ueberlassungen = id_UeberlassungenG;
        kunde = kundeG;
        einsatzbereichName = einsatzBereichName;
    }


    /**
     * The only constructor that sets timeInMillis, datum_gmt, pause_von, pause_bis and kommentar,
     * which makes its entries the ones that sort meaningfully; it leaves taetigkeit, id, beginn,
     * ende, status text, plan end, the weekly range and all deployment-area fields at their
     * defaults.
     */
    public Zeiterfassung(long id_UeberlassungenG,
                         int id_statusG,                    // ID für Status Einsatz
                         String datumG, long timeInMillisG, String datum_gmtG,

                         String kundeG,


                         double stundenG, String pauseG,    //  Stunden + Pause
                         String zeiterfassung_vonG, String zeiterfassung_bisG,                    // Zeiterfassung Von und Bis
                         String pause_vonG, String pause_bisG,                                    // Pause Von und Bis

                         String kommentarG,
                         long id_AppStundenReadyForImportG, long PD_MinutenG,
                         long id_PDMobil_DokumenteG, String bestaetigung_kunden_amG


    ){
        id_ueberlassungen = id_UeberlassungenG;

        datum = datumG;
        timeInMillis = timeInMillisG;
        datum_gmt = datum_gmtG;

        id_status = id_statusG;

        kunde = kundeG;



        stunden = stundenG;
        pause = pauseG;
        zeiterfassung_von = zeiterfassung_vonG;
        zeiterfassung_bis = zeiterfassung_bisG;

        pause_von = pause_vonG;
        pause_bis = pause_bisG;

        kommentar = kommentarG;
        id_AppStundenReadyForImport = id_AppStundenReadyForImportG;

        PD_Minuten = PD_MinutenG;
        id_PDMobil_Dokumente = id_PDMobil_DokumenteG;

        this.bestaetigung_kunden_am = bestaetigung_kunden_amG;

    }


    public void setIdUeberlassungen(long id_ueberlassungen)
    {
        this.id_ueberlassungen = id_ueberlassungen;
    }

    public long getIdUeberlassungen()
    {
        return id_ueberlassungen;
    }


    /**
     * id is an int and independent of the long assignment id; nothing links or checks the two.
     */
    public void setId (int id)
    {
        this.id = id;
    }

    public int getId()
    {
        return this.id;
    }

    public String getTaetigkeit(){
        return taetigkeit;
    }

    public void setTaetigkeit(String taetigkeit){
        this.taetigkeit = taetigkeit;
    }


    public void setDatum(String datum){
        this.datum = datum;
    }

    public String getDatum(){
        return datum;
    }


    public String getKunde(){
        return kunde;
    }

    public void setKunde(String kunde){
        this.kunde = kunde;
    }






    /**
     * Returns the numeric status only; the text form comes from getStatus and may disagree.
     */
    public int getIdStatus (){
        return this.id_status;
    }

    public void setIdStatus(int id_status){
        this.id_status = id_status;
    }


    public String getBeginn(){
        return this.beginn;
    }

    public String getEnde(){
        return this.ende;
    }


    public void setStatus (String status){
        this.status = status;
    }
    public String getStatus(){
        return this.status;
    }


    public String getBeginnTime(){
        return beginnTime;
    }

    public void setBeginnTime(String beginnTime){
        this.beginnTime =  beginnTime;
    }

    public String getEndeTime(){
        return this.endeTime;
    }

    public void setEndeTime(String endeTime){
        this.endeTime =  endeTime;
    }




    public void setPlanEnde(String planEnde){
        this.planEnde = planEnde;
    }

    public String getPlanEnde(){
        return this.planEnde;
    }

    public void setEinsatzbereichName(String einsatzbereichName){
        this.einsatzbereichName = einsatzbereichName;
    }

    public String getEinsatzbereichName(){
        return this.einsatzbereichName;
    }

    public void setEinsatzbereichOrt(String einsatzbereichOrt)
    {
        this.einsatzbereichOrt = einsatzbereichOrt;
    }

    public String getEinsatzbereichOrt(){
        return einsatzbereichOrt;
    }


    public void setEinsatzbereichStrasse(String einsatzbereichStrasse){
        this.einsatzbereichStrasse = einsatzbereichStrasse;
    }

    public String getEinsatzbereichStrasse (){
        return einsatzbereichStrasse;
    }


    public void setEinsatzbereichPlz(String einsatzbereichPlz){
        this.einsatzbereichPlz = einsatzbereichPlz;
    }

    public String getEinsatzbereichPlz(){
        return einsatzbereichPlz;
    }


    public void setEinsatzbereichStaat(String einsatzbereichStaat){
        this.einsatzbereichStaat = einsatzbereichStaat;
    }

    public String getEinsatzbereichStaat(){
        return einsatzbereichStaat;
    }


    public void setEinsatzbereichBundesland(String einsatzbereichBundesland){
        this.einsatzbereichBundesland = einsatzbereichBundesland;
    }

    public String getEinsatzbereichBundesland(){
        return einsatzbereichBundesland;
    }


    public void setEinsatzbereichAnsprechpartner(String einsatzbereichAnsprechpartner){
        this.einsatzbereichAnsprechpartner = einsatzbereichAnsprechpartner;
    }

    public String getEinsatzbereichAnsprechpartner(){
        return einsatzbereichAnsprechpartner;
    }

    public void setEinsatzbereichTelefon(String einsatzbereichTelefon){
        this.einsatzbereichTelefon = einsatzbereichTelefon;
    }

    public String getEinsatzbereichTelefon(){
        return einsatzbereichTelefon;
    }

    public void setEinsatzbereichMail(String einsatzbereichMail){
        this.einsatzbereichMail = einsatzbereichMail;
    }

    public String getEinsatzbereichMail(){
        return this.einsatzbereichMail;
    }


    // WOCHE

    public void setWocheAZvon(String wocheAZvon) {
        this.wocheAZvon = wocheAZvon;
    }

    public String getWocheAZvon() {
        return wocheAZvon;
    }

    public void setWocheAZbis(String wocheAZbis){
        this.wocheAZbis = wocheAZbis;
    }

    public String getWocheAZbis(){
        return this.wocheAZbis;
    }

    // Zeiterfassung


    public void setStunden(double stunden)
    {
        this.stunden = stunden;
    }

    public double getStunden(){
        return this.stunden;
    }



    public void setPause(String pause){
        this.pause = pause;
    }

    public String getPause(){
        return this.pause;
    }


    public void setZeiterfassung_von(String zeiterfassung_von){
        this.zeiterfassung_von = zeiterfassung_von;
    }
    public String getZeiterfassung_von(){
        return this.zeiterfassung_von;
    }

    public void setZeiterfassung_bis(String zeiterfassung_bis){
        this.zeiterfassung_bis = zeiterfassung_bis;
    }
    public String getZeiterfassung_bis(){
        return this.zeiterfassung_bis;
    }




    public void setPause_von(String pause_von){
        this.pause_von = pause_von;
    }
    public String getPause_von(){
        return pause_von;
    }

    public void setPause_bis(String pause_bis){
        this.pause_bis = pause_bis;
    }

    public String getPause_bis(){
        return pause_bis;
    }


    public void setKommentar(String kommentar){
        this.kommentar = kommentar;
    }
    public String getKommentar(){
        return this.kommentar;
    }


    public void setId_AppStundenReadyForImport (long id_AppStundenReadyForImport)
    {
        this.id_AppStundenReadyForImport = id_AppStundenReadyForImport;
    }
    public long getId_AppStundenReadyForImport()
    {
        return id_AppStundenReadyForImport;
    }


    /**
     * No setter exists, so this value is whatever the first or third constructor passed in, or 0.
     */
    public long getPD_Minuten(){
        return PD_Minuten;
    }
    public long getId_PDMobil_Dokumente (){
        return id_PDMobil_Dokumente;
    }

    /**
     * The sort key used by compareTo; 0 for entries from the first two constructors.
     */
    public long getTimeInMillis(){
        return timeInMillis;
    }

    public String getDatum_gmt (){
        return datum_gmt;
    }


    public int getColor(){
        return color;
    }


    public void setBestaetigung_kunden_am (String bestaetigung_kunden_amG){
        this.bestaetigung_kunden_am = bestaetigung_kunden_amG;
    }

    public String getBestaetigung_kunden_am(){
        return this.bestaetigung_kunden_am;
    }

    /**
     * Joins customer and activity with "\n" by string concatenation, so a null field appears as
     * the text "null"; for kunde "K1" and taetigkeit "T1" the result is "K1\nT1".
     */
    public String toString()
    {
        final String trStr = "\n";
        return kunde + trStr + taetigkeit;
    }


    /**
     * Orders ascending by timeInMillis; Long.compare avoids the overflow that subtracting two
     * longs and casting to int could cause, so 1000 against 2000 gives a negative result and the
     * earlier entry comes first. Equal times give 0, so a sorted set using this ordering keeps
     * only one of two entries with the same timestamp, and a null argument throws
     * NullPointerException on the field access.
     */
    @Override
    public int compareTo(Zeiterfassung another) {
        return Long.compare(timeInMillis, another.timeInMillis);

    }
}
