/*
 * Holds one row of a staff suggestion list: an int id, plus name, pay figures, status, dates,
 * picture and activity as text. The constructor fills the fields in one call, and each field then
 * has a plain getter and setter. No value is parsed or checked here.
 */
package com.dd.pdmobile.models;

public class MitarbeiterVorschlaegeListItem {
	
	private int id;	
	private String name;	
	/**
	 * The two hourly-wage fields, MvS and Betrag are all Strings, so a caller must parse them
	 * before doing any arithmetic.
	 */
	private String MitarbeiterStundenLohnOst;
	private String MitarbeiterStundenLohnWest;
	private String MvS;
	private String Betrag;
	private String AktuellerStatus;
	private String Mitarbeiterstatus;
	private String VerfuegbarAb;
	private String BeworbenAm;
	private String passbild;
	private String Taetigkeit;

	/**
	 * Callers pass thirteen values. The sixth, KdStundensatz, comes between MvS and Betrag, so
	 * Betrag is the seventh argument, and the order must be kept when adding parameters.
	 */
	public MitarbeiterVorschlaegeListItem(int id, String name, String MitarbeiterStundenLohnOst, String MitarbeiterStundenLohnWest, String MvS, String KdStundensatz, String Betrag, String AktuellerStatus, String Mitarbeiterstatus, String VerfuegbarAb, String BeworbenAm, String passbild, String Taetigkeit) {
		this.id = id;
		this.name = name;
		this.MitarbeiterStundenLohnOst = MitarbeiterStundenLohnOst;
		this.MitarbeiterStundenLohnWest = MitarbeiterStundenLohnWest;
		this.MvS = MvS;
		this.Betrag = Betrag;
		this.AktuellerStatus = AktuellerStatus;
		this.Mitarbeiterstatus = Mitarbeiterstatus;
		this.VerfuegbarAb = VerfuegbarAb;
		this.BeworbenAm = BeworbenAm;
		this.passbild = passbild;
		this.Taetigkeit = Taetigkeit;
	}
	

	public void setId(int id) {
		this.id = id;
	}	
	/**
	 * The id is an int and is never null. When it is not supplied it defaults to 0, which callers
	 * cannot tell apart from a real id of 0.
	 */
	public int  getId() {
		return id;
	}


	public void setName(String name) {
		this.name = name;
	}	   
	public String getName() {
		return name;
	}

	public void setMitarbeiterStundenLohnOst(String MitarbeiterStundenLohnOst) {
		this.MitarbeiterStundenLohnOst = MitarbeiterStundenLohnOst;
	}		
	public String getMitarbeiterStundenLohnOst() {
		return MitarbeiterStundenLohnOst;
	}

	public void setMitarbeiterStundenLohnWest(String MitarbeiterStundenLohnWest) {
		this.MitarbeiterStundenLohnWest = MitarbeiterStundenLohnWest;
	}	
	public String getMitarbeiterStundenLohnWest() {
		return MitarbeiterStundenLohnWest;
	}
	

	public void setMvS(String MvS) {
		this.MvS = MvS;
	}
	public String getMvS() {
		return MvS;
	}
	
	
	public void setBetrag(String Betrag) {
		this.Betrag = Betrag;
	}
	public String getBetrag() {
		return Betrag;
	}
	

	public void setAktuellerStatus(String AktuellerStatus) {
		this.AktuellerStatus = AktuellerStatus;
	}	
	public String getAktuellerStatus(){
		return AktuellerStatus;
	}


	public void setMitarbeiterstatus(String Mitarbeiterstatus) {
		this.Mitarbeiterstatus = Mitarbeiterstatus;
	}
	public String getMitarbeiterstatus() {
		return Mitarbeiterstatus;
	}


	public void setVerfuegbarAb(String VerfuegbarAb) {
		this.VerfuegbarAb = VerfuegbarAb;
	}	
	public String getVerfuegbarAb() {
		return VerfuegbarAb;
	}


	public void setBeworbenAm(String BeworbenAm) {
		this.BeworbenAm = BeworbenAm;
	}	
	public String getBeworbenAm() {
		return BeworbenAm;
	}
	   
	/**
	 * The picture value is passed through as text and is not decoded.
	 */
	public String getPassbild() {
		return passbild;
	}

	public void setPassbild(String passbild) {
		this.passbild = passbild;
	}
	
	public String getTaetigkeit() {
		return Taetigkeit;
	}

	public void setTaetigkeit(String Taetigkeit) {
		this.Taetigkeit = Taetigkeit;
	}
	
}
