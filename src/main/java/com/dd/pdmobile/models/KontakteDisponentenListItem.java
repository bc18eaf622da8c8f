package com.dd.pdmobile.models;

/**
 * One dispatcher (id_Login) offered as editor or follow-up recipient in the contact screens.
 * The lists start with an entry of id 0 whose two texts read as "Vorname Nachname".
 */
public class KontakteDisponentenListItem {

	private int id;
	private String nachname;
	private String vorname;

	public KontakteDisponentenListItem(int id, String nachname, String vorname) {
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
