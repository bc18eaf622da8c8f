/*
 * Owns the app's local SQLite database file and hands subclasses a shared handle to it. The nested
 * helper runs each DDL string below to build the schema on first creation, and migrates older
 * files step by step based on their stored version number. Callers construct the object and call
 * open, which stores a writable handle in the public db field. Lookups such as GetScalarValue,
 * GetRowCount or raw queries then run against that handle. close releases the file; the two lookup
 * methods reopen it if they find it closed. Every open or reopen switches SQLite to synchronous
 * mode NORMAL.
 */
package com.dd.pdmobile.sync;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Declared abstract so it is used through subclasses, which inherit the db handle, the open and
 * close calls and the lookup helpers.
 */
public abstract class PDMobileSQLHelper {

	private static final String TAG = "PDMobileSQLHelper";

	/**
	 * File name handed to SQLiteOpenHelper; changing it makes the app start on a new, empty
	 * database instead of migrating the existing one.
	 */
	private static final String DATABASE_NAME = "data.db";
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade with the stored old version on the next
	 * open. Each raise needs a matching block in onUpgrade guarded by oldVersion below the new
	 * number, and onCreate must already build the new schema.
	 */
	private static final int DATABASE_VERSION = 92;

	/**
	 * Only used to construct the helper, which needs it to locate the database file.
	 */
	private Context context = null;
	private DatabaseHelper DBHelper;
	/**
	 * Null until open or reopenDB runs. After close it still points at the closed database;
	 * GetScalarValue and GetRowCount detect that through isOpen and reopen it.
	 */
	public SQLiteDatabase db;

	public PDMobileSQLHelper(Context ctx) {
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
	}

	/**
	 * getWritableDatabase creates or migrates the file on its first call, so onCreate or onUpgrade
	 * runs here. While the database stays open, later calls hand back the same instance. Returns
	 * this so construction and opening can be chained.
	 */
	public PDMobileSQLHelper open() throws SQLException {
		db = this.DBHelper.getWritableDatabase();
		
		this.db.execSQL("PRAGMA synchronous=1;"); 
		
		return this;
	}

	public void close() {
		// Only closes when a handle exists and is open, so calling this before open or a second
		// time does nothing. The db field is left pointing at the closed database.
		if (db != null 
				&& db.isOpen()){
			DBHelper.close();
		}
	}

	/**
	 * Same steps as open, but returns the handle itself rather than this, for callers that want
	 * the SQLiteDatabase directly.
	 */
	public SQLiteDatabase reopenDB() {
		db = this.DBHelper.getWritableDatabase();
		
		this.db.execSQL("PRAGMA synchronous=1;"); 
		
		return db;
	}

	/**
	 * Runs a DISTINCT query for Column with WhereClause as a raw SQL fragment and no bind
	 * arguments, then walks every row and keeps the last non-null value. Example: distinct values
	 * "A", null, "B" in that cursor order give "B". The query sets no ORDER BY, so with several
	 * rows the row order decides which value is returned. Returns "" when db is null, no row
	 * matches, or every value is null.
	 */
	public String GetScalarValue(String Table, String Column, String WhereClause) {
		String Result = "";
		String Value = "";

		if (db != null) {
			// Reconnects when close was called earlier, so lookups still work after the helper was
			// closed.
			if (!db.isOpen()) {
				this.db = this.DBHelper.getWritableDatabase();
			}

			Cursor res = this.db.query(true, Table, new String[] { Column }, WhereClause, null, null, null, null, null);

			if (res != null) {
				// On an empty cursor moveToFirst leaves it after the last row, so the loop body
				// never runs and the result stays "".
				res.moveToFirst();
				
				while (res.isAfterLast() == false) {
					if (res.getString(res.getColumnIndex(Column)) != null) {
						Value = res.getString(res.getColumnIndex(Column));
					}
					res.moveToNext();
				}
				
				res.close();
			}
			
			if (Value != null) {
				Result = Value;
			}
		}

		return Result;
	}
	
	/**
	 * Queries Column without DISTINCT and returns the cursor's total row count if at least one row
	 * has a non-null value in Column, otherwise 0. Example: three matching rows, one of them null,
	 * return 3, not 2. Three rows that are all null return 0. Also returns 0 when db is null.
	 */
	public Integer GetRowCount(String Table, String Column, String WhereClause) {
		Integer Result = 0;
		Integer Value = 0;

		if (db != null) {
			if (!db.isOpen()) {
				this.db = this.DBHelper.getWritableDatabase();
			}

			Cursor res = this.db.query(false, Table, new String[] { Column }, WhereClause, null, null, null, null, null);

			if (res != null) {
				res.moveToFirst();
				
				while (res.isAfterLast() == false) {
					if (res.getString(res.getColumnIndex(Column)) != null) {
						// getCount is the size of the whole result set, so every iteration that
						// assigns it stores the same number.
						Value = res.getCount();
					}
					res.moveToNext();
				}
				
				res.close();
			}
			
			if (Value != null) {
				Result = Value;
			}
		}

		return Result;
	}
	
