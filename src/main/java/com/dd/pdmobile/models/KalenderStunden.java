/*
 * Holds a boolean checkStunden together with a stunden String; one constructor sets both and the
 * other sets neither.
 */
package com.dd.pdmobile.models;

public class KalenderStunden {

    private boolean checkStunden;
    private String stunden;

    public KalenderStunden(boolean checkStunden, String stunden) {
        this.checkStunden = checkStunden;
        this.stunden = stunden;
    }
    /**
     * Leaves checkStunden false and stunden null, so the setters must run before the values mean
     * anything.
     */
    public KalenderStunden() {
    }

    public void setCheckStunden(boolean checkStunden) {
        this.checkStunden = checkStunden;
    }

    public boolean getCheckStunden() {
        return checkStunden;
    }

    public void setStunden(String stunden) {
        this.stunden = stunden;
    }

    public String getStunden() {
        return stunden;
    }
}
