/*
 * Lets the user send a free-text message with their e-mail address to the server, prefilling the
 * address from the local profile of the logged-in user. onCreate reads the login state and role
 * from the config table, loads name and e-mail from the dispatcher or employee table, and applies
 * the app colours. onClick either blocks sending in demo mode or checks both fields, then starts
 * SendEmail. Its background step calls sendMessage, which builds a URL-encoded request and passes
 * it to BackgroundHelper, and a result dialog follows. Back navigation reopens the login screen
 * only when the "from" extra says the user came from there.
 */
package com.dd.pdmobile.activities;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dd.pdmobile.R;
import com.dd.pdmobile.data.DisponentDbAdapter;
import com.dd.pdmobile.data.MitarbeiterDbAdapter;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.BasicFunctions;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.CustomEditText;
import com.dd.pdmobile.sync.PDInternetSupport;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

public class Activity_DevInfo extends AppCompatActivity implements View.OnClickListener {
    private String messageSuccess = "";

    // Konstante
    private static final String LOG_TAG = "Datenabruf";
    /**
     * Static config adapter shared by onCreate and sendMessage; each of them creates a new
     * instance, opens it, reads values and closes it again.
     */
    private static PDMobileConfigSQL PDMobileConfigSQL;

    /**
     * Role code from the config table: "2" loads the dispatcher profile, "1" the employee profile,
     * and any other value leaves name and e-mail empty.
     */
    private String userRoleConfirmed;
    /**
     * Filled in onCreate only when logged in and a profile row exists; otherwise they stay null,
     * which doInBackground turns into "".
     */
    private String firstname;
    private String lastname;
    private String email;
    private JSONObject jsonObj;

    private LinearLayout bg_layer;

    /**
     * "1" means logged in; any other value skips loading the profile.
     */
    private String isLoggedIn;

    private FloatingTextButton btnAbsenden;

    /**
     * Reference to this activity, used as the Context for dialogs and helper calls, including from
     * inside SendEmail.
     */
    private Activity_DevInfo mActivity;

    private ActionBar ab;

    private TextView heading_text;
    private CustomEditText devInfo_message_tv;
    CustomEditText devInfo_email_tv;

