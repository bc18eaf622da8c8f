/*
 * Holds one entry of a staff message list: id, name, activity, an int status, a text current
 * status, message counts, last-message time and picture. The constructor stores these values, the
 * accessors get or replace them, and toString gives a two-line label.
 */
package com.dd.pdmobile.models;

public class NachrichtenMitarbeiterListItem {
	
	private String name;
	private String taetigkeit;
	private int id;
	/**
	 * status is an int, while currentStatus is a separate String. The two are stored independently
	 * and never synced.
	 */
	private int status;
	private String passbild;
	private String currentStatus;
	/**
	 * Both message counts are Strings, so they must be parsed before they can be compared or
	 * summed.
	 */
	private String nachrichtenGesamt;
	private String nachrichtenUngelesen;
	private String letzteNachrichtAm;

	/**
	 * The argument order differs from the field order: id, name, currentStatus, taetigkeit,
	 * status, then the counts, date and picture.
	 */
	public NachrichtenMitarbeiterListItem(int id, String name, String currentStatus, String taetigkeit, int status, String nachrichtenGesamt, String nachrichtenUngelesen, String letzteNachrichtAm, String passbild) {
		this.name = name;
		this.taetigkeit = taetigkeit;
		this.id = id;
		this.status = status;
		this.passbild = passbild;
		this.currentStatus = currentStatus;
		this.nachrichtenGesamt = nachrichtenGesamt;
		this.nachrichtenUngelesen = nachrichtenUngelesen;
		this.letzteNachrichtAm = letzteNachrichtAm;
	}

	public void setId(int id) {
		this.id = id;
	}
	public int getId() {
		return id;
	}
	
	public String getCurrentStatus() {
		return currentStatus;
	}
	
	public void setCurrentStatus(String currentStatus) {
		this.currentStatus = currentStatus;
	}
	
	public String getTaetigkeit() {
		return taetigkeit;
	}
	
	public void setTaetigkeit(String taetigkeit) {
		this.taetigkeit = taetigkeit;
	}
	
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	

	public int getStatus() {
		return status;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}

	
	public String getNachrichtenGesamt() {
		return nachrichtenGesamt;
	}
	
	public void setNachrichtenGesamt(String nachrichtenGesamt) {
		this.nachrichtenGesamt = nachrichtenGesamt;
	}

	public String getNachrichtenUngelesen() {
		return nachrichtenUngelesen;
	}
	
	public void setNachrichtenUngelesen(String nachrichtenUngelesen) {
		this.nachrichtenUngelesen = nachrichtenUngelesen;
	}
	
	public String getLetzteNachrichtAm() {
		return letzteNachrichtAm;
	}
	
	public void setLetzteNachrichtAm(String letzteNachrichtAm) {
		this.letzteNachrichtAm = letzteNachrichtAm;
	}	
	   
	public String getPassbild() {
		return passbild;
	}
	public void setPassbild(String passbild) {
		this.passbild = passbild;
	}
   
	
	/**
	 * Joins the name and the activity with a newline. For example, name "A" and taetigkeit "B"
	 * give "A\nB", and a null part is printed as "null".
	 */
	@Override
	public String toString() {
		return this.name + "\n" + taetigkeit;
	}
	
}
