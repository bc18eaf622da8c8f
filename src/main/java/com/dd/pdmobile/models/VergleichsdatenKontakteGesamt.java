/*
 * Holds two parallel sets of five strings, one whose names end in Alt and one whose names end in
 * Neu, so that matching values can be read side by side. Each field has a plain getter and setter.
 * Nothing here compares the two sets or converts the strings to numbers, so any difference is
 * worked out by the caller.
 */
package com.dd.pdmobile.models;

public class VergleichsdatenKontakteGesamt {

    /**
     * Each Alt field has a Neu counterpart with the same stem; for example, Kontakte_GesamtAlt
     * pairs with Kontakte_GesamtNeu. Adding a field to one set means adding its partner to the
     * other to keep them aligned.
     */
    private String Kontakte_datenAlt;
    private String Kontakte_GesamtAlt;
    private String Kontakte_KundenAlt;
    private String Kontakte_InteressentenAlt;
    private String Kunden_NeuAlt;

    private String Kontakte_datenNeu;
    private String Kontakte_GesamtNeu;
    private String Kontakte_KundenNeu;
    private String Kontakte_InteressentenNeu;
    private String Kunden_NeuNeu;

    /**
     * The first five parameters fill the Alt fields and the last five fill the Neu fields, in the
     * same stem order. All ten are Strings, so mixing the two halves compiles without error.
     */
    public VergleichsdatenKontakteGesamt(String Kontakte_datenAlt, String Kontakte_GesamtAlt, String Kontakte_KundenAlt, String Kontakte_InteressentenAlt, String Kunden_NeuAlt,
                                         String Kontakte_datenNeu, String Kontakte_GesamtNeu, String Kontakte_KundenNeu, String Kontakte_InteressentenNeu, String Kunden_NeuNeu) {

        // Parameters share the field names, so the this prefix is what makes each assignment reach
        // the field. Without it, the parameter would be assigned to itself and the field would
        // stay null.
        this.Kontakte_datenAlt = Kontakte_datenAlt;
        this.Kontakte_GesamtAlt = Kontakte_GesamtAlt;
        this.Kontakte_KundenAlt = Kontakte_KundenAlt;
        this.Kontakte_InteressentenAlt = Kontakte_InteressentenAlt ;
        this.Kunden_NeuAlt = Kunden_NeuAlt;

        this.Kontakte_datenNeu = Kontakte_datenNeu;
        this.Kontakte_GesamtNeu = Kontakte_GesamtNeu;
        this.Kontakte_KundenNeu = Kontakte_KundenNeu;
        this.Kontakte_InteressentenNeu = Kontakte_InteressentenNeu ;
        this.Kunden_NeuNeu = Kunden_NeuNeu;
    }

    /**
     * Getters and setters keep the exact underscored field names, including the leading capital of
     * each stem.
     */
    public String getKontakte_datenAlt() {
        return Kontakte_datenAlt;
    }

    public void setKontakte_datenAlt(String Kontakte_datenAlt) {
        this.Kontakte_datenAlt = Kontakte_datenAlt;
    }

    public String getKontakte_GesamtAlt() {
        return Kontakte_GesamtAlt;
    }

    public void setKontakte_GesamtAlt(String Kontakte_GesamtAlt) {
        this.Kontakte_GesamtAlt = Kontakte_GesamtAlt;
    }

    public String getKontakte_KundenAlt() {
        return Kontakte_KundenAlt;
    }

    public void setKontakte_KundenAlt(String Kontakte_KundenAlt) {
        this.Kontakte_KundenAlt = Kontakte_KundenAlt;
    }

    public String getKontakte_InteressentenAlt() {
        return Kontakte_InteressentenAlt;
    }

    public void setKontakte_InteressentenAlt(String Kontakte_InteressentenAlt) {
        this.Kontakte_InteressentenAlt = Kontakte_InteressentenAlt;
    }

    public String getKunden_NeuAlt() {
        return Kunden_NeuAlt;
    }

    public void setKunden_NeuAlt(String Kunden_NeuAlt) {
        this.Kunden_NeuAlt = Kunden_NeuAlt;
    }

    // neue daten

    public void setKontakte_datenNeu(String Kontakte_datenNeu) {
        this.Kontakte_datenNeu = Kontakte_datenNeu;
    }

    public String getKontakte_datenNeu() {
        return Kontakte_datenNeu;
    }


    public String getKontakte_GesamtNeu() {
        return Kontakte_GesamtNeu;
    }

    public void setKontakte_GesamtNeu(String Kontakte_GesamtNeu) {
        this.Kontakte_GesamtNeu = Kontakte_GesamtNeu;
    }

    public String getKontakte_KundenNeu() {
        return Kontakte_KundenNeu;
    }

    public void setKontakte_KundenNeu(String Kontakte_KundenNeu) {
        this.Kontakte_KundenNeu = Kontakte_KundenNeu;
    }

    public void setKontakte_InteressentenNeu(String Kontakte_InteressentenNeu) {
        this.Kontakte_InteressentenNeu = Kontakte_InteressentenNeu;
    }

    public String getKontakte_InteressentenNeu() {
        return Kontakte_InteressentenNeu;
    }

    /**
     * Kunden_NeuNeu is the Neu counterpart of Kunden_NeuAlt: the first Neu belongs to the stem and
     * the set suffix comes last.
     */
    public void setKunden_NeuNeu(String Kunden_NeuNeu) {
        this.Kunden_NeuNeu = Kunden_NeuNeu;
    }

    public String getKunden_NeuNeu() {
        return Kunden_NeuNeu;
    }
}
