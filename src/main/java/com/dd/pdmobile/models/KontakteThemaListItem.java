/*
 * Pairs an int id_thema with a bezeichnung String.
 */
package com.dd.pdmobile.models;

public class KontakteThemaListItem {
    private int id_thema;
    private String bezeichnung;

    public KontakteThemaListItem(int id_thema, String bezeichnung) {
        this.id_thema = id_thema;
        this.bezeichnung = bezeichnung;
    }

    /**
     * setId and getId read and write id_thema; no accessor is named after the field.
     */
    public void setId(int id_thema) {
        this.id_thema = id_thema;
    }
    public int getId() {
        return id_thema;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    public void setBezeichnung(String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }
}
