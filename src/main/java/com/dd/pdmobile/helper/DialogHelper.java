/*
 * Holds the app's static alert-dialog helpers. Most public methods pass a title resource, a
 * message resource and a warning flag to the private showDialog overloads. The int overload turns
 * the resources into strings, and the String overload builds a dialog with an optional alert icon
 * and a single Okay button. fullUpdateDialog2 is built directly and is the only dialog with Yes
 * and No buttons and with work behind a button: it reads the stored user name from the config
 * database and starts the content sync.
 */
package com.dd.pdmobile.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dd.pdmobile.R;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.dd.pdmobile.sync.PDMobileGetContentJSON;

/**
 * The app's common dialogs. Each one shows an AlertDialog on the given activity; the caller goes
 * on right after the call, so apart from fullUpdateDialog2 the dialogs only inform and are closed
 * with the Okay button. Nothing is shown when the activity is missing or already finishing
 * (e.g. a fragment whose activity is gone or a task that returns after the screen was closed).
 */
public class DialogHelper {

	/*
	 * Verbindung und Datenabgleich
	 */

	public static void connectivityStatusDialog(Activity activity) {
		// A warning dialog, so it shows the alert icon. fullUpdateDialog2 also opens it when the
		// device is offline.
		showDialog(activity, R.string.AlertKeineInternetverbindungTitle, R.string.AlertKeineInternetverbindungText, true);
	}

