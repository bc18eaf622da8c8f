package com.dd.pdmobile.models;

/**
 * One contact person (id_Telefonbuch) that a contact entry can be assigned to.
 */
public class KontakteAnsprechpartnerListItem {

	private int id;
	private String nachname;
	private String vorname;

	public KontakteAnsprechpartnerListItem(int id, String nachname, String vorname) {
		this.id = id;
		this.nachname = nachname;
		this.vorname = vorname;
	}

	public int getId() {
		return id;
	}

	public String getNachname() {
		return nachname;
	}

	public String getVorname() {
		return vorname;
	}
}
