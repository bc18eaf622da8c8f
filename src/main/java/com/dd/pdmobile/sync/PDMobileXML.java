/*
 * Reads a sync XML file from app storage into a DOM tree and applies it to the local SQLite
 * tables. ParseXML first copies the Header element into static fields through
 * populateHeaderInformation. It then rejects a missing server time, answers a pure login check, or
 * stores the confirmed role. After that it hands each section's element list to a populate method.
 * Each populate method opens its own adapter, clears its table when the header requests a full
 * update, writes or deletes rows keyed by server ids, and closes the adapter. All state is static,
 * so every call overwrites what the previous call left. The header must be parsed before any
 * populate method runs. The design and config adapters opened in ParseXML are only usable until
 * its finally block closes them.
 */
package com.dd.pdmobile.sync;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.dd.pdmobile.data.DienstplanungDbAdapter;
import com.dd.pdmobile.data.DisponentContentDbAdapter;
import com.dd.pdmobile.data.DisponentDbAdapter;
import com.dd.pdmobile.data.EinsatzDbAdapter;
import com.dd.pdmobile.data.EinsatzplanungDbAdapter;
import com.dd.pdmobile.data.FeiertageDbAdapter;
import com.dd.pdmobile.data.FilialenDbAdapter;
import com.dd.pdmobile.data.InteressentenStatusDbAdapter;
import com.dd.pdmobile.data.MitarbeiterDbAdapter;
import com.dd.pdmobile.data.MitarbeitervorschlagDbAdapter;
import com.dd.pdmobile.data.NewsDbAdapter;
import com.dd.pdmobile.data.TaetigkeitenDbAdapter;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.models.MitarbeiterVorschlag;

import java.io.File;
import java.io.FileInputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Has no instance state: every field and method is static, so concurrent or nested parses share
 * one set of header values and adapters.
 */
public class PDMobileXML {
	/**
	 * Created only when ParseXML is asked to show progress, and dismissed on its exit paths.
	 */
	private static ProgressDialog progress;
	/**
	 * Credentials stored by ParseXMLByUserCheck and compared with the header's UserName and
	 * UserPass; they persist across later calls until overwritten.
	 */
	private static String mUserName = "";
	private static String mPassword = "";
	/**
	 * Parsed from the header ServerTime tag; 0 is treated as no server time by checkServerTime. It
	 * is never reset before a parse, so a file without a Header element keeps the previous call's
	 * value.
	 */
	private static Integer mServerTime = 0;
	/**
	 * Header idLogin as a number, 0 when the tag is blank; used as the key when looking up the
	 * disponent's stored content permissions.
	 */
	private static int mIdLogin;
	/**
	 * Login check result, "1" when credentials match and the role is confirmed, otherwise "-1";
	 * returned directly in user-check mode.
	 */
	private static String mUserCheck = "";
	private static String mContentType = "";
	/**
	 * Set from the notificationType argument at the start of every ParseXML call.
	 */
	public static String mNotificationType = "";
	/**
	 * Raw header FullUpdate text; only the exact string "1" turns mFullUpdateStatus on.
	 */
	private static String mFullUpdate = "";
	/**
	 * Header UserConfirmed code: "1" and "2" are the accepted roles, and "2" selects the disponent
	 * branch in ParseXML; any other value ends the parse early.
	 */
	private static String mHeaderUserConfirmed = "";
	/**
	 * License end and time recording flag; both are written to config after a confirmed sync.
	 */
	private static String mLizenzBis;
	private static String mStundenerfassungActive;
	private static String mDA_MainForm;
	private static String mDA_Kontakte;
	private static String mDA_Umsatz;
	private static String mDA_OP;
	private static String mDA_LIGHT;

	/**
	 * Read by every populate method to decide whether its table is wiped before new rows are
	 * written, so it must be set from the header first.
	 */
	public static boolean mFullUpdateStatus = false;

	/**
	 * Opened at the start of ParseXML and closed in its finally block; populateDesignInformation
	 * and populateDesignRemovedInformation use it, so they only work inside a ParseXML call.
	 */
	private static PDDesignInformationSQL PDDesignInformation;
	/**
	 * Shares its name with its type, so calls such as PDMobileConfigSQL.writeConfigValue go
	 * through this field, which is opened and closed by ParseXML.
	 */
	private static PDMobileConfigSQL PDMobileConfigSQL;

	/**
	 * Set to true when the header confirms role "1" or "2", and to false otherwise.
	 */
	public static boolean mCheckUser = false;
	/**
	 * Raw header strings; mHeaderIDLogin also stays empty-or-not as received, which decides
	 * whether holidays are imported.
	 */
	private static String mHeaderUserName = "", mHeaderUserPass = "",
			mHeaderIDMitarbeiter = "", mHeaderIDLogin = "";

	/**
	 * Normal sync entry point: no login check, no progress dialog, and an empty content type.
	 */
	public static String ParseXMLFile(Context context, String fileName,
			String notificationType) {
		return ParseXML(context, fileName, false, false, "", notificationType);
	}

	/**
	 * Same as a normal sync, but records the content type and clears the notification type.
	 */
	public static String ParseXMLByContentType(Context context,
			String fileName, String contentType) {
		return ParseXML(context, fileName, false, false, contentType, "");
	}

	/**
	 * Credentials must be stored before parsing, because populateHeaderInformation compares them
	 * with the header. The result is then "1" or "-1", or an error text when the file or server
	 * time is missing.
	 */
	public static String ParseXMLByUserCheck(Context context, String fileName,
			String UserName, String Password) {
		mUserName = UserName;
		mPassword = Password;
		return ParseXML(context, fileName, true, false, "", "");
	}