	/**
	 * Runs the SQL exactly as given, with no bind arguments. The caller owns the returned cursor
	 * and must close it. Unlike the two lookups above, this neither checks for nor reopens a
	 * closed handle, and it throws NullPointerException if open has never been called.
	 */
	public Cursor GetCursorFromRawQuery(String Query) {
		return db.rawQuery(Query, null);
	}
	
	/**
	 * Returns the cursor's row count and closes the cursor, also when counting throws.
	 */
	protected static int countAndClose(Cursor cursor) {
		try {
			return cursor.getCount();
		} finally {
			cursor.close();
		}
	}
	
	/**
	 * Status and Confirmation take 0 when an insert leaves them out.
	 */
	private static final String DATABASE_CREATE_News =
    "create table news (_id integer primary key autoincrement, "
    + "server_id integer, headline text not null, teaser text not null, "
    + "date text not null, body text not null, PHPDate integer, Status integer default 0, Confirmation integer default 0);";
	
	private static final String DATABASE_CREATE_Notes =
	    "create table notes (_id integer primary key autoincrement, "
		+ "title text not null, body text not null, date text not null, "
	    + "id_Mitarbeiter integer, id_Login integer);";
	
	/**
	 * onUpgrade drops and recreates this table from this string, so column changes here reach
	 * upgraded devices only through a new recreate step, and that step discards the rows already
	 * stored.
	 */
	private static final String DATABASE_CREATE_DisplayDisponentContent =
		    "create table tbl_DisponentContent (_id integer primary key autoincrement, "
			+ "server_id integer not null, contentKunden integer not null, contentMitarbeiter integer not null, "
		    + "contentAuftraege integer not null, contentBewerber integer not null, contentIchBraucheAm integer not null, contentWV integer not null, "
		    + " contentInteressenten integer not null, "
		    + "contentDA_Light integer not null, contentDA_Mainform integer not null, contentDA_Kontakte integer not null, "
		    + "contentDA_Umsatz integer not null, contentDA_OP integer not null, contentDokumenteSignature integer, contentNachrichtenDispo integer, contentKrankmeldungenDispo integer)";
				
	/**
	 * date_start and date_end are not null, so every insert must supply both; the other columns
	 * may be left out.
	 */
	private static final String DATABASE_CREATE_Einsatz =
	    "create table einsatz (_id integer primary key autoincrement "
		+ ",id_AppEinsaetzeAusgeliefert Integer "
	    + ",id_Mitarbeiter Integer "
	    + ",timestamp_auslieferung Integer "
	    + ",id_Ueberlassungen Integer "
	    + ",id_Arbeitsstatus Integer "
	    + ",Beginn Integer "
	    + ",Ende Integer "
	    + ",WV Integer "
	    + ",id_Auftrag Integer "
	    + ",Status text "
	    + ",statusfarbe Integer "
	    + ",company text "
	    + ",id_Kunden Integer "
	    + ",job_label text "
	    + ",Qualifikation text "
	    + ",WocheAZvon text "
	    + ",WocheAZbis text "
	    + ",id_Einsatzbereiche Integer "
	    + ",NameEinsatzbereich Integer "
	    + ",StrasseEinsatzbereich text "
	    + ",OrtEinsatzbereich text "
	    + ",PlzEinsatzbereich text "
	    + ",contact_name text "
	    + ",contact_telephone text "
	    + ",MailEinsatzbereich text "
	    + ",Wegbeschreibung text "
	    + ",body text "
	    + ",address text "
	    + ",BeginnPHP text "
	    + ",EndePHP text "
	    + ",date_start text not null "
	    + ",date_end text not null "
	    + ",pause text"
	    + ");";
	
	private static final String DATABASE_CREATE_Dienstplanung =
		    "create table dienstplanung (_id integer primary key autoincrement "
			+ ",id_AppDienstplanungAusgeliefer Integer "
		    + ",id_Auftrag Integer "
		    + ",id_Einsatzbereiche Integer "
		    + ",id_WVTeilprojekt Integer "
		    + ",Bezeichnung text "
		    + ",Kuerzel text "
		    + ",Beginn text "
		    + ",Ende text "
		    + ",Pause integer "
		    + ",BeginnPHP text "
		    + ",EndePHP text"  
		    + ",date_start text not null"
		    + ",date_end text not null"
		    + ",month text not null"
		    + ",year text not null"
		    + ");";
	
