/*
 * Pairs a thema String with an anzahl String, the same shape as KontakteBranchenListItem with
 * thema in place of branche.
 */
package com.dd.pdmobile.models;

public class KontakteThemenListItem {
    private String thema;
    private String anzahl;

    public KontakteThemenListItem(String thema, String anzahl) {
        this.thema = thema;
        this.anzahl = anzahl;
    }

    public void setThema(String thema) {
        this.thema = thema;
    }

    public String getThema() {
        return thema;
    }

    public String getAnzahl() {
        return anzahl;
    }

    public void setAnzahl(String anzahl) {
        this.anzahl = anzahl;
    }
}
