/*
 * Stores one row of three Strings, last_update, filiale and kontakte_gesamt, which the constructor
 * sets in that order and the getters return unchanged.
 */
package com.dd.pdmobile.models;

public class InteressentenkontakteFilialenListItem {
    private String last_update;
    private String filiale;
    private String kontakte_gesamt;

    public InteressentenkontakteFilialenListItem(String last_update, String filiale, String kontakte_gesamt) {
        this.last_update = last_update;
        this.filiale = filiale;
        this.kontakte_gesamt = kontakte_gesamt;
    }

    /**
     * Only the last_update accessors keep the field's underscore in their names; the
     * kontakte_gesamt ones are named getKontakteGesamt and setKontakteGesamt.
     */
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
    public String getKontakteGesamt() {
        return kontakte_gesamt;
    }

    public void setKontakteGesamt(String kontakte_gesamt) {
        this.kontakte_gesamt = kontakte_gesamt;
    }
}
