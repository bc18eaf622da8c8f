/*
 * Holds sixteen values for one entry as a plain mutable object. The constructor copies each
 * argument into the field at the same position, and getters and setters read or overwrite single
 * fields with no validation and no derived values. Two fields are ints (id_kontakte,
 * id_telefonbuch). The other fourteen are strings kept exactly as given, including twiedervorlage,
 * twiedervorlageUhrzeit, erstelltAm and gaendertAm, which are never parsed here. Nothing overrides
 * equals, hashCode or toString.
 */
package com.dd.pdmobile.models;

public class TermineListItem {

	private String vorname;
	private String nachname;
	/**
	 * As ints, these two ids cannot mark a missing value with null. Whatever number the caller
	 * passes, including 0, is stored as is.
	 */
	private int    id_kontakte;
	private int    id_telefonbuch;
	private String twiedervorlage;
	private String twiedervorlageUhrzeit;
	private String wiedervorlageFuer;
	private String content;
	private String betreff;
	private String tthema;
	private String erstelltAm;
	private String erstelltVon;
	private String gaendertAm;
	private String gaendertVon;
	private String bearbeitungsstand;
	private String kunde;


	/**
	 * Fourteen of these sixteen parameters are Strings, so the compiler cannot catch two swapped
	 * arguments, such as erstelltAm and erstelltVon or betreff and tthema. The positional order
	 * here is the only contract callers must follow.
	 */
	public TermineListItem(String vorname, String nachname, int id_kontakte, int id_telefonbuch, String twiedervorlage, String twiedervorlageUhrzeit, String wiedervorlageFuer, String content, String betreff, String tthema,
	                       String erstelltAm, String erstelltVon, String gaendertAm, String gaendertVon, String bearbeitungsstand, String kunde ) {

		this.vorname              = vorname;
		this.nachname             = nachname;
		this.id_kontakte          = id_kontakte;
		this.id_telefonbuch       = id_telefonbuch;
		this.twiedervorlage       = twiedervorlage;
		this.twiedervorlageUhrzeit = twiedervorlageUhrzeit;
		this.wiedervorlageFuer    = wiedervorlageFuer;
		this.content              = content;
		this.betreff              = betreff;
		this.tthema               = tthema;
		this.erstelltAm           = erstelltAm;
		this.erstelltVon          = erstelltVon;
		this.gaendertAm           = gaendertAm;
		this.gaendertVon          = gaendertVon;
		this.bearbeitungsstand    = bearbeitungsstand;
		this.kunde                = kunde;

	}

	public String getVorname() {
		return vorname;
	}

	public void setVorname(String vorname) {
		this.vorname = vorname;
	}

	public String getNachname() {
		return nachname;
	}

	public void setNachname(String nachname) {
		this.nachname = nachname;
	}

	/**
	 * Accessors for the int ids use camel-case names (IdKontakte, IdTelefonbuch) rather than the
	 * underscored field names.
	 */
	public void setIdKontakte(int id_kontakte) {
		this.id_kontakte = id_kontakte;
	}

	public int getIdKontakte() {
		return id_kontakte;
	}

	public void setIdTelefonbuch(int id_telefonbuch) {
		this.id_telefonbuch = id_telefonbuch;
	}

	public int getIdTelefonbuch() {
		return id_telefonbuch;
	}

	/**
	 * Accessor names drop the leading t of the field: getWiedervorlage reads twiedervorlage, and
	 * getWiedervorlageUhrzeit reads twiedervorlageUhrzeit.
	 */
	public String getWiedervorlage() {
		return twiedervorlage;
	}

	public void setWiedervorlage(String twiedervorlage) {
		this.twiedervorlage = twiedervorlage;
	}

	public String getWiedervorlageUhrzeit() {
		return twiedervorlageUhrzeit;
	}

	public void setWiedervorlageUhrzeit(String twiedervorlageUhrzeit) {
		this.twiedervorlageUhrzeit = twiedervorlageUhrzeit;
	}

	public String getWiedervorlageFuer() {
		return wiedervorlageFuer;
	}

	public void setWiedervorlageFuer(String wiedervorlageFuer) {
		this.wiedervorlageFuer = wiedervorlageFuer;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setBetreff(String betreff) {
		this.betreff = betreff;
	}

	public String getBetreff() {
		return betreff;
	}

	/**
	 * Named TThema while the field is tthema; both refer to the same single value.
	 */
	public void setTThema(String tthema) {
		this.tthema = tthema;
	}

	public String getTThema() {
		return tthema;
	}

	public void setErstelltAm(String erstelltAm) {
		this.erstelltAm = erstelltAm;
	}

	public String getErstelltAm() {
		return erstelltAm;
	}

	public void setErstelltVon(String erstelltVon) {
		this.erstelltVon = erstelltVon;
	}

	public String getErstelltVon() {
		return erstelltVon;
	}

	public void setGaendertAm(String gaendertAm) {
		this.gaendertAm = gaendertAm;
	}

	public String getGaendertAm() {
		return gaendertAm;
	}

	public void setGaendertVon(String gaendertVon) {
		this.gaendertVon = gaendertVon;
	}

	public String getGaendertVon() {
		return gaendertVon;
	}

	public void setBearbeitungsstand(String bearbeitungsstand) {
		this.bearbeitungsstand = bearbeitungsstand;
	}

	public String getBearbeitungsstand() {
		return bearbeitungsstand;
	}

	/**
	 * Stored unchanged like every other field. The constructor takes kunde as its last argument.
	 */
	public void setKunde( String kunde) {
		this.kunde = kunde;
	}

	public String getKunde() {
		return kunde;
	}
}
