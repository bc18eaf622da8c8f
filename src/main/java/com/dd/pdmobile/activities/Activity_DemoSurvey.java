/*
 * Runs a three-question survey that extends a demo account: saving checks that each question is
 * answered and that the device is online, then starts a background task. The task passes the
 * answer positions to BackgroundHelper, then parses a local XML file into the demo fields. Back on
 * the UI thread, a non-empty server message is shown in a dialog; an empty one makes the code
 * store the demo identifiers and logins in the config table and show a success dialog that leads
 * to the login screen. Both back paths always open the login screen.
 */
package com.dd.pdmobile.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.dd.pdmobile.sync.PDMobileFileSupport;
import com.dd.pdmobile.sync.PDMobileXML;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Activity_DemoSurvey extends AppCompatActivity{

    private ActionBar ab;
    /**
     * Static, and reassigned by ParseXMLDemo on the background thread; the instance opened last is
     * the one populateDemoInformation writes to.
     */
    private static PDMobileConfigSQL PDMobileConfigSQL;

    private RadioGroup frage1_radioGrp, frage2_radioGrp, frage3_radioGrp;

    /**
     * Set from the XML: "" means success and anything else is a message for the user; it stays
     * null if no PDMOBIL element was read.
     */
    private String DemoCreateReturn;
    private String DemoIdent;
    /**
     * Demo end as a timestamp parsed from the XML, formatted in the success dialog.
     */
    private long DemoLizenzBis;
    private String DemoLoginLANUser;
    private String DemoLoginLANPass;
    private String DemoLoginDispoUser;
    private String DemoLoginDispoPass;
    private String DemoLoginGFUser;
    private String DemoLoginGFPass;

    protected int contentDA_OP;
    protected int contentDA_Umsatz;

    CustomEditText etServerURL;
    CustomEditText etRealm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_activity_demo_survey);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);

        ab = getSupportActionBar();
        ab.hide();
        ab.setTitle(getResources().getString(R.string.DemoUmfrage));
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);

        ab.setIcon(R.drawable.ic_launcher_small);
        ab.setHomeButtonEnabled(true);
        ab.show();

        //DataBase
        PDMobileConfigSQL = new PDMobileConfigSQL(this);
        PDMobileConfigSQL.open();

        //Radiogroup Frage 1
        frage1_radioGrp = findViewById(R.id.frage1_radioGrp);

        //Radiogroup Frage 2
        frage2_radioGrp = findViewById(R.id.frage2_radioGrp);

        //Radiogroup Frage 3
        frage3_radioGrp = findViewById(R.id.frage3_radioGrp);
    }

    public static boolean booleanFromString(String value) {
        // Only the exact string "1" is true; a null argument throws NullPointerException.
        return value.equals("1");
    }

    public static boolean booleanFromInt(int value) {
        return value == 1;
    }

    public void btnSpeichernClicked(View view) {

        // When nothing is checked the id is -1, findViewById returns null and indexOfChild(null)
        // yields -1, so an unanswered question produces a negative index.
        int selectedIDfrage1 = frage1_radioGrp.getCheckedRadioButtonId();
        RadioButton radioBtnFrage1 = findViewById(selectedIDfrage1);
        int indexRadioBtn1 = frage1_radioGrp.indexOfChild(radioBtnFrage1);

        int selectedIDfrage2 = frage2_radioGrp.getCheckedRadioButtonId();
        RadioButton radioBtnFrage2 = findViewById(selectedIDfrage2);
        int indexRadioBtn2 = frage2_radioGrp.indexOfChild(radioBtnFrage2);

        int selectedIDfrage3 = frage3_radioGrp.getCheckedRadioButtonId();
        RadioButton radioBtnFrage3 = findViewById(selectedIDfrage3);
        int indexRadioBtn3 = frage3_radioGrp.indexOfChild(radioBtnFrage3);

        // Each index is the checked button's position among its group's children, e.g. the third
        // option gives 2; any negative index shows the "answer all questions" dialog instead.
        if(indexRadioBtn1 >= 0 && indexRadioBtn2 >= 0 && indexRadioBtn3 >= 0){
            // Offline, only the connectivity dialog is shown and no task starts.
            if(!BackgroundHelper.getConnectivityStatus(this)){
                DialogHelper.connectivityStatusDialog(this);
            }else {
                int[] intArrayUmfrage = new int[]{indexRadioBtn1, indexRadioBtn2, indexRadioBtn3};
                new GetDataTask(intArrayUmfrage).execute();
            }
        }else{
            DialogHelper.demoVerlaengerungFragenDialog(this);
        }

    }

    public void redirectDemoLogin(){
        // Acts only on success (""); the message joins the success text, the formatted end date
        // and the "unlocked" text, and Okay opens the login screen and closes this activity.
        if(DemoCreateReturn.equals("")) {
            String lizenzBisFormat = DateTimeHelper.getDateFormatFromTimeStamp(DemoLizenzBis, "dd'.'MM'.'yyyy");
            String sDemoLogin = getResources().getString(R.string.DemoErfolg) + " " + lizenzBisFormat + " " + getResources().getString(R.string.Freigeschaltet);
            // Build Dialog
            AlertDialog.Builder alert = new AlertDialog.Builder(
                    Activity_DemoSurvey.this);
            String demoAccount = getResources().getString(R.string.DemoAccount);
            alert.setTitle(demoAccount);
            alert.setMessage(sDemoLogin);
            // Set Button
            String btnName = getResources().getString(R.string.Okay);
            alert.setNeutralButton(btnName, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface arg0, int arg1) {
                    // go to login
                    Intent myIntent = new Intent(Activity_DemoSurvey.this,
                            Activity_Login.class);
                    startActivity(myIntent);
                    finish(); // Close the Activity
                }
            });
            AlertDialog demoLoginAlert = alert.create();
            demoLoginAlert.show();
        }
    }

    // check valid email
    public final static boolean isValidEmail(CharSequence target) {
        // Null or empty input is false; otherwise the whole text must match the platform email
        // pattern.
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    // Progress Dialog erstellen
    class GetDataTask extends AsyncTask<Void, Void, String[]> {
        /**
         * Created and shown in onPreExecute and dismissed in onPostExecute, both on the UI thread.
         */
        private ProgressDialog mDialog;
        int[] antwortArray;

        public GetDataTask(int[] mAntwort){
            this.antwortArray = mAntwort;
        }

        /**
         * The "data updated" toast appears whatever the outcome; the result dialog runs only if
         * parsing assigned DemoCreateReturn.
         */
        @Override
        protected void onPostExecute(String[] mDatenStatus) {
            // Dialog schließen
            mDialog.dismiss();
            // Daten wurden aktualisiert
            Toast.makeText(Activity_DemoSurvey.this,
                    getResources().getString(R.string.DatenAktualisiert), Toast.LENGTH_LONG)
                    .show();

            // populate Demo information
            if (DemoCreateReturn != null) {
                populateDemoInformation();
            }

            super.onPostExecute(mDatenStatus);
        }

        @Override
        protected void onPreExecute() {

            // Show Progress Dialog
            mDialog = new ProgressDialog(Activity_DemoSurvey.this);
            // Keeps the progress dialog open when the user taps outside it during the background
            // work.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage(getResources().getString(
                    R.string.DatenWerdenGeladen));
            mDialog.show();
        }

        @Override
        protected String[] doInBackground(Void... params) {

            // Runs before the parse, so ParseXMLDemo reads whatever the file holds after this call
            // returns; the returned array is null and onPostExecute does not use it.
            BackgroundHelper.backgroundActionRenewDemoAccount(Activity_DemoSurvey.this, antwortArray);

            // Parse XML File
            String pathName = "/XMLDemoData.xml";
            ParseXMLDemo(Activity_DemoSurvey.this, pathName);

            return null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_back) {
            Intent intent = new Intent();
            intent.setClass(Activity_DemoSurvey.this, Activity_Login.class);
            startActivity(intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.setClass(Activity_DemoSurvey.this, Activity_Login.class);
        startActivity(intent);
        finish();
    }

    /**
     * Returns "" on success and "Exception" when anything fails (missing file, bad XML,
     * non-numeric date); the background caller ignores the result and relies on the fields set
     * along the way.
     */
    public String ParseXMLDemo(Context context, String myPath) {

        Document xmlDoc;

        try {
            // Replaces the static helper with a newly opened instance from the background thread.
            PDMobileConfigSQL = new PDMobileConfigSQL(context);
            PDMobileConfigSQL.open();

            // create full path name
            File file = new File(
                    PDMobileFileSupport.GetFullPathName(context, myPath));

            // Create a new InputStream from the loaded File
            try (InputStream fstream = new FileInputStream(file)) {

                // Get XML Doc
                DocumentBuilderFactory xmlDocFactObj = DocumentBuilderFactory.newInstance();
                // do not expand entity references from the downloaded file
                xmlDocFactObj.setExpandEntityReferences(false);
                DocumentBuilder xmlDocBldObj = xmlDocFactObj.newDocumentBuilder();
                xmlDoc = xmlDocBldObj.parse(fstream);
            }
            // The stream is already closed here; normalize works on the parsed in-memory tree.
            xmlDoc.getDocumentElement().normalize();

            // Parse XML
            NodeList PDMOBIL = xmlDoc.getElementsByTagName("PDMOBIL");
            setDemoInformation(PDMOBIL);


            return "";

        } catch (Exception e) {
            e.printStackTrace();
            return "Exception";
        }
    }

    private void setDemoInformation(NodeList partner) {
        // Each PDMOBIL element overwrites the same fields, so the last one wins. If DemoLizenzBis
        // is not numeric, NumberFormatException reaches ParseXMLDemo after DemoCreateReturn and
        // DemoIdent are already set.
        for (int mi = 0; mi < partner.getLength(); mi++) {
            Element element = (Element) partner.item(mi);
            // Variable for PDMOBIL
            DemoCreateReturn = PDMobileXML.getValue(element, "DemoCreateReturn");
            DemoIdent = PDMobileXML.getValue(element, "DemoIdent");
            DemoLizenzBis = Long.parseLong(PDMobileXML.getValue(element, "DemoLizenzBis").trim());
            DemoLoginLANUser = PDMobileXML.getValue(element, "DemoLoginLANUser");
            DemoLoginLANPass = PDMobileXML.getValue(element, "DemoLoginLANPass");
            DemoLoginDispoUser = PDMobileXML.getValue(element, "DemoLoginDispoUser");
            DemoLoginDispoPass = PDMobileXML.getValue(element, "DemoLoginDispoPass");
            DemoLoginGFUser = PDMobileXML.getValue(element, "DemoLoginGFUser");
            DemoLoginGFPass = PDMobileXML.getValue(element, "DemoLoginGFPass");
        }
    }

    private void populateDemoInformation(){
        // A non-empty message is only shown, with an Okay button that just closes it. On success,
        // Realm and DemoIdent both receive DemoIdent and the six login values are stored before
        // the success dialog.
        if(!DemoCreateReturn.equals("")){
            // Building the Alert Dialog
            AlertDialog.Builder infoAlert = new AlertDialog.Builder(this);
            // Set Title
            String demoAccount = getResources().getString(R.string.DemoAccount);
            infoAlert.setTitle(demoAccount);
            // Set Message
            infoAlert.setMessage(DemoCreateReturn);
            // Set Button
            String btnName = getResources().getString(R.string.Okay);
            infoAlert.setNeutralButton(btnName, null);
            // Show Dialog
            AlertDialog infoAlertDlg = infoAlert.create();
            infoAlertDlg.show();
        }else {
            PDMobileConfigSQL.writeConfigValue("Realm", DemoIdent);
            PDMobileConfigSQL.writeConfigValue("DemoIdent", DemoIdent);
            PDMobileConfigSQL.writeConfigValue("DemoLoginLANUser", DemoLoginLANUser);
            PDMobileConfigSQL.writeConfigValue("DemoLoginLANPass", DemoLoginLANPass);
            PDMobileConfigSQL.writeConfigValue("DemoLoginDispoUser", DemoLoginDispoUser);
            PDMobileConfigSQL.writeConfigValue("DemoLoginDispoPass", DemoLoginDispoPass);
            PDMobileConfigSQL.writeConfigValue("DemoLoginGFUser", DemoLoginGFUser);
            PDMobileConfigSQL.writeConfigValue("DemoLoginGFPass", DemoLoginGFPass);

            redirectDemoLogin();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Applies the locale chosen through LocaleHelper before the activity is created.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }
}
