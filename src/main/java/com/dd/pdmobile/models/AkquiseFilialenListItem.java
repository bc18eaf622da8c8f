/*
 * Mutable holder for one row of nine String values: filiale, last_update, interessenten_gesamt and
 * six lettered interessenten values (o, a, b, c, d and e). The constructor fills every field, and
 * each field then has its own getter and setter. No method parses, validates or combines the
 * values, so numeric-looking entries stay text and nulls are stored as passed.
 */
package com.dd.pdmobile.models;

public class AkquiseFilialenListItem {

    private String filiale;
    private String last_update;
    private String interessenten_gesamt;
    private String interessenten_o;
    private String interessenten_a;
    private String interessenten_b;
    private String interessenten_c;
    private String interessenten_d;
    private String interessenten_e;

    /**
     * Parameter order differs from field order because last_update comes first and filiale second.
     * So new AkquiseFilialenListItem("x", "y", ...) stores "x" as last_update and "y" as filiale.
     * Both are Strings, so swapping them still compiles.
     */
    public AkquiseFilialenListItem(
            String last_update,
            String filiale,
            String interessenten_gesamt,
            String interessenten_o,
            String interessenten_a,
            String interessenten_b,
            String interessenten_c,
            String interessenten_d,
            String interessenten_e) {
        this.last_update = last_update;
        this.filiale = filiale;
        this.interessenten_gesamt = interessenten_gesamt;
        this.interessenten_o = interessenten_o;
        this.interessenten_a = interessenten_a;
        this.interessenten_b = interessenten_b;
        this.interessenten_c = interessenten_c;
        this.interessenten_d = interessenten_d;
        this.interessenten_e = interessenten_e;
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
     * This pair uses camel-case names (getInteressentenGesamt and setInteressentenGesamt), while
     * the lettered values keep the underscore form, so callers must use this spelling, not
     * getInteressenten_gesamt.
     */
    public String getInteressentenGesamt() {
        return interessenten_gesamt;
    }

    public void setInteressentenGesamt(String interessenten_gesamt) {
        this.interessenten_gesamt = interessenten_gesamt;
    }

    /**
     * The six lettered getters and setters are independent of each other. None of them reads or
     * updates interessenten_gesamt, so nothing here keeps that value in step with them.
     */
    public String getInteressenten_o() {
        return interessenten_o;
    }

    public void setInteressenten_o(String interessenten_o) {
        this.interessenten_o = interessenten_o;
    }

    public String getInteressenten_a() {
        return interessenten_a;
    }

    public void setInteressenten_a(String interessenten_a) {
        this.interessenten_a = interessenten_a;
    }

    public String getInteressenten_b() {
        return interessenten_b;
    }

    public void setInteressenten_b(String interessenten_b) {
        this.interessenten_b = interessenten_b;
    }

    public String getInteressenten_c() {
        return interessenten_c;
    }

    public void setInteressenten_c(String interessenten_c) {
        this.interessenten_c = interessenten_c;
    }

    public String getInteressenten_d() {
        return interessenten_d;
    }

    public void setInteressenten_d(String interessenten_d) {
        this.interessenten_d = interessenten_d;
    }

    public String getInteressenten_e() {
        return interessenten_e;
    }

    public void setInteressenten_e(String interessenten_e) {
        this.interessenten_e = interessenten_e;
    }
}
