/*
 * Holds three strings, last_update, filiale and umsatzprognose, set by the constructor in that
 * order and read or replaced through plain getters and setters. No value is parsed or checked.
 */
package com.dd.pdmobile.models;

public class UmsatzprognoseFilialenListItem {
    private String last_update;
    private String filiale;
    private String umsatzprognose;

    /**
     * All parameters are Strings, so swapping two of them still compiles.
     */
    public UmsatzprognoseFilialenListItem(String last_update, String filiale, String umsatzprognose) {

        this.last_update = last_update;
        this.filiale = filiale;
        this.umsatzprognose = umsatzprognose;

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

    public String getUmsatzprognose() {
        return umsatzprognose;
    }

    public void setUmsatzprognose(String umsatzprognose) {
        this.umsatzprognose = umsatzprognose;
    }

}