	/**
	 * Pause is declared without a type, so SQLite gives it no type affinity and keeps each value
	 * in the form it was inserted.
	 */
	private static final String DATABASE_CREATE_Einsatzplanung =
        "create table einsatzplanung (_id integer primary key autoincrement "
        + ",id_UeberlassungenPlanungsdetai Integer "
        + ",Ansprechpartner text "
        + ",telefon text "
        + ",EMail text "
        + ",Einsatzbereich text "
        + ",EinsatzbereichOrt text "
        + ",EinsatzbereichPLZ text "
        + ",EinsatzbereichStrasse text "
        + ",Wegbeschreibung text "
        + ",MeldenBei text "
        + ",MeldenOrt text "
        + ",MeldenTel text "
        + ",MeldenZeit text "
        + ",Einsatzbeschreibung text "
        + ",Taetigkeit text "
        + ",Name1 text "
        + ",Beginn text "
        + ",Ende text "
        + ",AppBestaetigungAm text "
        + ",Einsatzbestaetigt Integer "
        + ",EinsatzbestaetigtApp Integer "
        + ",BeginnPHP text "
        + ",EndePHP text"  
        + ",AppBestaetigungAmPHP text"
        + ",AZStd text"
        + ",WocheAZvon text"
        + ",ASWocheAZbis text"
        + ",Pause"
        + ");";
	
	/**
	 * Same column layout as the timer table below. Times are kept both as long values and as text
	 * in the gmt_ columns.
	 */
	private static final String DATABASE_CREATE_Zeiterfassung =
	    "create table zeiterfassung (_id integer primary key autoincrement, "
	    + "einsatz integer not null, starttime long not null, "
	    + "endtime long, pause int,Status int, gmt_starttime text, gmt_endtime text);";
	
	private static final String DATABASE_CREATE_Freizeiterfassung =
			    "create table freizeiterfassung (_id integer primary key autoincrement, "
			    + "date text not null, "
			    + "id_Mitarbeiter integer"
			    + ");";
	
	private static final String DATABASE_CREATE_Timer =
	    "create table timer (_id integer primary key autoincrement, "
	    + "einsatz integer not null, starttime long not null, "
	    + "endtime long, pause int,Status int, gmt_starttime text, gmt_endtime text);";
		
	private static final String DATABASE_CREATE_Documents =
	    "create table documents (_id integer primary key autoincrement, "
	    + "filename text not null, "
	    + "filepath text not null, "
	    + "filetype integer not null, "
	    + "alias text not null, time long not null);";
	
	/**
	 * The key column is id_DesignInformation rather than _id. Android's CursorAdapter requires a
	 * column named _id, so cursors over this table need an alias to be used with it.
	 */
	private static final String DATABASE_CREATE_DesignInfo =
	    "create table tbl_DesignInformation (id_DesignInformation integer primary key autoincrement, "
	    + "ElementName text, "
	    + "ElementValue text, "
	    + "LocalFile text, "
	    + "RemoteFile text, "
	    + "LastUpdate integer,"
	    + "FileRetrieved integer);"
	    + "CREATE UNIQUE INDEX DesignInfo_idx ON data(id_DesignInformation, ElementName)";
	    
	private static final String DATABASE_CREATE_Config=
		    "create table tbl_Config (id_Config integer primary key autoincrement, "
		    + "ConfigName text, "
		    + "ConfigValue text);"
		    + "CREATE UNIQUE INDEX Config_idx ON data(id_Config, ConfigName)";
	
	/**
	 * On a fresh install the stunden and sollstunden columns are not null. On upgraded databases
	 * onUpgrade adds them as plain nullable text, so readers can meet null there.
	 */
	private static final String DATABASE_CREATE_Mitarbeiter =
		    "create table tbl_Mitarbeiter (_id integer primary key autoincrement, " +
		    		"id_Mitarbeiter integer, " +
		    		"firstname text not null, " +
		    		"lastname text not null, " +
		    		"Freizeitkonto real, " +
		    		"Freizeitkonto_datum text, " +
		    		"Urlaub real, " +
		    		"Urlaub_Vorjahr real, " +
		    		"EMail text, " +
		    		"current_status_id integer, " +
		    		"current_status_text text, " +
		    		"stunden_monat text not null, " +
		    		"stunden_vormonat text not null, " +
		    		"stunden_vorvormonat text not null, " +
		    		"sollstunden_monat text not null, " +
		    		"sollstunden_vormonat text not null, " +
		    		"sollstunden_vorvormonat text not null" +
		    		");"
		    ;
	
	private static final String DATABASE_CREATE_Disponent =
		    "create table disponent (_id integer primary key autoincrement, " +
		    		"server_id integer, " +
		    		"firstname text not null, " +
		    		"lastname text not null, " +
		    		"street text not null, " +
		    		"zipcode text not null, " +
		    		"city text not null, " +
		    		"telephone text not null, " +
		    		"fax text not null, " +
		    		"mail text not null, " +
		    		"website text not null" +
		    		");"
		    ;
	
	private static final String DATABASE_CREATE_Feiertage =
		    "create table tbl_Feiertage (_id integer primary key autoincrement, " +
		    		"id_Mitarbeiter integer, " +
		    		"Feiertag_Name text, " +
		    		"Feiertag_Datum text" +
		    		");"
		    ;
	
