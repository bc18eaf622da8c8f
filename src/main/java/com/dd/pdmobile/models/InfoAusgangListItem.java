/*
 * Holds one record with an int id and four Strings, filled by the constructor and then read or
 * replaced one field at a time through unchecked getters and setters.
 */
package com.dd.pdmobile.models;

public class InfoAusgangListItem {
    /**
     * Headline and Info are adjacent String parameters, so swapping them still compiles.
     */
    public InfoAusgangListItem(int id_AppInfos, String Headline, String Info, String geaendert_am, String status) {
        this.id_AppInfos = id_AppInfos;
        this.Headline = Headline;
        this.Info = Info;

        this.geaendert_am = geaendert_am;
        this.status = status;
    }

    private int id_AppInfos;
    private String Headline;
    private String Info;
    /**
     * geaendert_am and status are kept as Strings, so no date parsing or status check happens
     * here.
     */
    private String geaendert_am;
    private String status;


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


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
