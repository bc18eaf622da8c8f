package com.dd.pdmobile.models;

/**
 * One follow-up (Wiedervorlage) row of the contact lists, filled from one entry of the
 * "wiedervorlagen" array. All values are kept as the strings the server sent.
 */
public class WiedervorlageListItem {

	private int id;
	private String erstelltVon;
	private String geandertVon;
	private String erstelltAm;
	private String geandertAm;
	private String termin_Wv_Datum;
	private String termin_Wv_Uhrzeit;
	private String wiedervorlageFuer;
	private String anrede;
	private String nachname;
	private String kunde;
	private String vertragsstatus;
	private String betreff;
	private String thema;
	private String faelligSeit;
	private String bearbeitungsstand;
	private String wvTerminPHP;
	private String wvTerminMitUhrzeit;

	/**
	 * The order follows the response: id_Kontakte, Erstellt_von, geaendert_von, erstellt_amPHP,
	 * geaendert_amPHP, TWiedervorlage, TWiedervUhrzeit, WiedervorlageFuer, Anrede, Nachname, KName,
	 * vertragsstatus_string, Betreff, TThema, Faelligseit, BearbeitungsstandString, WVTerminPHP,
	 * WVTerminMitUhrzeit.
	 */
	public WiedervorlageListItem(int id, String erstelltVon, String geandertVon, String erstelltAm, String geandertAm,
			String termin_Wv_Datum, String termin_Wv_Uhrzeit, String wiedervorlageFuer, String anrede, String nachname,
			String kunde, String vertragsstatus, String betreff, String thema, String faelligSeit, String bearbeitungsstand,
			String wvTerminPHP, String wvTerminMitUhrzeit) {
		this.id = id;
		this.erstelltVon = erstelltVon;
		this.geandertVon = geandertVon;
		this.erstelltAm = erstelltAm;
		this.geandertAm = geandertAm;
		this.termin_Wv_Datum = termin_Wv_Datum;
		this.termin_Wv_Uhrzeit = termin_Wv_Uhrzeit;
		this.wiedervorlageFuer = wiedervorlageFuer;
		this.anrede = anrede;
		this.nachname = nachname;
		this.kunde = kunde;
		this.vertragsstatus = vertragsstatus;
		this.betreff = betreff;
		this.thema = thema;
		this.faelligSeit = faelligSeit;
		this.bearbeitungsstand = bearbeitungsstand;
		this.wvTerminPHP = wvTerminPHP;
		this.wvTerminMitUhrzeit = wvTerminMitUhrzeit;
	}

	public int getId() {
		return id;
	}

	public String getGeandertVon() {
		return geandertVon;
	}

	/**
	 * Unix timestamp (geaendert_amPHP) as text; the adapters parse it with Long.parseLong.
	 */
	public String getGeandertAm() {
		return geandertAm;
	}

	/**
	 * Follow-up date as "yyyy-MM-dd HH:mm:ss" (TWiedervorlage).
	 */
	public String getTermin_Wv_Datum() {
		return termin_Wv_Datum;
	}

	public String getTermin_Wv_Uhrzeit() {
		return termin_Wv_Uhrzeit;
	}

	public String getWiedervorlageFuer() {
		return wiedervorlageFuer;
	}

	public String getKunde() {
		return kunde;
	}

	public String getVertragsstatus() {
		return vertragsstatus;
	}

	public String getBetreff() {
		return betreff;
	}

	public String getThema() {
		return thema;
	}
}
