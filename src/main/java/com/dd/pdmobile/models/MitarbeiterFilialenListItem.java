/*
 * Holds one row of per-branch staff figures, with every value kept as text exactly as it was
 * passed in. The constructor fills all fourteen fields at once, and the getters and setters then
 * read or replace them one at a time. No field is parsed, checked or derived from another, so any
 * numeric work is left to the code that reads the values.
 */
package com.dd.pdmobile.models;

public class MitarbeiterFilialenListItem {
	
	private String Filiale;
	/**
	 * All figures are Strings, so a caller that wants to add or compare them must parse them first
	 * and decide how to handle null or non-numeric text.
	 */
	private String MAGesamt;
	private String MAProduktiv;
	private String MAUnproduktiv;
	private String MAKrank;
	private String MAGarantiezeit;
	private String MAinKuendigung;
	private String MANeu;
	private String MAbezUrl;
	private String MAunbezUrl;
	private String MAbezFehlzeit;
	private String MAunbezFehlzeit;
	private String MAohneStatus;
	private String MAsonstigerStatus;

	/**
	 * The arguments come in the same order as the fields are declared, with the branch first. Each
	 * one is stored unchanged, and null is accepted.
	 */
	public MitarbeiterFilialenListItem(String filiale, String maGesamt, String maProduktiv, String maUnproduktiv, String maKrank, String maGarantiezeit, String maInKuendigung, String maNeu, String maBezUrl, String maUnbezUrl, String maBezFehlzeit, String maUnbezFehlzeit, String maOhneStatus, String maSonstigerStatus) {
		this.Filiale = filiale;
		this.MAGesamt = maGesamt;
		this.MAProduktiv = maProduktiv;
		this.MAUnproduktiv = maUnproduktiv;
		this.MAKrank = maKrank;
		this.MAGarantiezeit = maGarantiezeit;
		this.MAinKuendigung = maInKuendigung;
		this.MANeu = maNeu;
		this.MAbezUrl = maBezUrl;
		this.MAunbezUrl = maUnbezUrl;
		this.MAbezFehlzeit = maBezFehlzeit;
		this.MAunbezFehlzeit = maUnbezFehlzeit;
		this.MAohneStatus = maOhneStatus;
		this.MAsonstigerStatus = maSonstigerStatus;
	}
	

	public void setFiliale(String filiale) {
		Filiale = filiale;
	}
	public String getFiliale() {
		return Filiale;
	}
	public String getMAGesamt() {
		return MAGesamt;
	}
	public void setMAGesamt(String MAGesamt) {
		this.MAGesamt = MAGesamt;
	}	   
	
	public String getMAProduktiv() {
		return MAProduktiv;
	}
	/**
	 * This method has no set prefix, and it is the only way to replace MAProduktiv after
	 * construction, so callers must use this exact name.
	 */
	public void MAProduktiv(String MAProduktiv) {
		this.MAProduktiv = MAProduktiv;
	}
	
	public String getMAUnproduktiv() {
		return MAUnproduktiv;
	}
	
	public void setMAUnproduktiv(String MAUnproduktiv) {
		this.MAUnproduktiv = MAUnproduktiv;
	}
	
	
	public String getMAGarantiezeit() {
		return MAGarantiezeit;
	}


	public void setMAGarantiezeit(String MAGarantiezeit) {
		this.MAGarantiezeit = MAGarantiezeit;
	}


	public String getMAinKuendigung() {
		return MAinKuendigung;
	}


	public void setMAinKuendigung(String MAinKuendigung) {
		this.MAinKuendigung = MAinKuendigung;
	}

	public void setMANeu(String mANeu) {
		MANeu = mANeu;
	}	
	public String getMANeu() {
		return MANeu;
	}
	
	public void setMAbezUrl(String mAbezUrl) {
		MAbezUrl = mAbezUrl;
	}
	public String getMAbezUrl() {
		return MAbezUrl;
	}
	
	public String getMAunbezUrl() {
		return MAunbezUrl;
	}
	
	public void setMAunbezUrl(String mAunbezUrl) {
		MAunbezUrl = mAunbezUrl;
	}


	public String getMAbezFehlzeit() {
		return MAbezFehlzeit;
	}


	public void setMAbezFehlzeit(String mAbezFehlzeit) {
		MAbezFehlzeit = mAbezFehlzeit;
	}


	public String getMAunbezFehlzeit() {
		return MAunbezFehlzeit;
	}


	public void setMAunbezFehlzeit(String mAunbezFehlzeit) {
		MAunbezFehlzeit = mAunbezFehlzeit;
	}


	public String getMAohneStatus() {
		return MAohneStatus;
	}


	public void setMAohneStatus(String mAohneStatus) {
		MAohneStatus = mAohneStatus;
	}


	public String getMAsonstigerStatus() {
		return MAsonstigerStatus;
	}


	public void setMAsonstigerStatus(String mAsonstigerStatus) {
		MAsonstigerStatus = mAsonstigerStatus;
	}


	/**
	 * The lower-case k in this getter's name does not match setMAKrank below, so code that pairs
	 * accessors by name will not link the two.
	 */
	public String getMAkrank() {
		return MAKrank;
	}


	public void setMAKrank(String mAKrank) {
		MAKrank = mAKrank;
	}
	
	
}
