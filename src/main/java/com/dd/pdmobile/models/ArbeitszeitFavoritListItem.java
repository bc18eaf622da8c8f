/*
 * Holds one record of two long ids and three Strings (beginn, ende and bezeichnung). The values
 * are set once in the constructor, and only getters exist, so no method of the class changes an
 * instance after creation.
 */
package com.dd.pdmobile.models;

public class ArbeitszeitFavoritListItem {

    private long id_ArbeitszeitFavoritListItem;
    private String beginn;
    private String ende;
    private String bezeichnung;
    private long id_mitarbeiter;

    /**
     * Arguments are stored as passed. beginn and ende are neither parsed nor compared, so an ende
     * that is earlier than beginn is accepted.
     */
    public ArbeitszeitFavoritListItem(long id_ArbeitszeitFavoritListItem, String beginn, String ende, String bezeichnung, long id_mitarbeiter) {
        this.id_ArbeitszeitFavoritListItem = id_ArbeitszeitFavoritListItem;
        this.beginn = beginn;
        this.ende = ende;
        this.bezeichnung = bezeichnung;
        this.id_mitarbeiter = id_mitarbeiter;
    }

    public long getId_ArbeitszeitFavoritListItem() {
        return id_ArbeitszeitFavoritListItem;
    }

    public String getBeginn() {
        return beginn;
    }

    public String getEnde() {
        return ende;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    public long getId_mitarbeiter() {
        return id_mitarbeiter;
    }
}