	private static final String DATABASE_CREATE_ConfigScreen =
		    "create table tbl_ConfigScreen (_id integer primary key autoincrement, " +
		    		"AnzahlInformationen integer not null, AnzahlEinsaetze integer not null" +
		    		")"
		    ;
	
	private static final String DATABASE_CREATE_ReadStatus =
		    "create table tbl_ReadStatus (_id integer primary key autoincrement, " +
		    		"id_Eintrag integer not null, Typ_Eintrag integer not null, Status integer default 0, id_Mitarbeiter integer, confirmation integer default 0" +
		    		")"
		    ;
	
	private static final String DATABASE_CREATE_MitarbeiterTaetigkeiten =
		    "create table tbl_MitarbeiterTaetigkeiten (_id integer primary key autoincrement, " +
		    		"id_MitarbeiterTaetigkeiten integer not null, id_Mitarbeiter integer not null, id_Taetigkeiten integer" +
		    		")"
		    ;
	
	private static final String DATABASE_CREATE_MitarbeiterQualifikationen =
		    "create table tbl_MitarbeiterQualifikationen (_id integer primary key autoincrement, " +
		    		"id_MitarbeiterQualifikationen integer not null, id_MitarbeiterTaetigkeiten integer, id_Mitarbeiter integer not null, id_Qualifikationen integer, GueltigAb text, GueltigBis text" +
		    		")"
		    ;
	
	private static final String DATABASE_CREATE_Qualifikationen =
		    "create table tbl_Qualifikationen (_id integer primary key autoincrement, " +
		    		"id_Qualifikationen integer not null, Bezeichnung text" +
		    		")"
		    ;
	
	private static final String DATABASE_CREATE_Taetigkeiten =
		    "create table tbl_Taetigkeiten (_id integer primary key autoincrement, " +
		    		"id_Taetigkeiten integer not null, Taetigkeit text" +
		    		")"
		    ;
	
	private static final String DATABASE_CREATE_Auftrag =
		    "create table tbl_Auftrag (_id integer primary key autoincrement, " +
		    		"id_Auftrag integer not null, id_Einsatzbereiche integer, Auftragsdatum text, Auftragsnummer text, id_Kunden integer, id_Angebot integer, id_Kopfsatz integer, bestaetigtam text, Freigabefuerdisposition integer, ab1 text, bis1 text, Werksvertrag integer" +
		    		")"
		    ;
	
	private static final String DATABASE_CREATE_Angebot =
		    "create table tbl_Angebot (_id integer primary key autoincrement, " +
		    		"id_Angebot integer not null, id_Kunden integer, id_Taetigkeiten integer, id_Qualifikationen integer, Gueltigab text, Gueltigbis text, InternerVermerk text, Basissatz float, Verrechnungssatz float, StandardBasissatz float, StandardVerrechnungssatz float, BestaetigtAm text" +
		    		")"
		    ;
	
	private static final String DATABASE_CREATE_Kunden =
		    "create table tbl_Kunden (_id integer primary key autoincrement, " +
		    		"id_Kunden integer not null, Name1 text, Plz text, Strasse text, Ort text" +
		    		")"
		    ;
	
	/**
	 * Every metric is stored as text not null, so inserts must supply all of them. Sorting or
	 * comparing them in SQL works on strings, where "9" sorts after "10", unless they are cast
	 * first.
	 */
	private static final String DATABASE_CREATE_DA_Mainform =
		    "create table tbl_DA_Mainform (_id integer primary key autoincrement, " +
		    		"server_id integer not null, " +
		    		"last_update text not null, " +
		    		
		    		"MAGesamt text not null, " +
		    		"MAProduktiv text not null, " +
		    		"MAUnproduktiv text not null, " +
		    		"MAKrank text not null, " +
		    		"MAGarantiezeit text not null, " +
		    		"MAbezUrl text not null, " +
		    		"MAunbezUrl text not null, " +
		    		"MAbezFehlzeit text not null, " +
		    		"MAunbezFehlzeit text not null, " +
		    		"MAohneStatus text not null, " +
		    		"MAsonstigerStatus text not null, " +
		    		
		    		"Umsatz_Monat text not null, " +
		    		"Umsatz_14Tage text not null, " +
		    		"Umsatz_30Tage text not null, " +
		    		"Umsatz_90Tage text not null, " +
		    		
		    		"OP_Gesamt text not null," +
		    		"OP_Faellig text not null, " +
		    		"Mahn1Ungedruckt text not null, " +
		    		"Mahn2Ungedruckt text not null, " +
		    		"Mahn3Ungedruckt text not null," +
		    		
		    		"DurchschnittMVS text not null," +
		    		"DurchschnittBS text not null," +
		    		"Kunden_Aktiv text not null," +
		    		"Kunden_Inaktiv text not null," +
		    		"Interessenten_O text not null," +
		    		"Interessenten_A text not null," +
		    		"Interessenten_B text not null," +
		    		"Interessenten_C text not null," +
		    		"Interessenten_D text not null," +
		    		"Interessenten_E text not null," +
		    		"Kontakte_Gesamt text not null," +
		    		"Kontakte_Kunden text not null," +
		    		"Kontakte_Interessenten text not null," +
		    		
