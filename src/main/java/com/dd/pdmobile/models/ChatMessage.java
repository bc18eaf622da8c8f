/*
 * A plain mutable holder for one chat message, filled through its setters; only the text, date,
 * user name and side flag can be read back, while id can only be set. getIsme and setMe form the
 * accessor pair of isMe.
 */
package com.dd.pdmobile.models;

/**
 * One chat message. isMe decides on which side ChatAdapter draws the bubble.
 */
public class ChatMessage {

	private long id;
	private boolean isMe;
	private String message;
	private String date;
	private String benutzername;

	public void setId(long id) {
		this.id = id;
	}

	public boolean getIsme() {
		return isMe;
	}

	public void setMe(boolean isMe) {
		this.isMe = isMe;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getBenutzername() {
		return benutzername;
	}

	public void setBenutzername(String benutzername) {
		this.benutzername = benutzername;
	}
}
