package com.dd.pdmobile.models;

import java.io.Serializable;

/**
 * One document the employee sent (outbox and time sheets). Serializable, because the time-sheet
 * list hands the selected row to the edit screen as the Intent extra "DOC_ITEM".
 */
public class DokumenteAusgangMitarbeiterListItem implements Serializable {

	private int id;
	private String documentName;
	private String status;
	private String filename;
	private String herkunft;
	private String format;
	private String erstelltAm;
	private int statusStundennachweis;

	/**
	 * status is the import date ("Importdatum", "yyyy-MM-dd HH:mm:ss"); an empty string means the
	 * document has not been imported yet. statusStundennachweis is the parsed StatusStundennachweis.
	 */
	public DokumenteAusgangMitarbeiterListItem(int id, String documentName, String status, String filename, String herkunft, String format, String erstelltAm, int statusStundennachweis) {
		this.id = id;
		this.documentName = documentName;
		this.status = status;
		this.filename = filename;
		this.herkunft = herkunft;
		this.format = format;
		this.erstelltAm = erstelltAm;
		this.statusStundennachweis = statusStundennachweis;
	}

	public int getId() {
		return id;
	}

	public String getDocumentName() {
		return documentName;
	}

	public String getStatus() {
		return status;
	}

	public String getFilename() {
		return filename;
	}

	public String getHerkunft() {
		return herkunft;
	}

	public String getFormat() {
		return format;
	}

	public String getErstelltAm() {
		return erstelltAm;
	}

	public int getStatusStundennachweis() {
		return statusStundennachweis;
	}
}
