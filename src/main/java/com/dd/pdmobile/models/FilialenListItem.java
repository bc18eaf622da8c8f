/*
 * Holds one id and name pair, set in the constructor and then read or replaced through plain
 * getters and setters with no checks, so nulls and any id pass through unchanged.
 */
package com.dd.pdmobile.models;

public class FilialenListItem {
    public FilialenListItem(int id_filialen, String name_filiale) {
        this.id_filialen = id_filialen;
        this.name_filiale = name_filiale;
    }

    private int id_filialen;
    private String name_filiale;

    public void setId_filialen(int id_filialen){
        this.id_filialen = id_filialen;
    }

    public int getId_filialen(){
        return id_filialen;
    }

    public String getName_filiale() {
        return name_filiale;
    }

    public void setName_filiale(String name_filiale) {
        this.name_filiale = name_filiale;
    }
}
