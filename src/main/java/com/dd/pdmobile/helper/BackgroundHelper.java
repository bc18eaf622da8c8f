/*
 * Static helpers that read login, demo and role flags from the config table, run the logout flow,
 * download demo data, send HTTP POST requests and schedule or cancel shift reminder alarms. Each
 * config read assigns a fresh PDMobileConfigSQL to the shared static field, opens it and closes it
 * before returning. The getJsonResults* methods (apart from getJsonResultsDatabases) read the
 * whole response, parse it as JSON and check the first "Header" entry through checkCredentials,
 * calling logoutProcedure when the check fails. The pending intents created by setOneTimeAlarm are
 * kept in a static list, which is the only list cancelTimeAlarms can cancel from, so alarms must
 * be set before they can be cancelled in the same process.
 */
package com.dd.pdmobile.helper;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import com.dd.pdmobile.activities.Activity_Login;
import com.dd.pdmobile.data.DienstplanungDbAdapter;
import com.dd.pdmobile.data.EinsatzDbAdapter;
import com.dd.pdmobile.notification.TimeAlarm;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.dd.pdmobile.sync.PDMobileFileSupport;
import com.dd.pdmobile.sync.PDMobileRegisterGoogle_v2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BackgroundHelper {

    /**
     * Tag for the error logs of the HTTP helpers; the debug logs use their own tags.
     */
    private static final String LOG_TAG = "Datenübertragung";

    /**
     * Overwritten by both demo download methods with the result of the latest DownloadFile call.
     */
    private static boolean downloadSuccess;
    /**
     * Because the field has the same name as its type, a bare PDMobileConfigSQL.open() in this
     * class refers to this field, while new PDMobileConfigSQL(...) still names the type.
     */
    private static PDMobileConfigSQL PDMobileConfigSQL;
    private static boolean parseSuccess;
    private static boolean loginSuccess;
    private static Boolean mFullUpdate;
    private static String mUser;
    private static String mPass;
    /**
     * Handles for the alarms set by the latest setOneTimeAlarm call; being static, it is shared by
     * every caller in the process and is empty again after a restart.
     */
    private static ArrayList<PendingIntent> intentArray;

    /**
     * Opens the config database for the duration of the download and writes the demo data to
     * "/XMLDemoData.xml", storing the outcome in downloadSuccess.
     */
    public static String[] backgroundActionDemoAccount(Activity activity) {
        String[] result = null;

        PDMobileConfigSQL = new PDMobileConfigSQL(activity);

        PDMobileConfigSQL.open();

        // When a request file can be made it goes to the DownloadFile overload that takes a file;
        // otherwise the overload without it is used, with the same URL and flags.
        File file = PDMobileFileSupport.MakeRequestFile(activity);

        if (file != null) {
            // Download file
            downloadSuccess = PDInternetSupport.DownloadFile(activity, PDInternetSupport.MakeRequestURLStringDemoAccount(activity, mFullUpdate), "/XMLDemoData.xml", true, true, false, file);
        } else {
            // Download file
            downloadSuccess = PDInternetSupport.DownloadFile(activity, PDInternetSupport.MakeRequestURLStringDemoAccount(activity, mFullUpdate), "/XMLDemoData.xml", true, true, false);
        }

        PDMobileConfigSQL.close();

        return result;
    }

    /**
     * Same flow as backgroundActionDemoAccount, but the request URL is built from the given
     * IDArray so the server renews those records into the same demo file.
     */
    public static String[] backgroundActionRenewDemoAccount(Activity activity, int[] IDArray) {
        String[] result = null;

        PDMobileConfigSQL = new PDMobileConfigSQL(activity);

        PDMobileConfigSQL.open();

        File file = PDMobileFileSupport.MakeRequestFile(activity);

        if (file != null) {
            // Download file
            downloadSuccess = PDInternetSupport.DownloadFile(activity, PDInternetSupport.MakeRequestURLStringRenewDemoAccount(activity, mFullUpdate, IDArray), "/XMLDemoData.xml", true, true, false, file);
        } else {
            // Download file
            downloadSuccess = PDInternetSupport.DownloadFile(activity, PDInternetSupport.MakeRequestURLStringRenewDemoAccount(activity, mFullUpdate, IDArray), "/XMLDemoData.xml", true, true, false);
        }

        PDMobileConfigSQL.close();

        return result;
    }

    /**
     * True only when the "isLoggedIn" config value is exactly "1"; any other stored value counts
     * as logged out.
     */
    public static boolean checkLoginStatus(Activity activity) {
        boolean isLoggedIn;

        PDMobileConfigSQL = new PDMobileConfigSQL(activity);

        PDMobileConfigSQL.open();

        if (PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='isLoggedIn'").equals("1")) {
            isLoggedIn = true;
        } else {
            isLoggedIn = false;
        }

        PDMobileConfigSQL.close();

        return isLoggedIn;
    }

    /**
     * Copies the app's data.db into a PDMOBILE_Backup folder on external storage, creating the
     * folder when it is missing.
     */
    public static void BackupDatabase() throws IOException {
        File sd = new File(Environment.getExternalStorageDirectory() + "/" + "PDMOBILE_Backup");
        // mkdir runs only when the folder does not exist yet; if it cannot be created the method
        // returns without copying and without throwing.
        boolean result = sd.exists() || sd.mkdir();

        if(result) {
            File data = new File("/data/data/com.dd.pdmobile/databases/data" + ".db");

            String out = Environment.getExternalStorageDirectory() + "/" + "PDMOBILE_Backup" + "/data.db";
            // Both streams close when the block ends, even if read or write throws; an existing
            // backup file is overwritten from the start.
            try (FileInputStream fis = new FileInputStream(data);
                 OutputStream output = new FileOutputStream(out)) {
                byte[] buf = new byte[1024];
                int len;
                while ((len = fis.read(buf)) > 0) {
                    output.write(buf, 0, len);
                }
            }
        }
    }

    /**
     * Optionally unregisters the push ID, clears the stored login flags and the "DDlogin"
     * preferences, then restarts at the login screen and finishes the calling activity.
     */
    public static void logoutProcedure(Activity activity, String mODID, boolean unregisterGoogle) {

        if(unregisterGoogle){
            unregisterGoogle(activity);
        }

        PDMobileConfigSQL = new PDMobileConfigSQL(activity);

        PDMobileConfigSQL.open();

        // The config flags and preferences are reset before the login activity starts, so the
        // login screen finds no kept credentials.
        PDMobileConfigSQL.writeConfigValue("KeepCredentials", "0");
        PDMobileConfigSQL.writeConfigValue("isLoggedIn", "0");

        PDMobileConfigSQL.close();

        SharedPreferences mSharedPreferences = activity.getSharedPreferences("DDlogin", Context.MODE_PRIVATE);
        mSharedPreferences.edit().clear().commit();

        if(mODID.equals("1")){
            Intent i = new Intent(activity.getApplicationContext(), Activity_Login.class);
            // CLEAR_TASK with NEW_TASK removes the existing back stack, so Back cannot return to
            // screens of the logged-out session.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(i);
            activity.finish();
        }
        else{
            Intent i = new Intent(activity.getApplicationContext(), Activity_Login.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(i);
            activity.finish();
        }

    }

    /**
     * Sends an "unregister" request for the stored RegistrationID and blanks the stored value
     * right after the call returns.
     */
    public static void unregisterGoogle(Activity activity){

        // unregister with Google
        PDMobileConfigSQL = new PDMobileConfigSQL(activity);

        PDMobileConfigSQL.open();

        String registerID = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='RegistrationID'");

        // An empty ID means nothing is registered, so no request is sent and the config stays
        // unchanged.
        if(!registerID.equals("")){
            new PDMobileRegisterGoogle_v2(activity, registerID, "unregister").execute();
            PDMobileConfigSQL.writeConfigValue("RegistrationID", "");
        }

        PDMobileConfigSQL.close();
    }

    public static boolean getConnectivityStatus(Activity activity) {

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        // null when there is no active network
        return (networkInfo != null && networkInfo.isConnected());
    }

    /**
     * Reads the "DemoModus" config value; only "1" gives true.
     */
    public static boolean getDemoModusStatus(Activity activity) {

        PDMobileConfigSQL = new PDMobileConfigSQL(activity);

        PDMobileConfigSQL.open();

        boolean isDemoModus;

        String demoModus = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DemoModus'");

        if(demoModus.equals("1")){
            isDemoModus = true;
        }else{
            isDemoModus = false;
        }

        PDMobileConfigSQL.close();

        return isDemoModus;
    }


    /**
     * Returns 1 when the display is wider than tall and 2 otherwise, so a square display counts as
     * portrait; each call also shows a toast with the result.
     */
    public static int getOrientation(Activity activity) {

        int orientation;

        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        if (width > height) {
            //landscape
            Toast.makeText(activity, "LANDSCAPE", Toast.LENGTH_SHORT).show();
            orientation = 1;
        } else {
            //portrait
            Toast.makeText(activity, "PORTRAIT", Toast.LENGTH_SHORT).show();
            orientation = 2;
        }

        return orientation;
    }

    /**
     * Schedules one wake-up alarm per row returned for the planning table, each firing a broadcast
     * to TimeAlarm at the row's start time.
     */
    public static void setOneTimeAlarm(Activity activity) {

// Query all records from database for time alarm
        DienstplanungDbAdapter mDbHelper = new DienstplanungDbAdapter(activity);
        mDbHelper.open();

        long currentTimeStamp = System.currentTimeMillis();

        // 13 digits means milliseconds; convert to seconds
        if((int)(Math.log10(Math.abs(currentTimeStamp)) + 1) == 13) {
            // Any value from 10^12 up to just under 10^13 has 13 digits, so a millisecond reading
            // from currentTimeMillis is divided by 1000 to seconds before the query.
            currentTimeStamp = currentTimeStamp / 1000;
        }

        // The adapter receives the current time in seconds shifted by 7200 seconds (two hours).
        Cursor c = mDbHelper.fetchAllEventsByStarttime(currentTimeStamp + 7200);
        // One slot per row; every slot ends up holding the same system AlarmManager service.
        AlarmManager[] am = new AlarmManager[c.getCount()];

        // The helper's value is multiplied by 3600, so an offset of 1 subtracts 3600 seconds from
        // each start time.
        int timezoneOffset = 3600 * DateTimeHelper.getTimezoneOffset();

        // init arraylist for storing intents in order to access it later on by cancel
        intentArray = new ArrayList<>();

        // intentArray was just replaced, so pending intents from an earlier call are no longer
        // held here; to cancel them, cancelTimeAlarms has to run before this method.
        if (c.getCount() > 0) {
            for (int k = 0; k < c.getCount(); k++) {
                int id_auftrag = c.getInt(c.getColumnIndexOrThrow("id_Auftrag"));
                // BeginnPHP is read as seconds; with a stored 10000 and an offset of 3600,
                // startTimeShort is 6400 and startTimeLong is 6,400,000 ms for the alarm.
                long startTimeShort = (Long.parseLong(c.getString(c.getColumnIndexOrThrow("BeginnPHP"))) - timezoneOffset);
                long startTimeLong = (Long.parseLong(c.getString(c.getColumnIndexOrThrow("BeginnPHP"))) - timezoneOffset) * 1000;

// Query all time records from database for time alarm
                EinsatzDbAdapter EinsatzDbAdapter = new EinsatzDbAdapter(activity.getApplicationContext());
                EinsatzDbAdapter.open();
                // Looks up the time record for the same order and shifted start time to choose the
                // alarm text.
                Cursor c2 = EinsatzDbAdapter.fetchEventByIdIdAuftragAndTime(id_auftrag, startTimeShort);

                Log.d("startTimeLong", "startTimeShort: " + startTimeShort);

                Intent myIntent = new Intent(activity, TimeAlarm.class);

                // With a matching time record the alarm names its company; otherwise a generic
                // reminder to start time tracking is used.
                if (c2.getCount() > 0) {
                    String company = c2.getString(c2.getColumnIndexOrThrow("company"));
                    myIntent.putExtra("alarmMessage", "Zeiterf.: " + company + "");
                } else {
                    myIntent.putExtra("alarmMessage", "Dienstplanung: Zeiterfassung aktivieren");
                }

                // a distinct request code per alarm keeps the alarms separate so each can be cancelled
                PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, k, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                am[k] = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

                // RTC_WAKEUP takes wall-clock milliseconds and wakes the device; setting an alarm
                // again with an equal pending intent (same request code k) replaces the earlier
                // one instead of adding a second.
                am[k].set(AlarmManager.RTC_WAKEUP, startTimeLong, pendingIntent);

                intentArray.add(pendingIntent);

                c2.close();
                EinsatzDbAdapter.close();

                // Moves the cursor to the next row so the next loop pass reads that row's columns.
                c.moveToNext();
            }
        }
        c.close();
        mDbHelper.close();
    }

    /**
     * Cancels each pending intent kept by the last setOneTimeAlarm, then empties the list so a
     * second call cancels nothing; a null or empty list is skipped.
     */
    public static void cancelTimeAlarms(Activity activity) {
        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        Log.d("intentArray", "intentArrayBeginn: " + intentArray);
        //stop all alarms set so far
        if (intentArray != null && intentArray.size() > 0) {
            for (int k = 0; k < intentArray.size(); k++) {
                am.cancel(intentArray.get(k));
            }
        }

        // init arraylist for storing intents in order to access it later on by cancel
        intentArray = new ArrayList<>();

        Log.d("intentArray", "intentArrayEnde: " + intentArray);
    }


    /**
     * Returns the text unchanged when it fits; otherwise keeps the first length characters and
     * adds "...", so ("abcdef", 3) gives "abc..." and the result can be up to length + 3
     * characters.
     */
    public static String cutString(String text_long, int length) {

        if (text_long.length() > length) {
            text_long = text_long.substring(0, length) + "...";
        }

        return text_long;
    }

    private Map<String, String> getQueryParameter(Uri uri) {
        if (uri.isOpaque()) {
            return Collections.emptyMap();
        }
        String query = uri.getEncodedQuery();
        if (query == null) {
            return Collections.emptyMap();
        }
        Map<String, String> result = new LinkedHashMap<String, String>();
        int start = 0;
        do {
            int next = query.indexOf('&', start);
            int end = (next == -1) ? query.length() : next;
            int separator = query.indexOf('=', start);
            if (separator > end || separator == -1) {
                separator = end;
            }
            String name = query.substring(start, separator);
            String value = (separator < end)?query.substring(separator + 1, end):"" ;
            result.put(Uri.decode(name), Uri.decode(value));

            // Move start to end of name.
            start = end + 1;
        } while (start < query.length());

        return Collections.unmodifiableMap(result);
    }

    private static String getUrlWithoutParameters(String url)
    {
        String  result = url;
        if (url.indexOf("?") != -1)
        {
            result = url.substring(0, url.indexOf("?"));
        }

        return result;
    }

    private static String getUrlParameters(String url)
    {
        String  result = "";
        if (url.indexOf("?") != -1)
        {
            result = url.substring(url.indexOf("?") + 1);
        }

        return result;
    }

// HTTP POST / the url parameters are sent as request body
    public static StringBuilder getJsonResultsV2(Activity activity, String url, boolean bSilent)
    {
        // Sends the URL's query string as the POST body to the URL without it and returns the
        // response text; on a connection or URL error the builder holds whatever was read so far,
        // possibly nothing.
        StringBuilder jsonResults = new StringBuilder();
        HttpURLConnection connection = null;
        String urlWithoutParams;
        String urlParams;
        int postDataLength;
        byte[] postData;

        // Relaxes the StrictMode thread policy so the blocking network calls below are not flagged
        // on the calling thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            Uri uri2 = Uri.parse(url);
            Map<String, String> params = new LinkedHashMap<>();

            Log.d("socket", "step1");
            try {
                // Installs the default HTTPS socket factory before the connection opens; if that
                // fails, the request still goes ahead with whatever factory was in place.
                doTrustToCertificates();
            }catch(Exception e){
                e.printStackTrace();
                Log.d("socket", "step1 error");
            }

            Set<String> keys = uri2.getQueryParameterNames();
            for(String key : keys){
                String value = uri2.getQueryParameter(key);
                params.put(key, value);
            }

            urlWithoutParams = getUrlWithoutParameters(url);
            urlParams = getUrlParameters(url);

            Log.d("urlWithoutParams", "urlWithoutParams123: " + urlWithoutParams);
            Log.d("urlParams", "urlParams123: " + urlParams);

            URL myURL = new URL(urlWithoutParams);
            // The query string is sent as it appears in the URL, without decoding or re-encoding,
            // as UTF-8 bytes.
            postData = urlParams.getBytes(StandardCharsets.UTF_8);
            postDataLength = postData.length;

            connection = (HttpURLConnection) myURL.openConnection();

            Log.d("openConnection", "openConnection: " + connection);
            connection.setDoOutput(true);
            // Redirects are not followed, so a redirect response is read as the result itself.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("charset", "utf-8");
            // The length is the byte count of the body, which matters once the query holds
            // multi-byte UTF-8 characters.
            connection.setRequestProperty("Content-Length", Integer.toString(postDataLength));
            connection.setUseCaches(false);

            //Send request
            connection.getOutputStream().write(postData);

            //Get Response
            BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));

            // Reads in 1024-character chunks until end of stream, appending only the characters
            // actually read.
            char[] buffer = new char[1024];
            int read = 0;
            while( (read = rd.read(buffer))!= -1){
                jsonResults.append(buffer, 0, read);
            }

            Log.d("socket", "step2");
        }catch (MalformedURLException e) {
            // Errors are only logged; the license check below still runs on the partial or empty
            // result.
            Log.e(LOG_TAG, "Error processing Places API URL", e);
            Log.d("socket", "step2 error");
        } catch (IOException e) {
            Log.e(LOG_TAG, "Error connecting to Places API", e);
            Log.d("socket", "step3 error");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        /*
        * In diesem Block wird überprüft, ob die Userlizenz noch aktiv ist.
        * Ist dies nicht mehr der Fall, wird der User ausgeloggt und wieder
        * zum Loginbereich geschickt.
         */

        try {
            Log.d("jsonResults", "jsonResults: " + jsonResults);

            String data = jsonResults.toString();
            // An empty or non-JSON response throws here and is handled in the catch block below.
            final JSONObject mainObject = new JSONObject(data);

            if (!bSilent) {

                boolean bCredentials = checkCredentials(mainObject);
                Log.d("checkCredentials", "checkCredentials: " + bCredentials);

                // The session is logged out only when the check fails, the call is not silent and
                // the response is not blank.
                if (bCredentials == false) {
                    if (!jsonResults.toString().trim().equals("")) {
                        if (bSilent == false) {
                        logoutProcedure(activity, getUserRoleConfirmed(activity), false);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d ("jsonResults Exception", "jsonResults Exception: " + jsonResults);
            // A non-blank response that fails to parse logs out even for silent calls, because
            // bSilent is not checked here; a blank response (e.g. after a connection error) never
            // logs out.
            if(!jsonResults.toString().trim().equals("")){
                logoutProcedure(activity, getUserRoleConfirmed(activity),false);
            }
        }

        return jsonResults;
    }

    // HTTP POST without request body
    public static StringBuilder getJsonResults(Activity activity, String url, boolean bSilent)
    {
        // Opens a POST to the full URL with no request body, reads the response with the platform
        // default charset and applies the same license check as getJsonResultsV2.
        StringBuilder jsonResults = new StringBuilder();
        HttpURLConnection connection = null;

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            URL myURL = new URL(url);
            Log.d("url", "url: " + myURL);

            try {
                doTrustToCertificates();
            }catch(Exception e){
                e.printStackTrace();
            }

            connection = (HttpURLConnection) myURL.openConnection();
            // Only the connect phase is limited to 10 seconds; reading the response uses the
            // connection's default read timeout.
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);

            // Getting the input stream sends the request; with doOutput set and nothing written,
            // the POST has an empty body.
            InputStreamReader reader = new InputStreamReader(connection.getInputStream());

            char[] buffer = new char[1024];
            int read = 0;
            while( (read = reader.read(buffer))!= -1){
                jsonResults.append(buffer, 0, read);
            }

        } catch (MalformedURLException e) {
            Log.e(LOG_TAG, "Error processing data", e);
        } catch (IOException e) {
            Log.e(LOG_TAG, "Error connecting data", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        /*
        * In diesem Block wird überprüft, ob die Userlizenz noch aktiv ist.
        * Ist dies nicht mehr der Fall, wird der User ausgeloggt und wieder
        * zum Loginbereich geschickt.
        */

        try {

            Log.d("jsonResults", "jsonResults: " + jsonResults);

            String data = jsonResults.toString();
            final JSONObject mainObject = new JSONObject(data);

            if (!bSilent) {

                boolean bCredentials = checkCredentials(mainObject);
                Log.d("checkCredentialsxxx111", "checkCredentials: " + bCredentials);
                Log.d("checkCredentialsxxx111", "login: " + bSilent);
                Log.d("checkCredentialsxxx111", "results: " + jsonResults);

                // Logs out only when the credentials check fails, the call is not silent and the
                // response is not blank.
                if (bCredentials == false && !bSilent & !jsonResults.toString().trim().equals("")) {
                    Log.d("checkCredentialsxxx111", "logout1");
                    logoutProcedure(activity, getUserRoleConfirmed(activity), false);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d ("jsonResults Exception", "jsonResults Exception: " + jsonResults);
            // As in getJsonResultsV2, any non-blank response that is not valid JSON logs out
            // regardless of bSilent.
            if(!jsonResults.toString().trim().equals("")){
                Log.d("checkCredentialsxxx111", "logout2");
                logoutProcedure(activity, getUserRoleConfirmed(activity),false);
            }
        }

        return jsonResults;
    }


    // HTTP POST-Anfrage mit Formularparametern
    public static StringBuilder getJsonResultsByPostRequest(Activity activity, String url, boolean bSilent, HashMap<String, String> dParams)
    {
        // Posts dParams as a form-encoded UTF-8 body and returns the response text, with the same
        // license check and logout rules as the other POST helpers.
        StringBuilder jsonResults = new StringBuilder();
        HttpURLConnection connection = null;

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            URL myURL = new URL(url);
            Log.d("url", "url: " + myURL);

            try {
                doTrustToCertificates();
            }catch(Exception e){
                e.printStackTrace();
            }

            connection = (HttpURLConnection) myURL.openConnection();

            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);

            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            OutputStream os = null;

            os = connection.getOutputStream();


            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            // The parameters are encoded by getPostDataString before the writer turns them into
            // UTF-8 bytes.
            writer.write(getPostDataString(dParams));

            writer.flush();
            // Writer and stream are closed before the response is requested so the whole body has
            // been handed to the connection first.
            writer.close();
            os.close();


            InputStreamReader reader = new InputStreamReader(connection.getInputStream());

            char[] buffer = new char[1024];
            int read = 0;
            while( (read = reader.read(buffer))!= -1){
                jsonResults.append(buffer, 0, read);
            }

        } catch (MalformedURLException e) {
            Log.e(LOG_TAG, "Error processing Places API URL", e);
        } catch (IOException e) {
            Log.e(LOG_TAG, "Error connecting to Places API", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        /*
         * In diesem Block wird überprüft, ob die Userlizenz noch aktiv ist.
         * Ist dies nicht mehr der Fall, wird der User ausgeloggt und wieder
         * zum Loginbereich geschickt.
         */

        try {
            Log.d("jsonResults", "jsonResults: " + jsonResults);

            String data = jsonResults.toString();
            final JSONObject mainObject = new JSONObject(data);

            if (!bSilent) {
                boolean bCredentials = checkCredentials(mainObject);
                Log.d("checkCredentials", "checkCredentials: " + bCredentials);

                if (bCredentials == false) {
                    if (!jsonResults.toString().trim().equals("")) {
                        if (!bSilent) {
                        logoutProcedure(activity, getUserRoleConfirmed(activity), false);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d ("jsonResults Exception", "jsonResults Exception: " + jsonResults);
            if(!jsonResults.toString().trim().equals("")){
                logoutProcedure(activity, getUserRoleConfirmed(activity),false);
            }
        }

        return jsonResults;
    }

    /**
     * Joins the entries as key=value pairs with '&', URL-encoding both sides in UTF-8; {"a"="x y",
     * "b"="1&2"} gives "a=x+y&b=1%262", in HashMap iteration order rather than insertion order.
     */
    private static String getPostDataString(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for(Map.Entry<String, String> entry : params.entrySet()){
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }

        return result.toString();
    }

    /**
     * Plain POST without body or license check; on a URL or connection error it returns at once
     * with whatever was read, and the finally block still disconnects.
     */
    public static StringBuilder getJsonResultsDatabases(Activity activity, String url) {

        StringBuilder jsonResults = new StringBuilder();
        HttpURLConnection connection = null;

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            URL myURL = new URL(url);
            Log.d("url", "url: " + myURL);

            try {
                doTrustToCertificates();
            }catch(Exception e){
                e.printStackTrace();
            }

            connection = (HttpURLConnection) myURL.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);

            InputStreamReader reader = new InputStreamReader(connection.getInputStream());

            char[] buffer = new char[1024];
            int read = 0;
            while( (read = reader.read(buffer))!= -1){
                jsonResults.append(buffer, 0, read);
            }

        } catch (MalformedURLException e) {
            Log.e(LOG_TAG, "Error processing Places API URL", e);
            return jsonResults;
        } catch (IOException e) {
            Log.e(LOG_TAG, "Error connecting to Places API", e);
            return jsonResults;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return jsonResults;
    }

    /**
     * Takes the first element with the given tag anywhere below parent and returns its text; for
     * <a><b>x</b></a> and label "b" the result is "x", and a missing tag gives "".
     */
    public static String getValue(Element parent, String label) {
        return getTextNodeValue(parent.getElementsByTagName(label).item(0));
    }

    /**
     * Returns the value of the first direct text child; elements without one, or whose content is
     * only CDATA or nested elements, give "".
     */
    private static final String getTextNodeValue(Node elem) {
        Node child;
        if (elem != null) {
            if (elem.hasChildNodes()) {
                for (child = elem.getFirstChild(); child != null; child = child.getNextSibling()) {
                    if (child.getNodeType() == Node.TEXT_NODE) { return child.getNodeValue(); } } }
        }
        return "";
    }

    /**
     * Uses its own local config instance rather than the shared static field; the result is passed
     * to logoutProcedure as its mODID argument.
     */
    public static String getUserRoleConfirmed(Activity activity){

        PDMobileConfigSQL configSQL = new PDMobileConfigSQL(activity);

        configSQL.open();

        String userRoleConfirmed = configSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserRoleConfirmed'");

        configSQL.close();

        return userRoleConfirmed;
    }

    /**
     * Builds a trust manager that checks the server chain and then hands it to the platform
     * default X509 trust manager, and installs it as the default socket factory for every
     * HttpsURLConnection created afterwards in the process.
     */
    public static void doTrustToCertificates() throws Exception
    {
        // the platform's default trust manager does the actual certificate chain validation
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default set of trusted CA
        // certificates.
        trustManagerFactory.init((KeyStore) null);
        X509TrustManager defaultTrustManager = null;
        for (TrustManager manager : trustManagerFactory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                defaultTrustManager = (X509TrustManager) manager;
                break;
            }
        }
        // Without an X509 trust manager the method returns and the current default socket factory
        // stays as it is.
        if (defaultTrustManager == null) {
            return;
        }
        final X509TrustManager systemTrustManager = defaultTrustManager;

        TrustManager[] trustAllCerts = new TrustManager[]{ new X509TrustManager() {
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }

            public void checkClientTrusted(X509Certificate[] certs, String authType) {}

            public void checkServerTrusted(X509Certificate[] certs, String authType)
                    throws CertificateException
            {
                // An empty chain or auth type ends the handshake with IllegalArgumentException
                // before any certificate is inspected.
                if ((certs == null) || (certs.length == 0)) {
                    throw new IllegalArgumentException("Certificate is null or empty");
                }
                if ((authType == null) || (authType.length() == 0)) {
                    throw new IllegalArgumentException("Authtype is null or empty");
                }
                // An auth type outside these four is only logged; the checks below still run for
                // it.
                if (!(authType.equalsIgnoreCase("ECDHE_RSA")
                        || (authType.equalsIgnoreCase("ECDHE_ECDSA"))
                        || (authType.equalsIgnoreCase("RSA"))
                        || (authType.equalsIgnoreCase("ECDSA")))) {
                    Log.d("socket", "authType: " + authType);
                }
                try {
                    // Only the leaf certificate's dates are checked here; an expired or
                    // not-yet-valid leaf raises CertificateException.
                    certs[0].checkValidity();
                } catch (Exception e) {
                    throw new CertificateException("Certificate is not valid or trusted");
                }
                // The platform trust manager then validates the full chain and throws if it does
                // not accept it.
                systemTrustManager.checkServerTrusted(certs, authType);
            }
        }
        };

        Log.d("socket", "socket");

        try
        {
            // A fresh context is built on every call; if init fails the exception is printed and
            // the earlier default factory is kept.
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, trustAllCerts, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        }
        catch (Exception e)
        {
            System.out.println(e);
        }
    }

    /**
     * Reads "UserConfirmed" from the first entry of the "Header" array; a missing array or key, or
     * an empty array, leaves it "" and gives false.
     */
    public static boolean checkCredentials(JSONObject mainObject){

        boolean result = false;

        JSONArray predsJsonArray;
        String UserConfirmed = "";

        try {
            predsJsonArray = mainObject.getJSONArray("Header");
            Log.d("predsJsonArray", "predsJsonArray: " + predsJsonArray);

            if (predsJsonArray.length() > 0) {
                JSONObject json_data = predsJsonArray.getJSONObject(0);
                UserConfirmed = json_data.getString("UserConfirmed");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only "1" or "2" pass; "0", "-5" or "" all give false.
        if (UserConfirmed.equals("1") || UserConfirmed.equals("2")) {
            result = true;
        }

        return result;
    }

    /**
     * Same lookup as checkCredentials, but true only when UserConfirmed is "-7".
     */
    public static boolean checkFilialenschraenkung(JSONObject mainObject){

        boolean result = false;

        JSONArray predsJsonArray;
        String UserConfirmed = "";

        try {
            predsJsonArray = mainObject.getJSONArray("Header");
            Log.d("predsJsonArray", "predsJsonArray: " + predsJsonArray);

            if (predsJsonArray.length() > 0) {
                JSONObject json_data = predsJsonArray.getJSONObject(0);
                UserConfirmed = json_data.getString("UserConfirmed");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (UserConfirmed.equals("-7")) {
            result = true;
        }

        return result;
    }

    /**
     * Same lookup as checkCredentials, but true only when UserConfirmed is "-5".
     */
    public static boolean checkDemoLizenz(JSONObject mainObject){

        boolean result = false;

        JSONArray predsJsonArray;
        String UserConfirmed = "";

        try {
            predsJsonArray = mainObject.getJSONArray("Header");
            Log.d("predsJsonArray", "predsJsonArray: " + predsJsonArray);

            if (predsJsonArray.length() > 0) {
                JSONObject json_data = predsJsonArray.getJSONObject(0);
                UserConfirmed = json_data.getString("UserConfirmed");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (UserConfirmed.equals("-5")) {
            result = true;
        }

        return result;
    }

}
