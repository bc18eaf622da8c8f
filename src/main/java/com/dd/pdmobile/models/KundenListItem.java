/*
 * An immutable row of the customer list: all six values are fixed in the constructor and only read
 * back through getters.
 */
package com.dd.pdmobile.models;

/**
 * One customer of the dispatcher's customer list with the number of its current assignments.
 */
public class KundenListItem {

	private int id;
	private String name;
	private int currEinsaetze;
	private String ort;
	private String plz;
	private String strasse;

	/**
	 * After the int count, the order is Ort, PLZ, Strasse; all three are Strings, so swapping two
	 * of them by mistake still compiles.
	 */
	public KundenListItem(int id, String name, int currEinsaetze, String ort, String plz, String strasse) {
		this.id = id;
		this.name = name;
		this.currEinsaetze = currEinsaetze;
		this.ort = ort;
		this.plz = plz;
		this.strasse = strasse;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getCurrEinsaetze() {
		return currEinsaetze;
	}

	public String getOrt() {
		return ort;
	}

	public String getPlz() {
		return plz;
	}

	public String getStrasse() {
		return strasse;
	}
}
