/*
 * Carries one row of a time-entry list as a mutable holder whose values, apart from the two int
 * ids, are all strings stored exactly as passed in. The single constructor sets every field at
 * once, and each getter and setter reads or replaces one field without parsing or checking. Start
 * and end values come in pairs (von/bis, vonPHP/bisPHP, ts_start_orig/ts_ende_orig,
 * gmt_diff_start_orig/gmt_diff_ende_orig), and nothing here derives one pair from another.
 */
package com.dd.pdmobile.models;

public class ZeiterfassungListItem {

    /**
     * Held as an int, whereas Zeiterfassung keeps its assignment id as a long, so moving a value
     * between the two needs a narrowing cast.
     */
    private int id_Ueberlassungen;

    private String von;
    private String bis;

    /**
     * Kept separately from von and bis; changing either pair through a setter leaves the other
     * pair untouched.
     */
    private String vonPHP;
    private String bisPHP;

    private String status;

    /**
     * Original timestamps and their offsets below are stored as text and never parsed or combined
     * in this class.
     */
    private String ts_start_orig;

    private String ts_ende_orig;


    private String gmt_diff_start_orig;
    private String gmt_diff_ende_orig;

    private int id_MitarbeiterStunden;
    /**
     * Hours are text here, unlike the double in Zeiterfassung, so any arithmetic needs parsing by
     * the caller.
     */
    private String stunden;
    private String pause;
    private String kunde;
    private String kalendertag;




    /**
     * Assigns all fifteen fields positionally; many neighbouring parameters are Strings, so
     * swapping two of them, such as von and bis, still compiles and silently stores the values in
     * the wrong fields.
     */
    public ZeiterfassungListItem(int id_UeberlassungenG,
                                 String vonG,
                                 String bisG,
                                 String vonPHPg,
                                 String bisPHPg,
                                 String statusG,
                                 String ts_start_origG,
                                 String ts_ende_origG,
                                 String gmt_diff_start_origG,
                                 String gmt_diff_ende_origG,
                                 int id_MitarbeiterStundenG,
                                 String stundenG,
                                 String pauseG,
                                 String kundeG,
                                 String kalendertagG)
    {
        id_Ueberlassungen = id_UeberlassungenG;

        von = vonG;
        bis = bisG;

        vonPHP = vonPHPg;
        bisPHP = bisPHPg;

        status = statusG;

        ts_start_orig = ts_start_origG;
        ts_ende_orig = ts_ende_origG;

        gmt_diff_start_orig = gmt_diff_start_origG;
        gmt_diff_ende_orig = gmt_diff_ende_origG;

        id_MitarbeiterStunden = id_MitarbeiterStundenG;
        stunden = stundenG;
        pause = pauseG;
        kunde = kundeG;
        kalendertag = kalendertagG;


    }




    public void setId_Ueberlassungen(int id_Ueberlassungen){
        this.id_Ueberlassungen = id_Ueberlassungen;
    }
    public int getId_Ueberlassungen(){
        return id_Ueberlassungen;
    }


    public String getVon(){
        return von;
    }

    public void setVon(String von){
        this.von = von;
    }


    public String getBis(){
        return bis;
    }

    public void setBis(String bis){
        this.bis = bis;
    }




    public void setVonPHP(String vonPHP){
        this.vonPHP = vonPHP;
    }
    public String getVonPHP(){
        return vonPHP;
    }


    public void setBisPHP(String bisPHP){
        this.bisPHP = bisPHP;
    }
    public String getBisPHP(){
        return bisPHP;
    }


    public void setStatus(String status){
        this.status = status;
    }
    public String getStatus(){
        return status;
    }


    public void setTs_start_orig(String ts_start_orig){
        this.ts_start_orig = ts_start_orig;
    }
    public String getTs_start_orig(){
        return ts_start_orig;
    }


    public void setTs_ende_orig(String ts_ende_orig){
        this.ts_ende_orig = ts_ende_orig;
    }

    public String getTs_ende_orig(){
        return ts_ende_orig;
    }



    public void setGmt_diff_start_orig(String gmt_diff_start_orig){
        this.gmt_diff_start_orig = gmt_diff_start_orig;
    }
    public String getGmt_diff_start_orig(){
        return gmt_diff_start_orig;
    }

    public void setGmt_diff_ende_orig (String gmt_diff_ende_orig){
        this.gmt_diff_ende_orig = gmt_diff_ende_orig;
    }

    public String getGmt_diff_ende_orig (){
        return gmt_diff_ende_orig;
    }


    public void setId_MitarbeiterStunden(int id_MitarbeiterStunden) {
        this.id_MitarbeiterStunden = id_MitarbeiterStunden;
    }

    public int getId_MitarbeiterStunden() {
        return id_MitarbeiterStunden;
    }

    /**
     * Accepts any string, including null or non-numeric text, without checking.
     */
    public void setStunden(String stunden) {
        this.stunden = stunden;
    }

    public String getStunden() {
        return stunden;
    }

    public void setPause(String pause) {
        this.pause = pause;
    }

    public String getPause() {
        return pause;
    }

    public void setKunde(String kunde) {
        this.kunde = kunde;
    }

    public String getKunde() {
        return kunde;
    }

    /**
     * The calendar day is stored independently of von and bis, so setting one does not update the
     * others.
     */
    public void setKalendertag(String kalendertag) {
        this.kalendertag = kalendertag;
    }

    public String getKalendertag() {
        return kalendertag;
    }
}
