/*
 * Represents one time-stamped entry that can be sorted by time and written with Java
 * serialization. Each constructor fills a different subset of the fields, and any field it leaves
 * out keeps its default of 0, 0.0 or null. equals and hashCode use only color, timeInMillis and
 * data, while compareTo orders by timeInMillis alone. color, timeInMillis, id_object, id_status,
 * datum and datum_gmt have no setters and are fixed after construction, whereas data can be
 * replaced.
 */
package com.dd.pdmobile.models;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so default Java serialization can write all of them.
 */
public class Event implements Comparable<Event>, Serializable {
    private int color;
    private long timeInMillis;

    private long id_object;


    private int id_status;
    private String datum_gmt;
    private String datum;
    private double int_data;

    private String AZVon;
    private String AZBis;
    private String Pause;

    private long id_AppStundenReadyForImport;
    private String data;
    private String data2;

    private String einsatzbeginn;
    private String einsatzende;

    private String taetigkeit;

    private long PD_Minuten;
    private long id_PDMobil_Dokumente;


    /**
     * Sets only id_object, data and data2; color and timeInMillis stay 0, so any two events built
     * this way with equal data are equal and hash alike.
     */
    public Event(long id_object, String data, String data2) {
        this.id_object = id_object;
        this.data = data;
        this.data2 = data2;
    }

    /**
     * Sets only color and timeInMillis; data stays null, and equals and hashCode treat two null
     * data values as matching.
     */
    public Event(int color, long timeInMillis) {
        this.color = color;
        this.timeInMillis = timeInMillis;
    }

    public Event(long id_object, int color, long timeInMillis, String datum_gmt, String data, int id_status) {
        this.id_object = id_object;
        this.color = color;
        this.timeInMillis = timeInMillis;
        this.datum_gmt = datum_gmt;
        this.data = data;
        this.id_status = id_status;
    }


    public Event(long id_object, int color, long timeInMillis, String datum_gmt, String data, int id_status, double int_data) {
        this.id_object = id_object;
        this.color = color;
        this.timeInMillis = timeInMillis;
        this.datum_gmt = datum_gmt;
        this.data = data;
        this.id_status = id_status;
        this.int_data = int_data;
    }

    /**
     * The parameter order differs from the shorter constructors: datum comes before timeInMillis
     * and data2 follows data. Swapping datum with datum_gmt, or data with data2, still compiles
     * because they are all Strings.
     */
    public Event(long id_object, int color, String datum, long timeInMillis, String datum_gmt, String data, String data2, int id_status, double int_data, String azVon, String azBis, String pause, long id_AppStundenReadyForImport, long PD_Minuten, long id_PDMobil_Dokumente, String taetigkeit, String einsatzbeginn, String einsatzende) {
        this.id_object = id_object;
        this.color = color;
        this.timeInMillis = timeInMillis;
        this.datum_gmt = datum_gmt;
        this.datum = datum;
        this.data = data;
        this.data2 = data2;
        this.id_status = id_status;
        this.int_data = int_data;
        // AZVon, AZBis and Pause need no this. prefix because the parameter names differ from the
        // field names in case.
        AZVon = azVon;
        AZBis = azBis;
        Pause = pause;
        this.id_AppStundenReadyForImport = id_AppStundenReadyForImport;
        this.PD_Minuten = PD_Minuten;
        this.id_PDMobil_Dokumente = id_PDMobil_Dokumente;

        this.einsatzbeginn = einsatzbeginn;
        this.einsatzende = einsatzende;
        this.taetigkeit = taetigkeit;
    }


    /**
     * Leaves datum, datum_gmt, data2, int_data and Pause at their defaults.
     */
    public Event(long id_object, int color, long timeInMillis, String data, int id_status, String azVon, String azBis) {
        this.id_object = id_object;
        this.color = color;
        this.timeInMillis = timeInMillis;
        this.data = data;
        this.id_status = id_status;
        AZVon = azVon;
        AZBis = azBis;
    }

    public long getId_object() {
        return id_object;
    }

    public int getId_status() {
        return id_status;
    }

    public int getColor() {
        return color;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public String getDatum_gmt() {
        return datum_gmt;
    }


    public String getDatum() {
        return datum;
    }

    public double getIntData() {
        return int_data;
    }

    public String getAZVon() {
        return AZVon;
    }

    public String getAZBis() {
        return AZBis;
    }

    public String getPause() {
        return Pause;
    }

    public long getId_AppStundenReadyForImport() {
        return id_AppStundenReadyForImport;
    }

    public void setId_AppStundenReadyForImport(long id_AppStundenReadyForImport) {
        this.id_AppStundenReadyForImport = id_AppStundenReadyForImport;
    }

    public void setAZVon(String azVon) {
        AZVon = azVon;
    }

    public void setAZBis(String azBis) {
        AZBis = azBis;
    }

    public void setPause(String pause) {
        Pause = pause;
    }


    public void setIntData(double int_data) {
        this.int_data = int_data;
    }

    /**
     * Changing data changes the results of equals and hashCode, so an event must not be changed
     * while it is a HashSet element or a HashMap key, or lookups will no longer find it.
     */
    public void setData(String data) {
        this.data = data;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }


    public long getPD_Minuten() {
        return PD_Minuten;
    }

    public long getId_PDMobil_Dokumente() {
        return id_PDMobil_Dokumente;
    }


    public void setEinsatzbeginn(String einsatzbeginn) {
        this.einsatzbeginn = einsatzbeginn;
    }

    public void setEinsatzende(String einsatzende) {
        this.einsatzende = einsatzende;
    }

    public void setTaetigkeit(String taetigkeit) {
        this.taetigkeit = taetigkeit;
    }


    public String getEinsatzbeginn() {
        return this.einsatzbeginn;
    }

    public String getEinsatzende() {
        return this.einsatzende;
    }

    public String getTaetigkeit() {
        return this.taetigkeit;
    }


    public String getData() {
        return data;
    }

    public String getData2() {
        return data2;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Event event = (Event) o;

        if (color != event.color) return false;
        if (timeInMillis != event.timeInMillis) return false;
        // The null-safe data check is true when both data values are null or data.equals succeeds,
        // and false when only one side is null.
        return !(data != null ? !data.equals(event.data) : event.data != null);

    }

    @Override
    public int hashCode() {
        int result = color;
        // Folds the 64-bit time into 32 bits by XORing its high and low halves. For color 2,
        // timeInMillis 1 and null data, the result is 31*(31*2+1)+0 = 1953.
        result = 31 * result + (int) (timeInMillis ^ (timeInMillis >>> 32));
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Event{" +
                "color=" + color +
                ", timeInMillis=" + timeInMillis +
                ", data=" + data +
                '}';
    }

    @Override
    public int compareTo(Event another) {
        // Long.compare avoids the overflow that subtracting two longs and casting to int could
        // hit. Events with the same time compare as 0 even when equals is false, so a TreeSet or
        // TreeMap keyed on Event keeps only one of them.
        return Long.compare(timeInMillis, another.timeInMillis);
    }
}
