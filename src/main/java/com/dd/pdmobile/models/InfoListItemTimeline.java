/*
 * Holds one entry of a timeline list as plain fields, filled by the constructor and changeable
 * through paired getters and setters. Nothing is validated, parsed or derived, so every String
 * comes back exactly as stored, null included.
 */
package com.dd.pdmobile.models;

public class InfoListItemTimeline {
    private int id_AppInfos;
    private String Headline;

    public String getConfirmation() {
        return confirmation;
    }

    public void setConfirmation(String confirmation) {
        this.confirmation = confirmation;
    }

    private String Info;
    private String geaendert_am;
    private String geaendert_amTS;
    /**
     * Declared after its accessors above, but the constructor sets it like the other fields, as
     * the sixth argument.
     */
    private String confirmation;
    private String absender;
    private String direction;


    /**
     * Arguments map to fields by position; the seven Strings after the id are easy to swap because
     * the compiler cannot tell them apart.
     */
    public InfoListItemTimeline(int id_AppInfos, String headline, String info, String geaendert_am, String geaendert_amTS, String confirmation, String absender, String direction) {
        this.id_AppInfos = id_AppInfos;
        Headline = headline;
        Info = info;
        this.geaendert_am = geaendert_am;
        this.geaendert_amTS = geaendert_amTS;
        this.confirmation = confirmation;
        this.absender = absender;
        this.direction = direction;
    }

    public void setIdAppInfos(int id_AppInfos) {
        this.id_AppInfos = id_AppInfos;
    }

    public int getIdAppInfos() {
        return id_AppInfos;
    }

    public String getHeadline() {
        return Headline;
    }

    public void setHeadline(String headline) {
        this.Headline = headline;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        this.Info = info;
    }

    public String getGeaendertAm() {
        return geaendert_am;
    }

    public void setGeaendertAm(String geaendert_am) {
        this.geaendert_am = geaendert_am;
    }

    /**
     * Returns geaendert_amTS, which is kept separately from geaendert_am; nothing here keeps the
     * two in step.
     */
    public String getGeaendertAmTs() {
        return geaendert_amTS;
    }

    public void setGeaendertAmTs(String geaendert_amTS) {
        this.geaendert_amTS = geaendert_amTS;
    }

    public String getAbsender() {
        return this.absender;
    }

    public void setAbsender(String absender) {
        this.absender = absender;
    }

    public String getDirection() {
        return this.direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
