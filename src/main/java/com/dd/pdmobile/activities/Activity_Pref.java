/*
 * Builds a settings screen with a language picker, a realm field, a demo-mode switch with name and
 * email fields, and per-section content switches that only a logged-in user with role "2" sees.
 * onCreate reads flags from tbl_Config through PDMobileConfigSQL and, for role "2", loads current
 * switch values from DisponentContentDbAdapter into int fields that the switch listeners keep in
 * step. The save button reaches btnSpeichernClicked through onClick and writes the language,
 * realm, demo keys or content values back. When demo mode is on and nobody is logged in,
 * GetDataTask requests a demo account and parses a local XML file in the background;
 * populateDemoInformation then stores the returned logins and redirectDemoLogin opens the login
 * screen. The intent extra "from" decides whether saving and back navigation return to
 * Activity_Login or just finish.
 */
package com.dd.pdmobile.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dd.pdmobile.R;
import com.dd.pdmobile.adapters.LanguageListViewAdapter;
import com.dd.pdmobile.data.DisponentContentDbAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.DialogHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.dd.pdmobile.sync.PDMobileFileSupport;
import com.dd.pdmobile.sync.PDMobileXML;

import java.io.File;
import java.io.FileInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implements View.OnClickListener so the save button, registered with this activity as its
 * listener, is handled in onClick, which picks the button by its view tag.
 */
public class Activity_Pref extends AppCompatActivity implements View.OnClickListener {

    // UI-Elemente
    private Activity mActivity;
    /**
     * Kept as a field because setAppDesign recolors the action bar after onCreate has configured
     * it.
     */
    private ActionBar ab;
    /**
     * Root layout whose background setAppDesign replaces with the app background bitmap.
     */
    private LinearLayout bg_layer;
    /**
     * These four text views are only looked up here so that setAppDesign can give them the primary
     * color.
     */
    private TextView heading_text1,heading_text2,tvLanguage,tvContent;
    /**
     * Save button; it gets a container tag and this activity as click listener in onCreate, and
     * setAppDesign colors it.
     */
    private FloatingTextButton btnSpeichern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature must run before setContentView; Android refuses window features requested
        // after content has been added.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_activity_prefs);

        Toolbar toolbar = findViewById(R.id.tool_bar);

