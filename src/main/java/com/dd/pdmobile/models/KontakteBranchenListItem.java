/*
 * Pairs a branche label with an anzahl; both are Strings, so any counting, sorting or totalling by
 * anzahl has to parse it outside this class.
 */
package com.dd.pdmobile.models;

public class KontakteBranchenListItem {
    private String branche;
    private String anzahl;

    public KontakteBranchenListItem(String branche, String anzahl) {
        this.branche = branche;
        this.anzahl = anzahl;
    }

    public void setBranche(String branche) {
        this.branche = branche;
    }

    public String getBranche() {
        return branche;
    }

    public String getAnzahl() {
        return anzahl;
    }

    public void setAnzahl(String anzahl) {
        this.anzahl = anzahl;
    }
}
