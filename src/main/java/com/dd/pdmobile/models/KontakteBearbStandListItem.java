/*
 * Pairs an int id with a bezeichnung String; id is a primitive, so an item never lacks one, and
 * the only constructor with arguments sets both fields.
 */
package com.dd.pdmobile.models;

public class KontakteBearbStandListItem {
    private int id;
    private String bezeichnung;

    public KontakteBearbStandListItem(int id, String bezeichnung) {
        this.id = id;
        this.bezeichnung = bezeichnung;
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    public void setBezeichnung(String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }
}
