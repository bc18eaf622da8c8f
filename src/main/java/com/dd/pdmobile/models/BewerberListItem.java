/*
 * Mutable holder for one int id and five Strings (name, taetigkeit, beworbenAm, verfuegbarAb and
 * passbild). The constructor fills all six fields, and each field has a plain getter and setter.
 * Nothing is parsed, validated or derived.
 */
package com.dd.pdmobile.models;

public class BewerberListItem {

    private int id;
    private String name;
    private String taetigkeit;
    private String beworbenAm;
    private String verfuegbarAb;
    private String passbild;

    /**
     * The assignments run in a different order from the parameters. This has no effect, since each
     * field is set from its own parameter exactly once.
     */
    public BewerberListItem(int id, String name, String taetigkeit, String beworbenAm, String verfuegbarAb, String passbild) {
        this.name = name;
        this.taetigkeit = taetigkeit;
        this.id = id;
        this.beworbenAm = beworbenAm;
        this.verfuegbarAb = verfuegbarAb;
        this.passbild = passbild;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getTaetigkeit() {
        return taetigkeit;
    }

    public void setTaetigkeit(String taetigkeit) {
        this.taetigkeit = taetigkeit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBeworbenAm() {
        return beworbenAm;
    }

    public void setBeworbenAm(String beworbenAm) {
        this.beworbenAm = beworbenAm;
    }

    public String getVerfuegbarAb() {
        return verfuegbarAb;
    }

    public void setVerfuegbarAb(String verfuegbarAb) {
        this.verfuegbarAb = verfuegbarAb;
    }

    /**
     * passbild is returned exactly as stored, and this class never reads or converts its content.
     */
    public String getPassbild() {
        return passbild;
    }

    public void setPassbild(String passbild) {
        this.passbild = passbild;
    }
}
