package com.dd.pdmobile.models;

/**
 * Header row in an Item list, e.g. one Einsatzstelle above its employees. It is the only Item
 * whose isSection returns true.
 */
public class SectionItem implements Item {

	private final String title;

	public SectionItem(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public boolean isSection() {
		return true;
	}
}
