/*
 * Holds ten values for one list entry, set through the constructor and then read or replaced
 * through plain getters and setters without validation. Its toString joins kunde and taetigkeit on
 * two lines. That is the only place the class derives anything from its fields.
 */
package com.dd.pdmobile.models;

public class StatusListItem {

	private int    id_ueberlassungen;
	private String kunde;
	private String taetigkeit;
	private int    id;
	private int    id_status;
	private String beginnTime;
	private String endeTime;
	private String planEnde;
	private String status;
	private String einsatzbereichName;

	/**
	 * Parameter order differs from field order: id comes second, before kunde, and status comes
	 * before beginnTime. For example, new StatusListItem(7, 3, ...) stores 7 in id_ueberlassungen
	 * and 3 in id.
	 */
	public StatusListItem(int id_ueberlassungen, int id, String kunde, String taetigkeit, int id_status, String status,
	                      String beginnTime, String endeTime, String planEnde, String einsatzbereichName) {

		this.id_ueberlassungen = id_ueberlassungen;
		this.kunde             = kunde;
		this.taetigkeit        = taetigkeit;
		this.id                = id;
		this.id_status         = id_status;
		this.beginnTime        = beginnTime;
		this.endeTime          = endeTime;
		this.planEnde          = planEnde;
		this.status            = status;
		this.einsatzbereichName = einsatzbereichName;
	}

	/**
	 * Accessors for id_ueberlassungen and id_status are named IdUeberlassungen and IdStatus, not
	 * after the underscored field names.
	 */
	public void setIdUeberlassungen(int id_ueberlassungen) {
		this.id_ueberlassungen = id_ueberlassungen;
	}

	public int getIdUeberlassungen() {
		return id_ueberlassungen;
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

	public String getKunde() {
		return kunde;
	}

	public void setKunde(String kunde) {
		this.kunde = kunde;
	}

	public int getIdStatus() {
		return id_status;
	}

	public void setIdStatus(int id_status) {
		this.id_status = id_status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public String getBeginnTime() {
		return beginnTime;
	}

	public void setBeginnTime(String beginnTime) {
		this.beginnTime = beginnTime;
	}

	public String getEndeTime() {
		return endeTime;
	}

	public void setEndeTime(String endeTime) {
		this.endeTime = endeTime;
	}

	public void setPlanEnde(String planEnde) {
		this.planEnde = planEnde;
	}

	public String getPlanEnde() {
		return planEnde;
	}

	public void setEinsatzbereichName(String einsatzbereichName) {
		this.einsatzbereichName = einsatzbereichName;
	}

	public String getEinsatzbereichName() {
		return einsatzbereichName;
	}

	@Override
	public String toString() {
		// String concatenation turns a null field into the text null. So kunde 'A' with a null
		// taetigkeit yields 'A', a newline, then null, and with taetigkeit 'B' it yields 'A', a
		// newline, then 'B'.
		return kunde + "\n" + taetigkeit;
	}
}