        // Removes the extra start inset Toolbar adds next to a navigation icon, so the title sits
        // right beside the logo.
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);

        mActivity = this;

        // Fix Action-Bar
        ab = getSupportActionBar();

        ab.hide();
        // The leading space keeps the title text apart from the icon set a few lines below.
        ab.setTitle(" " + getResources().getString(R.string.action_settings));
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setIcon(R.drawable.ic_launcher_small);
        ab.setHomeButtonEnabled(true);
        ab.show();

        // HOLEN ALLER UI-ELEMENTE
        bg_layer = findViewById(R.id.bg_layer);

        heading_text1 = findViewById(R.id.heading_text1);
        heading_text2 = findViewById(R.id.heading_text2);
        tvLanguage = findViewById(R.id.tvLanguage);
        tvContent = findViewById(R.id.tvContent);
        
        PDMobileConfigSQL sql = new PDMobileConfigSQL(mActivity);
        sql.open();
        sql.close();

        // Labels and flags are index-aligned: position 0, 1 and 2 map to "de", "en" and "pl" in
        // the listener and in the setSelection chain below, so adding a language means extending
        // both arrays, the switch and the if chain together.
        String[] country = {
                mActivity.getResources().getString(R.string.Deutsch),
                mActivity.getResources().getString(R.string.Englisch),
                mActivity.getResources().getString(R.string.Polnisch)};

        int[] flags = {
                R.drawable.flag_germany,
                R.drawable.flag_uk,
                R.drawable.flag_poland};

        spinnerLanguage = findViewById(R.id.spinnerLanguage);

        // Custom Adapter -> language_list_view.xml
        LanguageListViewAdapter adapter = new LanguageListViewAdapter(this, flags, country);

        spinnerLanguage.setAdapter(adapter);
        // selectedLanguage is written only in this listener, and btnSpeichernClicked passes it on
        // unchanged; a position outside 0..2 leaves the previous value in place.
        spinnerLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                getSharedPreferences("data", MODE_PRIVATE).edit();

                switch (position) {

                    case 0:
                        selectedLanguage = "de";
                        break;
                    case 1:
                        selectedLanguage = "en";
                        break;
                    case 2:
                        selectedLanguage = "pl";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        // Selects the row matching the stored locale; any code other than "de", "en" or "pl", for
        // example "fr", falls back to position 0.
        String currentLanguage = LocaleHelper.getLanguage(mActivity);
        Log.d("currentLanguage", "currentLanguage: "+currentLanguage);

        if (currentLanguage.equals("de")){
            spinnerLanguage.setSelection(0);
        } else if (currentLanguage.equals("en")){
            spinnerLanguage.setSelection(1);
        } else if (currentLanguage.equals("pl")){
            spinnerLanguage.setSelection(2);
        } else {
            spinnerLanguage.setSelection(0);
        }

        btnSpeichern = findViewById(R.id.btnSpeichern);
        // The tag is what onClick compares against, so it must stay in step with the string
        // checked there.
        btnSpeichern.setTagForContainer("btnSpeichern");
        btnSpeichern.setOnClickListener(this);

        // Read once here; "activity_login" makes save and back lead to Activity_Login, any other
        // value only finishes this screen.
        previousActivity = getIntent().getStringExtra("from");

        // Both fields are CustomEditText; their enabled state and visibility depend on the login
        // and demo flags read below.
        etRealm = findViewById(R.id.etRealm);
        etServerURL = findViewById(R.id.etServerURL);

        // Demo-Ansicht
        llDemoSwitch = (LinearLayout) findViewById(R.id.llDemoSwitch);
        switchDemo = findViewById(R.id.switchDemo);
        llDemo = findViewById(R.id.llDemo);
        et_demo_name = findViewById(R.id.et_demo_name);
        et_demo_email = findViewById(R.id.et_demo_email);

        // Each content section has a container, used only to show or hide it, and a Switch whose
        // state is copied into a matching int content field.
        llContent = findViewById(R.id.llContent);
        llKunden = findViewById(R.id.llKunden);
        llInteressenten = findViewById(R.id.llInteressenten);
        llMitarbeiter = findViewById(R.id.llMitarbeiter);
        llAuftraege = findViewById(R.id.llAuftraege);
        llBewerber = findViewById(R.id.llBewerber);
        llIchBraucheAm = findViewById(R.id.llIchBraucheAm);
        llWV = findViewById(R.id.llWV);
        llSignatur = findViewById(R.id.llSignatur);

        llNachrichtenDispo = findViewById(R.id.llNachrichtenDispo);
        llKrankmeldungenDispo = findViewById(R.id.llKrankmeldungenDispo);

        llDA_Light = findViewById(R.id.llDALight);
        llDA_MainForm = findViewById(R.id.llDAMainForm);
        llDA_OP = findViewById(R.id.llDA_OP);
        llDA_Umsatz = findViewById(R.id.llDA_Umsatz);
        llDA_Kontakte = findViewById(R.id.llDAKontakte);

        kunden_switch = findViewById(R.id.kunden_switch);
        interessenten_switch = findViewById(R.id.interessenten_switch);
        mitarbeiter_switch = findViewById(R.id.mitarbeiter_switch);
        auftraege_switch = findViewById(R.id.auftraege_switch);
        bewerber_switch = findViewById(R.id.bewerber_switch);
        ichBraucheAm_switch = findViewById(R.id.ichBraucheAm_switch);
        wv_switch = findViewById(R.id.wv_switch);
        signatur_switch = findViewById(R.id.signatur_switch);

        nachrichtenDispo_switch = findViewById(R.id.nachrichtenDispo_switch);
        krankmeldungenDispo_switch = findViewById(R.id.krankmeldungenDispo_switch);

        DA_Light_switch = findViewById(R.id.DALight_switch);
        DA_MainForm_switch = findViewById(R.id.DAMainForm_switch);
        DA_OP_switch = findViewById(R.id.DA_OP_switch);
        DA_Umsatz_switch = findViewById(R.id.DA_Umsatz_switch);
        DA_Kontakte_switch = findViewById(R.id.DAKontakte_switch);

        // Config
        final PDMobileConfigSQL PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        String idLogin = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='IDLoginConfirmed'");

        // A blank or whitespace-only IDLoginConfirmed gives 0; a non-numeric value would throw
        // NumberFormatException from parseInt.
        if (!idLogin.trim().equals("")) {
            mIdLogin = Integer.parseInt(idLogin);
        } else {
            mIdLogin = 0;
        }

        // MergeID is shown in etRealm when demo mode is off, and btnSpeichernClicked writes the
        // field's text back under the same key.
        mRealm = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='MergeID'");
        // Both flags stay strings and are compared with "1" and "2" below rather than parsed as
        // numbers.
        isLoggedIn = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='isLoggedIn'");
        userRoleConfirmed = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserRoleConfirmed'");

        // Demo-Info-Abfrage
        demoModus = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DemoModus'");
        demoName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DemoName'");
        demoEmail = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DemoEmail'");

        // Switch ausblenden wenn eingeloggt
        if (!(isLoggedIn.equals("1") && userRoleConfirmed.equals("1"))) {
            if (isLoggedIn.equals("1") && userRoleConfirmed.equals("2")) {

                // The five flags are read only for role "2"; in every other case they keep their
                // "0" defaults, which matches the role-"2"-only reads at the cursor further down.
                mDA_LIGHT = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DA_LIGHT'");
                mDA_MainForm = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DA_MainForm'");
                mDA_Kontakte = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DA_Kontakte'");
                mDA_Umsatz = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DA_Umsatz'");
                mDA_OP = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='DA_OP'");

                llContent.setVisibility(View.VISIBLE);
                llKunden.setVisibility(View.VISIBLE);
                llInteressenten.setVisibility(View.VISIBLE);
                llMitarbeiter.setVisibility(View.VISIBLE);
                llAuftraege.setVisibility(View.VISIBLE);
                llBewerber.setVisibility(View.VISIBLE);
                llIchBraucheAm.setVisibility(View.VISIBLE);
                llWV.setVisibility(View.VISIBLE);
                llSignatur.setVisibility(View.VISIBLE);
                llNachrichtenDispo.setVisibility(View.VISIBLE);

                // A section is shown only when its flag is exactly "1"; "0", "" or any other value
                // hides it.
                if (mDA_LIGHT.equals("1")) {
                    llDA_Light.setVisibility(View.VISIBLE);
                } else {
                    llDA_Light.setVisibility(View.GONE);
                }

                if (mDA_MainForm.equals("1")) {
                    llDA_MainForm.setVisibility(View.VISIBLE);
                } else {
                    llDA_MainForm.setVisibility(View.GONE);
                }

                if (mDA_OP.equals("1")) {
                    llDA_OP.setVisibility(View.VISIBLE);
                } else {
                    llDA_OP.setVisibility(View.GONE);
                }

                if (mDA_Umsatz.equals("1")) {
                    llDA_Umsatz.setVisibility(View.VISIBLE);
                } else {
                    llDA_Umsatz.setVisibility(View.GONE);
                }

                if (mDA_Kontakte.equals("1")) {
                    llDA_Kontakte.setVisibility(View.VISIBLE);
                } else {
                    llDA_Kontakte.setVisibility(View.GONE);
                }
            } else {
                llContent.setVisibility(View.GONE);
                llKunden.setVisibility(View.GONE);
                llMitarbeiter.setVisibility(View.GONE);
                llAuftraege.setVisibility(View.GONE);
                llBewerber.setVisibility(View.GONE);
                llIchBraucheAm.setVisibility(View.GONE);

                llDA_Light.setVisibility(View.GONE);
                llDA_MainForm.setVisibility(View.GONE);
                llDA_OP.setVisibility(View.GONE);
                llDA_Umsatz.setVisibility(View.GONE);
                llDA_Kontakte.setVisibility(View.GONE);
            }
        } else {
            llContent.setVisibility(View.GONE);
            llKunden.setVisibility(View.GONE);
            llInteressenten.setVisibility(View.GONE);
            llMitarbeiter.setVisibility(View.GONE);
            llAuftraege.setVisibility(View.GONE);
            llBewerber.setVisibility(View.GONE);
            llIchBraucheAm.setVisibility(View.GONE);
            llWV.setVisibility(View.GONE);
            llSignatur.setVisibility(View.GONE);

            llNachrichtenDispo.setVisibility(View.GONE);

            llDA_Light.setVisibility(View.GONE);
            llDA_MainForm.setVisibility(View.GONE);
            llDA_OP.setVisibility(View.GONE);
            llDA_Umsatz.setVisibility(View.GONE);
            llDA_Kontakte.setVisibility(View.GONE);
        }

        // Closes the connection opened above; nothing after this point reads tbl_Config in
        // onCreate.
        PDMobileConfigSQL.close();

        // Felder sperren und Demo-Bereich ausblenden, wenn eingeloggt
        if (isLoggedIn.equals("1")){
            etServerURL.setVisibility(View.GONE);
            etServerURL.setEnabled(false);
            etRealm.setEnabled(false);

            // Demo hier deaktiviert
            llDemoSwitch.setVisibility(View.GONE);
            llDemo.setVisibility(View.GONE);

        } else {
            etServerURL.setVisibility(View.GONE);
            etServerURL.setEnabled(false);
            etRealm.setEnabled(true);

            llDemoSwitch.setVisibility(View.VISIBLE);
            llDemo.setVisibility(View.VISIBLE);
        }

        // Hinweis anzeigen oder Demomodus verstecken
        if (demoModus.equals("1")){

            if (isLoggedIn.equals("0")) {
                llDemo.setVisibility(View.VISIBLE);
            }

            etRealm.setEnabled(false);
            etRealm.setText("");

        } else {
            llDemo.setVisibility(View.GONE);
            etRealm.setText(mRealm);
        }

        // Set before the listener below is attached, so restoring the stored state does not open
        // the demo dialog or rewrite demoModus.
        switchDemo.setChecked(booleanFromString(demoModus));

        // Demo-Felder ein- und ausblenden
        switchDemo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                Log.v("Switch State=", "state: " + isChecked);

                if(isChecked){

                    demoModus = "1";

                    etRealm.setEnabled(false);
                    etRealm.setText("");

                    llDemo.setVisibility(View.VISIBLE);

                    // Demo-Dialog aufrufen
                    DialogHelper.openDemoDialog(Activity_Pref.this);
                } else {
                    // code to do when switch is off
                    demoModus = "0";
                    // Turning demo off unlocks the realm but leaves it empty rather than restoring
                    // mRealm, so saving afterwards writes whatever the user types.
                    etRealm.setEnabled(true);
                    etRealm.setText("");

                    llDemo.setVisibility(View.GONE);
                }
            }
        });

        // Same role test as above; only here are content values loaded and the switch listeners
        // attached, so for other users every content field stays 0.
        if (isLoggedIn.equals("1") && userRoleConfirmed.equals("2")) {

            DisponentContentDbAdapter mDbHelper = new DisponentContentDbAdapter(getApplicationContext());
            mDbHelper.open();
            // The columns are read without moving the cursor, so fetchDisponentContentById must
            // return a cursor already positioned on the row for mIdLogin; if it is not positioned
            // on a row, getInt throws.
            Cursor mCursor = mDbHelper.fetchDisponentContentById(mIdLogin);

            contentKunden = mCursor.getInt(mCursor.getColumnIndexOrThrow("contentKunden"));
            contentInteressenten = mCursor.getInt(mCursor.getColumnIndexOrThrow("contentInteressenten"));
            contentMitarbeiter = mCursor.getInt(mCursor.getColumnIndexOrThrow("contentMitarbeiter"));
            contentAuftraege = mCursor.getInt(mCursor.getColumnIndexOrThrow("contentAuftraege"));
            contentBewerber = mCursor.getInt(mCursor.getColumnIndexOrThrow("contentBewerber"));
            contentIchBraucheAm = mCursor.getInt(mCursor.getColumnIndexOrThrow("contentIchBraucheAm"));
            contentWV = mCursor.getInt(mCursor.getColumnIndexOrThrow("contentWV"));
            contentDokumenteSignature = mCursor.getInt(mCursor.getColumnIndexOrThrow("contentDokumenteSignature"));
            contentNachrichtenDispo = mCursor.getInt(mCursor.getColumnIndexOrThrow("contentNachrichtenDispo"));
            contentKrankmeldungenDispo = mCursor.getInt(mCursor.getColumnIndexOrThrow("contentKrankmeldungenDispo"));


            // Switches are set before their listeners are attached further down, so these
            // setChecked calls do not touch the content fields, which already hold the same
            // values.
            kunden_switch.setChecked(booleanFromInt(contentKunden));
            interessenten_switch.setChecked(booleanFromInt(contentInteressenten));
            mitarbeiter_switch.setChecked(booleanFromInt(contentMitarbeiter));
            auftraege_switch.setChecked(booleanFromInt(contentAuftraege));
            bewerber_switch.setChecked(booleanFromInt(contentBewerber));
            ichBraucheAm_switch.setChecked(booleanFromInt(contentIchBraucheAm));
            wv_switch.setChecked(booleanFromInt(contentWV));
            signatur_switch.setChecked(booleanFromInt(contentDokumenteSignature));

            nachrichtenDispo_switch.setChecked(booleanFromInt(contentNachrichtenDispo));

            krankmeldungenDispo_switch.setChecked(booleanFromInt(contentKrankmeldungenDispo));

            // A data-analysis column is read only when its flag is "1"; otherwise its content
            // field stays 0 and is saved as 0 by btnSpeichernClicked.
            if (mDA_LIGHT.equals("1")) {
                contentDA_Light = mCursor.getInt(mCursor.getColumnIndexOrThrow("contentDA_Light"));
                Log.d("contentDA_Light", "contentDA_Light: "+contentDA_Light);
                DA_Light_switch.setChecked(booleanFromInt(contentDA_Light));

                // Maps checked to 1 and unchecked to 0 in the field passed to
                // writeDisponentContentByServerID on save; the same pattern repeats for each
                // switch below.
                DA_Light_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        Log.v("Switch State=", "state: " + isChecked);

                        if(isChecked){
                            contentDA_Light = 1;
                        } else {
                            // code to do when switch is off
                            contentDA_Light = 0;
                        }
                    }
                });
            }

            if (mDA_MainForm.equals("1")) {
                // The column name here is "contentDA_Mainform" with a lowercase f;
                // getColumnIndexOrThrow throws if the cursor has no column with exactly that name.
                contentDA_MainForm = mCursor.getInt(mCursor.getColumnIndexOrThrow("contentDA_Mainform"));
                DA_MainForm_switch.setChecked(booleanFromInt(contentDA_MainForm));

                DA_MainForm_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        Log.v("Switch State=", "state: " + isChecked);

                        if(isChecked){
                            contentDA_MainForm = 1;
                        } else {
                            // code to do when switch is off
                            contentDA_MainForm = 0;
                        }
                    }
                });
            }

            if (mDA_Kontakte.equals("1")) {
                contentDA_Kontakte = mCursor.getInt(mCursor.getColumnIndexOrThrow("contentDA_Kontakte"));
                DA_Kontakte_switch.setChecked(booleanFromInt(contentDA_Kontakte));

                DA_Kontakte_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        Log.v("Switch State=", "state: " + isChecked);

                        if(isChecked){
                            contentDA_Kontakte = 1;
                        } else {
                            // code to do when switch is off
                            contentDA_Kontakte = 0;
                        }
                    }
                });
            }

            if (mDA_Umsatz.equals("1")) {
                contentDA_Umsatz = mCursor.getInt(mCursor.getColumnIndexOrThrow("contentDA_Umsatz"));
                DA_Umsatz_switch.setChecked(booleanFromInt(contentDA_Umsatz));

                DA_Umsatz_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        Log.v("Switch State=", "state: " + isChecked);

                        if(isChecked){
                            contentDA_Umsatz = 1;
                        } else {
                            // code to do when switch is off
                            contentDA_Umsatz = 0;
                        }
                    }
                });
            }

            if (mDA_OP.equals("1")) {
                contentDA_OP = mCursor.getInt(mCursor.getColumnIndexOrThrow("contentDA_OP"));
                DA_OP_switch.setChecked(booleanFromInt(contentDA_OP));

                DA_OP_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        Log.v("Switch State=", "state: " + isChecked);

                        if(isChecked){
                            contentDA_OP = 1;
                        } else {
                            // code to do when switch is off
                            contentDA_OP = 0;
                        }
                    }
                });
            }


            // Every getInt on the cursor, including the flag-dependent ones above, has to happen
            // before these closes.
            mCursor.close();
            mDbHelper.close();


            // Listeners are attached only after the initial setChecked calls, so they react to
            // user changes alone.
            kunden_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                     @Override
                     public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                         Log.v("Switch State=", "state: " + isChecked);

                         if(isChecked){
                             contentKunden = 1;
                         } else {
                             // code to do when switch is off
                             contentKunden = 0;
                         }
                     }
            });

            interessenten_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    Log.v("Switch State=", "state: " + isChecked);

                    if(isChecked){
                        contentInteressenten = 1;
                    } else {
                        // code to do when switch is off
                        contentInteressenten = 0;
                    }
                }
            });


            mitarbeiter_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        Log.v("Switch State=", "state: " + isChecked);

                        if(isChecked){
                            contentMitarbeiter = 1;
                        } else {
                            // code to do when switch is off
                            contentMitarbeiter = 0;
                        }
                    }
            });

            auftraege_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    Log.v("Switch State=", "state: " + isChecked);

                    if(isChecked){
                        contentAuftraege = 1;
                    } else {
                        // code to do when switch is off
                        contentAuftraege = 0;
                    }
                }
            });

            bewerber_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    Log.v("Switch State=", "state: " + isChecked);

                    if(isChecked){
                        contentBewerber = 1;
                    } else {
                        // code to do when switch is off
                        contentBewerber = 0;
                    }
                }
            });

            ichBraucheAm_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    Log.v("Switch State=", "state: " + isChecked);

                    if(isChecked){
                        contentIchBraucheAm = 1;
                    } else {
                        // code to do when switch is off
                        contentIchBraucheAm = 0;
                    }
                }
            });

            wv_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    Log.v("Switch State=", "state: " + isChecked);

                    if(isChecked){
                        contentWV = 1;
                    } else {
                        // code to do when switch is off
                        contentWV = 0;
                    }
                }
            });

            signatur_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    Log.v("Switch State=", "state: " + isChecked);

                    if(isChecked){
                        contentDokumenteSignature = 1;
                    } else {
                        // code to do when switch is off
                        contentDokumenteSignature = 0;
                    }
                }
            });

            nachrichtenDispo_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    Log.v("Switch State=", "state: " + isChecked);

                    if(isChecked){
                        contentNachrichtenDispo = 1;
                    } else {
                        // code to do when switch is off
                        contentNachrichtenDispo = 0;
                    }
                }
            });

            krankmeldungenDispo_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    Log.v("Switch State=", "state: " + isChecked);

                    if(isChecked){
                        contentKrankmeldungenDispo = 1;
                    } else {
                        // code to do when switch is off
                        contentKrankmeldungenDispo = 0;
                    }
                }
            });
        }

        // wenn demoEmail/Name bereits gefuellt...
        et_demo_email.setText(demoEmail);
        et_demo_name.setText(demoName);

        // Set App-Design
        setAppDesign();
    }

    /**
     * Only the exact string "1" is true; "0", "" and " 1" are false, and a null argument throws
     * NullPointerException from equals.
     */
    public static boolean booleanFromString(String inputString){
        return inputString.equals("1");
    }

    //BUTTON-SPEICHERN CLICK
    public void btnSpeichernClicked(View view) {

        // The language code goes to LocaleHelper first, so it is stored on every save, including
        // saves that stop at a validation dialog below; attachBaseContext passes later base
        // contexts through LocaleHelper.onAttach.
        if(selectedLanguage==""){
            LocaleHelper.setLocale(mActivity, selectedLanguage);
        } else {
            LocaleHelper.setLocale(mActivity, selectedLanguage);
        }

        // Only space characters are removed; for example " ab c " becomes "abc", while tabs or
        // other whitespace stay.
        final String realm = etRealm.getText().toString().replace(" ", "");

        // Name and email lose their spaces in the same way, so a name "Max Muster" is stored as
        // "MaxMuster".
        final String demoName = et_demo_name.getText().toString().replace(" ", "");
        final String demoEmail = et_demo_email.getText().toString().replace(" ", "");

        // Realm in Config-Tabelle speichern
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        // Demo requested while not logged in: both fields are required. If either is empty the
        // demo dialog reopens; an invalid email shows an alert; otherwise the demo keys are stored
        // and a data request starts when the device is online.
        if (demoModus.equals("1") && !isLoggedIn.equals("1")) {

            if (!demoName.equals("") && !demoEmail.equals("")) {

                // Spaces are already removed, so trim only strips other leading or trailing
                // whitespace before validation.
                if (!isValidEmail(demoEmail.trim())) {

                    new AlertDialog.Builder(this)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle(mActivity.getResources().getString(R.string.FehlerEmailTitle))
                            .setMessage(mActivity.getResources().getString(R.string.FehlerEmailText))
                            .setNegativeButton(getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) { }
                            })
                            .show();

                } else {

                    // Demo
                    PDMobileConfigSQL.writeConfigValue("DemoModus", demoModus);
                    PDMobileConfigSQL.writeConfigValue("DemoName", demoName);
                    PDMobileConfigSQL.writeConfigValue("DemoEmail", demoEmail);

                    // GetDataTask.execute returns at once; its onPostExecute runs later on the
                    // main thread, after this method has already closed the connection.
                    if (!BackgroundHelper.getConnectivityStatus(this)) {
                        DialogHelper.connectivityStatusDialog(this);
                    } else {
                        GetDataTask mGetDataTask = new GetDataTask();
                        mGetDataTask.execute();
                    }
                }
            } else {
                DialogHelper.openDemoDialog(this);
            }
        } else {
            // Demo off and not logged in resets every demo identity and login key to "0".
            if (!demoModus.equals("1") && !isLoggedIn.equals("1")) {
                PDMobileConfigSQL.writeConfigValue("DemoModus", demoModus);
                PDMobileConfigSQL.writeConfigValue("DemoIdent", "0");
                PDMobileConfigSQL.writeConfigValue("DemoLoginLANUser", "0");
                PDMobileConfigSQL.writeConfigValue("DemoLoginLANPass", "0");
                PDMobileConfigSQL.writeConfigValue("DemoLoginDispoUser", "0");
                PDMobileConfigSQL.writeConfigValue("DemoLoginDispoPass", "0");
                PDMobileConfigSQL.writeConfigValue("DemoLoginGFUser", "0");
                PDMobileConfigSQL.writeConfigValue("DemoLoginGFPass", "0");
            } else if (isLoggedIn.equals("1") && userRoleConfirmed.equals("2")) {
                DisponentContentDbAdapter mDbHelper = new DisponentContentDbAdapter(getApplicationContext());
                mDbHelper.open();

                // Arguments are positional and must follow the adapter's parameter order, which
                // differs from the field order: contentInteressenten comes after contentWV, not
                // after contentKunden.
                mDbHelper.writeDisponentContentByServerID(mIdLogin, contentKunden, contentMitarbeiter, contentAuftraege, contentBewerber, contentIchBraucheAm,
                        contentDA_Light, contentDA_MainForm,
                        contentDA_Kontakte, contentDA_Umsatz,
                        contentDA_OP, contentWV, contentInteressenten,
                        contentDokumenteSignature,
                        contentNachrichtenDispo, contentKrankmeldungenDispo);

                mDbHelper.close();
            }

            // Written on every non-demo path; when the realm field is locked this rewrites the
            // MergeID loaded in onCreate, unless demo mode had cleared the field.
            PDMobileConfigSQL.writeConfigValue("MergeID", realm);

            // Coming from the login screen returns there directly; otherwise a dialog offers a
            // restart through Activity_SplashScreen or simply finishing this screen.
            if (previousActivity.trim().equals("activity_login")) {
                Intent i = new Intent(Activity_Pref.this, Activity_Login.class);
                startActivity(i);
                finish();
            } else {
                new AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle(mActivity.getResources().getString(R.string.Neustart))
                        .setMessage(mActivity.getResources().getString(R.string.NeustartText))
                        .setPositiveButton(getResources().getString(R.string.AppNeustarten), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                Intent mStartActivity = new Intent(Activity_Pref.this, Activity_SplashScreen.class);
                                startActivity(mStartActivity);
                                finish();

                            }
                        })
                        .setNegativeButton(mActivity.getResources().getString(R.string.NeustartSpaeter), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                finish();
                            }
                        })
                        .show();
            }
        }

        // Config close
        PDMobileConfigSQL.close();
    }
    // END BUTTON-SPEICHERN CLICK

    @SuppressWarnings("deprecation")
    // para1 (void), para2 (void), return (String-Array)
    class GetDataTask extends AsyncTask<Void, Void, String[]> {

        /**
         * Shown in onPreExecute and dismissed in onPostExecute, so it covers the whole background
         * request; touches outside do not dismiss it.
         */
        private ProgressDialog mDialog;

        /**
         * Runs on the main thread before doInBackground, which is why the dialog can be created
         * and shown here.
         */
        @Override
        protected void onPreExecute() {

            mDialog = new ProgressDialog(Activity_Pref.this);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage(getResources().getString(R.string.DatenWerdenGeladen));

            mDialog.show();
        }

        /**
         * Runs off the main thread: the demo account request first, then parsing of the local XML
         * file. Results travel only through the activity's Demo fields; the return value of
         * ParseXMLDemo is not checked, and the task returns null.
         */
        @Override
        protected String[] doInBackground(Void... params) {
            // Demo-Account anfordern
            BackgroundHelper.backgroundActionDemoAccount(Activity_Pref.this);

            // PDOmbile-XML lesen und parsen
            ParseXMLDemo(Activity_Pref.this, "/XMLDemoData.xml");

            return null;
        }

        /**
         * Runs on the main thread, which populateDemoInformation needs because it shows dialogs;
         * the progress dialog is dismissed before the result dialogs appear.
         */
        @Override
        protected void onPostExecute(String[] result) {

            mDialog.dismiss();

            // Demo-Informationen uebernehmen
            populateDemoInformation();

            super.onPostExecute(result);
        }

    }


    /**
     * Reached only from populateDemoInformation after DemoCreateReturn came back empty; shows the
     * licence end date with two-digit day and month separated by dots, and OK opens
     * Activity_Login.
     */
    public void redirectDemoLogin(){

        // Nur wenn kein Fehler aufgetreten ist
        if (DemoCreateReturn.equals("")){

            // Timestamp umwandeln
            String tsDemoLizenzBis = DateTimeHelper.getDateFormatFromTimeStamp(DemoLizenzBis, "dd'.'MM'.'yyyy");
            String tsDemoLizenzBisMsg = mActivity.getResources().getString(R.string.DemoErfolg) + " " + tsDemoLizenzBis + " " + mActivity.getResources().getString(R.string.Freigeschaltet);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(mActivity.getResources().getString(R.string.DemoAccount));
            builder.setMessage(tsDemoLizenzBisMsg);
            builder.setNeutralButton(getResources().getString(R.string.Okay), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    Intent mStartActivity = new Intent(Activity_Pref.this, Activity_Login.class);
                    startActivity(mStartActivity);
                    finish();
                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    public static final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Inflates R.menu.back, whose menu_back item onOptionsItemSelected handles.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Same routing as onBackPressed; after finishing, the superclass result is still returned.
        if (item.getItemId() == R.id.menu_back) {

            if (previousActivity.trim().equals("activity_login")) {
                Intent i = new Intent(Activity_Pref.this, Activity_Login.class);
                startActivity(i);
                finish();
            } else {
                finish();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Does not call super; the destination comes only from previousActivity.
     */
    @Override
    public void onBackPressed() {

        if (previousActivity.trim().equals("activity_login")) {
            Intent i = new Intent(Activity_Pref.this, Activity_Login.class);
            startActivity(i);
            finish();
        } else {
            finish();
        }
    }

    // Variablen
    // Demo-Felder
    private LinearLayout llDemoSwitch;
    /**
     * Demo switch; its listener keeps demoModus in step with the checked state.
     */
    private Switch switchDemo;
    private LinearLayout llDemo;
    private CustomEditText et_demo_name,et_demo_email;

    // Variablen
    String previousActivity;
    /**
     * The server URL field is hidden and disabled in every path of onCreate; etRealm is locked
     * when logged in or in demo mode.
     */
    CustomEditText etServerURL, etRealm;

    /**
     * demoModus is "1" when demo is on; the switch listener and btnSpeichernClicked both depend on
     * that exact value.
     */
    private String demoModus = "", demoName = "", demoEmail = "";

    // Demo-Einstellungen -> xml / aus DB auslesen
    private String DemoCreateReturn = "Es ist ein Fehler aufgetreten.";
    /**
     * Filled by setDemoInformation from the parsed XML and written by populateDemoInformation to
     * both the "Realm" and "DemoIdent" keys.
     */
    private String DemoIdent = ""; //DemoIdentLizenznehmer
    /**
     * Parsed with Long.parseLong after trimming and passed to DateTimeHelper only after a
     * successful demo creation.
     */
    private long DemoLizenzBis = 0;

    // Demo-Kennung speichern
    private String DemoLoginLANUser = "";
    /**
     * These login fields come from the same XML element and reach tbl_Config only when
     * DemoCreateReturn is empty.
     */
    private String DemoLoginLANPass = "";
    private String DemoLoginDispoUser = "";
    private String DemoLoginGFUser = "";
    private String DemoLoginGFPass = "";
    private String DemoLoginDispoPass = "";

    // XML einlesen, parsen und Logindaten holen
    public String ParseXMLDemo(Context mActivity, String xmlName) {

        // PDOmbile-XML lesen und parsen
        try (FileInputStream inFile = new FileInputStream(
                new File(PDMobileFileSupport.GetFullPathName(mActivity, xmlName)))) {

            // Any failure here, such as a missing file, malformed XML or a NumberFormatException
            // from setDemoInformation, is caught below and reported as "Exception";
            // try-with-resources closes the stream in every case.
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.parse(inFile);

            // normalize merges adjacent text nodes so that values read by PDMobileXML.getValue are
            // not split across nodes.
            doc.getDocumentElement().normalize();

            // Collects every PDMOBIL element anywhere in the document, not only direct children of
            // the root.
            NodeList nList = doc.getElementsByTagName("PDMOBIL");

            // Demo-Informationen uebernehmen
            setDemoInformation(nList);

            return "";

        } catch (Exception e) {
            e.printStackTrace();
            return "Exception";
        }
    }

    private void setDemoInformation(NodeList nodeList) {

        // Every PDMOBIL element overwrites the same fields, so the last one wins; with no elements
        // all Demo fields keep their earlier values.
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node nNode = nodeList.item(i);
            // getElementsByTagName returns only element nodes, so this cast holds for every item
            // in the list.
            Element eElement = (Element) nNode;

            DemoCreateReturn = PDMobileXML.getValue(eElement, "DemoCreateReturn");
            Log.d("DemoCreateReturn=", "DemoCreateReturn: "+DemoCreateReturn);
            DemoIdent = PDMobileXML.getValue(eElement, "DemoIdent");
            // An empty or non-numeric DemoLizenzBis throws here, after DemoCreateReturn and
            // DemoIdent were already replaced but before the login fields are read.
            DemoLizenzBis = Long.parseLong(PDMobileXML.getValue(eElement, "DemoLizenzBis").trim());

            DemoLoginLANUser = PDMobileXML.getValue(eElement, "DemoLoginLANUser");
            DemoLoginLANPass = PDMobileXML.getValue(eElement, "DemoLoginLANPass");
            DemoLoginDispoUser = PDMobileXML.getValue(eElement, "DemoLoginDispoUser");
            DemoLoginDispoPass = PDMobileXML.getValue(eElement, "DemoLoginDispoPass");
            DemoLoginGFUser = PDMobileXML.getValue(eElement, "DemoLoginGFUser");
            DemoLoginGFPass = PDMobileXML.getValue(eElement, "DemoLoginGFPass");
        }
    }

    /**
     * A non-empty DemoCreateReturn is shown as the dialog message and nothing is stored; an empty
     * one stores the demo identity and logins, then continues to redirectDemoLogin.
     */
    private void populateDemoInformation() {

        if (!DemoCreateReturn.equals("")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(mActivity.getResources().getString(R.string.DemoAccount));
            builder.setMessage(DemoCreateReturn);
            builder.setNeutralButton(mActivity.getResources().getString(R.string.Okay), null);

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else {
            // Reassigns the shared static connection and closes it again before redirectDemoLogin
            // runs.
            PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
            PDMobileConfigSQL.open();
            // DemoIdent is stored under "Realm" here, a different key from the "MergeID" that
            // btnSpeichernClicked writes from the realm field.
            PDMobileConfigSQL.writeConfigValue("Realm", DemoIdent);

            PDMobileConfigSQL.writeConfigValue("DemoIdent", DemoIdent);

            PDMobileConfigSQL.writeConfigValue("DemoLoginLANUser", DemoLoginLANUser);
            PDMobileConfigSQL.writeConfigValue("DemoLoginLANPass", DemoLoginLANPass);
            PDMobileConfigSQL.writeConfigValue("DemoLoginDispoUser", DemoLoginDispoUser);
            PDMobileConfigSQL.writeConfigValue("DemoLoginDispoPass", DemoLoginDispoPass);
            PDMobileConfigSQL.writeConfigValue("DemoLoginGFUser", DemoLoginGFUser);
            PDMobileConfigSQL.writeConfigValue("DemoLoginGFPass", DemoLoginGFPass);

            PDMobileConfigSQL.close();

            redirectDemoLogin();
        }
    }

    /**
     * Filled from LanguageListViewAdapter; its selection drives selectedLanguage.
     */
    private Spinner spinnerLanguage;
    /**
     * Null until the first selection event arrives; holds "de", "en" or "pl" after that.
     */
    private String selectedLanguage;

    // Disponent-Content

    private LinearLayout llContent;

    private LinearLayout llKunden;
    private Switch kunden_switch;
    /**
     * Content fields hold 1 for on and 0 for off; they start at 0, are loaded from the cursor only
     * for role "2", and are saved only for role "2".
     */
    private int contentKunden = 0;

    private LinearLayout llInteressenten;
    private Switch interessenten_switch;
    private int contentInteressenten = 0;

    private LinearLayout llMitarbeiter;
    private Switch mitarbeiter_switch;
    private int contentMitarbeiter = 0;

    private LinearLayout llAuftraege;
    private Switch auftraege_switch;
    private int contentAuftraege = 0;

    private LinearLayout llBewerber;
    private Switch bewerber_switch;
    private int contentBewerber = 0;

    private String mRealm = "";
    /**
     * "1" means logged in; the value is read from tbl_Config in onCreate and never changed on this
     * screen.
     */
    private String isLoggedIn = "";
    /**
     * "1" hides all content sections, "2" enables the content block and its database write.
     */
    private String userRoleConfirmed = "";

    // DISPONENTEN CONTENT
    private LinearLayout llIchBraucheAm;
    private Switch ichBraucheAm_switch;
    private int contentIchBraucheAm = 0;

    private LinearLayout llWV;
    private Switch wv_switch;
    private int contentWV = 0;

    private LinearLayout llSignatur;
    private Switch signatur_switch;
    private int contentDokumenteSignature = 0;

    private LinearLayout llNachrichtenDispo;
    private Switch nachrichtenDispo_switch;
    private int contentNachrichtenDispo = 0;

    private LinearLayout llKrankmeldungenDispo;
    private Switch krankmeldungenDispo_switch;
    private int contentKrankmeldungenDispo = 0;

    // DATENANALYSE CONTENT
    // Data-Analyse Content
    private String mDA_LIGHT = "0";
    /**
     * These flags start at "0" and are read from tbl_Config only for role "2", so for other users
     * every data-analysis section counts as off.
     */
    private String mDA_MainForm = "0";
    private String mDA_OP = "0";
    private String mDA_Umsatz = "0";
    private String mDA_Kontakte = "0";

    // DATENANALYSE
    private LinearLayout llDA_Light;
    private Switch DA_Light_switch;
    /**
     * Stays 0 unless its flag is "1" and the cursor supplies a value, so a hidden section is
     * always saved as 0.
     */
    private int contentDA_Light = 0;

    private LinearLayout llDA_MainForm;
    private Switch DA_MainForm_switch;
    private int contentDA_MainForm = 0;

    private LinearLayout llDA_Kontakte;
    private Switch DA_Kontakte_switch;
    private int contentDA_Kontakte = 0;

    private LinearLayout llDA_Umsatz;
    private Switch DA_Umsatz_switch;
    private int contentDA_Umsatz = 0;

    private LinearLayout llDA_OP;
    private Switch DA_OP_switch;
    private int contentDA_OP = 0;

    /**
     * Row key for DisponentContentDbAdapter, both when reading the cursor and when writing content
     * on save.
     */
    private int mIdLogin = 0;

    /**
     * Static, so one instance is shared by every Activity_Pref; btnSpeichernClicked and
     * populateDemoInformation each assign a new instance and then open it. Each close() acts
     * on whatever instance the field holds at that moment. Inside onCreate this field is hidden by
     * a final local of the same name.
     */
    private static PDMobileConfigSQL PDMobileConfigSQL;

    @Override
    public void onClick(View view) {

        // Logs the tag so the dispatch below can be traced; only the save button has a tag set in
        // onCreate.
        Log.d("onCklick", "onClick: "+view.getTag());

        if (view.getTag()=="btnSpeichern") {
            btnSpeichernClicked(view);
        }
    }

    // Hintergrundfarbe anpassen
    private void setAppDesign() {

        // Colors are looked up by these key names through DesignHelper and applied to the status
        // bar, action bar, headings and save button below.
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");
        int colorStatusbar = DesignHelper.getColor(mActivity, "colorStatusbar");
        int colorActionbar = DesignHelper.getColor(mActivity, "colorActionbar");
        int colorBtnBg = DesignHelper.getColor(mActivity, "colorBtnBg");
        DesignHelper.getColor(mActivity, "colorAppBg");

        // App BG
        Bitmap mAppBG = DesignHelper.getAppBG(mActivity);

        // Draws the app background bitmap onto bg_layer, so bg_layer must have been found before
        // this method runs.
        DesignHelper.setLinearLayoutBG(mActivity, mAppBG, bg_layer);

        // Statusbar color
        DesignHelper.setStatusbarColor(mActivity, colorStatusbar);

        // Actionbar color
        DesignHelper.setActionbarColor(mActivity, colorActionbar, ab);

        // Set Text-Color
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text1);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text2);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, tvContent);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, tvLanguage);

        // Set Button-Color
        DesignHelper.setFTButtonColor(mActivity, colorBtnBg, btnSpeichern);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before the activity loads any resources, so the strings read in
        // onCreate come from the context LocaleHelper.onAttach returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /**
     * Only 1 is true; 0, 2 and any negative value are false, so a stored 2 would show its switch
     * as off.
     */
    public static boolean booleanFromInt(int inputInt){
        return inputInt==1;
    }
}
// END Activity_Pref
