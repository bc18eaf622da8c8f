/*
 * Holds one record with two int ids and five Strings, filled by the constructor and then read or
 * replaced field by field through plain getters and setters. Nothing is validated, so nulls and
 * any id values are stored and returned unchanged.
 */
package com.dd.pdmobile.models;

public class EinsatzbereicheListItem {

    /**
     * Arguments are positional; plz, ort and strasse are adjacent Strings, so swapping them still
     * compiles.
     */
    public EinsatzbereicheListItem(int id_einsatzbereiche, String baustelle, String plz,
                                   String ort, String strasse, int id_kunden, String kundeName) {
        this.id_einsatzbereiche = id_einsatzbereiche;
        this.baustelle = baustelle;
        this.plz = plz;
        this.ort = ort;
        this.strasse = strasse;
        this.id_kunden = id_kunden;
        this.kundeName = kundeName;
    }

    private int id_einsatzbereiche;
    private String baustelle;
    private String plz;
    private String ort;
    private String strasse;
    /**
     * id_kunden and kundeName are separate fields; setting one never updates the other.
     */
    private int id_kunden;
    private String kundeName;


    public void setId_einsatzbereiche(int id_einsatzbereiche){
        this.id_einsatzbereiche = id_einsatzbereiche;
    }

    public int getId_einsatzbereiche(){
        return id_einsatzbereiche;
    }

    public void setBaustelle(String baustelle){
        this.baustelle = baustelle;
    }

    public String getBaustelle(){
        return baustelle;
    }


    /**
     * plz is a String, so leading zeros are kept.
     */
    public void setPlz(String plz){
        this.plz = plz;
    }

    public String getPlz(){
        return plz;
    }

    public void setOrt(String ort){
        this.ort = ort;
    }

    public String getOrt(){
        return ort;
    }

    public void setStrasse(String strasse){
        this.strasse = strasse;
    }

    public String getStrasse(){
        return strasse;
    }


    public void setId_kunden(int id_kunden){
        this.id_kunden = id_kunden;
    }

    public int getId_kunden(){
        return id_kunden;
    }


    public void setKundeName(String kundeName){
        this.kundeName = kundeName;
    }

    public String getKundeName(){
        return kundeName;
    }


}
