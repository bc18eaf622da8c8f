/*
 * Stores a filiale and its kontakte_gesamt as Strings, with no last_update field, unlike
 * InteressentenkontakteFilialenListItem.
 */
package com.dd.pdmobile.models;

public class InteressentenkontaktFilialenListItem {
    private String filiale;
    private String kontakte_gesamt;

    public InteressentenkontaktFilialenListItem(String filiale, String kontakte_gesamt) {
        this.filiale = filiale;
        this.kontakte_gesamt = kontakte_gesamt;
    }

    public void setFiliale(String filiale) {
        this.filiale = filiale;
    }

    public String getFiliale() {
        return filiale;
    }

    /**
     * Accessor names drop the underscore: getKontakteGesamt and setKontakteGesamt read and write
     * kontakte_gesamt.
     */
    public String getKontakteGesamt() {
        return kontakte_gesamt;
    }

    public void setKontakteGesamt(String kontakte_gesamt) {
        this.kontakte_gesamt = kontakte_gesamt;
    }



}
