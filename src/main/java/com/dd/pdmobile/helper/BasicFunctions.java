package com.dd.pdmobile.helper;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_SplashScreen;
import com.dd.pdmobile.data.DisponentContentDbAdapter;
import com.dd.pdmobile.data.DisponentDbAdapter;
import com.dd.pdmobile.data.EinsatzDbAdapter;
import com.dd.pdmobile.data.EinsatzplanungDbAdapter;
import com.dd.pdmobile.data.MitarbeiterContentDbAdapter;
import com.dd.pdmobile.data.MitarbeiterDbAdapter;
import com.dd.pdmobile.data.NewsDbAdapter;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds all functions which are used in different views.
 */
public class BasicFunctions {

    /**
     * Every public method overwrites this field and mAct, so both always hold whatever the most
     * recent call set. Nothing here reads them outside a single call.
     */
    private static PDMobileConfigSQL PDMobileConfigSQL;
    static Activity mAct;

    /**
     * Get login ID of the current logged in disponent.
     * @param act Activity.
     * @return int.
     */
    public static int getIdLogin(Activity act) {
        int idLogin = 0;
        mAct = act;

        // Open database connection
        PDMobileConfigSQL = new PDMobileConfigSQL(mAct.getApplicationContext());
        PDMobileConfigSQL.open();

        // Get IDLogin
        String result = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='IDLoginConfirmed'");
        // An empty value leaves 0. Any other value must parse as an int, otherwise parseInt throws
        // NumberFormatException.
        if (!result.isEmpty()) idLogin = Integer.parseInt(result);

        // Close db connection
        PDMobileConfigSQL.close();

        return idLogin;
    }

    /**
     * Get employee ID of the current logged in employee.
     * @param act Activity.
     * @return int
     */
    public static int getIdLoginMitarbeiter(Activity act) {
        int idLoginMitarbeiter = 0;
        mAct = act;

        // Open database connection
        PDMobileConfigSQL = new PDMobileConfigSQL(mAct.getApplicationContext());
        PDMobileConfigSQL.open();

        // Get ID of login user
        String result = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='IDMitarbeiterConfirmed'");

        // Close db connection
        PDMobileConfigSQL.close();

        // The value is already a String here, so it can be parsed after the connection is closed.
        if (!result.isEmpty()) idLoginMitarbeiter = Integer.parseInt(result);

        return idLoginMitarbeiter;
    }

    /**
     * Populate a disponent details.
     * @param act Activity.
     * @param id int.
     * @return Hashmap.
     */
    public static HashMap<String, String> populateDisponent(Activity act, int id) {
        HashMap<String, String> disponentDetails = new HashMap<String, String>();
        mAct = act;
        String contentEmail="";
        // Open database connections
        PDMobileConfigSQL = new PDMobileConfigSQL(mAct.getApplicationContext());
        PDMobileConfigSQL.open();
        DisponentDbAdapter disponentDb = new DisponentDbAdapter(mAct.getApplicationContext());
        disponentDb.open();

        // Get disponent's data
        Cursor cur = disponentDb.fetchDisponentByServerID(id);
        // With no matching row the map stays empty, so callers get null for firstname, lastname
        // and email.
        if(cur.getCount() > 0){
            disponentDetails.put("firstname", cur.getString(cur.getColumnIndexOrThrow("firstname")));
            disponentDetails.put("lastname", cur.getString(cur.getColumnIndexOrThrow("lastname")));
            contentEmail=cur.getString(cur.getColumnIndexOrThrow("mail"));
            // Whitespace-only addresses count as unset and are replaced by the localized
            // placeholder text.
            if (contentEmail.trim().equals("")){
                // e-mail not set yet
                contentEmail= mAct.getResources().getString(R.string.KeineEmailAngegeben);
            }


            disponentDetails.put("email", contentEmail);
        }

        // Close connections
        cur.close();
        disponentDb.close();
        PDMobileConfigSQL.close();

        return disponentDetails;
    }

