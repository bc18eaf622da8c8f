/*
 * Holds one staff member's details, together with the details of their assignment area, as a row
 * that fits the Item contract. The constructor takes twenty values and copies each into its field,
 * and the accessors then get or replace single values. isSection reports false for every instance.
 * filiale is set only through its setter, so it stays null until that is called.
 */
package com.dd.pdmobile.models;

/**
 * Implementing Item lets instances of this class go wherever an Item is expected. isSection is the
 * only Item method this class overrides.
 */
public class MitarbeiterListItemExt implements Item {
	
	/**
	 * Both ids are plain ints, so they can never be null. Their accessors are named IdKunden and
	 * Id rather than following the underscore in id_kunden.
	 */
	private int id;
	private int id_kunden;
	private String mitarbeiter;
	private String taetigkeit;
	private String beginn;
	private String ende;
	private String planEnde;
	private String status;
	/**
	 * The constructor has no parameter for this field, so it starts as null and only setFiliale
	 * changes it.
	 */
	private String filiale;
	private String einsatzbereichName;
	private String einsatzbereichOrt;
	private String einsatzbereichStrasse;
	private String einsatzbereichPlz;
	private String einsatzbereichAnsprechpartner;
	private String einsatzbereichTelefon;
	private String einsatzbereichMail;	
	private String mitarbeiterTelefon;
	private String mitarbeiterMail;
	private String mitarbeiterStrasse;
	private String mitarbeiterOrt;
	private String mitarbeiterPlz;
	/**
	 * The picture value is stored as a String and handed back unchanged. The class does not load
	 * or decode it.
	 */
	private String passbild;

	/**
	 * The parameters list einsatzbereichStrasse before einsatzbereichOrt, the reverse of the field
	 * order. Callers must pass street then city, or the two values end up swapped. There is no
	 * parameter for filiale.
	 */
	public MitarbeiterListItemExt(int id, int id_kunden, String mitarbeiter, String taetigkeit, String beginn, String ende, String status, String einsatzbereichName, String  einsatzbereichStrasse, String  einsatzbereichOrt, String  einsatzbereichPlz, String  einsatzbereichAnsprechpartner, String  einsatzbereichTelefon, String  einsatzbereichMail, String mitarbeiterTelefon, String mitarbeiterMail, String mitarbeiterStrasse, String mitarbeiterOrt, String mitarbeiterPlz, String passbild) {
		this.id = id;
		this.id_kunden = id_kunden;
		this.mitarbeiter = mitarbeiter;   
		this.beginn = beginn;
		this.ende = ende;
		this.status = status;
		this.taetigkeit = taetigkeit;
		this.einsatzbereichName = einsatzbereichName;
		this.einsatzbereichOrt = einsatzbereichOrt;
		this.einsatzbereichStrasse = einsatzbereichStrasse;	
		this.einsatzbereichPlz = einsatzbereichPlz;
		this.einsatzbereichAnsprechpartner = einsatzbereichAnsprechpartner;
		this.einsatzbereichTelefon = einsatzbereichTelefon;
		this.einsatzbereichMail = einsatzbereichMail;
		this.mitarbeiterTelefon = mitarbeiterTelefon;
		this.mitarbeiterMail = mitarbeiterMail;
		this.mitarbeiterStrasse = mitarbeiterStrasse;
		this.mitarbeiterOrt = mitarbeiterOrt;
		this.mitarbeiterPlz = mitarbeiterPlz;
		this.passbild = passbild;	
	}

	
	public void setId(int id) {
		this.id = id;
	}	  
	
	public int getId() {
		return id;
	}
	
	
	public void setIdKunden(int id_kunden) {
		this.id_kunden = id_kunden;
	}	  
	
	public int getIdKunden() {
		return id_kunden;
	}
	
	
	public void setMitarbeiter(String mitarbeiter) {
		this.mitarbeiter = mitarbeiter;
	}
	public String getMitarbeiter() {
		return mitarbeiter;
	}

	public void setTaetigkeit(String taetigkeit) {
		this.taetigkeit =  taetigkeit;
	}	
	public String getTaetigkeit() {
		return taetigkeit;
	}

	
	public void setBeginn(String beginn) {
		this.beginn = beginn;
	}
	public String getBeginn() {
		return beginn;
	}
	