		    		"AuftraegeHeuteBestaetigtAnzahl text not null," +
		    		"AuftraegeHeuteBestaetigtMitarb text not null," +
		    		"Zahlungseingang text not null," +
		    		"Kunden_Neu text not null," +
		    		
		    		"AnzahlAuftraege text not null," +
		    		"AnzahlMA text not null," +
		    		"Sollstunden text not null," +
		    		"IststundenProduktiv text not null," +
		    		"IststundenUnproduktiv text not null," +
		    		"IststundenUnproduktivBezahlt text not null," +
		    		
		    		"Mindestumsatz text not null," +
		    		"Umsatzprognose text not null," +
		    		
		    		"Umsatz_Monat_WV text not null," +
		    		"Umsatz_14Tage_WV text not null," +
		    		"Umsatz_30Tage_WV text not null," +
		    		"Umsatz_90Tage_WV text not null," +
		    		
		    		"Umsatz_Monat_AUe text not null," +
		    		"Umsatz_14Tage_AUe text not null," +
		    		"Umsatz_30Tage_AUe text not null," +
		    		"Umsatz_90Tage_AUe text not null," +
		    		
		    		"Umsatz_Monat_Projekt text not null," +
		    		"Umsatz_14Tage_Projekt text not null," +
		    		"Umsatz_30Tage_Projekt text not null," +
		    		"Umsatz_90Tage_Projekt text not null" +
		    		
		    		")"
		    ;
	
	/**
	 * This and the following per-Filiale DA tables share the prefix server_id, last_update,
	 * Filiale and differ only in their metric columns.
	 */
	private static final String DATABASE_CREATE_DA_Kontakte_Kunden_Filialen =
		    "create table tbl_DA_Kontakte_Kunden_Filialen (_id integer primary key autoincrement, " +
		    		"server_id integer not null, " +
		    		"last_update text not null, " +
		    		
		    		"Filiale text not null, " +
		    		"Kontakte_Gesamt text not null" +
		    		")"
		    ;
	
	private static final String DATABASE_CREATE_DA_Kontakte_Interessenten_Filialen =
		    "create table tbl_DA_Kontakte_Interessenten_Filialen (_id integer primary key autoincrement, " +
		    		"server_id integer not null, " +
		    		"last_update text not null, " +
		    		
		    		"Filiale text not null, " +
		    		"Kontakte_Gesamt text not null" +
		    		")"
		    ;
	
	private static final String DATABASE_CREATE_DA_Kontakte_Akquise_Filialen =
		    "create table tbl_DA_Kontakte_Akquise_Filialen (_id integer primary key autoincrement, " +
		    		"server_id integer not null, " +
		    		"last_update text not null, " +
		    		
		    		"Filiale text not null, " +
		    		"Interessenten_Gesamt text not null," +
		    		"Interessenten_O text not null," +
		    		"Interessenten_A text not null," +
		    		"Interessenten_B text not null," +
		    		"Interessenten_C text not null," +
		    		"Interessenten_D text not null," +
		    		"Interessenten_E text not null" +
		    		")"
		    ;
	
	private static final String DATABASE_CREATE_DA_Umsatz_Umsatzprognose_Filialen =
		    "create table tbl_DA_Umsatz_Umsatzprognose_Filialen (_id integer primary key autoincrement, " +
		    		"server_id integer not null, " +
		    		"last_update text not null, " +
		    		
		    		"Filiale text not null, " +
		    		"Umsatzprognose  text not null" +
		    		
		    		")"
		    ;
	
	private static final String DATABASE_CREATE_DA_Umsatz_Umsatz_Filialen =
		    "create table tbl_DA_Umsatz_Umsatz_Filialen (_id integer primary key autoincrement, " +
		    		"server_id integer not null, " +
		    		"last_update text not null, " +
		    		
		    		"Filiale text not null, " +
		    		"Umsatz_Monat text not null, " +
		    		"Umsatz_14Tage text not null,  " + 
		    		"Umsatz_30Tage text not null, " +
		    		"Umsatz_90Tage text not null" +
		    		
		    		")"
		    ;
	
	private static final String DATABASE_CREATE_DA_OP_Mahnwesen_Filialen =
		    "create table tbl_DA_OP_Mahnwesen_Filialen (_id integer primary key autoincrement, " +
		    		"server_id integer not null, " +
		    		"last_update text not null, " +
		    		
		    		"Filiale text not null, " +
		    		"OP_Gesamt text not null, " +
		    		"OP_Faellig text not null,  " + 
		    		
		    		"Mahn0 text not null, " +
		    		"Mahn1 text not null, " +
		    		"Mahn2 text not null, " +
		    		"Mahn3 text not null, " +
		    		