    /**
     * Populate a employee.
     * @param act Activity.
     * @param id int.
     * @return Hashmap.
     */
    public static HashMap<String, String> populateMitarbeiter(Activity act, int id) {
        HashMap<String, String> mitarbeiterDetails = new HashMap<String, String>();
        mAct = act;

        // Open database connection
        MitarbeiterDbAdapter mitarbeiterAdapter = new MitarbeiterDbAdapter(act);
        mitarbeiterAdapter.open();

        // Get employee's data
        Cursor cur = mitarbeiterAdapter.fetchMitarbeiterByServerID(id);

        Log.d("populateMitarbeiter id", "populateMitarbeiter id: " + id);

        // Unlike the disponent lookup, the e-mail column here is named EMail.
        if(cur.getCount() > 0){
            mitarbeiterDetails.put("firstname", cur.getString(cur.getColumnIndexOrThrow("firstname")));
            mitarbeiterDetails.put("lastname", cur.getString(cur.getColumnIndexOrThrow("lastname")));
            String contentEmail=cur.getString(cur.getColumnIndexOrThrow("EMail"));
            // Whitespace-only addresses count as unset and get the fixed placeholder text.
            if (contentEmail.trim().equals("")){
                // e-mail not set yet
                contentEmail="Keine E-Mail angegeben.";
            }

            mitarbeiterDetails.put("email", contentEmail);
        }

        // Close connections
        cur.close();
        mitarbeiterAdapter.close();

        return mitarbeiterDetails;
    }

