package com.dd.pdmobile.models;

/**
 * One employee of the dispatcher's employee list. status is the numeric current status id,
 * currentStatus its text; passbild is the Base64 picture or "".
 */
public class MitarbeiterListItem {

	private int id;
	private String name;
	private String currentStatus;
	private String taetigkeit;
	private int status;
	private String passbild;

	/**
	 * Same leading order as NachrichtenMitarbeiterListItem: id, name, currentStatus, taetigkeit,
	 * then the int status.
	 */
	public MitarbeiterListItem(int id, String name, String currentStatus, String taetigkeit, int status, String passbild) {
		this.id = id;
		this.name = name;
		this.currentStatus = currentStatus;
		this.taetigkeit = taetigkeit;
		this.status = status;
		this.passbild = passbild;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getCurrentStatus() {
		return currentStatus;
	}

	public String getTaetigkeit() {
		return taetigkeit;
	}

	public int getStatus() {
		return status;
	}

	public String getPassbild() {
		return passbild;
	}
}