	/**
	 * This method parses the xml data file and updates the information to
	 * database
	 * 
	 * @param context
	 *            Context of the application
	 * @param fileName
	 *            Name and path of the xml file to parse
	 * @return Result of the reading of the file
	 */
	public static String ParseXML(Context context, String fileName,
			boolean checkUser, boolean showProgressDialog,
			String ContentType, String notificationType) {
		// Stays empty on a complete sync. Early returns give an error text, the user check code or
		// the unconfirmed role code instead.
		String mResult = "";
		DocumentBuilderFactory dbf;
		FileInputStream inputStream;
		File file;

		Document doc;

		// set notification type
		mNotificationType = notificationType;

		// set content type
		mContentType = ContentType;

		// Any exception, including a malformed file or a non-numeric header field, is caught below
		// and turns the result into "Exception". The finally block still closes both adapters.
		try {
			// open design information sql
			PDDesignInformation = new PDDesignInformationSQL(context);
			PDDesignInformation.open();

			// open config sql
			PDMobileConfigSQL = new PDMobileConfigSQL(context);
			PDMobileConfigSQL.open();

			// check for demo mode
			PDMobileConfigSQL.GetScalarValue("tbl_Config",
					"ConfigValue", "ConfigName='" + "DemoModus" + "'");

			// check if progress dialog is need to be shown
			if (showProgressDialog) {
				progress = new ProgressDialog(context);
				// Shows an indeterminate dialog with fixed texts; the finally block dismisses it
				// whenever the flag is set, so every return path closes it.
				progress = ProgressDialog
						.show(context, "Lädt ...",
								"Daten werden verarbeitet ...", true);
			}

			// check if file exists
			if (!PDMobileFileSupport.DDfileExists(context, fileName)) {
				// close progress if needed
				if (showProgressDialog) {
					progress.dismiss();
				}

				// Returned before any parsing, so no header field or table is touched for a
				// missing file.
				mResult = "Datei nicht gefunden";
				return mResult;
			}

			// build the document by parsing the xml file
			file = new File(PDMobileFileSupport.GetFullPathName(context,
					fileName));
			Log.d("dateiname", "dateiname: " + fileName);
			Log.d("path", "path: "
					+ PDMobileFileSupport.GetFullPathName(context, fileName));

			inputStream = new FileInputStream(file);
			dbf = DocumentBuilderFactory.newInstance();
			// Reads the whole file into memory as a DOM tree; a parse error throws and is turned
			// into the "Exception" result.
			doc = dbf.newDocumentBuilder().parse(inputStream);
			// Normalizing merges adjacent text nodes, so getTextNodeValue reads a tag's full text
			// from its first text child.
			doc.getDocumentElement().normalize();

			// populate the headers
			populateHeaderInformation(doc.getElementsByTagName("Header"));

			// set full update status
			if (mFullUpdate.equals("1")) {
				// Must be decided before any populate call, because each of them reads this flag
				// when deciding whether to clear its table.
				mFullUpdateStatus = true;
			} else {
				mFullUpdateStatus = false;
			}

			// check for valid server time
			if (checkServerTime(mServerTime) == false) {
				// close progress if needed
				if (showProgressDialog) {
					progress.dismiss();
				}

				// For example, a header with ServerTime 0 leaves mServerTime at 0, and the parse
				// stops here without writing anything.
				mResult = "Keine Serverzeit in Datei gefunden";
				return mResult;
			}

			// check if user check
			if (checkUser) {
				// close progress if needed
				if (showProgressDialog) {
					progress.dismiss();
				}

				// Pure login check: returns before any config write or table change, so validating
				// credentials never alters stored data.
				return mUserCheck;
			}

			// write the navigation variables to the config table
			if (mHeaderUserConfirmed.equals("1")
					|| mHeaderUserConfirmed.equals("2")) {
				// Stores the confirmed role, ids and navigation permission flags so the app's
				// screens can read them from the config table.
				PDMobileConfigSQL.writeConfigValue("UserRoleConfirmed",
						mHeaderUserConfirmed);
				PDMobileConfigSQL.writeConfigValue("IDMitarbeiterConfirmed",
						mHeaderIDMitarbeiter);
				PDMobileConfigSQL.writeConfigValue("IDLoginConfirmed",
						mHeaderIDLogin);
				PDMobileConfigSQL.writeConfigValue("DA_MainForm",
						mDA_MainForm);
				PDMobileConfigSQL.writeConfigValue("DA_Kontakte",
						mDA_Kontakte);
				PDMobileConfigSQL.writeConfigValue("DA_Umsatz",
						mDA_Umsatz);

				PDMobileConfigSQL.writeConfigValue("DA_OP", mDA_OP);
				PDMobileConfigSQL.writeConfigValue("DA_LIGHT", mDA_LIGHT);

				// Marks the user as confirmed; the data sections below are applied only on this
				// path.
				mCheckUser = true;

				Log.d("FullUpdateStatus",
						"FullUpdateStatus: " + mFullUpdateStatus);
			} else {
				// Any other code, such as an empty UserConfirmed tag, is still stored so the app
				// knows the role is not confirmed.
				mCheckUser = false;
				PDMobileConfigSQL.writeConfigValue("UserRoleConfirmed",
						mHeaderUserConfirmed);
				// Returns the raw code as the result and skips every data section, the design
				// items and the last update stamp.
				return mHeaderUserConfirmed;
			}

			// fill the content for non-disponent accounts
			if (!mHeaderUserConfirmed.equals("2")) {
				// Reached only for role "1", because other unconfirmed codes returned above. This
				// role gets assignment instructions, time records and news.
				populateEinsatzanweisungenInformation(
						doc.getElementsByTagName("EINSATZANWEISUNG"), context);
				populateEinsatzanweisungenRemovedInformation(
						doc.getElementsByTagName("EINSATZANWEISUNGDELETED"),
						context);
				populateZeiterfassungInformation(
						doc.getElementsByTagName("STUNDEN_DATA"), context);
				populateNewsInformation(
						doc.getElementsByTagName("INFO_ITEM"), context);
				populateNewsRemovedInformation(
						doc.getElementsByTagName("INFO_DELETED"), context);
			}

			// Role "2" receives master data, statistics and staff suggestions instead of the
			// personal sections above.
			if (mHeaderUserConfirmed.equals("2")) {
				// getting content for disponent
				// -----------------------------

				// full update of all available data
				if (mFullUpdateStatus) {
					// fill permissions
					PDMobileConfigSQL.writeConfigValue("DA_ContentKunden", "1");
					PDMobileConfigSQL.writeConfigValue("DA_ContentMitarbeiter", "1");
					PDMobileConfigSQL.writeConfigValue("DA_ContentAuftraege", "1");
					
					// Each flag starts at 0 and becomes 1 only when the matching header permission
					// is "1"; the values are stored only when no content row exists yet.
					int DAStatistik = 0, DAMainForm = 0, DAKontakte = 0, DAUmsatz = 0, DAOP = 0, DAInfo = 0, DAEinsatzplan = 0, DAEinsatzhistorie = 0, DADienstplanung = 0, DANotifications = 0;
					
					// The DA_LIGHT permission drives the statistics content flag.
					if (mDA_LIGHT.equals("1")) {
						PDMobileConfigSQL.writeConfigValue("DA_ContentStatistik",
								"1");
						
						DAStatistik = 1;
					}

					if (mDA_MainForm.equals("1")) {
						PDMobileConfigSQL.writeConfigValue("DA_ContentMainForm",
								"1");
						
						DAMainForm = 1;
					}

					if (mDA_Kontakte.equals("1")) {
						PDMobileConfigSQL.writeConfigValue("DA_ContentKontakte",
								"1");
						
						DAKontakte = 1;
					}

					if (mDA_Umsatz.equals("1")) {
						PDMobileConfigSQL.writeConfigValue("DA_ContentUmsatz",
								"1");
						
						DAUmsatz = 1;
					}

					if (mDA_OP.equals("1")) {
						PDMobileConfigSQL
								.writeConfigValue("DA_ContentOP", "1");
						
						DAOP = 1;
					}
					
					// check if the user role is already assigned
			        DisponentContentDbAdapter disponentContentDb = new DisponentContentDbAdapter(context);
			        disponentContentDb.open();
			        // Looks up any permission row already stored for this login id; mIdLogin is 0
			        // when the header idLogin was blank.
			        Cursor roleCursor = disponentContentDb.fetchDisponentContentById(mIdLogin);
			        
					// Defaults are written only for a login without a row, so an existing row
					// keeps its values even on a full update.
					if(roleCursor.getCount() == 0){
						// write user roles to database		   
						DAInfo = DAEinsatzplan = DAEinsatzhistorie = DADienstplanung = DANotifications = 1;
	
				    	// Five leading literal 1s, followed by the header-derived flags and the
				    	// five defaults set just above.
				    	disponentContentDb.writeDisponentContentByServerID(mIdLogin, 1, 1, 1, 1, 1, DAStatistik, DAMainForm, DAKontakte, DAUmsatz, DAOP, DAInfo, DAEinsatzplan, DAEinsatzhistorie, DADienstplanung, DANotifications);
					}
			        
					// Cursor and adapter are closed before the populate calls open their own
					// adapters.
					roleCursor.close();
			        disponentContentDb.close();
				}

				// dispo stats
				populateDispoStats(doc.getElementsByTagName("DISPOSTATS"),
						context);

				// filling up data
				populateTaetigkeiten(
						doc.getElementsByTagName("TAETIGKEITEN_DATA"), context);
				// Branches are always cleared and rewritten, independent of the full update flag.
				populateFilialen(doc.getElementsByTagName("FILIALEN_DATA"),
						context);
				populateInteressentenStatus(
						doc.getElementsByTagName("STATUS"), context);

				// Deletions run after the inserts above, so an id that is both sent and marked
				// deleted ends up removed.
				populateTaetigkeitenRemovedInformation(
						doc.getElementsByTagName("TAETIGKEIT_DELETED"),
						context);

				// getting mitarbeiter vorschläge
				populateMitarbeiterVorschlaege(
						doc.getElementsByTagName("MitarbeiterVorschlaege"),
						context);
			}

			// Design information
			// -------------------
			populateDesignInformation(doc.getElementsByTagName("DesignItem"),
					context);

			// Removed design items are handled after the additions, so a name present in both
			// lists ends up deleted along with its file.
			populateDesignRemovedInformation(
					doc.getElementsByTagName("RemovedDesignItem"), context);

			// dispo information
			populateDisponentInformation(
					doc.getElementsByTagName("DISPONENT_DATA"), context);

			// mitarbeiter information
			populateMitarbeiterInformation(
					doc.getElementsByTagName("MITARBEITER_DATA"), context);

			// write last update ..
			if (mHeaderUserConfirmed.equals("1")
					|| mHeaderUserConfirmed.equals("2")) {
				// write last update information
				PDMobileConfigSQL.writeConfigValue("LastUpdateData",
						mServerTime.toString());
				// Runs only for roles "1" and "2". This is always true at this point, because
				// other codes returned earlier.
				PDMobileConfigSQL.writeConfigValue("LizenzBis",
						mLizenzBis.toString());
				PDMobileConfigSQL.writeConfigValue("StundenerfassungActive",
						mStundenerfassungActive.toString());
			}
		} catch (Exception ex) {
			// close progress if needed
			if (showProgressDialog) {
				// The dialog may be dismissed here and again in finally when the flag is set.
				progress.dismiss();
			}

			ex.printStackTrace();

			// Replaces any earlier result; the stack trace is the only detail kept.
			mResult = "Exception";
		} finally {
			// close progress if needed
			if (showProgressDialog) {
				progress.dismiss();
			}

			// close the design information and config sql
			if (PDDesignInformation != null) {
				// Null checks cover an exception thrown while constructing the adapters.
				PDDesignInformation.close();
			}
			if (PDMobileConfigSQL != null) {
				PDMobileConfigSQL.close();
			}
		}

		// Empty after a complete sync, or "Exception" after a caught failure.
		return mResult;
	}