    /**
     * Value of the "from" extra; only "activity_login" changes back navigation.
     */
    String previousActivity;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_activity_dev_info);

        final Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);

        // Action Bar ///
        ab = getSupportActionBar();
        ab.hide();
        ab.setTitle(" Personal-DIALOG Mobil");
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setIcon(R.drawable.ic_launcher_small);
        ab.setHomeButtonEnabled(true);
        ab.show();

        mActivity = this;

        previousActivity = getIntent().getStringExtra("from");

        bg_layer = findViewById(R.id.bg_layer);

        heading_text = findViewById(R.id.heading_text);

        devInfo_email_tv = findViewById(R.id.devInfo_email_tv);
        devInfo_message_tv = findViewById(R.id.devInfo_message_tv);

        btnAbsenden = findViewById(R.id.btnAbsenden);
        // onClick identifies this button by the tag set here.
        btnAbsenden.setTagForContainer("btnAbsenden");
        btnAbsenden.setOnClickListener(this);

        PDMobileConfigSQL = new PDMobileConfigSQL(getApplicationContext());
        PDMobileConfigSQL.open();
        // Each GetScalarValue call reads ConfigValue from the tbl_Config row whose ConfigName
        // matches the given condition.
        isLoggedIn = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='isLoggedIn'");
        userRoleConfirmed = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
                "ConfigName='UserRoleConfirmed'");
        PDMobileConfigSQL.close();

        // Profile data is loaded only for a logged-in user; otherwise the e-mail field keeps its
        // layout content.
        if (isLoggedIn.equals("1")) {
            if (userRoleConfirmed.equals("2")) {
                // Eingeloggt als Disponent
                int disponentId = BasicFunctions.getIdLogin(mActivity);
                DisponentDbAdapter mDbHelper = new DisponentDbAdapter(this);
                mDbHelper.open();
                Cursor c = mDbHelper.fetchDisponentByServerID(disponentId);
                // Columns are read only when the cursor holds rows; with no matching row the
                // fields stay unset.
                if (c.getCount() > 0) {
                    firstname = c.getString(c.getColumnIndexOrThrow("firstname"));
                    lastname = c.getString(c.getColumnIndexOrThrow("lastname"));
                    // Dispatcher rows keep the address in "mail", employee rows in "EMail".
                    email = c.getString(c.getColumnIndexOrThrow("mail"));
                }
                c.close();
                mDbHelper.close();

            } else {
                if (userRoleConfirmed.equals("1")) {
                    // Eingeloggt als Mitarbeiter
                    int mitarbeiterId = BasicFunctions.getIdLoginMitarbeiter(mActivity);
                    MitarbeiterDbAdapter mDbHelper = new MitarbeiterDbAdapter(mActivity);
                    mDbHelper.open();
                    Cursor c = mDbHelper.fetchMitarbeiterByServerID(mitarbeiterId);
                    if (c.getCount() > 0) {
                        firstname = c.getString(c.getColumnIndexOrThrow("firstname"));
                        lastname = c.getString(c.getColumnIndexOrThrow("lastname"));
                        email = c.getString(c.getColumnIndexOrThrow("EMail"));
                    }
                    c.close();
                    mDbHelper.close();
                } else {
                    // Unbekannte Rolle
                    firstname = "";
                    lastname = "";
                    email = "";
                }
            }
            // Only prefills the field; the user can edit it, and sending always reads the field
            // text rather than the loaded value.
            devInfo_email_tv.setText(email);
        }

        // Runs last because it styles views that are bound above.
        setAppDesign();

    }

    @Override
    public void onClick(View v) {
        // Both fields are read when the button is clicked, so edits made up to that moment are
        // validated.
        String email = devInfo_email_tv.getText().toString();
        String message = devInfo_message_tv.getText().toString();

        if (v.getTag() == "btnAbsenden") {
            // In demo mode nothing is sent; an info dialog with a no-op button is shown instead.
            if (BackgroundHelper.getDemoModusStatus(mActivity)) {
                new AlertDialog.Builder(mActivity)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle(getResources().getString(R.string.DemoModus))
                        .setMessage(getResources().getString(R.string.DemoModusKeineDatenAbsenden))
                        .setNeutralButton(getResources().getString(R.string.Okay),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {

                                    }
                                }).show();
            } else {
                if (email.trim().equals("") || !isValidEmail(email.trim())) {
                    new AlertDialog.Builder(this)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle(getResources().getString(R.string.FehlerEmailTitle))
                            .setMessage(getResources().getString(R.string.FehlerEmailText))
                            .setNegativeButton(getResources().getString(R.string.Okay),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                        }
                                    }).show();
                } else if (message.trim().equals("")) {
                    new AlertDialog.Builder(this)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle(getResources().getString(R.string.FehlerMitteilungTitle))
                            .setMessage(getResources().getString(R.string.FehlerMitteilungText))
                            .setNegativeButton(getResources().getString(R.string.Okay),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                        }
                                    }).show();
                } else {
                    // Sending runs in an AsyncTask so the network request is off the UI thread.
                    new SendEmail().execute();
                }
            }
        }
    }

    /**
     * Maps 1 to true and every other int to false.
     */
    public static boolean booleanFromInt(int value) {
        return value == 1;
    }

    /**
     * True only for the exact string "1".
     */
    public static boolean booleanFromString(String value) {
        return value.equals("1");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.back, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.menu_back:
                // When opened from the login screen, that screen is started again before this one
                // finishes; otherwise this activity just finishes.
                if (previousActivity.trim().equals("activity_login")) {
                    startActivity(new Intent(this, Activity_Login.class));
                    finish();
                } else {
                    finish();
                }

                break;

        }
        // The superclass result is returned for every item, including the handled back item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Same rule as the menu back item.
        if (previousActivity.trim().equals("activity_login")) {
            startActivity(new Intent(this, Activity_Login.class));
            finish();
        } else {
            finish();
        }
    }

    public static final boolean isValidEmail(CharSequence target) {
        // TextUtils.isEmpty returns true for both null and zero-length input, so the pattern is
        // never run on them.
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    private class SendEmail extends AsyncTask<Void, Void, Integer> {
        /**
         * Created in onPreExecute and dismissed in onPostExecute on the UI thread.
         */
        private ProgressDialog mDialog;

        @Override
        protected void onPreExecute() {
            mDialog = new ProgressDialog(mActivity);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage("" + getResources().getString(R.string.BerichtWirdGesendet));
            mDialog.show();
        }

        @SuppressWarnings("deprecation")
        @Override
        protected Integer doInBackground(Void... args) {
            try {
                // Null name parts become empty strings, so firstname "A" and lastname null give "A
                // ".
                String senderName = (firstname == null ? "" : firstname) + " "
                        + (lastname == null ? "" : lastname);

                // The field texts are read again here, in the background step, rather than passed
                // in from onClick.
                String senderEmail = devInfo_email_tv.getText().toString();

                String messageText = devInfo_message_tv.getText().toString();

                sendMessage(messageText, senderName, senderEmail);

                // Success means only that sendMessage returned without throwing; no server reply
                // is checked here.
                return 1;
            } catch (Exception e) {
                // Any exception during sending becomes result 0, which onPostExecute shows as a
                // transfer error.
                Log.d("SendMail", e.getMessage(), e);
                return 0;
            }
        }

        @SuppressWarnings("deprecation")
        @Override
        protected void onPostExecute(Integer success) {
            mDialog.dismiss();

            // On 0 an error dialog leaves the activity open so the user can retry; otherwise the
            // success dialog's button finishes the activity.
            if (success == 0) {
                new AlertDialog.Builder(mActivity)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle(mActivity.getResources().getString(R.string.UebertragungFehler))
                        .setMessage(mActivity.getResources()
                                .getString(R.string.UebertragungFehlerText))
                        .setNegativeButton(getResources().getString(R.string.Okay),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {

                                    }
                                }).show();
            } else {
                new AlertDialog.Builder(mActivity)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle(mActivity.getResources().getString(R.string.InfoGesendent))
                        .setMessage(
                                mActivity.getResources().getString(R.string.InfoGesendentText))
                        .setNegativeButton(getResources().getString(R.string.Okay),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        mActivity.finish();
                                    }
                                }).show();
            }
        }

    }

    private void sendMessage(String message, String name, String email) {
        try {
            // Encoding keeps spaces and separators from breaking the query string; for example "a
            // b&c" becomes "a+b%26c". If encoding throws, the values that were not yet encoded are
            // used unchanged.
            message = URLEncoder.encode(message, "UTF-8");
            name = URLEncoder.encode(name, "UTF-8");
            email = URLEncoder.encode(email, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        PDMobileConfigSQL = new PDMobileConfigSQL(mActivity);
        PDMobileConfigSQL.open();

        // Realm, user name and password all come from tbl_Config; the credentials go into the base
        // URL built by PDInternetSupport.
        String realmName = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Realm'");

        String username = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
                "ConfigName='UserName'");
        String password = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue",
                "ConfigName='Pass'");
        String urlString = PDInternetSupport.MakeRequestURLString(mActivity,
                username, password, 0);

        // Each parameter is appended with a leading "&" after the base URL; the area value selects
        // the server-side handling.
        urlString += "&area=info_an_entwickler&message=" + message;
        urlString += "&name=" + name;
        urlString += "&email=" + email;
        urlString += "&realm=" + realmName;

        // The request is sent through BackgroundHelper and its return value is not used.
        BackgroundHelper.getJsonResults(mActivity, urlString, false);

        // The adapter is closed only after the request returns; an exception thrown before this
        // line leaves it open.
        PDMobileConfigSQL.close();
    }

    private void setAppDesign() {
        Bitmap mBitmap = null;
        // The background image is fetched first and applied to bg_layer below.
        mBitmap = DesignHelper.getAppBG(mActivity);

        int primaryTextColor = DesignHelper.getColor(mActivity, "colorPrimary");
        int statusbarColor = DesignHelper.getColor(mActivity, "colorStatusbar");
        int actionbarColor = DesignHelper.getColor(mActivity, "colorActionbar");
        int btnbgColor = DesignHelper.getColor(mActivity, "colorBtnBg");
        DesignHelper.getColor(mActivity, "colorAppBg");

        // Set background
        DesignHelper.setLinearLayoutBG(mActivity, mBitmap, bg_layer);
        // Each colour read above goes to one element: button, status bar, action bar and heading
        // text.
        DesignHelper.setFTButtonColor(mActivity, btnbgColor, btnAbsenden);
        DesignHelper.setStatusbarColor(mActivity, statusbarColor);
        DesignHelper.setActionbarColor(mActivity, actionbarColor, ab);

        DesignHelper.setTextViewColor(mActivity, primaryTextColor, heading_text);

    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources of this activity are resolved through the context that LocaleHelper returns
        // for the base context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
