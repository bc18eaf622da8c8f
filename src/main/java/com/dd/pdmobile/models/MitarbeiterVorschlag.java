/*
 * Holds one staff suggestion, linking an order id and a staff id to a recipient login, a name,
 * note timestamps and an int status. It can be built fully in one call, or empty and then filled
 * through the setters. No validation or derivation happens here.
 */
package com.dd.pdmobile.models;

public class MitarbeiterVorschlag {
	private int id;
	private int idAuftrag;
	private int idMitarbeiter;
	private String vorname;
	private String nachname;	
	/**
	 * Two separate text forms of the note time are kept side by side. Each has its own accessors,
	 * and neither is computed from the other.
	 */
	private String pdialogNotizAm;
	private String pdialogNotizAmPHP;
	private String empfaengerName;
	private int idLoginEmpfaenger;
	/**
	 * The suggestion status is an int. The class sets no meaning or range for its values.
	 */
	private int appVorschlagStatus;
	
	public MitarbeiterVorschlag (int id, int idAuftrag, int idMitarbeiter, String vorname, String nachname, String pdialogNotizAm, String pdialogNotizAmPHP, String empfaengerName, int idLoginEmpfaenger, int appVorschlagStatus) {
		
		this.id = id;
		this.idAuftrag = idAuftrag;
		this.idMitarbeiter = idMitarbeiter;
		this.vorname = vorname;
		this.nachname = nachname;
		this.pdialogNotizAm = pdialogNotizAm;
		this.pdialogNotizAmPHP = pdialogNotizAmPHP;
		this.empfaengerName = empfaengerName;
		this.idLoginEmpfaenger = idLoginEmpfaenger;
		this.appVorschlagStatus = appVorschlagStatus;
	}	

	/**
	 * With the empty constructor, every int field starts at 0 and every String field at null,
	 * until the setters are called.
	 */
	public MitarbeiterVorschlag() {
	}
	
	public void setId(int id) {
		this.id = id;
	}		
	public int getId() {
		return id;
	}


	public void setIdAuftrag(int idAuftrag) {
		this.idAuftrag = idAuftrag;
	}	   
	public int getIdAuftrag() {
		return idAuftrag;
	}


	public void setIdMitarbeiter(int idMitarbeiter) {
		this.idMitarbeiter = idMitarbeiter;
	}	
	public int getIdMitarbeiter() {
		return idMitarbeiter;
	}


	public void setVorname(String vorname) {
		this.vorname = vorname;
	}			
	public String getVorname() {
		return vorname;
	}

	
	public void setNachname(String nachname) {
		this.nachname = nachname;
	}	
	public String getNachname() {
		return nachname;
	}
	
	
	public void setPdialogNotizAm(String pdialogNotizAm) {
		this.pdialogNotizAm = pdialogNotizAm;
	}
	public String getPdialogNotizAm() {
		return pdialogNotizAm;
	}
	
	
	public void setPdialogNotizAmPHP(String pdialogNotizAmPHP) {
		this.pdialogNotizAmPHP = pdialogNotizAmPHP;
	}
	public String getPdialogNotizAmPHP() {
		return pdialogNotizAmPHP;
	}
	
	
	public void setEmpfaengerName(String empfaengerName) {
		this.empfaengerName = empfaengerName;
	}
	public String getEmpfaengerName() {
		return empfaengerName;
	}
	

	public void setIdLoginEmpfaenger(int idLoginEmpfaenger) {
		this.idLoginEmpfaenger = idLoginEmpfaenger;
	}	
	public int getIdLoginEmpfaenger(){
		return idLoginEmpfaenger;
	}
	


	public void setAppVorschlagStatus(int appVorschlagStatus) {
		this.appVorschlagStatus = appVorschlagStatus;
	}
	public int getAppVorschlagStatus() {
		return appVorschlagStatus;
	}
	
}
