/*
 * Mutable holder for one int id_Bildungsweg and six Strings: datumSeit, datumBis, firma,
 * kategorie, beschreibung and taetigkeit. The constructor sets every field, and each field has a
 * plain getter and setter. There is no parsing and no check between related values.
 */
package com.dd.pdmobile.models;

public class BiographieListItem {

    /**
     * datumSeit and datumBis are raw text. No check keeps datumBis after datumSeit, and either may
     * be null.
     */
    private String datumSeit;
    private String datumBis;
    private int id_Bildungsweg;
    private String firma;
    private String kategorie;
    private String beschreibung;
    private String taetigkeit;

    /**
     * id_Bildungsweg is the first argument even though its field is declared third. The six
     * Strings then follow in field order, starting with datumSeit, so new BiographieListItem(3,
     * "s", "b", ...) sets the id to 3, datumSeit to "s" and datumBis to "b".
     */
    public BiographieListItem(int id_Bildungsweg, String datumSeit, String datumBis, String firma, String kategorie, String beschreibung, String taetigkeit) {
        this.datumSeit = datumSeit;
        this.datumBis = datumBis;
        this.id_Bildungsweg = id_Bildungsweg;
        this.firma = firma;
        this.kategorie = kategorie;
        this.beschreibung = beschreibung;
        this.taetigkeit = taetigkeit;
    }

    public void setId_Bildungsweg(int id_Bildungsweg) {
        this.id_Bildungsweg = id_Bildungsweg;
    }

    public int getId_Bildungsweg() {
        return id_Bildungsweg;
    }

    public String getDatumSeit() {
        return datumSeit;
    }

    public void setDatumSeit(String datumSeit) {
        this.datumSeit = datumSeit;
    }

    public String getDatumBis() {
        return datumBis;
    }

    public void setDatumBis(String datumBis) {
        this.datumBis = datumBis;
    }

    public void setFirma(String firma) {
        this.firma = firma;
    }

    public String getFirma() {
        return firma;
    }

    public void setKategorie(String kategorie) {
        this.kategorie = kategorie;
    }

    public String getKategorie() {
        return kategorie;
    }

    public void setBeschreibung(String beschreibung) {
        this.beschreibung = beschreibung;
    }

    public String getBeschreibung() {
        return beschreibung;
    }

    public void setTaetigkeit(String taetigkeit) {
        this.taetigkeit = taetigkeit;
    }

    public String getTaetigkeit() {
        return this.taetigkeit;
    }
}
