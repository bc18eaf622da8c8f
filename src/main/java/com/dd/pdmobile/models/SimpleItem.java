package com.dd.pdmobile.models;

/**
 * An id with its display name, e.g. one Anrede, Titel or Position of a selection list.
 */
public class SimpleItem {

	private int id;
	private String name;

	public SimpleItem(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