    /**
     * Populate the disponent's content value.
     * @param act Activity.
     * @param id int.
     * @return Hashmap.
     */
    public static HashMap<String, Integer> populateContent(Activity act, int id) {
        HashMap<String, Integer> disponentContent = new HashMap<String, Integer>();
        mAct = act;

        // Open db connections
        PDMobileConfigSQL = new PDMobileConfigSQL(mAct.getApplicationContext());
        PDMobileConfigSQL.open();
        DisponentContentDbAdapter disponentContentDb = new DisponentContentDbAdapter(mAct.getApplicationContext());
        disponentContentDb.open();

        // Get user's content value from DB
        Cursor cur = disponentContentDb.fetchDisponentContentById(id);
        // Each flag from here on is taken from the row only when its config value is exactly "1".
        // Any other value, including an empty one, stores 0. Example: DA_OP = "1" with column
        // value 1 gives 1, and DA_OP = "0" gives 0 whatever the column holds.
        if(cur.getCount() > 0){
            disponentContent.put("contentKunden", cur.getInt(cur.getColumnIndexOrThrow("contentKunden")));
            disponentContent.put("contentInteressenten", cur.getInt(cur.getColumnIndexOrThrow("contentInteressenten")));
            disponentContent.put("contentMitarbeiter", cur.getInt(cur.getColumnIndexOrThrow("contentMitarbeiter")));
            disponentContent.put("contentBewerber", cur.getInt(cur.getColumnIndexOrThrow("contentBewerber")));
            disponentContent.put("contentIchBraucheAm", cur.getInt(cur.getColumnIndexOrThrow("contentIchBraucheAm")));
            disponentContent.put("contentAuftraege", cur.getInt(cur.getColumnIndexOrThrow("contentAuftraege")));
            disponentContent.put("contentWV", cur.getInt(cur.getColumnIndexOrThrow("contentWV")));
            // Check config value: Dokumente-An/Abmeldung erzwingen
            String result =  (PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DokumenteSignatur'").equals("1")) ?
                    cur.getInt(cur.getColumnIndexOrThrow("contentDokumenteSignature")) + "" : "0";
            // The map key drops the trailing "e" of the column name contentDokumenteSignature, and
            // the DA_Mainform column is stored under contentDA_MainForm below. Callers must use
            // the map keys, not the column names.
            disponentContent.put("contentDokumenteSignatur", Integer.parseInt(result));
            // Check config value: Nachrichten Dispo
            result =  (PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='contentNachrichtenDispo'").equals("1")) ?
                    cur.getInt(cur.getColumnIndexOrThrow("contentNachrichtenDispo")) + "" : "0";
            disponentContent.put("contentNachrichtenDispo", Integer.parseInt(result));
            // Check config value: Krankmeldungen Dispo
            result =  (PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='contentKrankmeldungenDispo'").equals("1")) ?
                    cur.getInt(cur.getColumnIndexOrThrow("contentKrankmeldungenDispo")) + "" : "0";
            disponentContent.put("contentKrankmeldungenDispo", Integer.parseInt(result));
            // DA-Light
            result =  (PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DA_LIGHT'").equals("1")) ?
                    cur.getInt(cur.getColumnIndexOrThrow("contentDA_Light")) + "" : "0";
            disponentContent.put("contentDA_Light", Integer.parseInt(result));
            // DA-Mainform
            result =  (PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DA_MainForm'").equals("1")) ?
                    cur.getInt(cur.getColumnIndexOrThrow("contentDA_Mainform")) + "" : "0";
            disponentContent.put("contentDA_MainForm", Integer.parseInt(result));
            // DA-Kontakte
            result =  (PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DA_Kontakte'").equals("1")) ?
                    cur.getInt(cur.getColumnIndexOrThrow("contentDA_Kontakte")) + "" : "0";
            disponentContent.put("contentDA_Kontakte", Integer.parseInt(result));
            // DA-Umsatz
            result =  (PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DA_Umsatz'").equals("1")) ?
                    cur.getInt(cur.getColumnIndexOrThrow("contentDA_Umsatz")) + "" : "0";
            disponentContent.put("contentDA_Umsatz", Integer.parseInt(result));
            // DA-OP
            result =  (PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DA_OP'").equals("1")) ?
                    cur.getInt(cur.getColumnIndexOrThrow("contentDA_OP")) + "" : "0";
            disponentContent.put("contentDA_OP", Integer.parseInt(result));
        }

        // Close all connections
        cur.close();
        disponentContentDb.close();
        PDMobileConfigSQL.close();

        return disponentContent;
    }

    /**
     * Populate employee's content value.
     * @param act Activity.
     * @param id int.
     * @return Hashmap.
     */
    public static HashMap<String, Integer> populateMitarbeiterContent(Activity act, int id) {
        HashMap<String, Integer> mitarbeiterContent = new HashMap<String, Integer>();
        mAct = act;
        int result = 0;

        // Open connection to the db
        PDMobileConfigSQL = new PDMobileConfigSQL(mAct.getApplicationContext());
        PDMobileConfigSQL.open();
        MitarbeiterContentDbAdapter mitarbeiterContentDb = new MitarbeiterContentDbAdapter(mAct.getApplicationContext());
        mitarbeiterContentDb.open();

        // Get data
        Cursor cur = mitarbeiterContentDb.fetchMitarbeiterContentById(id);
        if(cur.getCount() > 0){
            result = cur.getInt(cur.getColumnIndexOrThrow("contentNachrichten"));
            mitarbeiterContent.put("contentNachrichten", result);

            result = cur.getInt(cur.getColumnIndexOrThrow("contentEinsaetze"));
            mitarbeiterContent.put("contentEinsaetze", result);

            result = cur.getInt(cur.getColumnIndexOrThrow("contentEinsatzauftraege"));
            mitarbeiterContent.put("contentEinsatzauftraege", result);

            result = cur.getInt(cur.getColumnIndexOrThrow("contentStatushistorie"));
            mitarbeiterContent.put("contentStatushistorie", result);

            result = cur.getInt(cur.getColumnIndexOrThrow("contentZeiterfassung"));
            mitarbeiterContent.put("contentZeiterfassung", result);

            result = cur.getInt(cur.getColumnIndexOrThrow("contentProduktivitaet"));
            mitarbeiterContent.put("contentProduktivitaet", result);

            result = cur.getInt(cur.getColumnIndexOrThrow("contentDisponent"));
            mitarbeiterContent.put("contentDisponent", result);

            result = cur.getInt(cur.getColumnIndexOrThrow("contentDokumente"));
            mitarbeiterContent.put("contentDokumente", result);

            result = cur.getInt(cur.getColumnIndexOrThrow("contentNotizen"));
            mitarbeiterContent.put("contentNotizen", result);

            result = cur.getInt(cur.getColumnIndexOrThrow("contentWunschAZ"));
            mitarbeiterContent.put("contentWunschAZ", result);

            result = cur.getInt(cur.getColumnIndexOrThrow("contentZeiterfassung_v2"));
            mitarbeiterContent.put("contentZeiterfassung_v2", result);

            result = cur.getInt(cur.getColumnIndexOrThrow("contentPlanungFreizeitSignature"));
            mitarbeiterContent.put("contentPlanungFreizeitSignature", result);

            result = cur.getInt(cur.getColumnIndexOrThrow("contentDokumenteSignature"));
            mitarbeiterContent.put("contentDokumenteSignature", result);

            result = cur.getInt(cur.getColumnIndexOrThrow("contentKrankmeldungen"));
            mitarbeiterContent.put("contentKrankmeldungen", result);

        } else {
            mitarbeiterContent.put("contentNachrichten", 1);
            mitarbeiterContent.put("contentEinsaetze", 1);
            mitarbeiterContent.put("contentEinsatzauftraege", 1);
            mitarbeiterContent.put("contentStatushistorie", 1);
            mitarbeiterContent.put("contentZeiterfassung", 1);
            mitarbeiterContent.put("contentProduktivitaet", 1);
            mitarbeiterContent.put("contentDisponent", 1);
            mitarbeiterContent.put("contentDokumente", 1);
            mitarbeiterContent.put("contentNotizen", 1);
            mitarbeiterContent.put("contentWunschAZ", 1);
            mitarbeiterContent.put("contentZeiterfassung_v2", 1);
            mitarbeiterContent.put("contentPlanungFreizeitSignature", 1);
            mitarbeiterContent.put("contentDokumenteSignature", 1);
            mitarbeiterContent.put("contentKrankmeldungen", 1);
        }

        // Close all connections
        cur.close();
        mitarbeiterContentDb.close();
        PDMobileConfigSQL.close();

        return mitarbeiterContent;
    }

    /**
     * Get the mitarbeiterContent by key's value.
     * @param act Activity.
     * @param id int.
     * @param key String.
     * @return int.
     */
    public static int populateMitarbeiterContentByKey(Activity act, int id, String key) {
        mAct = act;
        // 1 stays the result whenever no row exists for id.
        int result = 1; // init with true as default

        // Open connection to the db
        PDMobileConfigSQL = new PDMobileConfigSQL(mAct.getApplicationContext());
        PDMobileConfigSQL.open();
        MitarbeiterContentDbAdapter mitarbeiterContentDb = new MitarbeiterContentDbAdapter(mAct.getApplicationContext());
        mitarbeiterContentDb.open();

        // Get data
        Cursor cur = mitarbeiterContentDb.fetchMitarbeiterContentById(id);
        // With no row, or when key is not a column, getColumnIndexOrThrow throws and is caught, so
        // the result is 1. Example: an unknown key gives 1, not 0.
        if(cur.getCount() > 0){
            try {
                result = cur.getInt(cur.getColumnIndexOrThrow(key));
            } catch (Exception e) {
                System.out.println("Exception: " + e.getMessage());
                result = 1;
            }
        }

        // Close all connections
        cur.close();
        mitarbeiterContentDb.close();
        PDMobileConfigSQL.close();

        return result;
    }

    /**
     * Logout user from PDMobile.
     * @param act Activity
     */
    public static void btnAbmeldenClicked(final Activity act) {
        mAct = act;
        new AlertDialog.Builder(mAct)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(mAct.getResources().getString(R.string.AnwendungBeendenTitle))
                .setMessage(mAct.getResources().getString(R.string.AnwendungBeendenText))
                .setPositiveButton(mAct.getResources().getString(R.string.Ja), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The activity that showed the dialog is passed to LogoutHelper.
                        new LogoutHelper(act).execute(true);
                    }
                })
                .setNegativeButton(mAct.getResources().getString(R.string.Nein), null)
                .show();
    }

    /**
     * Cut a string.
     * @param str String.
     * @param chars int.
     * @return String
     */
    public static String cutString(String str, int chars) {
        String result = "";

        // null and empty input both give "".
        if (str != null && !str.isEmpty()) {
            result = str;
            if (str.length() > chars) {
                // The result can be up to chars + 3 long because of the ellipsis. Example: "Hallo
                // Welt" with 5 gives "Hallo...". A negative chars yields just "...".
                result = str.substring(0, Math.max(chars, 0)) + "...";
            }
        }

        return result;
    }

    /**
     * Get the count of new items of a tile.
     * @param tile String.
     * @param act Activity.
     * @return String.
     */
    public static String getNewItemsCount(String tile, Activity act) {
        String result = "";
        mAct = act;

        // Open connection to the db
        PDMobileConfigSQL = new PDMobileConfigSQL(mAct.getApplicationContext());
        PDMobileConfigSQL.open();

        // Only the all-lowercase and capitalized spellings match. The stored count is padded with
        // one space on each side, e.g. "12" becomes " 12 ".
        if (tile.equals("kunden") || tile.equals("Kunden")) {
            // get count of customers
            result = " " +
                    PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='anz_kunden'") +
                    " ";
        } else if (tile.equals("interessenten") || tile.equals("Interessenten")) {
            // get count of interessenten
            result = " " +
                    PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='anz_interessenten'") +
                    " ";
        } else if (tile.equals("mitarbeiter") || tile.equals("Mitarbeiter")) {
            // get count of mitarbeiter
            result = " " +
                    PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='anz_mitarbeiter'") +
                    " ";
        } else if (tile.equals("bewerber") || tile.equals("Bewerber")) {
            // get count of bewerber
            result = " " +
                    PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='anz_bewerber'") +
                    " ";
        } else if (tile.equals("news")) {
            // get count of news
            NewsDbAdapter newsDb = new NewsDbAdapter(mAct);
            newsDb.open();
            int count = newsDb.countAllNewsUnconfirmed();
            newsDb.close();
            // The news badge stays "" when there are no unconfirmed items, so no zero is shown.
            if (count > 0) result = " " + Integer.toString(count) + " ";
        }

        // Close all connections
        PDMobileConfigSQL.close();

        // These two tiles return the bare number with no padding spaces, and "0" when nothing
        // matches, while the news tile returns "" for zero.
        if (tile.equals("aktive_einsaetze")){
            // get count of aktive Einsaetze
            String currentDate = DateTimeHelper.getDateTime("yyyy-MM-dd");
            int itemCount = 0;
            int idLogin = getIdLoginMitarbeiter(mAct);
            EinsatzDbAdapter db = new EinsatzDbAdapter(mAct);
            db.open();
            // Dates are compared as text, which orders correctly only because both sides use the
            // fixed-width yyyy-MM-dd form, e.g. '2024-03-05' sorts before '2024-03-10'. An empty
            // date_end counts as a deployment with no end date.
            itemCount = db.GetRowCount("einsatz", "id_AppEinsaetzeAusgeliefert",
                    " (('" + currentDate +"' BETWEEN date_start " +
                    "AND date_end) " +
                    "OR (date_start " +
                    "<= '" + currentDate + "' " +
                    "AND date_end = '')) " +
                    "AND id_Arbeitsstatus = 1 " +
                    "AND id_Mitarbeiter" +
                    " = " + idLogin);
            db.close();

            result = itemCount + "";
        }else if (tile.equals("einsatzauftraege")) {
            // get count of einsatzauftraege
            int itemCount = 0;
            EinsatzplanungDbAdapter db = new EinsatzplanungDbAdapter(mAct);
            db.open();
            itemCount = db.GetRowCount("einsatzplanung", "_id", "");
            db.close();

            result = itemCount + "";
        }

        return result;
    }

    /**
     * Get the direct access config value.
     * @param act Activity.
     * @return String.
     */
    public static String getDirectAccess(Activity act) {
        String result;
        mAct = act;

        // Open connection to the db
        PDMobileConfigSQL = new PDMobileConfigSQL(mAct.getApplicationContext());
        PDMobileConfigSQL.open();

        result = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DirectAccess'");

        // Close all connections
        PDMobileConfigSQL.close();

        return result;
    }

    /**
     * Get the position of a value in an array
     * @param array String[].
     * @param value String.
     * @return int.
     */
    public static int getValuePos(String[] array, String value) {
        // Returns -1 when value is absent. Matching uses equals, so a null value finds the first
        // null element.
        return Arrays.asList(array).indexOf(value);
    }

    /**
     * Restart the Application
     * @param act Activity.
     */
    public static void restartApp(Activity act) {
        Intent splashScreenAct = new Intent(act, Activity_SplashScreen.class);
        act.startActivity(splashScreenAct);
        // Finishing the caller keeps it off the back stack, so the splash screen becomes the only
        // entry point again.
        act.finish();
    }

    /**
     * Resets all PDM data and restarts the app
     * @param act Activity.
     */
    public static void resetAndrestartApp(Activity act) {
        // empty config table
        PDMobileConfigSQL = new PDMobileConfigSQL(act.getApplicationContext());
        PDMobileConfigSQL.open();
        // The stored login IDs read by getIdLogin and getIdLoginMitarbeiter live in this table, so
        // they are gone when the splash screen starts.
        PDMobileConfigSQL.clearConfigTable();
        PDMobileConfigSQL.close();

        // restart app
        Intent splashScreenAct = new Intent(act, Activity_SplashScreen.class);
        act.startActivity(splashScreenAct);
        act.finish();
    }

    /**
     * Open the default browser.
     * @param ctx Context.
     * @param url String.
     */
    public static void openBrowser(Context ctx, String url) {
        String finalUrl;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            finalUrl = url;
        } else {
            finalUrl = "http://" + url;
        }

        // A chooser is shown on every call instead of opening the default browser directly.
        ctx.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl)),
                "Chose browser"));
    }

    /**
     * Check if a string is numeric.
     * @param str String.
     * @return boolean.
     */
    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        try {
            // Double.parseDouble also accepts forms such as "NaN", "Infinity", "1e3", "1f" and
            // surrounding whitespace, so all of these count as numeric. "" does not.
            Double.parseDouble(str);
        } catch (NumberFormatException nfe)  {
            return false;
        }
        return true;
    }

