package com.dd.pdmobile.models;

/**
 * One document row of the dispatcher's detail screens (employee, applicant, customer, prospect).
 * vorhanden is the DokumentVorhanden flag: "0" not available, "1" requested, anything else ready.
 */
public class DokumenteListItem {

	private int id;
	private String documentName;
	private String category;
	private String filename;
	private String format;
	private String vorhanden;
	private String erstelltAm;

	public DokumenteListItem(int id, String documentName, String category, String filename, String format, String vorhanden, String erstelltAm) {
		this.id = id;
		this.documentName = documentName;
		this.category = category;
		this.filename = filename;
		this.format = format;
		this.vorhanden = vorhanden;
		this.erstelltAm = erstelltAm;
	}

	public int getId() {
		return id;
	}

	public String getDocumentName() {
		return documentName;
	}

	public String getCategory() {
		return category;
	}

	public String getFormat() {
		return format;
	}

	public String getVorhanden() {
		return vorhanden;
	}

	public String getErstelltAm() {
		return erstelltAm;
	}
}
