/*
 * Holds a betreff String alongside two int ids, id_terminBetreffs and id_termineThemen, each with
 * its own getter and setter.
 */
package com.dd.pdmobile.models;

public class KontakteBetreffListItem {

    private int id_terminBetreffs;
    private String betreff;
    private int id_termineThemen;

    /**
     * The two int parameters sit on either side of betreff; passing them in swapped order still
     * compiles, so check the order at each call.
     */
    public KontakteBetreffListItem(int id_terminBetreffs, String betreff,   int id_termineThemen) {
        this.id_terminBetreffs = id_terminBetreffs;
        this.betreff = betreff;
        this.id_termineThemen = id_termineThemen;
    }


    public void setId_terminBetreffs(int id_terminBetreffs) {
        this.id_terminBetreffs = id_terminBetreffs;
    }

    public int getId_terminBetreffs() {
        return id_terminBetreffs;
    }

    public void setId_termineThemen(int id_termineThemen) {
        this.id_termineThemen = id_termineThemen;
    }

    public int getId_termineThemen() {
        return id_termineThemen;
    }

    public String getBetreff() {
        return betreff;
    }

    public void setBetreff(String betreff) {
        this.betreff = betreff;
    }


}
