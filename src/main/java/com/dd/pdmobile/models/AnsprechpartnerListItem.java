package com.dd.pdmobile.models;

/**
 * One contact person (Telefonbuch entry) of a customer or prospect.
 */
public class AnsprechpartnerListItem {

	private int id;
	private String nachname;
	private String vorname;
	private String positionen;
	private String status;
	private String telefon;
	private String telefax;
	private String email;

	/**
	 * Nachname comes before Vorname, as in the response (id_Telefonbuch, Nachname, Vorname,
	 * Positionen, Status, Telefon, Telefax, EmailAdresse).
	 */
	public AnsprechpartnerListItem(int id, String nachname, String vorname, String positionen, String status, String telefon, String telefax, String email) {
		this.id = id;
		this.nachname = nachname;
		this.vorname = vorname;
		this.positionen = positionen;
		this.status = status;
		this.telefon = telefon;
		this.telefax = telefax;
		this.email = email;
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

	public String getPositionen() {
		return positionen;
	}

	public String getStatus() {
		return status;
	}
}