		    		"Mahn1Ungedruckt text not null, " +
		    		"Mahn2Ungedruckt text not null, " +
		    		"Mahn3Ungedruckt text not null " +
		    		
		    		")"
		    ;
	
	private static final String DATABASE_CREATE_DA_OP_Buchungen_Filialen =
		    "create table tbl_DA_OP_Buchungen_Filialen (_id integer primary key autoincrement, " +
		    		"server_id integer not null, " +
		    		"last_update text not null, " +
		    		
		    		"Filiale text not null, " +
		    		"Zahlungseingang text not null " +
		    		
		    		")"
		    ;
	
	/**
	 * Every column is not null, so an insert missing any of the values fails.
	 */
	private static final String DATABASE_CREATE_Mitarbeitervorschlaege =
		    "create table tbl_Mitarbeiter_Vorschlaege (_id integer primary key autoincrement, " +
		    		"id_auftrag integer not null, " +
		    		"id_mitarbeiter integer not null, " +
		    		"vorname text not null, " +
		    		"nachname text not null, " +
		    		"pdialog_notiz_am text not null, " +
		    		"pdialog_notiz_am_php text not null, " +
		    		"empfaenger_name text not null, " +
		    		"id_login_empfaenger integer not null, " +
		    		"app_vorschlag_status integer not null " +
		    		")"
		    ;	
	
	private static final String DATABASE_CREATE_Filialen =
		    "create table tbl_filialen (_id integer primary key autoincrement, " +
		    		"id_filialen integer not null, " +
		    		"bezeichnung text" +
		    		")"
		    ;	
	
	private static final String DATABASE_CREATE_Interessenten_Status =
			"create table tbl_Interessenten_Status (_id integer primary key autoincrement, " +
			"bewertung integer not null, " +
			"bezeichnung text" +
			")"
		    ;
	
	/**
	 * Like tbl_DisponentContent, onUpgrade rebuilds this table from this string by dropping it
	 * first, so its upgraded layout always matches this definition and earlier rows are discarded.
	 */
	private static final String DATABASE_CREATE_MitarbeiterContent =
			"create table tbl_MitarbeiterContent (_id integer primary key autoincrement, " +
			"server_id integer not null, " +
			"contentNachrichten integer, " +
			"contentEinsaetze integer, " +
			"contentEinsatzauftraege integer, " +
			"contentStatushistorie integer, " +
			"contentZeiterfassung integer, " +
			"contentProduktivitaet integer,  " +
			"contentDisponent integer, " +
			"contentDokumente integer, " +
			"contentNotizen integer, " +
			"contentWunschAZ integer, " +
			"contentStundennachweis integer, " +
			"contentZeiterfassung_v2 integer, " +
			"contentPlanungFreizeitSignature integer, " +
			"contentDokumenteSignature integer, " +
			"contentKrankmeldungen integer" +
			")"
			;	

	/**
	 * Static nested class, so it holds no reference to the outer object; only the outer
	 * constructor creates it, and the outer close delegates to it.
	 */
	public static class DatabaseHelper extends SQLiteOpenHelper {
		
		DatabaseHelper(Context context) {
			// A null cursor factory makes queries return the default cursor type.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}
		
		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DATABASE_CREATE_News);
			db.execSQL(DATABASE_CREATE_Notes);
			db.execSQL(DATABASE_CREATE_DisplayDisponentContent);
			db.execSQL(DATABASE_CREATE_Einsatz);
			db.execSQL(DATABASE_CREATE_Dienstplanung);
			db.execSQL(DATABASE_CREATE_Zeiterfassung);
			db.execSQL(DATABASE_CREATE_Freizeiterfassung);
			db.execSQL(DATABASE_CREATE_Timer);
			db.execSQL(DATABASE_CREATE_Documents);
			db.execSQL(DATABASE_CREATE_DesignInfo);
			db.execSQL(DATABASE_CREATE_Config);
			db.execSQL(DATABASE_CREATE_Mitarbeiter);
			db.execSQL(DATABASE_CREATE_Disponent);
			db.execSQL(DATABASE_CREATE_Feiertage);
			db.execSQL(DATABASE_CREATE_ConfigScreen);
			db.execSQL(DATABASE_CREATE_ReadStatus);
			db.execSQL(DATABASE_CREATE_MitarbeiterTaetigkeiten);
			db.execSQL(DATABASE_CREATE_MitarbeiterQualifikationen);
			db.execSQL(DATABASE_CREATE_Qualifikationen);
			db.execSQL(DATABASE_CREATE_Taetigkeiten);
			db.execSQL(DATABASE_CREATE_Auftrag);
			db.execSQL(DATABASE_CREATE_Angebot);
			db.execSQL(DATABASE_CREATE_Kunden);
			db.execSQL(DATABASE_CREATE_DA_Mainform);
			db.execSQL(DATABASE_CREATE_DA_Kontakte_Kunden_Filialen);
			db.execSQL(DATABASE_CREATE_DA_Kontakte_Interessenten_Filialen);
			db.execSQL(DATABASE_CREATE_DA_Kontakte_Akquise_Filialen);
			db.execSQL(DATABASE_CREATE_DA_Umsatz_Umsatzprognose_Filialen);
			db.execSQL(DATABASE_CREATE_DA_Umsatz_Umsatz_Filialen);
			db.execSQL(DATABASE_CREATE_DA_OP_Mahnwesen_Filialen);
			db.execSQL(DATABASE_CREATE_DA_OP_Buchungen_Filialen);
			db.execSQL(DATABASE_CREATE_Einsatzplanung);
			db.execSQL(DATABASE_CREATE_Mitarbeitervorschlaege);
			db.execSQL(DATABASE_CREATE_Filialen);
			db.execSQL(DATABASE_CREATE_Interessenten_Status);
			db.execSQL(DATABASE_CREATE_MitarbeiterContent);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			
			Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
					+ newVersion);
			
