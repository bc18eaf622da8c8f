/*
 * Holds five values for one list entry, with plain getters and setters and a toString that shows
 * taetigkeit above qualifikation.
 */
package com.dd.pdmobile.models;

public class TaetigkeitenListItem {

	private String qualifikation;
	private String taetigkeit;
	private int    id;
	private String gueltigab;
	private String gueltigbis;

	/**
	 * Parameters arrive as id, taetigkeit, qualifikation, gueltigab, gueltigbis, which is not the
	 * field order. Passing taetigkeit and qualifikation swapped still compiles.
	 */
	public TaetigkeitenListItem(int id, String taetigkeit, String qualifikation, String gueltigab, String gueltigbis) {

		this.qualifikation = qualifikation;
		this.taetigkeit    = taetigkeit;
		this.id            = id;
		this.gueltigab     = gueltigab;
		this.gueltigbis    = gueltigbis;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public String getTaetigkeit() {
		return taetigkeit;
	}

	public void setTaetigkeit(String taetigkeit) {
		this.taetigkeit = taetigkeit;
	}

	public String getQualifikation() {
		return qualifikation;
	}

	public void setQualifikation(String qualifikation) {
		this.qualifikation = qualifikation;
	}

	public void setGueltigab(String gueltigab) {
		this.gueltigab = gueltigab;
	}

	public String getGueltigab() {
		return gueltigab;
	}

	public void setGueltigbis(String gueltigbis) {
		this.gueltigbis = gueltigbis;
	}

	public String getGueltigbis() {
		return gueltigbis;
	}

	@Override
	public String toString() {
		// A null field appears as the text null: taetigkeit 'X' with no qualifikation gives 'X', a
		// newline, then null.
		return taetigkeit + "\n" + qualifikation;
	}
}
