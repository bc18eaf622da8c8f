/*
 * Mutable holder for thirteen values: a String id and name, an int directAccess, logo and bg
 * Strings, and eight color Strings ending with colorStyleName. The constructor takes them in the
 * order the fields are declared, and each field has a plain getter and setter. Nothing here
 * converts or checks any value, so how colors or directAccess are interpreted is decided by the
 * code that reads them.
 */
package com.dd.pdmobile.models;

public class DatabaseItem {

    /**
     * id is a String, so two instances with the same id text must be compared with equals, because
     * == compares references.
     */
    private String id;

    private String name;

    /**
     * directAccess is the only int field. Both the constructor and setDirectAccess accept any
     * value, including negative ones.
     */
    private int directAccess;

    private String logo;

    private String bg;

    /**
     * The color fields are kept as text, and nothing here checks their format, so a malformed
     * value passes through this class unchanged. Each color field has its own setter, and changing
     * one leaves the others untouched.
     */
    private String colorPrimary;

    private String colorSecondary;

    private String colorActionbar;

    private String colorStatusbar;

    private String colorBtnBg;

    private String colorBtnText;

    private String colorAppBg;

    private String colorStyleName;

    /**
     * There are thirteen positional arguments, twelve of them Strings. Since only directAccess has
     * a different type, swapping two color arguments still compiles and stores them in the wrong
     * fields.
     */
    public DatabaseItem(String id,
                        String name,
                        int directAccess,
                        String logo,
                        String bg,
                        String colorPrimary,
                        String colorSecondary,
                        String colorActionbar,
                        String colorStatusbar,
                        String colorBtnBg,
                        String colorBtnText,
                        String colorAppBg,
                        String colorStyleName
    ) {
        this.id = id;
        this.name = name;
        this.directAccess = directAccess;
        this.logo = logo;
        this.bg = bg;
        this.colorPrimary = colorPrimary;
        this.colorSecondary = colorSecondary;
        this.colorActionbar = colorActionbar;
        this.colorStatusbar = colorStatusbar;
        this.colorBtnBg = colorBtnBg;
        this.colorBtnText = colorBtnText;
        this.colorAppBg = colorAppBg;
        this.colorStyleName = colorStyleName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDirectAccess() {
        return directAccess;
    }

    public void setDirectAccess(int directAccess) {
        this.directAccess = directAccess;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getColorPrimary() {
        return colorPrimary;
    }

    public void setColorPrimary(String colorPrimary) {
        this.colorPrimary = colorPrimary;
    }

    public String getColorSecondary() {
        return colorSecondary;
    }

    public void setColorSecondary(String colorSecondary) {
        this.colorSecondary = colorSecondary;
    }

    public String getColorActionbar() {
        return colorActionbar;
    }

    public void setColorActionbar(String colorActionbar) {
        this.colorActionbar = colorActionbar;
    }

    public String getColorStatusbar() {
        return colorStatusbar;
    }

    public void setColorStatusbar(String colorStatusbar) {
        this.colorStatusbar = colorStatusbar;
    }

    public String getColorBtnBg() {
        return colorBtnBg;
    }

    public void setColorBtnBg(String colorBtnBg) {
        this.colorBtnBg = colorBtnBg;
    }

    public String getColorBtnText() {
        return colorBtnText;
    }

    public void setColorBtnText(String colorBtnText) {
        this.colorBtnText = colorBtnText;
    }

    public String getColorAppBg() {
        return colorAppBg;
    }

    public void setColorAppBg(String colorAppBg) {
        this.colorAppBg = colorAppBg;
    }

    public String getColorStyleName() {
        return colorStyleName;
    }

    public void setColorStyleName(String colorStyleName) {
        this.colorStyleName = colorStyleName;
    }
}
