package com.dd.pdmobile.models;

/**
 * One prospect (Interessent) of the dispatcher's prospect list.
 */
public class InteressentenListItem {

	private int id;
	private String name;
	private String status;
	private String ort;
	private String plz;
	private String strasse;

	/**
	 * Status comes right after the name, then Ort before PLZ and Strasse.
	 */
	public InteressentenListItem(int id, String name, String status, String ort, String plz, String strasse) {
		this.id = id;
		this.name = name;
		this.status = status;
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

	public String getStatus() {
		return status;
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
