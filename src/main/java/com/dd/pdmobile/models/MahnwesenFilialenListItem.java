/*
 * Stores one row of eleven Strings: last_update, filiale, OP_Gesamt, OP_Faellig, four Mahn values
 * numbered 0 to 3 and three Ungedruckt values numbered 1 to 3. The constructor sets all of them
 * and each has a getter and setter. Nothing is parsed, so sums or comparisons need conversion by
 * the caller.
 */
package com.dd.pdmobile.models;

public class MahnwesenFilialenListItem {
    private String last_update;
    private String filiale;
    private String OP_Gesamt;
    private String OP_Faellig;
    private String Mahn0;
    private String Mahn1;
    private String Mahn2;
    private String Mahn3;
    /**
     * The Ungedruckt fields exist only for levels 1 to 3; there is no Mahn0Ungedruckt.
     */
    private String Mahn1Ungedruckt;
    private String Mahn2Ungedruckt;
    private String Mahn3Ungedruckt;


    /**
     * All eleven parameters are Strings, so the compiler cannot catch a shifted or swapped
     * argument. The order must be last_update, filiale, OP_Gesamt, OP_Faellig, Mahn0 to Mahn3,
     * then Mahn1Ungedruckt to Mahn3Ungedruckt.
     */
    public MahnwesenFilialenListItem(String last_update, String filiale, String OP_Gesamt, String OP_Faellig, String Mahn0, String Mahn1, String Mahn2, String Mahn3,
                                     String Mahn1Ungedruckt, String Mahn2Ungedruckt, String Mahn3Ungedruckt) {
        this.last_update = last_update;
        this.filiale = filiale;
        this.OP_Gesamt= OP_Gesamt;
        this.OP_Faellig= OP_Faellig;
        this.Mahn0= Mahn0;
        this.Mahn1= Mahn1;
        this.Mahn2= Mahn2;
        this.Mahn3= Mahn3;
        this.Mahn1Ungedruckt= Mahn1Ungedruckt;
        this.Mahn2Ungedruckt= Mahn2Ungedruckt;
        this.Mahn3Ungedruckt= Mahn3Ungedruckt;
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

    public String getOP_Gesamt() {
        return OP_Gesamt;
    }

    public void setOP_Gesamt(String OP_Gesamt) {
        this.OP_Gesamt = OP_Gesamt;
    }

    public String getOP_Faellig() {
        return OP_Faellig;
    }

    public void setOP_Faellig(String OP_Faellig) {
        this.OP_Faellig = OP_Faellig;
    }

    public String getMahn0() {
        return Mahn0;
    }

    /**
     * The Mahn setters assign without this because their lowercase parameters do not shadow the
     * capitalised fields.
     */
    public void setMahn0(String mahn0) {
        Mahn0 = mahn0;
    }

    public String getMahn1() {
        return Mahn1;
    }

    public void setMahn1(String mahn1) {
        Mahn1 = mahn1;
    }

    public String getMahn2() {
        return Mahn2;
    }

    public void setMahn2(String mahn2) {
        Mahn2 = mahn2;
    }

    public String getMahn3() {
        return Mahn3;
    }

    public void setMahn3(String mahn3) {
        Mahn3 = mahn3;
    }

    public String getMahn1Ungedruckt() {
        return Mahn1Ungedruckt;
    }

    public void setMahn1Ungedruckt(String mahn1Ungedruckt) {
        Mahn1Ungedruckt = mahn1Ungedruckt;
    }

    public String getMahn2Ungedruckt() {
        return Mahn2Ungedruckt;
    }

    public void setMahn2Ungedruckt(String mahn2Ungedruckt) {
        Mahn2Ungedruckt = mahn2Ungedruckt;
    }

    public String getMahn3Ungedruckt() {
        return Mahn3Ungedruckt;
    }

    public void setMahn3Ungedruckt(String mahn3Ungedruckt) {
        Mahn3Ungedruckt = mahn3Ungedruckt;
    }
}
