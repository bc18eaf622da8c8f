/*
 * Stores last_update, filiale and kontakte_gesamt as Strings in constructor order, with the same
 * fields and accessors as InteressentenkontakteFilialenListItem.
 */
package com.dd.pdmobile.models;

public class KundenkontakteFilialenListItem {
    private String last_update;
    private String filiale;
    private String kontakte_gesamt;

    public KundenkontakteFilialenListItem(String last_update, String filiale, String kontakte_gesamt) {
        this.last_update = last_update;
        this.filiale = filiale;
        this.kontakte_gesamt = kontakte_gesamt;
    }

    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }
    public String getLast_update() {
        return last_update;
    }
    public void setFiliale(String filiale) {
        this.filiale = filiale;
    }
    public String getFiliale() {
        return filiale;
    }

    /**
     * Returns kontakte_gesamt as stored; a caller that totals or sorts by it must parse the String
     * itself.
     */
    public String getKontakteGesamt() {
        return kontakte_gesamt;
    }


    public void setKontakteGesamt(String kontakte_gesamt) {
        this.kontakte_gesamt = kontakte_gesamt;
    }
}