	public void setEnde(String ende) {
		this.ende = ende;
	}
	public String getEnde() {
		return ende;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}
	public String getStatus() {
		return status;
	} 
	
	public void setFiliale(String filiale) {
		this.filiale = filiale;
	}
	public String getFiliale() {
		return filiale;
	}
	
	
	public void setEinsatzbereichName(String einsatzbereichName) {
		this.einsatzbereichName = einsatzbereichName;
	}
	/**
	 * Despite its get prefix, this overload takes a value and assigns it, exactly like
	 * setEinsatzbereichName. The no-argument getEinsatzbereichName below is the one that reads the
	 * value.
	 */
	public void getEinsatzbereichName(String einsatzbereichName) {
		this.einsatzbereichName = einsatzbereichName;
	}
	public String getEinsatzbereichName() {
		return einsatzbereichName;
	}
	
	public void setEinsatzbereichOrt(String einsatzbereichOrt) {
		this.einsatzbereichOrt = einsatzbereichOrt;
	}
	public String getEinsatzbereichOrt() {
		return einsatzbereichOrt;
	}
	

	public void setEinsatzbereichStrasse(String einsatzbereichStrasse) {
		this.einsatzbereichStrasse = einsatzbereichStrasse;
	}
	public String getEinsatzbereichStrasse() {
		return einsatzbereichStrasse;
	}
	
	public void setEinsatzbereichPlz(String einsatzbereichPlz) {
		this.einsatzbereichPlz = einsatzbereichPlz;
	}
	public String getEinsatzbereichPlz() {
		return einsatzbereichPlz;
	}
	

	public void setEinsatzbereichAnsprechpartner(String einsatzbereichAnsprechpartner) {
		this.einsatzbereichAnsprechpartner = einsatzbereichAnsprechpartner;
	}
	public String getEinsatzbereichAnsprechpartner() {
		return einsatzbereichAnsprechpartner;
	}
	

	public void setEinsatzbereichTelefon(String einsatzbereichTelefon) {
		this.einsatzbereichTelefon = einsatzbereichTelefon;
	}
	public String getEinsatzbereichTelefon() {
		return einsatzbereichTelefon;
	}
	

	public void setEinsatzbereichMail(String einsatzbereichMail) {
		this.einsatzbereichMail = einsatzbereichMail;
	}
	public String getEinsatzbereichMail() {
		return einsatzbereichMail;
	}
	
	/**
	 * MA Daten
	 */
	
	public void setMitarbeiterTelefon(String mitarbeiterTelefon) {
		this.mitarbeiterTelefon = mitarbeiterTelefon;
	}
	public String getMitarbeiterTelefon() {
		return mitarbeiterTelefon;
	}

	public void setMitarbeiterMail(String mitarbeiterMail) {
		this.mitarbeiterMail = mitarbeiterMail;
	}
	public String getMitarbeiterMail() {
		return mitarbeiterMail;
	}
	
	public void setMitarbeiterStrasse(String mitarbeiterStrasse) {
		this.mitarbeiterStrasse = mitarbeiterStrasse;
	}
	public String getMitarbeiterStrasse() {
		return mitarbeiterStrasse;
	}
	
	public void setMitarbeiterOrt(String mitarbeiterOrt) {
		this.mitarbeiterOrt = mitarbeiterOrt;
	}
	public String getMitarbeiterOrt() {
		return mitarbeiterOrt;
	}	
	
	public void setMitarbeiterPlz(String mitarbeiterPlz) {
		this.mitarbeiterPlz = mitarbeiterPlz;
	}
	public String getMitarbeiterPlz() {
		return mitarbeiterPlz;
	}
	   
	public String getPassbild() {
		return passbild;
	}
	public void setPassbild(String passbild) {
		this.passbild = passbild;
	}
	
	/**
	 * Returns a constant false, so no instance of this class ever reports itself as a section,
	 * whatever its field values are.
	 */
	@Override
	public boolean isSection() {
		return false;
	}
}