	/**
	 * Asks whether all data of the stored login is to be loaded again. Yes runs the same login
	 * sync as the splash screen (PDMobileGetContentJSON with the stored user, login type 3), which
	 * then opens the role's main menu again, or the login page if the stored login is no longer
	 * valid.
	 */
	public static void fullUpdateDialog2(final Activity activity) {
		// The same guard as in showDialog, because this dialog is built here without going through
		// it.
		if (!canShow(activity)) {
			return;
		}
		new AlertDialog.Builder(activity)
				.setIcon(android.R.drawable.ic_dialog_info)
				.setTitle(activity.getResources().getString(R.string.DialogFullUpdateTitle))
				.setMessage(activity.getResources().getString(R.string.DialogFullUpdateText))
				.setPositiveButton(activity.getResources().getString(R.string.Ja), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// The question dialog is closed before the check and the sync, so it is
						// gone whatever happens next.
						dialog.dismiss();
						// Connectivity is checked when Yes is tapped, not when the dialog opens.
						// When offline, only the connectivity dialog appears and no sync starts.
						if (!BackgroundHelper.getConnectivityStatus(activity)) {
							connectivityStatusDialog(activity);
						} else {
							// The config database is opened only for this single read and closed
							// right after it. The user name is the ConfigValue of the tbl_Config
							// row named UserName.
							PDMobileConfigSQL configSQL = new PDMobileConfigSQL(activity);
							configSQL.open();
							String mUser = configSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
							configSQL.close();

							// A new sync object is made and started on each tap; what happens
							// after the sync is handled by PDMobileGetContentJSON.
							PDMobileGetContentJSON contentObject = new PDMobileGetContentJSON(activity, mUser, "", 3);
							contentObject.execute();
						}
					}
				})
				.setNegativeButton(activity.getResources().getString(R.string.Nein), new DialogInterface.OnClickListener() {
					// No only closes the dialog and loads nothing.
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
					}
				})
				.show();
	}

	/*
	 * Anmeldung
	 */

	public static void openErrorWrongCredentialsDialog(Activity activity) {
		// All four login errors are warnings with the alert icon; openErrorEntryDialog uses the
		// branch-change title instead of the generic error title.
		showDialog(activity, R.string.DialogFehlerTitle, R.string.DialogWrongCredentialsText, true);
	}

	public static void openErrorFilialeinschraenkungDialog(Activity activity) {
		showDialog(activity, R.string.DialogFehlerTitle, R.string.DialogFilialeinschraenkungText, true);
	}

	public static void openErrorParseDialog(Activity activity) {
		showDialog(activity, R.string.DialogFehlerTitle, R.string.DialogParseErrorText, true);
	}

	public static void openErrorEntryDialog(Activity activity) {
		showDialog(activity, R.string.FilialeWechselnTitle, R.string.DialogFilialeWechselnFehlerText, true);
	}

	/*
	 * Demo
	 */

	public static void demoStatusDialog(Activity activity) {
		// Of the demo dialogs, only this one is a warning; the other three show no icon.
		showDialog(activity, R.string.DemoModus, R.string.DemoModusKeineDatenAbsenden, true);
	}

	public static void demoLoginDialog(Activity activity) {
		showDialog(activity, R.string.DemoModus, R.string.DialogDemoLoginText, false);
	}

	public static void openDemoDialog(Activity activity) {
		showDialog(activity, R.string.DemoAccount, R.string.DialogDemoText, false);
	}

	public static void demoVerlaengerungFragenDialog(Activity activity) {
		showDialog(activity, R.string.DemoAccount, R.string.DialogDemoFragenText, false);
	}

	/*
	 * Allgemeine Meldungen
	 */

	public static void customDialog(Activity activity, String title, String message) {
		// Takes the title before the message.
		showDialog(activity, title, message, false);
	}

	/**
	 * Takes the message before the title, unlike customDialog; callers must keep this order.
	 */
	public static void messageDialog(Activity activity, String message, String title) {
		showDialog(activity, title, message, false);
	}

	/*
	 * Nachrichten
	 */

	public static void messageSuccessDialog(Activity activity) {
		showDialog(activity, R.string.DialogNachrichtTitle, R.string.DialogNachrichtErfolgText, false);
	}

	public static void messageErrorDialog(Activity activity) {
		showDialog(activity, R.string.DialogNachrichtTitle, R.string.DialogNachrichtFehlerText, true);
	}

	public static void showConfirmationDialogInfo(Activity activity) {
		showDialog(activity, R.string.AlertConfirmationDialogInfoTitle, R.string.DialogConfirmationInfoText, true);
	}

	public static void showConfirmationDialogEinsatzauftrag(Activity activity) {
		showDialog(activity, R.string.AlertConfirmationDialogEinsatzauftragTitle, R.string.DialogConfirmationEinsatzauftragText, true);
	}

	/*
	 * Kontakte, Ansprechpartner, Dokumente
	 */

	public static void kontaktErrorDialog(Activity activity) {
		showDialog(activity, R.string.DialogFehlerTitle, R.string.DialogKontaktFehlerText, true);
	}

	public static void ansprechpartnerErrorDialog(Activity activity) {
		showDialog(activity, R.string.DialogFehlerTitle, R.string.DialogAnsprechpartnerFehlerText, true);
	}

	public static void docAnforderungSuccessDialog(Activity activity) {
		showDialog(activity, R.string.DialogDokumentAnforderungTitle, R.string.DialogDokumentAnforderungErfolgText, false);
	}

	public static void docAnforderungErrorDialog(Activity activity) {
		showDialog(activity, R.string.DialogDokumentAnforderungTitle, R.string.DialogDokumentAnforderungFehlerText, true);
	}

	/*
	 * Unterschriften und Stundennachweise
	 */

	public static void notSignedErrorMessage(Activity activity) {
		showDialog(activity, R.string.DialogUnterschriftTitle, R.string.DialogNichtUnterschriebenText, true);
	}

	public static void alreadySignedDialog(Activity activity) {
		showDialog(activity, R.string.Stundennachweis, R.string.DialogBereitsUnterschriebenText, false);
	}

	public static void stundenErrorDialog(Activity activity) {
		showDialog(activity, R.string.Stundennachweis, R.string.DialogKeineStundenSignaturText, true);
	}

	public static void stundenWarningDialog(Activity activity) {
		showDialog(activity, R.string.Stundennachweis, R.string.DialogKeineStundenText, true);
	}

	public static void stundennachweisErrorDialog(Activity activity) {
		showDialog(activity, R.string.Stundennachweis, R.string.DialogStundennachweisFehlerText, true);
	}

	/*
	 * Zeiterfassung
	 */

	public static void openErrorEinsatzDialog(Activity activity) {
		showDialog(activity, R.string.Zeiterfassung, R.string.DialogKeinEinsatzText, true);
	}

	public static void openErrorTimeDialog(Activity activity) {
		showDialog(activity, R.string.Zeiterfassung, R.string.DialogArbeitszeitFehltText, true);
	}

	public static void openErrorPauseDialog(Activity activity) {
		showDialog(activity, R.string.Zeiterfassung, R.string.DialogPauseFehltText, true);
	}

	public static void openErrorFutureDialog(Activity activity) {
		showDialog(activity, R.string.Zeiterfassung, R.string.DialogZukunftText, true);
	}

	public static void openErrorDateLogicDialog(Activity activity) {
		showDialog(activity, R.string.Zeiterfassung, R.string.DialogZeitLogikText, true);
	}

	public static void openErrorTimeOverlappingDialog(Activity activity) {
		showDialog(activity, R.string.Zeiterfassung, R.string.DialogZeitUeberschneidungText, true);
	}

	public static void zeiterfassungErrorDialog(Activity activity) {
		showDialog(activity, R.string.Zeiterfassung, R.string.DialogZeiterfassungFehlerText, true);
	}

	/**
	 * Shows the same title and text as openErrorTimeDialog.
	 */
	public static void zeiterfassungAbsendenErrorDialog(Activity activity) {
		showDialog(activity, R.string.Zeiterfassung, R.string.DialogArbeitszeitFehltText, true);
	}

	/**
	 * Shows the same title and text as openErrorPauseDialog.
	 */
	public static void zeiterfassungAbsendenErrorPauseDialog(Activity activity) {
		showDialog(activity, R.string.Zeiterfassung, R.string.DialogPauseFehltText, true);
	}

	/*
	 * Wunscharbeitszeiten
	 */

	public static void wunschplanungAbsendenErrorDialog(Activity activity) {
		showDialog(activity, R.string.WunschArbeitszeiten, R.string.DialogWunschzeitFehltText, true);
	}

	public static void wunschplanungErrorDialog(Activity activity) {
		showDialog(activity, R.string.WunschArbeitszeiten, R.string.DialogWunschplanungFehlerText, true);
	}

	public static void arbeitszeitFavoritAbsendenErrorDialog(Activity activity) {
		showDialog(activity, R.string.WunschArbeitszeiten, R.string.DialogFavoritFehltText, true);
	}

	/*
	 * Planung und Krankmeldung
	 */

	public static void openErrorTimePlanungDialog(Activity activity) {
		showDialog(activity, R.string.PlanungFreizeit, R.string.DialogZeitraumFehltText, true);
	}

	public static void openErrorPastDialog(Activity activity) {
		showDialog(activity, R.string.PlanungFreizeit, R.string.DialogVergangenheitText, true);
	}

	/**
	 * Unlike openErrorDateLogicDialog, this uses the generic error title and a different
	 * date-logic text.
	 */
	public static void openErrorDateLogicDialog2(Activity activity) {
		showDialog(activity, R.string.DialogFehlerTitle, R.string.DialogDatumLogikText, true);
	}

	public static void planungErrorDialog(Activity activity) {
		showDialog(activity, R.string.DialogFehlerTitle, R.string.DialogUebermittlungFehlerText, true);
	}

	public static void openErrorTimeKrankmeldungDialog(Activity activity) {
		showDialog(activity, R.string.Krankmeldung, R.string.DialogKrankmeldungZeitraumFehltText, true);
	}

	public static void krankmeldungErrorDialog(Activity activity) {
		showDialog(activity, R.string.Krankmeldung, R.string.DialogKrankmeldungFehlerText, true);
	}

	/*
	 * Hilfsmethoden
	 */

	private static boolean canShow(Activity activity) {
		// False for a null activity or one that is finishing; every dialog path checks this before
		// touching the activity.
		return activity != null && !activity.isFinishing();
	}

	/**
	 * Checked before getResources is called, which would throw on a null activity.
	 */
	private static void showDialog(Activity activity, int titleRes, int messageRes, boolean warning) {
		if (!canShow(activity)) {
			return;
		}
		showDialog(activity, activity.getResources().getString(titleRes), activity.getResources().getString(messageRes), warning);
	}

	/**
	 * Checked again because customDialog and messageDialog call this overload directly; calls
	 * through the int overload are simply checked twice.
	 */
	private static void showDialog(Activity activity, String title, String message, boolean warning) {
		if (!canShow(activity)) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// Only warnings get an icon; every other dialog is shown with none.
		if (warning) {
			builder.setIcon(android.R.drawable.ic_dialog_alert);
		}
		// Okay is the only button, placed in the neutral slot.
		builder.setTitle(title)
				.setMessage(message)
				.setNeutralButton(activity.getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
					}
				})
				.show();
	}
}
