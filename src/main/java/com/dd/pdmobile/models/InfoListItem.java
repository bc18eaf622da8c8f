/*
 * Holds one record with an int id and nine Strings, set together by the constructor and then read
 * or replaced one field at a time. No method validates or converts anything, and no field depends
 * on another.
 */
package com.dd.pdmobile.models;

public class InfoListItem {
    /**
     * Takes ten positional arguments, nine of them Strings; Headline, Anreisser and Info are
     * adjacent, as are geaendert_am and geaendert_amTS, so swapping arguments still compiles.
     */
    public InfoListItem(int id_AppInfos, String Headline, String Anreisser, String Info,
                        String geaendert_am, String geaendert_amTS,
                        String confirmation, String ImportStatus,
                        String absender, String isFavorite) {
        this.id_AppInfos = id_AppInfos;
        this.Headline = Headline;
        this.Anreisser = Anreisser;
        this.Info = Info;

        this.geaendert_am = geaendert_am;
        // geaendert_am and geaendert_amTS are independent fields; setting one never updates the
        // other.
        this.geaendert_amTS = geaendert_amTS;
        this.confirmation = confirmation;
        this.ImportStatus = ImportStatus;

        this.absender = absender;
        this.isFavorite = isFavorite;
    }

    private int id_AppInfos;
    private String Headline;
    private String Anreisser;
    private String Info;
    private String geaendert_am;
    private String geaendert_amTS;
    private String confirmation;
    private String ImportStatus;
    private String absender;
    /**
     * isFavorite, confirmation and ImportStatus are Strings, so callers test them by comparing
     * text, not with boolean logic.
     */
    private String isFavorite;


    public void setIdAppInfos(int id_AppInfos) {
        this.id_AppInfos = id_AppInfos;
    }


    public int getIdAppInfos() {
        return id_AppInfos;
    }


    public String getHeadline() {
        return Headline;
    }

    public void setHeadline(String Headline) {
        this.Headline = Headline;
    }

    public String getAnreisser() {
        return Anreisser;
    }


    public void setAnreisser(String Anreisser) {
        this.Anreisser = Anreisser;
    }


    public String getInfo() {
        return Info;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }


    public String getGeaendertAm() {
        return geaendert_am;
    }

    public void setGeaendertAm(String geaendert_am) {
        this.geaendert_am = geaendert_am;
    }


    /**
     * The accessors end in Ts while the field ends in TS; both name the same value.
     */
    public String getGeaendertAmTs() {
        return geaendert_amTS;
    }

    public void setGeaendertAmTs(String geaendert_amTS) {
        this.geaendert_amTS = geaendert_amTS;
    }


    public String getConfirmation() {
        return confirmation;
    }

    public void setConfirmation(String confirmation) {
        this.confirmation = confirmation;
    }


    public String getImportStatus() {
        return ImportStatus;
    }

    public void setImportStatus(String ImportStatus) {
        this.ImportStatus = ImportStatus;
    }


    public String getAbsender() {
        return absender;
    }

    public void setAbsender(String absender) {
        this.absender = absender;
    }


    /**
     * Returns the stored String as is, not a boolean, so a null here means the value was never
     * given.
     */
    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }
}
