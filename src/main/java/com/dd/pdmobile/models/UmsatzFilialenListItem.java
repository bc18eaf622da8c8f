/*
 * Holds six strings for one list entry: last_update, filiale and four values whose names end in
 * monat, 14tage, 30tage and 90tage. They are stored exactly as passed, so any numeric formatting
 * or arithmetic on them happens outside this class. Getters and setters only read and overwrite.
 */
package com.dd.pdmobile.models;

public class UmsatzFilialenListItem {
    private String last_update;
    private String filiale;
    private String umsatz_monat;
    private String umsatz_14tage;
    private String umsatz_30tage;
    private String umsatz_90tage;

    /**
     * All six parameters are Strings, so an out-of-order call compiles. Swapping the 14tage and
     * 30tage arguments silently stores each in the other's field.
     */
    public UmsatzFilialenListItem(String last_update, String filiale, String umsatz_monat, String umsatz_14tage,
                                  String umsatz_30tage, String umsatz_90tage) {

        this.last_update = last_update;
        this.filiale = filiale;
        this.umsatz_monat = umsatz_monat;
        this.umsatz_14tage = umsatz_14tage;
        this.umsatz_30tage = umsatz_30tage;
        this.umsatz_90tage = umsatz_90tage;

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

    /**
     * From here on, accessor names are camel case (UmsatzMonat, Umsatz14Tage) while the fields
     * keep underscores.
     */
    public String getUmsatzMonat() {
        return umsatz_monat;
    }

    public void setUmsatzMonat(String umsatz_monat) {
        this.umsatz_monat = umsatz_monat;
    }

    public String getUmsatz14Tage() {
        return umsatz_14tage;
    }

    public void setUmsatz14Tage(String umsatz_14tage) {
        this.umsatz_14tage = umsatz_14tage;
    }

    public String getUmsatz30Tage() {
        return umsatz_30tage;
    }

    public void setUmsatz30Tage(String umsatz_30tage) {
        this.umsatz_30tage = umsatz_30tage;
    }

    public String getUmsatz90Tage() {
        return umsatz_90tage;
    }

    public void setUmsatz90Tage(String umsatz_90tage) {
        this.umsatz_90tage = umsatz_90tage;
    }
}