			// A database from before version 44 has no dienstplanung table yet, so it is created
			// with the current layout.
			if(oldVersion < 44) {
				db.execSQL(DATABASE_CREATE_Dienstplanung);
			}
			
			// Adds id_Login only for stored versions 11 through 46; with DATABASE_VERSION at 92
			// the newVersion checks in this and the next blocks are always met.
			if(oldVersion > 10 && oldVersion < 47 && newVersion>=47) {
				db.execSQL("ALTER TABLE notes ADD COLUMN id_Login Integer");
			}
			
			if(oldVersion < 48 && newVersion>=48){				
				db.execSQL(DATABASE_CREATE_MitarbeiterTaetigkeiten);
				db.execSQL(DATABASE_CREATE_MitarbeiterQualifikationen);
				db.execSQL(DATABASE_CREATE_Qualifikationen);
				db.execSQL(DATABASE_CREATE_Taetigkeiten);
				db.execSQL(DATABASE_CREATE_Auftrag);
				db.execSQL(DATABASE_CREATE_Angebot);
				db.execSQL(DATABASE_CREATE_Kunden);
			}
			
			if(oldVersion < 49 && newVersion>=49){			
				db.execSQL("ALTER TABLE tbl_Mitarbeiter ADD COLUMN current_status_id integer");
				db.execSQL("ALTER TABLE tbl_Mitarbeiter ADD COLUMN current_status_text text");
			}
			
			// Databases older than 54 get this table created with its full current column list,
			// which is why the later ALTER steps on it skip them.
			if(oldVersion < 54) {
				db.execSQL(DATABASE_CREATE_DisplayDisponentContent);
			}
			
			if(oldVersion < 57){
				db.execSQL(DATABASE_CREATE_DA_Mainform);
			}
			
			if(oldVersion < 58){
				db.execSQL(DATABASE_CREATE_DA_Kontakte_Kunden_Filialen);
				db.execSQL(DATABASE_CREATE_DA_Kontakte_Interessenten_Filialen);
			}
			
			if(oldVersion < 60){
				db.execSQL(DATABASE_CREATE_DA_Kontakte_Akquise_Filialen);
			}
			
			if(oldVersion < 61){
				db.execSQL(DATABASE_CREATE_DA_Umsatz_Umsatzprognose_Filialen);
				db.execSQL(DATABASE_CREATE_DA_Umsatz_Umsatz_Filialen);
			}
			
			if(oldVersion < 62){
				db.execSQL(DATABASE_CREATE_DA_OP_Mahnwesen_Filialen);
				db.execSQL(DATABASE_CREATE_DA_OP_Buchungen_Filialen);
			}
			
			// ALTER TABLE appends the columns at the end, so column order on upgraded devices can
			// differ from a fresh install; code should look columns up by name.
			if (oldVersion < 63){
				db.execSQL("ALTER TABLE tbl_Mitarbeiter ADD COLUMN stunden_monat text");
				db.execSQL("ALTER TABLE tbl_Mitarbeiter ADD COLUMN stunden_vormonat text");				
			}
			
			// Drops the einsatzauftrag table only for databases stored at version 64 or 65.
			if (oldVersion > 63 && oldVersion <66){
				db.execSQL("DROP TABLE IF EXISTS einsatzauftrag");
			}
			
			// create table has no IF NOT EXISTS, so it fails if the table already exists; the
			// threshold limits it to databases that predate the table.
			if (oldVersion < 66){
				db.execSQL(DATABASE_CREATE_Einsatzplanung);
			}
			
			if (oldVersion < 69){
				db.execSQL(DATABASE_CREATE_Mitarbeitervorschlaege);
			}
				
			// The lower bound matters: below 66 the previous step has just created einsatzplanung
			// with these columns, and adding them again would fail with a duplicate column name.
			if (oldVersion >= 66 && oldVersion < 71){
				db.execSQL("ALTER TABLE einsatzplanung ADD COLUMN AZStd text");
				db.execSQL("ALTER TABLE einsatzplanung ADD COLUMN WocheAZvon text");
				db.execSQL("ALTER TABLE einsatzplanung ADD COLUMN ASWocheAZbis text");
				db.execSQL("ALTER TABLE einsatzplanung ADD COLUMN Pause text");				
			}
			