    /**
     * Check and Ask for Camera permission.
     * @param act Activity
     * @return int 1 = Selected Photos Access; 0 = granted; -1 = not granted;
     */
    public static int checkCamPermission(Activity act) {
        // ask for permission for android api 34 or greater
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
            return askForPermissionMinApi34(act);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            return askForPermissionEqualsApi33(act);
        } else {
            return askForPermissionMaxApi32(act);
        }
    }

    /**
     * Check and Ask for Camera permission for android api 34 or greater.
     * @param act Activity
     * @return int 1 = Selected Photos Access; 0 = granted; -1 = not granted;
     */
    private static int askForPermissionMinApi34(Activity act) {
        boolean granted = false;
        int camPermission = PackageManager.PERMISSION_DENIED;
        int imageSelectedAccess = PackageManager.PERMISSION_DENIED;
        int imagePermission = PackageManager.PERMISSION_DENIED;

        imageSelectedAccess = ContextCompat.checkSelfPermission(act, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        camPermission = ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA);
        imagePermission = ContextCompat.checkSelfPermission(act, Manifest.permission.READ_MEDIA_IMAGES);

        // Full image access is checked first, so a user with both full and selected access gets 0,
        // not 1.
        if (camPermission == PackageManager.PERMISSION_GRANTED &&
                imagePermission == PackageManager.PERMISSION_GRANTED) {
            granted = true;
        } else if (camPermission == PackageManager.PERMISSION_GRANTED &&
                imageSelectedAccess == PackageManager.PERMISSION_GRANTED) {
            // only limited access is available
            return 1;
        } else {
            // The request runs asynchronously and its outcome arrives in the activity's permission
            // callback with request code 1. A return of -1 therefore only means the permission was
            // asked for, not that it was refused. All three helpers share request code 1.
            ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}, 1);
            granted = false;
        }

        return (granted)? 0 : -1;
    }

    /**
     * Check and Ask for Camera permission for android api 33.
     * @param act Activity
     * @return int 0 = granted; -1 = not granted;
     */
    private static int askForPermissionEqualsApi33(Activity act) {
        boolean granted = false;
        int camPermission = PackageManager.PERMISSION_DENIED;
        int imagePermission = PackageManager.PERMISSION_DENIED;

        camPermission = ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA);
        imagePermission = ContextCompat.checkSelfPermission(act, Manifest.permission.READ_MEDIA_IMAGES);

        if (camPermission == PackageManager.PERMISSION_GRANTED &&
                imagePermission == PackageManager.PERMISSION_GRANTED) {
            granted = true;
        } else {
            ActivityCompat.requestPermissions(act,
                    new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA},
                    1);
            granted = false;
        }

        return (granted)? 0 : -1;
    }

    /**
     * Check and Ask for Camera permission.
     * @param act Activity
     * @return int 0 = granted; -1 = not granted;
     */
    private static int askForPermissionMaxApi32(Activity act) {
        boolean granted = false;
        int camPermission = PackageManager.PERMISSION_DENIED;
        int storagePermission = PackageManager.PERMISSION_DENIED;

        camPermission = ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA);
        storagePermission = ContextCompat.checkSelfPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (camPermission == PackageManager.PERMISSION_GRANTED &&
                storagePermission == PackageManager.PERMISSION_GRANTED) {
            granted = true;
        } else {
            ActivityCompat.requestPermissions(act,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
            granted = false;
        }

        return (granted)? 0 : -1;
    }

    /**
     * Check and Ask for Media permission. For api < 33
     * @param act Activity
     * @return boolean
     */
    public static boolean checkMediaPermission(Activity act) {

        boolean granted = false;

        // From API 33 on, storage access goes through the media permissions, so this check is
        // skipped and access is reported as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            granted = true;
        } else {
            //check permission
            if (ContextCompat.checkSelfPermission(
                    act,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                // Permission is not granted
                ActivityCompat.requestPermissions(act,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
                granted = false;

            } else {
                // Permission has already been granted
                granted = true;
            }
        }

        return granted;
    }

    /**
     * Set first login date (created == date of app start -> first login to the app)
     * @param act Activity.
     */
    public static void setFirstLoginDate(Activity act) {
        mAct = act;
        // Open connection to the db
        PDMobileConfigSQL = new PDMobileConfigSQL(mAct.getApplicationContext());
        PDMobileConfigSQL.open();

        String firstLoginDate = PDMobileConfigSQL.GetScalarValue(
                "tbl_Config",
                "ConfigValue",
                "ConfigName='FirstLoginDate'");

        // Only the first call stores the timestamp. Later calls keep the original first-login
        // date.
        if (firstLoginDate.equals("")){
            // not set yet
            String date = DateTimeHelper.getCurrentDateAsString("yyyy-MM-dd HH:mm:ss");
            PDMobileConfigSQL.writeConfigValue("FirstLoginDate", date);
            Log.d("setFirstLoginDate", "setFirstLoginDate");
        }

        PDMobileConfigSQL.close();
    }

    /**
     * Convert DP to PX (pixel)
     * @param ctx Context
     * @param dp float
     * @return px int
     */
    public static int dpToPx(Context ctx, float dp) {
        float px = 0;
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        int dpi = dm.densityDpi;
        // 160 dpi is the baseline density at which 1 dp equals 1 px. Example: 10 dp at 480 dpi
        // gives 30 px. The cast truncates, so 10.5 dp at 240 dpi gives 15.75, which becomes 15.
        px = dp * (dpi / 160f);

        return (int)px;
    }

    /**
     * Convert px (pixel) to dp
     * @param ctx Context
     * @param px float
     * @return dp float
     */
    public static float pxToDp(Context ctx, float px) {
        float dp = 0;
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        int dpi = dm.densityDpi;
        // Example: 30 px at 480 dpi gives 10 dp. No rounding is applied.
        dp = px / (dpi /160f);

        return dp;
    }

    /**
     * round a float number
     * @param value float
     * @param places int
     * @return float
     */
    public static float round(float value, int places) {
        // The float is widened to double first, so rounding works on its binary expansion.
        // Example: 2.346f with 2 places gives 2.35. A negative places rounds left of the point, so
        // 1234.5f with -2 gives 1200. NaN or infinity makes BigDecimal.valueOf throw
        // NumberFormatException.
        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(places, BigDecimal.ROUND_HALF_UP);
        return bd.floatValue();
    }
}
