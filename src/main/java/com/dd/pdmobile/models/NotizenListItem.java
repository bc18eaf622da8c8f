/*
 * Holds one note as four text values: subject, author, a creation-time string and the body. They
 * are set through the constructor and read or replaced through plain accessors, with no parsing or
 * checks.
 */
package com.dd.pdmobile.models;

public class NotizenListItem {
	
	private String betreff;
	private String erstelltVon;
	/**
	 * The creation time is kept as text exactly as given. No date conversion happens in this
	 * class.
	 */
	private String erstelltAmPHP;
	private String text;

	public NotizenListItem(String betreff, String erstelltVon, String erstelltAmPHP, String text) {
		this.betreff = betreff;
		this.erstelltVon = erstelltVon;
		this.erstelltAmPHP = erstelltAmPHP;
		this.text = text;

	}
	
	public void setBetreff(String betreff) {
		this.betreff = betreff;
	}	
	public String getBetreff() {
		return betreff;
	}
	
	
	public String getErstelltVon() {
		return erstelltVon;
	}
	
	public void setErstelltVon(String erstelltVon) {
		this.erstelltVon = erstelltVon;
	}
	
	
	public String getErstelltAmPHP () {
		return erstelltAmPHP;
	}
	
	public void setErstelltAmPHP(String erstelltAmPHP) {
		this.erstelltAmPHP = erstelltAmPHP;
	}
	

	public void setText(String text) {
		this.text = text;
	}
	
	public String getText() {
		return text;
	}	
}