	/**
	 * This method populates the header information
	 * 
	 * @param nodes
	 *            List of the XML information
	 */
	private static void populateHeaderInformation(NodeList nodes) {
		// Each Header element overwrites the same statics, so with several headers the last one
		// wins. With none, the values from the previous call stay. An empty ServerTime tag makes
		// Integer.parseInt throw, which aborts the whole parse.
		Element header;

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			header = (Element) nodes.item(i);

			// parse data
			mServerTime = Integer.parseInt(getValue(header, "ServerTime"));
			// Read before the login decision at the end of the loop, which needs it together with
			// the credentials.
			mHeaderUserConfirmed = getValue(header, "UserConfirmed");
			mLizenzBis = getValue(header, "LIZENZ_BIS");
			mStundenerfassungActive = getValue(header,
					"STUNDENERFASSUNG_ACTIVE");

			// get idlogin
			if (!getValue(header, "idLogin").trim().equals("")) {
				// Blank idLogin maps to 0 rather than throwing, unlike ServerTime.
				mIdLogin = Integer.parseInt(getValue(header, "idLogin"));
			}else{
				mIdLogin = 0;
			}

			// Only copied here; ParseXML turns it into mFullUpdateStatus after the loop.
			mFullUpdate = getValue(header, "FullUpdate");

			mHeaderUserName = getValue(header, "UserName");
			mHeaderUserPass = getValue(header, "UserPass");
			// Kept as the raw string; populateMitarbeiterInformation imports holidays only when it
			// is empty.
			mHeaderIDLogin = getValue(header, "idLogin");
			mHeaderIDMitarbeiter = getValue(header, "idMitarbeiter");

			mDA_MainForm = getValue(header, "DA_MainForm");
			mDA_Kontakte = getValue(header, "DA_Kontakte");
			mDA_Umsatz = getValue(header, "DA_Umsatz");
			mDA_OP = getValue(header, "DA_OP");
			mDA_LIGHT = getValue(header, "DA_LIGHT");

			Log.d("HeaderUserName", "mHeaderUserName: " + mHeaderUserName);
			Log.d("mHeaderIDMitarbeiter", "mHeaderIDMitarbeiter: "
					+ mHeaderIDMitarbeiter);
			Log.d("mHeaderIDLogin", "mHeaderIDLogin: " + mHeaderIDLogin);

			// check if the user login was successful and set variable
			if (mHeaderUserName.equals(mUserName)
					&& mHeaderUserPass.equals(mPassword)
					&& (mHeaderUserConfirmed.equals("1") || mHeaderUserConfirmed
							.equals("2"))) {
				// For example, matching name and password with UserConfirmed "2" gives "1". The
				// same credentials with UserConfirmed "0" give "-1".
				mUserCheck = "1";
			} else {
				mUserCheck = "-1";
			}
		}
	}

	// ----------------------
	// DATA SECTION
	// ----------------------

	private static void populateEinsatzInformation(NodeList nodes,
			Context context) {
		// Maps each element to one assignment row via writeEinsatzByServerID. Empty numeric tags
		// become null, except statusfarbe, which becomes 0. Begin and end timestamps are also
		// turned into yyyy-MM-dd strings.
		Element einsatz;

		// open database adapter
		EinsatzDbAdapter mDatabase = new EinsatzDbAdapter(context);
		mDatabase.open();

		// all available entries should be received (full update)
		// delete the old entries :)
		if (mFullUpdateStatus) {
			// Full update: wipe all assignments first, so only ids present in this file remain.
			mDatabase.deleteAllEinsaetze();
		}

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			einsatz = (Element) nodes.item(i);

			// parse data
			Integer id_appEinsatzAusgeliefert = null;
			// Pattern used throughout: an empty or missing tag gives null, otherwise the trimmed
			// text is parsed as an integer.
			if (!getValue(einsatz, "id_AppEinsaetzeAusgeliefert").isEmpty()) {
				id_appEinsatzAusgeliefert = Integer.parseInt(getValue(einsatz,
						"id_AppEinsaetzeAusgeliefert").trim());
			}

			Integer id_Mitarbeiter = null;
			if (!getValue(einsatz, "id_Mitarbeiter").isEmpty()) {
				id_Mitarbeiter = Integer.parseInt(getValue(einsatz,
						"id_Mitarbeiter").trim());
			}

			Integer ts_Auslieferung = null;
			if (!getValue(einsatz, "timestamp_auslieferung").isEmpty()) {
				ts_Auslieferung = Integer.parseInt(getValue(einsatz,
						"timestamp_auslieferung").trim());
			}

			Integer id_Ueberlassungen = null;
			if (!getValue(einsatz, "id_Ueberlassungen").isEmpty()) {
				id_Ueberlassungen = Integer.parseInt(getValue(einsatz,
						"id_Ueberlassungen").trim());
			}

			Integer id_Arbeitsstatus = null;
			if (!getValue(einsatz, "id_Arbeitsstatus").isEmpty()) {
				id_Arbeitsstatus = Integer.parseInt(getValue(einsatz,
						"id_Arbeitsstatus").trim());
			}

			Integer WV = null;
			if (!getValue(einsatz, "WV").isEmpty()) {
				WV = Integer.parseInt(getValue(einsatz, "WV").trim());
			}

			Integer id_Auftrag = null;
			if (!getValue(einsatz, "id_Auftrag").isEmpty()) {
				id_Auftrag = Integer.parseInt(getValue(einsatz, "id_Auftrag")
						.trim());
			}

			String mStatus = getValue(einsatz, "Status");

			// status color
			Integer statusfarbe = 0;
			// Defaults to 0 instead of null, so rows without a color still get a number.
			if (!getValue(einsatz, "statusfarbe").isEmpty()) {
				statusfarbe = Integer.parseInt(getValue(einsatz,
						"statusfarbe").trim());
			}

			String Kunde = getValue(einsatz, "Kunde");
			Integer id_Kunden = null;
			if (!getValue(einsatz, "id_Kunden").isEmpty()) {
				id_Kunden = Integer.parseInt(getValue(einsatz, "id_Kunden")
						.trim());
			}

			String Taetigkeit = getValue(einsatz, "Taetigkeit");

			String Qualifikation = getValue(einsatz, "Qualifikation");
			String WocheAZvon = getValue(einsatz, "WocheAZvon");
			String WocheAZbis = getValue(einsatz, "WocheAZbis");

			Integer id_Einsatzbereiche = null;
			if (!getValue(einsatz, "id_Einsatzbereiche").isEmpty()) {
				id_Einsatzbereiche = Integer.parseInt(getValue(einsatz,
						"id_Einsatzbereiche").trim());
			}

			String NameEinsatzbereich = getValue(einsatz,
					"NameEinsatzbereich");
			String StrasseEinsatzbereich = getValue(einsatz,
					"StrasseEinsatzbereich");
			String OrtEinsatzbereich = getValue(einsatz, "OrtEinsatzbereich");
			String PlzEinsatzbereich = getValue(einsatz, "PlzEinsatzbereich");

			String Ansprechpartner = getValue(einsatz, "Ansprechpartner");
			String TelEinsatzbereich = getValue(einsatz, "TelEinsatzbereich");

			String MailEinsatzbereich = getValue(einsatz, "MailEinsatzbereich");
			String Wegbeschreibung = getValue(einsatz, "Wegbeschreibung");

			// php time stamps are set in gmt
			String BeginnDatum = "";
			Integer BeginnPHP = null;
			if (!getValue(einsatz, "BeginnPHP").isEmpty()) {
				BeginnPHP = Integer.parseInt(getValue(einsatz, "BeginnPHP")
						.trim());

				// Seconds are multiplied as a long: for example, 1,700,000,000 seconds times 1000
				// exceeds the int range, which would overflow without the cast.
				Date mPHPDate = new Date((long) BeginnPHP * 1000L);
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				// Formatting in GMT keeps the calendar day independent of the device zone. For
				// example, 86400 seconds is exactly one day past the epoch and always formats as
				// the epoch's next day.
				sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
				BeginnDatum = sdf.format(mPHPDate);
			}

			String EndeDatum = "";
			Integer EndePHP = null;
			if (!getValue(einsatz, "EndePHP").isEmpty()) {
				EndePHP = Integer.parseInt(getValue(einsatz, "EndePHP").trim());

				Date mPHPDate = new Date((long) EndePHP * 1000L);
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
				EndeDatum = sdf.format(mPHPDate);
			}

			// Pause is passed through as text here, unlike populateDienstplanungInformation, which
			// parses it as an integer.
			String pause = getValue(einsatz, "Pause");

			// write to database
			mDatabase.writeEinsatzByServerID(id_appEinsatzAusgeliefert,
					Taetigkeit, Kunde, null, null, BeginnDatum, EndeDatum,
					Ansprechpartner, TelEinsatzbereich, id_Mitarbeiter,
					ts_Auslieferung, id_Ueberlassungen, id_Arbeitsstatus,
					BeginnPHP, EndePHP, WV, id_Auftrag, mStatus, statusfarbe,
					id_Kunden, Qualifikation, WocheAZvon, WocheAZbis,
					id_Einsatzbereiche, NameEinsatzbereich,
					StrasseEinsatzbereich, OrtEinsatzbereich,
					PlzEinsatzbereich, MailEinsatzbereich, Wegbeschreibung, pause);
		}

		// close the database adapter
		mDatabase.close();
	}

	private static void populateEinsatzRemovedInformation(NodeList nodes,
			Context context) {
		// Every child node of each deletion element is read as one server id; an empty text or the
		// id 0 causes no delete.
		Element removedEinsatz;

		// open database adapter
		EinsatzDbAdapter mDatabase = new EinsatzDbAdapter(context);
		mDatabase.open();

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			removedEinsatz = (Element) nodes.item(i);

			// extract data
			for (int j = 0; j < removedEinsatz.getChildNodes().getLength(); j++) {
				// Reset for each child, so an empty child can never reuse the previous child's id.
				Integer id_AppEinsatzAusgeliefert = 0;
				if (!removedEinsatz.getChildNodes().item(j).getTextContent()
						.isEmpty()) {
					id_AppEinsatzAusgeliefert = Integer.parseInt(removedEinsatz
							.getChildNodes().item(j).getTextContent().trim());
				}

				if (id_AppEinsatzAusgeliefert != 0) {
					mDatabase
							.deleteEinsatzByServerID(id_AppEinsatzAusgeliefert);
				}
			}
		}
		// close the database adapter
		mDatabase.close();
	}

	/**
	 * Writes one planning row per element through writeEinsatzauftragByServerID; most tags are
	 * stored as raw strings.
	 */
	private static void populateEinsatzanweisungenInformation(NodeList nodes,
			Context context) {
		Element einsatzanweisungen;

		// open database adapter
		EinsatzplanungDbAdapter mDatabase = new EinsatzplanungDbAdapter(context);
		mDatabase.open();

		// all available entries should be received (full update)
		// delete the old entries :)
		if (mFullUpdateStatus) {
			mDatabase.deleteAllEinsatzauftraege();
		}

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			einsatzanweisungen = (Element) nodes.item(i);

			// parse data
			Integer idUeberlassungenPlanungsdetail = null;
			// The tag name is matched exactly as spelled here, so the XML must use the same name.
			if (!getValue(einsatzanweisungen, "id_UeberlassungenPlanungsdetai")
					.isEmpty()) {
				idUeberlassungenPlanungsdetail = Integer
						.parseInt(getValue(einsatzanweisungen,
								"id_UeberlassungenPlanungsdetai").trim());
			}

			String Ansprechpartner = getValue(einsatzanweisungen,
					"Ansprechpartner");
			String Telefon = getValue(einsatzanweisungen, "telefon");
			String eMail = getValue(einsatzanweisungen, "EMail");
			String Einsatzbereich = getValue(einsatzanweisungen,
					"Einsatzbereich");
			String EinsatzbereichOrt = getValue(einsatzanweisungen,
					"EinsatzbereichOrt");

			String EinsatzbereichPLZ = getValue(einsatzanweisungen,
					"EinsatzbereichPLZ");
			String EinsatzbereichStrasse = getValue(einsatzanweisungen,
					"EinsatzbereichStrasse");

			String Wegbeschreibung = getValue(einsatzanweisungen,
					"Wegbeschreibung");
			String Meldenbei = getValue(einsatzanweisungen, "MELDENBEI");

			String Meldenort = getValue(einsatzanweisungen, "MELDENORT");
			String Meldentel = getValue(einsatzanweisungen, "MELDENTEL");
			String Meldenzeit = getValue(einsatzanweisungen, "MELDENZEIT");
			String Einsatzbeschreibung = getValue(einsatzanweisungen,
					"Einsatzbeschreibung");

			String mTaetigkeit = getValue(einsatzanweisungen, "Taetigkeit");
			String mName1 = getValue(einsatzanweisungen, "Name1");
			String mBeginn = getValue(einsatzanweisungen, "Beginn");
			String mEnde = getValue(einsatzanweisungen, "Ende");

			String AppBestaetigungAm = getValue(einsatzanweisungen,
					"AppBestaetigungAm");
			
			String AZStd = getValue(einsatzanweisungen,
					"AZStd");

			String WocheAZvon = getValue(einsatzanweisungen, "WocheAZvon");
			String ASWocheAZbis = getValue(einsatzanweisungen, "ASWocheAZbis");
			
			String Pause = getValue(einsatzanweisungen, "Pause");

			// Defaults to 0 when the tag is empty; the same value fills two consecutive parameters
			// of the write call.
			Integer Einsatzbestaetigt = 0;
			if (!getValue(einsatzanweisungen, "Einsatzbestaetigt").isEmpty()) {
				Einsatzbestaetigt = Integer.parseInt(getValue(
						einsatzanweisungen, "Einsatzbestaetigt").trim());
			}

			// Timestamps are kept as the received strings here, with no date conversion, unlike
			// populateEinsatzInformation.
			String BeginnPHP = getValue(einsatzanweisungen, "BeginnPHP");
			String EndePHP = getValue(einsatzanweisungen, "EndePHP");
			String AppBestaetigungAmPHP = getValue(einsatzanweisungen,
					"AppBestaetigungAmPHP");

			Log.d("id_UeberlassungenPlanungsdetai",
					"id_UeberlassungenPlanungsdetai: "
							+ idUeberlassungenPlanungsdetail);
			// The values are logged before writing, so the log shows every element even if the
			// write fails.
			Log.d("Einsatzbestaetigt", "Einsatzbestaetigt: "
					+ Einsatzbestaetigt);

			// write to database
			mDatabase.writeEinsatzauftragByServerID(
					idUeberlassungenPlanungsdetail, Ansprechpartner,
					Telefon, eMail, Einsatzbereich, EinsatzbereichOrt,
					EinsatzbereichPLZ, EinsatzbereichStrasse, Wegbeschreibung,
					Meldenbei, Meldenort, Meldentel, Meldenzeit,
					Einsatzbeschreibung, mTaetigkeit, mName1, mBeginn, mEnde,
					AppBestaetigungAm, Einsatzbestaetigt, Einsatzbestaetigt,
					BeginnPHP, EndePHP, AppBestaetigungAmPHP, AZStd, WocheAZvon, ASWocheAZbis, Pause);
		}

		// close the database adapter
		mDatabase.close();
	}

	/**
	 * Deletion elements contain one id per child node; id 0 and empty children are skipped.
	 */
	private static void populateEinsatzanweisungenRemovedInformation(
			NodeList nodes, Context context) {
		Element removeEinsatzanweisung;

		// data
		Integer id_UeberlassungenPlanungsdetail = 0;

		Log.d("removed id 1", "removed id 1");

		// open database adapter
		EinsatzplanungDbAdapter mDatabase = new EinsatzplanungDbAdapter(context);
		mDatabase.open();

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			removeEinsatzanweisung = (Element) nodes.item(i);

			// extract data
			for (int j = 0; j < removeEinsatzanweisung.getChildNodes()
					.getLength(); j++) {
				// Cleared for every child, so a skipped child does not delete the id seen before
				// it.
				id_UeberlassungenPlanungsdetail = 0;

				if (!removeEinsatzanweisung.getChildNodes().item(j)
						.getTextContent().isEmpty()) {
					id_UeberlassungenPlanungsdetail = Integer
							.parseInt(removeEinsatzanweisung.getChildNodes()
									.item(j).getTextContent().trim());
				}

				Log.d("removed id 2", "removed id 2: "
						+ id_UeberlassungenPlanungsdetail);

				// Only non-zero ids reach deleteEinsatzauftragByServerID.
				if (id_UeberlassungenPlanungsdetail != 0) {
					mDatabase
							.deleteEinsatzauftragByServerID(id_UeberlassungenPlanungsdetail);

					Log.d("delete id", "delete id 2: "
							+ id_UeberlassungenPlanungsdetail);
				}
			}
		}

		// close the database adapter
		mDatabase.close();
	}

	/**
	 * Stores shift plan rows and derives month and year strings from the GMT begin date, so they
	 * can be used for lookups by month.
	 */
	private static void populateDienstplanungInformation(NodeList nodes,
			Context context) {
		Element dienstplanung;

		// open database adapter
		DienstplanungDbAdapter mDatabase = new DienstplanungDbAdapter(context);
		mDatabase.open();

		// all available entries should be received (full update)
		// delete the old entries :)
		if (mFullUpdateStatus) {
			// The two log branches only record whether this parse replaced the whole table.
			Log.d("deleteAllDienstpl", "deleteAllDienstpl");

			mDatabase.deleteAllDienstplanungen();
		} else {
			Log.d("deleteAllDienstpl", "deleteAllDienstpl_FALSE");
		}

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			dienstplanung = (Element) nodes.item(i);

			// parse data
			Integer id_AppDienstplanungAusgeliefert = null;
			if (!getValue(dienstplanung, "id_AppDienstplanungAusgeliefer")
					.isEmpty()) {
				id_AppDienstplanungAusgeliefert = Integer.parseInt(getValue(
						dienstplanung, "id_AppDienstplanungAusgeliefer").trim());
			}

			Integer id_Auftrag = null;
			if (!getValue(dienstplanung, "id_Auftrag").isEmpty()) {
				id_Auftrag = Integer.parseInt(getValue(dienstplanung,
						"id_Auftrag").trim());
			}

			Integer id_Einsatzbereich = null;
			if (!getValue(dienstplanung, "id_Einsatzbereiche").isEmpty()) {
				id_Einsatzbereich = Integer.parseInt(getValue(dienstplanung,
						"id_Einsatzbereiche").trim());
			}

			Integer id_WVTeilprojekt = null;
			if (!getValue(dienstplanung, "id_WVTeilprojekt").isEmpty()) {
				id_WVTeilprojekt = Integer.parseInt(getValue(dienstplanung,
						"id_WVTeilprojekt").trim());
			}

			String Bezeichnung = getValue(dienstplanung, "Bezeichnung");
			String Kuerzel = getValue(dienstplanung, "Kuerzel");
			String Beginn = getValue(dienstplanung, "Beginn");
			String Ende = getValue(dienstplanung, "Ende");
			// Parsed to an integer here, so a non-numeric Pause aborts the sync.
			Integer Pause = null;
			if (!getValue(dienstplanung, "Pause").isEmpty()) {
				Pause = Integer.parseInt(getValue(dienstplanung, "Pause")
						.trim());
			}

			// php time stamps are set in gmt
			String BeginnDatum = "";
			Integer BeginnPHP = null;
			if (!getValue(dienstplanung, "BeginnPHP").isEmpty()) {
				BeginnPHP = Integer.parseInt(getValue(dienstplanung,
						"BeginnPHP").trim());

				// Same seconds-to-milliseconds and GMT day formatting as in
				// populateEinsatzInformation.
				Date mPHPDate = new Date((long) BeginnPHP * 1000L);
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
				BeginnDatum = sdf.format(mPHPDate);
			}

			String EndeDatum = "";
			Integer EndePHP = null;
			if (!getValue(dienstplanung, "EndePHP").isEmpty()) {
				EndePHP = Integer.parseInt(getValue(dienstplanung, "EndePHP")
						.trim());

				Date mPHPDate = new Date((long) EndePHP * 1000L);
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
				EndeDatum = sdf.format(mPHPDate);
			}

			// get the month and year from date
			String mMonth = "";
			String mYear = "";

			// The yyyy-MM-dd begin date is reformatted to "MM" and "yyyy". On a ParseException,
			// the value stays empty and the row is still written.
			try {
				mMonth = DateTimeHelper.getDateFormat(BeginnDatum,
						"yyyy-MM-dd", "MM");
			} catch (ParseException e) {
				e.printStackTrace();
			}

			try {
				mYear = DateTimeHelper.getDateFormat(BeginnDatum, "yyyy-MM-dd",
						"yyyy");
			} catch (ParseException e) {
				e.printStackTrace();
			}

			// write to database
			mDatabase.writeDienstplanungByServerID(
					id_AppDienstplanungAusgeliefert, id_Auftrag,
					id_Einsatzbereich, id_WVTeilprojekt, Bezeichnung, Kuerzel,
					Beginn, Ende, Pause, BeginnPHP, EndePHP, BeginnDatum,
					EndeDatum, mMonth, mYear);
		}

		// close the database adapter
		mDatabase.close();
	}

	private static void populateDienstplanungRemovedInformation(NodeList nodes,
			Context context) {
		Element removedDienstplan;

		// data
		Integer id_AppDienstplanungAusgeliefer = 0;

		// open database adapter
		DienstplanungDbAdapter mDatabase = new DienstplanungDbAdapter(context);
		mDatabase.open();

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			removedDienstplan = (Element) nodes.item(i);

			// extract data
			for (int j = 0; j < removedDienstplan.getChildNodes().getLength(); j++) {
				// Reset per child; only non-zero parsed ids are deleted.
				id_AppDienstplanungAusgeliefer = 0;

				if (!removedDienstplan.getChildNodes().item(j)
						.getTextContent().isEmpty()) {
					id_AppDienstplanungAusgeliefer = Integer
							.parseInt(removedDienstplan.getChildNodes().item(j)
									.getTextContent().trim());
				}

				if (id_AppDienstplanungAusgeliefer != 0) {
					mDatabase
							.deleteDienstplanungByServerID(id_AppDienstplanungAusgeliefer);
				}
			}
		}

		// close database adapter
		mDatabase.close();
	}

	/**
	 * Works on the config database's Zeiterfassung table directly through its db handle. Rows are
	 * matched by the triple of assignment id, start and end timestamp. Each entry is deleted, has
	 * only its status updated, or is inserted in full.
	 */
	private static void populateZeiterfassungInformation(NodeList nodes,
			Context context) {
		Element stundendaten;

		// open database adapter
		PDMobileConfigSQL mDatabase = new PDMobileConfigSQL(context);
		mDatabase.open();

		// all available entries should be received (full update)
		// delete the old entries :)
		if (mFullUpdateStatus) {
			// Full update: empty the whole time-record table before applying the file.
			mDatabase.db.delete("Zeiterfassung", null, null);
		}

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			stundendaten = (Element) nodes.item(i);

			// parse data
			Integer id_Ueberlassungen = null;
			if (!getValue(stundendaten, "id_Ueberlassungen").isEmpty()) {
				id_Ueberlassungen = Integer.parseInt(getValue(stundendaten,
						"id_Ueberlassungen").trim());
			}

			Integer mStatus = null;
			if (!getValue(stundendaten, "Status").isEmpty()) {
				mStatus = Integer.parseInt(getValue(stundendaten, "Status")
						.trim());
			}

			// Start and end are longs defaulting to 0, so a missing timestamp matches rows stored
			// with 0.
			Long ts_start = (long) 0;
			if (!getValue(stundendaten, "ts_start_orig").isEmpty()) {
				ts_start = Long.parseLong(getValue(stundendaten,
						"ts_start_orig").trim());
			}

			Long ts_ende = (long) 0;
			if (!getValue(stundendaten, "ts_ende_orig").isEmpty()) {
				ts_ende = Long.parseLong(getValue(stundendaten, "ts_ende_orig")
						.trim());
			}

			// Pause defaults to 0; it is written only when a new row is inserted.
			Integer pause = 0;
			if (!getValue(stundendaten, "Pause").isEmpty()) {
				pause = Integer.parseInt(getValue(stundendaten, "Pause").trim());
			}

			String gmt_diff_start = getValue(stundendaten, "gmt_diff_start_orig");

			String gmt_diff_ende = getValue(stundendaten, "gmt_diff_ende_orig");

			// Only the exact text "1" marks a record for deletion; any other value is treated as
			// an upsert.
			Boolean deleted = false;
			if (!getValue(stundendaten, "is_deleted").isEmpty()) {
				if (getValue(stundendaten, "is_deleted").equals("1")) {
					deleted = true;
				}
			}

			// entries without an assignment id cannot be matched
			if (id_Ueberlassungen == null) {
				// Without an assignment id, the three-part match key cannot be built, so the
				// element is ignored.
				continue;
			}

			// value selection with id_ueberlassung and startzeit/endzeit
			String[] whereArgs = { Integer.toString(id_Ueberlassungen.intValue()),
					Long.toString(ts_start.longValue()), Long.toString(ts_ende.longValue()) };

			// if there's something set to delete, delete it
			if (deleted) {
				// Deletes every row matching the triple; nothing happens when no row matches.
				mDatabase.db
						.delete("Zeiterfassung",
								"einsatz = ? AND starttime = ? AND endtime = ?",
								whereArgs);
			} else {
				// write to database
				ContentValues newValues = new ContentValues();

				// check if entry already exists
				if (mDatabase.GetRowCount(
						"Zeiterfassung",
						"Status",
						"einsatz = " + id_Ueberlassungen.toString()
								+ " AND starttime = " + ts_start.toString()
								+ " AND endtime = " + ts_ende.toString()) > 0) {
					// update status
					newValues.put("Status", mStatus);

					// Only the status changes for an existing record. SQLite matches table names
					// case-insensitively, so the lowercase name addresses the same table.
					mDatabase.db.update("zeiterfassung", newValues,
							"einsatz = ? AND starttime = ? AND endtime = ?",
							whereArgs);
				} else {
					// insert a new one
					newValues.put("einsatz", id_Ueberlassungen);
					newValues.put("starttime", ts_start);
					newValues.put("endtime", ts_ende);
					newValues.put("pause", pause);
					newValues.put("Status", mStatus);
					newValues.put("gmt_starttime", gmt_diff_start);
					newValues.put("gmt_endtime", gmt_diff_ende);

					// A new row carries all fields, including the GMT offset strings kept as
					// received.
					mDatabase.db.insert("zeiterfassung", null, newValues);
				}
			}
		}

		// close the database adapter
		mDatabase.close();
	}

	/**
	 * Writes one news row per element with a non-empty headline, keyed by id_AppInfos, which
	 * becomes 0 when missing.
	 */
	private static void populateNewsInformation(NodeList nodes, Context context) {
		Element newsItem;

		// open database adapter
		NewsDbAdapter mDatabase = new NewsDbAdapter(context);
		mDatabase.open();

		// all available entries should be received (full update)
		// delete the old entries :)
		if (mFullUpdateStatus) {
			mDatabase.deleteAllNews();
		}

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			newsItem = (Element) nodes.item(i);

			// parse data
			String Headline = getValue(newsItem, "Headline");
			String Anreisser = getValue(newsItem, "Anreisser");
			String Info = getValue(newsItem, "Info");
			// Parsed without an empty check: a missing confirmation or ImportStatus tag throws
			// NumberFormatException and aborts the whole parse with the "Exception" result.
			Integer Confirmation = Integer.parseInt(getValue(newsItem,
					"confirmation"));
			Integer Importstatus = Integer.parseInt(getValue(newsItem,
					"ImportStatus"));

			Log.d("mConfirmation ", "mConfirmation: " + Confirmation);
			Log.d("mImportstatus ", "mImportstatus: " + Importstatus);

			// get id for php server
			Integer mServerID = 0;
			// Defaults to 0 when id_AppInfos is absent; the row is still written with that id.
			if (!getValue(newsItem, "id_AppInfos").isEmpty()) {
				mServerID = Integer.parseInt(getValue(newsItem, "id_AppInfos")
						.trim());
			}

			// get php timestamp of the last change
			Integer mPHPDate = 0;
			if (!getValue(newsItem, "geaendert_amTS").isEmpty()) {
				mPHPDate = Integer.parseInt(getValue(newsItem, "geaendert_amTS")
						.trim());
			}

			Log.d("mPHPDate ", "mPHPDate: " + mPHPDate);
			Log.d("mServerID ", "mServerID: " + mServerID);

			// write to database
			if (!Headline.isEmpty()) {
				// Elements without a headline are parsed but never stored.
				mDatabase.writeNewsByServerID(mServerID, Headline, Anreisser,
						"", Info, mPHPDate, Confirmation, Importstatus);
			}
		}

		// close the database adapter
		mDatabase.close();
	}

	/**
	 * Each child node of a deletion element holds one news server id; 0 or an empty child is
	 * skipped.
	 */
	private static void populateNewsRemovedInformation(NodeList nodes,
			Context context) {
		Element newsItem;

		// open database adapter
		NewsDbAdapter mDatabase = new NewsDbAdapter(context);
		mDatabase.open();

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			newsItem = (Element) nodes.item(i);

			// extract data
			for (int j = 0; j < newsItem.getChildNodes().getLength(); j++) {
				Integer mServerID = 0;
				if (!newsItem.getChildNodes().item(j).getTextContent()
						.isEmpty()) {
					mServerID = Integer.parseInt(newsItem.getChildNodes()
							.item(j).getTextContent().trim());
				}

				if (mServerID != 0) {
					mDatabase.deleteNewsByServerID(mServerID);
				}
			}
		}

		// close the database adapter
		mDatabase.close();
	}

	/**
	 * Activity list for disponents: cleared on full update, then written by id_Taetigkeiten;
	 * entries without a name are skipped.
	 */
	private static void populateTaetigkeiten(NodeList nodes, Context context) {
		Element taetigkeit;

		// open database adapter
		TaetigkeitenDbAdapter mDatabase = new TaetigkeitenDbAdapter(context);
		mDatabase.open();

		// all available entries should be received (full update)
		// delete the old entries :)
		if (mFullUpdateStatus) {
			mDatabase.deleteAllTaetigkeiten();
		}

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			taetigkeit = (Element) nodes.item(i);

			// parse data
			String mTaetigkeit = getValue(taetigkeit, "Taetigkeit");

			// get id for php server
			Integer mServerID = 0;
			if (!getValue(taetigkeit, "id_Taetigkeiten").isEmpty()) {
				mServerID = Integer.parseInt(getValue(taetigkeit,
						"id_Taetigkeiten").trim());
			}

			// write to database
			if (!mTaetigkeit.isEmpty()) {
				// A missing id is passed as 0 rather than skipping the row.
				mDatabase.writeTaetigkeitByServerID(mServerID, mTaetigkeit);
			}
		}

		// close the database adapter
		mDatabase.close();
	}

	/**
	 * Branch list is always cleared before writing, so after each disponent sync it holds exactly
	 * the branches in the file.
	 */
	private static void populateFilialen(NodeList nodes, Context context) {
		Element filiale;

		// open database adapter
		FilialenDbAdapter mDatabase = new FilialenDbAdapter(context);
		mDatabase.open();

		// delete the old entries
		mDatabase.deleteAllFilialen();

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			filiale = (Element) nodes.item(i);

			// parse data
			String mFiliale = getValue(filiale, "Bezeichnung");

			// get id for php server
			Integer mServerID = 0;
			// Missing id_Filialen gives 0; an empty Bezeichnung skips the row.
			if (!getValue(filiale, "id_Filialen").isEmpty()) {
				mServerID = Integer.parseInt(getValue(filiale, "id_Filialen")
						.trim());
			}

			// write to database
			if (!mFiliale.isEmpty()) {
				mDatabase.writeFilialeByServerID(mServerID, mFiliale);
			}
		}

		// close the database adapter
		mDatabase.close();
	}

	/**
	 * Status list is always rebuilt from scratch; the Bewertung number serves as each status row's
	 * key.
	 */
	private static void populateInteressentenStatus(NodeList nodes,
			Context context) {
		Element interessentenStatus;

		// open database adapter
		InteressentenStatusDbAdapter mDatabase = new InteressentenStatusDbAdapter(
				context);
		mDatabase.open();

		// delete the old entries
		mDatabase.deleteAllStatus();

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			interessentenStatus = (Element) nodes.item(i);

			// parse data
			String mBezeichnung = getValue(interessentenStatus, "Bezeichnung");

			// get rating used as server id
			Integer mServerID = 0;
			// An empty Bewertung gives key 0, so several unrated statuses share that key.
			if (!getValue(interessentenStatus, "Bewertung").isEmpty()) {
				mServerID = Integer.parseInt(getValue(interessentenStatus, "Bewertung")
						.trim());
			}

			// write to database
			if (!mBezeichnung.isEmpty()) {
				mDatabase.writeStatusByServerID(mServerID, mBezeichnung);
			}
		}

		// close the database adapter
		mDatabase.close();
	}

	/**
	 * Builds a MitarbeiterVorschlag per element and inserts it; the list is cleared only on a full
	 * update.
	 */
	private static void populateMitarbeiterVorschlaege(NodeList nodes,
			Context context) {
		Element vorschlag;

		// open database adapter
		MitarbeitervorschlagDbAdapter mDatabase = new MitarbeitervorschlagDbAdapter(
				context);
		mDatabase.open();

		// all available entries should be received (full update)
		// delete the old entries :)
		if (mFullUpdateStatus) {
			mDatabase.deleteAllMitarbeiterschlaege();
		}

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			vorschlag = (Element) nodes.item(i);

			// parse data
			MitarbeiterVorschlag mDatensatz = new MitarbeiterVorschlag();

			// The three id tags are parsed without empty checks, so any missing one throws and
			// aborts the parse.
			mDatensatz.setIdAuftrag(Integer.parseInt(getValue(vorschlag,
					"id_Auftrag")));
			mDatensatz.setIdMitarbeiter(Integer.parseInt(getValue(vorschlag,
					"id_Mitarbeiter")));
			mDatensatz.setVorname(getValue(vorschlag, "Vorname"));
			mDatensatz.setNachname(getValue(vorschlag, "Nachname"));
			mDatensatz.setPdialogNotizAm(getValue(vorschlag,
					"PDIALOGNotizAm"));
			mDatensatz.setPdialogNotizAmPHP(getValue(vorschlag,
					"PDIALOGNotizAmPHP"));
			mDatensatz.setEmpfaengerName(getValue(vorschlag,
					"PDIALOGNotizFuer"));
			mDatensatz.setIdLoginEmpfaenger(Integer.parseInt(getValue(
					vorschlag, "PDIALOGNotizFueridLogin")));
			// Every suggestion received from the server gets app status 1.
			mDatensatz.setAppVorschlagStatus(1);

			// Rows are inserted rather than written by server id, unlike the other sections.
			mDatabase.insertMitarbeiterVorschlag(mDatensatz);
		}

		// close the database adapter
		mDatabase.close();
	}

	private static void populateTaetigkeitenRemovedInformation(NodeList nodes,
			Context context) {
		Element removedItem;

		// open database adapter
		TaetigkeitenDbAdapter mDatabase = new TaetigkeitenDbAdapter(context);
		mDatabase.open();

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			removedItem = (Element) nodes.item(i);

			// extract data
			for (int j = 0; j < removedItem.getChildNodes().getLength(); j++) {
				Integer mServerID = 0;
				if (!removedItem.getChildNodes().item(j).getTextContent()
						.isEmpty()) {
					mServerID = Integer.parseInt(removedItem.getChildNodes()
							.item(j).getTextContent().trim());
				}

				if (mServerID != 0) {
					mDatabase.deleteTaetigkeitByServerID(mServerID);
				}
			}
		}

		// close the database adapter
		mDatabase.close();
	}

	/**
	 * Copies each child of a DISPOSTATS element into config, using the child's tag name as the
	 * key. For example, a child X with text "5" stores X = 5. Writes go through the class field
	 * opened by ParseXML, so this must run inside it.
	 */
	private static void populateDispoStats(NodeList nodes, Context context) {
		Element dispoStats;

		// open database adapter
		PDMobileConfigSQL mDatabase = new PDMobileConfigSQL(context);
		mDatabase.open();

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			dispoStats = (Element) nodes.item(i);

			// extract data
			for (int j = 0; j < dispoStats.getChildNodes().getLength(); j++) {
				String mStatsName = "";
				String mStatsValue = "";

				// Whitespace-only text between tags trims to "" and is skipped by the check below.
				if (!dispoStats.getChildNodes().item(j).getTextContent()
						.isEmpty()) {
					mStatsValue = dispoStats.getChildNodes().item(j)
							.getTextContent().trim();

					// getting the name of the current stat
					mStatsName = dispoStats.getChildNodes().item(j)
							.getNodeName();
				}

				// write to config
				if (!mStatsValue.equals("")) {
					// Name and value are both set only when the content was non-empty, so no empty
					// key is written.
					PDMobileConfigSQL.writeConfigValue(mStatsName, mStatsValue);
				}
			}
		}

		// close the database adapter
		mDatabase.close();
	}

	/**
	 * Stores each design item's value and, when a url is given, downloads the file and records the
	 * local path. Both writes use mServerTime for the two timestamps. Both counters are only
	 * incremented.
	 */
	private static void populateDesignInformation(NodeList nodes,
			Context context) {
		Integer designCount = 0;
		Integer downloadSuccessCount = 0;
		String mElementName = "";
		String mElementValue = "";
		String mElementURL = "";
		String mLocalFileName = "";

		Element design;

		// open database adapter
		PDMobileConfigSQL mDatabase = new PDMobileConfigSQL(context);
		mDatabase.open();

		// all available entries should be received (full update)
		// delete the old entries :)
		if (mFullUpdateStatus) {
			// Full update: wipe the design table before this file's items are written.
			mDatabase.db.delete("tbl_DesignInformation", null, null);
		}

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			design = (Element) nodes.item(i);

			// parse data
			mElementName = getValue(design, "name");
			mElementURL = getValue(design, "url");
			mElementValue = getValue(design, "value");

			// write to database
			if (!mElementValue.isEmpty()) {
				// A value-only row has no local file or url; an item with both a value and a url
				// is written twice, the second time with file details.
				PDDesignInformation.writeDesignInformation(mElementName,
						mElementValue, "", "", mServerTime, mServerTime);
			}

			if (!mElementURL.isEmpty()) {
				// adjust name for local file
				designCount++;
				// The local name is the last url segment with a leading slash. For example,
				// "a/b/logo.png" gives "/logo.png". A url without a slash gives the whole url
				// after the slash.
				mLocalFileName = "/"
						+ mElementURL.substring(
								mElementURL.lastIndexOf('/') + 1,
								mElementURL.length());

				// perform actual download
				if (PDInternetSupport.DownloadFile(context, mElementURL,
						mLocalFileName, true, true, false)) {
					// add entry to database
					PDDesignInformation.writeDesignInformation(mElementName,
							mElementValue, mLocalFileName, mElementURL,
							mServerTime, mServerTime);

					// increase counter
					downloadSuccessCount++;
				}

			}
		}

		// close the database adapter
		mDatabase.close();
	}

	/**
	 * Each child node's text is an element name: its stored local file is deleted first, then its
	 * table row. It relies on the design adapter opened by ParseXML.
	 */
	private static void populateDesignRemovedInformation(NodeList nodes,
			Context context) {
		String mElementName = "";
		String mLocalFileName = "";
		Element design;

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			design = (Element) nodes.item(i);

			// parse data
			for (int j = 0; j < design.getChildNodes().getLength(); j++) {
				// The text is used as received, without trimming, when looking up and deleting by
				// name.
				mElementName = design.getChildNodes().item(j).getTextContent();

				// delete from database and filesystem
				if (!mElementName.isEmpty()) {
					// quotes are doubled to keep the name inside the sql literal
					mLocalFileName = PDDesignInformation.GetScalarValue(
							"tbl_DesignInformation", "LocalFile",
							"ElementName='" + mElementName.replace("'", "''") + "'");

					// delete file on file system
					if (!mLocalFileName.isEmpty()) {
						// Only names with a stored local file have a file to remove; the row is
						// deleted either way.
						PDMobileFileSupport.DeleteFile(context,
								mLocalFileName);
					}

					// delete entry from database
					PDDesignInformation.deleteDesignInformation(mElementName);
				}
			}
		}
	}

	/**
	 * Stores disponent contact rows keyed by id_Login, which becomes 0 when missing; two fields
	 * are passed as empty strings.
	 */
	private static void populateDisponentInformation(NodeList nodes,
			Context context) {
		Element dispodaten;

		// open database adapter
		DisponentDbAdapter mDatabase = new DisponentDbAdapter(context);
		mDatabase.open();

		// all available entries should be received (full update)
		// delete the old entries :)
		if (mFullUpdateStatus) {
			mDatabase.deleteAllDisponents();
		}

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			dispodaten = (Element) nodes.item(i);

			// parse data
			Integer id_Login = 0;
			// An empty id_Login becomes 0, so such entries all share server id 0.
			if (!getValue(dispodaten, "id_Login").isEmpty()) {
				id_Login = Integer.parseInt(getValue(dispodaten, "id_Login")
						.trim());
			}

			String Vorname = getValue(dispodaten, "Vorname");
			String Nachname = getValue(dispodaten, "Nachname");
			String Telefon = getValue(dispodaten, "Telefon");
			String Email = getValue(dispodaten, "eMail");
			String Firmenstrasse = getValue(dispodaten, "Firmenstrasse");
			String Firmenplz = getValue(dispodaten, "Firmenplz");
			String Firmenort = getValue(dispodaten, "Firmenort");

			// write to database
			mDatabase.writeDisponentByServerID(id_Login, Vorname, Nachname,
					Firmenstrasse, Firmenplz, Firmenort, Telefon, "", Email,
					"");
		}

		// close the database adapter
		mDatabase.close();
	}

	/**
	 * Writes one employee row per element and, when the header has no idLogin, splits the
	 * employee's holiday string into holiday rows. Both tables are cleared together on a full
	 * update.
	 */
	private static void populateMitarbeiterInformation(NodeList nodes,
			Context context) {
		Element mitarbeiterdaten;

		// open database adapter
		MitarbeiterDbAdapter mDatabase = new MitarbeiterDbAdapter(context);
		mDatabase.open();

		// A second adapter stays open for the whole loop, so holidays can be written next to each
		// employee.
		FeiertageDbAdapter mFeiertageDatabase = new FeiertageDbAdapter(context);
		mFeiertageDatabase.open();

		// all available entries should be received (full update)
		// delete the old entries :)
		if (mFullUpdateStatus) {
			mDatabase.deleteAllMitarbeiter();
			// Holidays are cleared together with the employees, so a full update never keeps
			// holidays for removed staff.
			mFeiertageDatabase.deleteAllFeiertage();
		}

		Log.d("Mitarbeiter insert ", "Start Mitarbeiter insert ...");

		// extract information
		for (int i = 0; i < nodes.getLength(); i++) {
			// create element
			mitarbeiterdaten = (Element) nodes.item(i);

			// parse data
			Integer idMitarbeiter = 0;
			if (!getValue(mitarbeiterdaten, "id_Mitarbeiter").isEmpty()) {
				idMitarbeiter = Integer.parseInt(getValue(mitarbeiterdaten,
						"id_Mitarbeiter").trim());
			}

			String Vorname = getValue(mitarbeiterdaten, "Vorname");
			String Nachname = getValue(mitarbeiterdaten, "Nachname");
			// Starts at 0 and is parsed only further down, after the holiday handling.
			float Freizeitkonto_stunden = 0;

			String Freizeitkonto_datum = getValue(mitarbeiterdaten,
					"Freizeitkonto_datum");
			String Email = getValue(mitarbeiterdaten, "EMail");

			String StundenMonat = getValue(mitarbeiterdaten, "StundenMonat");
			String StundenVormonat = getValue(mitarbeiterdaten,
					"StundenVormonat");
			String StundenVorVormonat = getValue(mitarbeiterdaten,
					"StundenVorVormonat");
			String SollStundenMonat = getValue(mitarbeiterdaten,
					"SollStundenMonat");
			String SollStundenVormonat = getValue(mitarbeiterdaten,
					"SollStundenVormonat");
			String SollStundenVorVormonat = getValue(mitarbeiterdaten,
					"SollStundenVorVormonat");

			String strEinsatzrelevanteFeiertage = getValue(mitarbeiterdaten,
					"EinsatzrelevanteFeiertage");

			// drop into single holidays if available
			if (!strEinsatzrelevanteFeiertage.isEmpty()) {
				// only if no login id is given
				if (mHeaderIDLogin.equals("")) {
					// Entries are separated by ";". Each one must start with a 10-character date
					// followed by the holiday name; an entry shorter than 10 characters throws and
					// aborts the parse.
					String[] mArrFeiertage = strEinsatzrelevanteFeiertage
							.split(";");

					for (String mFeiertag : mArrFeiertage) {
						// The first 10 characters are the date, and everything after them is the
						// description.
						String mDatumFeiertag = mFeiertag.substring(0, 10);
						String mBezeichnungFeiertage = mFeiertag.substring(10);

						// insert to database
						mFeiertageDatabase.writeFeiertageByMitarbeiterID(
								idMitarbeiter, mBezeichnungFeiertage,
								mDatumFeiertag);
					}
				}
			}

			// An empty tag leaves 0 hours; non-empty text must parse as a float or the sync
			// aborts.
			if (!getValue(mitarbeiterdaten, "Freizeitkonto").isEmpty()) {
				Freizeitkonto_stunden = Float.parseFloat(getValue(
						mitarbeiterdaten, "Freizeitkonto").trim());
			}

			float Urlaub_stunden = 0;
			if (!getValue(mitarbeiterdaten, "Urlaub").isEmpty()) {
				Urlaub_stunden = Float.parseFloat(getValue(mitarbeiterdaten,
						"Urlaub").trim());
			}

			float Urlaub_Vorjahr = 0;
			if (!getValue(mitarbeiterdaten, "Urlaub_Vorjahr").isEmpty()) {
				Urlaub_Vorjahr = Float.parseFloat(getValue(mitarbeiterdaten,
						"Urlaub_Vorjahr").trim());
			}

			Integer idStatus = 0;
			if (!getValue(mitarbeiterdaten, "current_status_id").isEmpty()) {
				idStatus = Integer.parseInt(getValue(mitarbeiterdaten,
						"current_status_id").trim());
			}

			String bezeichnungStatus = getValue(mitarbeiterdaten,
					"current_status_text");

			// write to database
			Log.d("Mitarbeiter insert ", "real start ...");

			// Hour fields for the current and previous two months are passed as received strings.
			mDatabase.writeMitarbeiterByServerID(idMitarbeiter, Vorname,
					Nachname, Freizeitkonto_stunden, Freizeitkonto_datum,
					Urlaub_stunden, Urlaub_Vorjahr, Email, idStatus,
					bezeichnungStatus, StundenMonat, StundenVormonat,
					StundenVorVormonat, SollStundenMonat, SollStundenVormonat,
					SollStundenVorVormonat);

			Log.d("Mitarbeiter insert ", "real end ...");
		}

		Log.d("Mitarbeiter insert ", "finished ...");

		// close the database adapter
		mDatabase.close();
		mFeiertageDatabase.close();
	}

	/**
	 * I take a xml element and the tag name, look for the tag and get the text
	 * content
	 * 
	 * @param ele
	 *            element to search in
	 * @param tagName
	 *            name of the tag to look for
	 * @return text content of the first matching tag or an empty string
	 */
	public static String getValue(Element ele, String tagName) {
		// only the first tag with the given name is used
		NodeList nl = ele.getElementsByTagName(tagName);
		// getElementsByTagName searches all descendants, not only direct children, and item(0) is
		// null when none exist, which getTextNodeValue turns into "".
		return getTextNodeValue(nl.item(0));
	}

	/**
	 * I take a xml element and try to read the text element out of it
	 * 
	 * @param ele
	 *            element to parse
	 * @return
	 */
	private static final String getTextNodeValue(Node ele) {
		// Returns the first plain text child of the node. CDATA sections are a different node
		// type, so a value held only in CDATA gives "", as does a null node or an element without
		// children.
		Node child;

		// check if an element is given
		if (ele != null) {
			if (ele.hasChildNodes()) {
				for (child = ele.getFirstChild(); child != null; child = child
						.getNextSibling()) {
					// The text is returned as is; callers trim it before parsing numbers.
					if (child.getNodeType() == Node.TEXT_NODE) {
						return child.getNodeValue();
					}
				}
			}
		}

		// default action
		return "";
	}

	/**
	 * I check the server time
	 * 
	 * @param serverTime
	 *            server time value
	 * @return server time is valid or not
	 */
	private static boolean checkServerTime(int serverTime) {
		// Only exactly 0 is rejected; any other value, including a negative one, passes as valid.
		if (serverTime == 0) {
			return false;
		} else {
			return true;
		}
	}
}
