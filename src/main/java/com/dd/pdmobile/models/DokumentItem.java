/*
 * Mutable pair of Strings, documentName and datenBase64, with getters and setters. The content is
 * held as given, and this class never encodes, decodes or checks it.
 */
package com.dd.pdmobile.models;

public class DokumentItem {

    private String documentName;
    private String datenBase64;

    public DokumentItem(String documentName, String datenBase64) {
        this.documentName = documentName;
        this.datenBase64 = datenBase64;
    }

    public String getDocumentName() {
        return this.documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getDatenBase64() {
        return this.datenBase64;
    }

    public void setDatenBase64(String datenBase64) {
        this.datenBase64 = datenBase64;
    }
}
