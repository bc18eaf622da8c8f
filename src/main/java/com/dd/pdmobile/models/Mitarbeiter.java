/*
 * Holds one record of seventeen fields: three ints (id, idMitarbeiter, mitarbeiterStatus) and
 * fourteen Strings. One constructor sets every field, another sets none, and each field has its
 * own getter and setter. All String values are returned exactly as stored, so any arithmetic or
 * formatting happens in the callers.
 */
package com.dd.pdmobile.models;

public class Mitarbeiter {

    /**
     * id and idMitarbeiter are two separate ints; the constructor takes id first and idMitarbeiter
     * second, and nothing ties them together.
     */
    private int id;
    private int idMitarbeiter;
    private String firstname;
    private String lastname;
    /**
     * freizeitkonto and freizeitkontoDatum are separate Strings with separate setters, so updating
     * one leaves the other unchanged.
     */
    private String freizeitkonto;
    private String freizeitkontoDatum;
    private String urlaub;
    private String urlaubVorjahr;
    private String email;
    private String stundenAktuell;
    private String stundenVormonat;
    /**
     * mitarbeiterStatus is an int, unlike most values here, so it defaults to 0 when the
     * no-argument constructor is used.
     */
    private int mitarbeiterStatus;
    private String ort;
    private String plz;
    private String strasse;
    private String telefon;
    /**
     * Read and written through getSollstundenAktuell and setSollstundenAktuell, and filled from
     * the constructor's last parameter, sollstunden.
     */
    private String sollstundenAktuell;

    /**
     * The address arguments come as strasse, plz, ort, the reverse of the field order ort, plz,
     * strasse. Since all three are Strings, a caller passing them in field order would store them
     * in the wrong fields without any error.
     */
    public Mitarbeiter(int id, int idMitarbeiter, String firstname, String lastname, String freizeitkonto, String freizeitkontoDatum, String urlaub, String urlaubVorjahr,
                       String email, String stundenAktuell, String stundenVormonat, int mitarbeiterStatus,
                       String strasse, String plz, String ort, String telefon, String sollstunden) {
        this.id = id;
        this.idMitarbeiter = idMitarbeiter;
        this.firstname = firstname;
        this.lastname = lastname;
        this.freizeitkonto = freizeitkonto;
        this.freizeitkontoDatum = freizeitkontoDatum;
        this.urlaub = urlaub;
        this.urlaubVorjahr = urlaubVorjahr;
        this.email = email;
        this.stundenAktuell = stundenAktuell;
        this.stundenVormonat = stundenVormonat;
        this.mitarbeiterStatus = mitarbeiterStatus;
        this.ort = ort;
        this.plz = plz;
        this.strasse = strasse;
        this.telefon = telefon;
        this.sollstundenAktuell = sollstunden;
    }

    /**
     * Leaves the ints at 0 and every String null; a caller using this constructor must fill the
     * fields through the setters before reading them.
     */
    public Mitarbeiter() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIdMitarbeiter(int idMitarbeiter) {
        this.idMitarbeiter = idMitarbeiter;
    }

    public int getIdMitarbeiter() {
        return idMitarbeiter;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getFreizeitkonto() {
        return freizeitkonto;
    }

    public void setFreizeitkonto(String freizeitkonto) {
        this.freizeitkonto = freizeitkonto;
    }


    public String getFreizeitkontoDatum() {
        return freizeitkontoDatum;
    }

    public void setFreizeitkontoDatum(String freizeitkontoDatum) {

        this.freizeitkontoDatum = freizeitkontoDatum;
    }



    public String getUrlaub() {

        return urlaub;
    }

    public void setUrlaub(String urlaub) {
        this.urlaub = urlaub;
    }

    public String getUrlaubVorjahr() {
        return urlaubVorjahr;
    }

    public void setUrlaubVorjahr(String urlaubVorjahr) {
        this.urlaubVorjahr = urlaubVorjahr;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStundenAktuell() {
        return stundenAktuell;
    }

    public void setStundenAktuell(String stundenAktuell) {
        this.stundenAktuell = stundenAktuell;
    }

    public String getStundenVormonat() {
        return stundenVormonat;
    }

    public void setStundenVormonat(String stundenVormonat) {
        this.stundenVormonat = stundenVormonat;
    }

    public String getSollstundenAktuell() {
        return sollstundenAktuell;
    }

    public void setSollstundenAktuell(String sollstunden) {
        this.sollstundenAktuell = sollstunden;
    }

    public int getMitarbeiterStatus() {
        return mitarbeiterStatus;
    }

    public void setMitarbeiterStatus(int mitarbeiterStatus) {
        this.mitarbeiterStatus = mitarbeiterStatus;
    }

    public String getOrt() {
        return ort;
    }

    public void setOrt(String ort) {
        this.ort = ort;
    }

    public String getPlz() {
        return plz;
    }

    public void setPlz(String plz) {
        this.plz = plz;
    }

    public String getStrasse() {
        return strasse;
    }

    public void setStrasse(String strasse) {
        this.strasse = strasse;
    }

    public String getTelefon() {
        return telefon;
    }

    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }
}
