/*
 * Mutable holder for three Strings (filiale, last_update and zahlungseingang), each with a getter
 * and setter. zahlungseingang stays text and is never parsed here.
 */
package com.dd.pdmobile.models;

public class BuchungenFilialenListItem {

    private String filiale;
    private String last_update;
    private String zahlungseingang;

    /**
     * last_update comes before filiale here, although the fields are declared the other way round.
     * Both are Strings, so swapping them still compiles.
     */
    public BuchungenFilialenListItem(
            String last_update,
            String filiale,
            String zahlungseingang
    ) {
        this.last_update = last_update;
        this.filiale = filiale;
        this.zahlungseingang = zahlungseingang;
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

    public String getZahlungseingang() {
        return zahlungseingang;
    }

    public void setZahlungseingang(String zahlungseingang) {
        this.zahlungseingang = zahlungseingang;
    }
}