			if (oldVersion < 72){
				// tbl_mitarbeiter and tbl_Mitarbeiter name the same table, because SQLite matches
				// table names without regard to case.
				db.execSQL("ALTER TABLE tbl_mitarbeiter ADD COLUMN stunden_vorvormonat text");
				db.execSQL("ALTER TABLE tbl_mitarbeiter ADD COLUMN sollstunden_monat text");
				db.execSQL("ALTER TABLE tbl_mitarbeiter ADD COLUMN sollstunden_vormonat text");				
				db.execSQL("ALTER TABLE tbl_mitarbeiter ADD COLUMN sollstunden_vorvormonat text");
			}
			
			if (oldVersion < 73){
				db.execSQL("ALTER TABLE einsatz ADD COLUMN pause text");
			}
			
			if (oldVersion < 75){
				db.execSQL(DATABASE_CREATE_Filialen);
			}
			
			// Same reasoning as for einsatzplanung: below 54 the table was just created with this
			// column, so the lower bound avoids a duplicate column error.
			if (oldVersion >= 54 && oldVersion < 77){
				db.execSQL("ALTER TABLE tbl_DisponentContent ADD COLUMN contentIchBraucheAm integer");
			}
			
			if (oldVersion < 80){
				db.execSQL(DATABASE_CREATE_Interessenten_Status);
			}
			Log.d("oldVersion1", "oldVersion1: "+oldVersion);
			if (oldVersion >= 54 && oldVersion < 81){
				db.execSQL("ALTER TABLE tbl_DisponentContent ADD COLUMN contentWV integer");
				db.execSQL("ALTER TABLE tbl_DisponentContent ADD COLUMN contentInteressenten integer");
				
			}
			
			if (oldVersion < 82){
				db.execSQL(DATABASE_CREATE_MitarbeiterContent);
				
			}
			
			// The step for 85 runs right after this one on the same databases and recreates the
			// table, so this added column does not survive the upgrade.
			if (oldVersion < 83){
				db.execSQL("ALTER TABLE tbl_MitarbeiterContent ADD COLUMN contentWunschArbeitszeiten integer");
			}
			
			// Dropping discards every stored row, and the recreate uses the current definition.
			// The steps for 85 to 89 repeat this, so an old database rebuilds the table several
			// times and ends with the same layout.
			if (oldVersion < 85){
				db.execSQL("DROP TABLE IF EXISTS tbl_MitarbeiterContent");
				db.execSQL(DATABASE_CREATE_MitarbeiterContent);
			}
			
			if (oldVersion < 86){
				db.execSQL("DROP TABLE IF EXISTS tbl_MitarbeiterContent");
				db.execSQL(DATABASE_CREATE_MitarbeiterContent);
			}
			
			if (oldVersion < 87){
				db.execSQL("DROP TABLE IF EXISTS tbl_MitarbeiterContent");
				db.execSQL(DATABASE_CREATE_MitarbeiterContent);
			}
			
			if (oldVersion < 88){
				db.execSQL("DROP TABLE IF EXISTS tbl_MitarbeiterContent");
				db.execSQL(DATABASE_CREATE_MitarbeiterContent);
			}
			
			if (oldVersion < 89){
				db.execSQL("DROP TABLE IF EXISTS tbl_MitarbeiterContent");
				db.execSQL(DATABASE_CREATE_MitarbeiterContent);
			}
			
			// Drops and rebuilds tbl_DisponentContent from the current string, losing its rows.
			// The step for 91 repeats this for databases stored at 90.
			if (oldVersion < 90){
				db.execSQL("DROP TABLE IF EXISTS tbl_DisponentContent");
				db.execSQL(DATABASE_CREATE_DisplayDisponentContent);
			}
			
			if (oldVersion < 91){
				Log.d("upgrade", "upgrade tbl_DisponentContent - oldversion: "+oldVersion);
				db.execSQL("DROP TABLE IF EXISTS tbl_DisponentContent");
				db.execSQL(DATABASE_CREATE_DisplayDisponentContent);
			}
			
			// A database stored at 91 runs only this step. Both content tables are dropped and
			// rebuilt, so their stored rows are lost on this upgrade.
			if (oldVersion < 92){
				Log.d("upgrade", "upgrade DB Content - oldversion: "+oldVersion);	
				db.execSQL("DROP TABLE IF EXISTS tbl_MitarbeiterContent");
				db.execSQL(DATABASE_CREATE_MitarbeiterContent);
				db.execSQL("DROP TABLE IF EXISTS tbl_DisponentContent");
				db.execSQL(DATABASE_CREATE_DisplayDisponentContent);
			}
		}
	}	
}
