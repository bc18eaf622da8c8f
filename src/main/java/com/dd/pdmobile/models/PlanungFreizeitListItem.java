/*
 * Holds one row of values as a plain mutable object. The constructor copies its eleven arguments
 * into private fields one to one, and each field then has a getter and a setter that read or
 * overwrite it with no checks. Values such as beginn, ende and erstellt_am are kept as strings
 * exactly as given, so no parsing or format check happens here. Nothing overrides equals, hashCode
 * or toString, so two items with equal values are still distinct objects.
 */
package com.dd.pdmobile.models;

public class PlanungFreizeitListItem {

	/**
	 * Only id_Planungen and status_id (int) and id_pdmobil_dokumente (long) are numeric. Every
	 * other field is a String and may be null, since nothing rejects null.
	 */
	private int    id_Planungen;
	private String beginn;
	private String ende;
	private int    status_id;
	/**
	 * status and status_id are independent fields: setting one never updates the other, so the
	 * pair stays consistent only if callers set both.
	 */
	private String status;
	private String arbeitsstatus;
	private String ablehnung_grund;
	private String ablehnung_durch;
	private String ablehnung_am;
	private String erstellt_am;
	private long   id_pdmobil_dokumente;

	/**
	 * Arguments are assigned by position, so callers must pass them in exactly this sequence.
	 * Swapping two adjacent String arguments, such as ablehnung_grund and ablehnung_durch,
	 * compiles without error but stores each value in the other's field.
	 */
	public PlanungFreizeitListItem(int id_Planungen, String beginn, String ende, int status_id, String status,
	                               String arbeitsstatus, String ablehnung_grund, String ablehnung_durch,
	                               String ablehnung_am, String erstellt_am, long id_pdmobil_dokumente) {

		this.id_Planungen        = id_Planungen;
		this.beginn              = beginn;
		this.ende                = ende;
		this.status_id           = status_id;
		this.status              = status;
		this.arbeitsstatus       = arbeitsstatus;
		this.ablehnung_grund     = ablehnung_grund;
		this.ablehnung_durch     = ablehnung_durch;
		this.ablehnung_am        = ablehnung_am;
		this.erstellt_am         = erstellt_am;
		this.id_pdmobil_dokumente = id_pdmobil_dokumente;

	}

	public void setId_Planungen(int id_Planungen) {
		this.id_Planungen = id_Planungen;
	}

	public int getId_Planungen() {
		return id_Planungen;
	}

	public String getBeginn() {
		return beginn;
	}

	public void setBeginn(String beginn) {
		this.beginn = beginn;
	}

	public String getEnde() {
		return ende;
	}

	public void setEnde(String ende) {
		this.ende = ende;
	}

	public int getStatus_id() {
		return status_id;
	}

	public void setStatus_id(int status_id) {
		this.status_id = status_id;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public void setArbeitsstatus(String arbeitsstatus) {
		this.arbeitsstatus = arbeitsstatus;
	}

	public String getArbeitsstatus() {
		return arbeitsstatus;
	}

	public void setAblehnung_grund(String ablehnung_grund) {
		this.ablehnung_grund = ablehnung_grund;
	}

	public String getAblehnung_grund() {
		return ablehnung_grund;
	}

	public void setAblehnung_durch(String ablehnung_durch) {
		this.ablehnung_durch = ablehnung_durch;
	}

	public String getAblehnung_durch() {
		return ablehnung_durch;
	}

	public void setAblehnung_am(String ablehnung_am) {
		this.ablehnung_am = ablehnung_am;
	}

	public String getAblehnung_am() {
		return ablehnung_am;
	}

	public void setErstellt_am(String erstellt_am) {
		this.erstellt_am = erstellt_am;
	}

	public String getErstellt_am() {
		return erstellt_am;
	}

	/**
	 * Takes a long, unlike the two int ids, so values beyond the int range are kept without
	 * truncation.
	 */
	public void setId_pdmobil_dokumente(long id_pdmobil_dokumente) {
		this.id_pdmobil_dokumente = id_pdmobil_dokumente;
	}

	public long getId_pdmobil_dokumente() {
		return id_pdmobil_dokumente;
	}
}
