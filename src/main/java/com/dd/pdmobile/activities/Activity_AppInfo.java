/*
 * Shows the app information screen: it reads the login flag and the licence end from the config
 * table, shows a licence text and the installed version name, and colours the views through
 * DesignHelper. The database is opened and closed within onCreate, so no connection outlives it.
 * Tapping the version text starts the in-app review flow, and if that request fails a dialog
 * offers to open the store listing instead. Back navigation depends on the "from" extra: coming
 * from the login screen reopens it, otherwise the activity just finishes.
 */
package com.dd.pdmobile.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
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
import com.dd.pdmobile.helper.DateTimeHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class Activity_AppInfo extends AppCompatActivity implements View.OnClickListener{

    /**
     * Raw config value of "isLoggedIn"; only the exact string "1" counts as logged in when the
     * licence text is built.
     */
    private String isLoggedIn;
    private Activity mActivity;
    private ActionBar ab;
    private PDMobileConfigSQL PDMobileConfigSQL;

    /**
     * Value of the "from" intent extra; "activity_login" makes both back paths reopen the login
     * screen.
     */
    String previousActivity;
    private TextView version_tv, lizenz_tv;
    private TextView heading_text1, heading_text2;
    private LinearLayout bg_layer;

    // Rate App
    private ReviewManager reviewManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because Android rejects feature requests once content
        // has been added.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.layout_activity_app_info);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);

        ab = getSupportActionBar();
        // The action bar stays hidden while title, logo and icon are set, and is shown again once
        // they are configured.
        ab.hide();
        ab.setTitle(" Personal-DIALOG Mobil");
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowHomeEnabled(true);

        ab.setIcon(R.drawable.ic_launcher_small);
        ab.setHomeButtonEnabled(true);
        ab.show();

        // ## APP DESIGN START ##
        mActivity = Activity_AppInfo.this;

        bg_layer 		= findViewById(R.id.bg_layer);

        heading_text1 	= findViewById(R.id.heading_text1);
        heading_text2 	= findViewById(R.id.heading_text2);

        // ## APP DESIGN END ##

        version_tv = findViewById(R.id.version_text);
        lizenz_tv = findViewById(R.id.lizenz_text);

        //DataBase
        PDMobileConfigSQL = new PDMobileConfigSQL(this);
        // Opened just for the two reads below and closed right after them.
        PDMobileConfigSQL.open();

        // get first login bit (isLoggedIn)
        isLoggedIn = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='isLoggedIn'");

        String lizenzBis = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='LizenzBis'");

        PDMobileConfigSQL.close();

        // Set Lizenz Information
        String sLizenzBis = "";
        // Three outcomes: not logged in gives the "available after login" text; an empty or blank
        // LizenzBis gives "unlimited"; otherwise the value is parsed as a long timestamp and shown
        // as the "Bis" string plus a day.month.year date.
        if(!(isLoggedIn.equals("1"))){
            sLizenzBis = getResources().getString(R.string.NachAnmeldungVerfuegbar);
        }else if(lizenzBis.trim().equals("")){
            sLizenzBis = getResources().getString(R.string.unbegrenzt);
        }else{
            long lLizenzBis = Long.parseLong(lizenzBis);
            sLizenzBis = mActivity.getResources().getString(R.string.Bis) + " " + DateTimeHelper.getDateFormatFromTimeStamp(lLizenzBis, "dd'.'MM'.'yyyy", "0");
        }
        lizenz_tv.setText(sLizenzBis);

        // Get Version Information
        String versionName = "";
        // If the own package is not found, versionName stays "" and the version text is left
        // empty.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
        version_tv.setText(versionName);
        // The version text is the only trigger for the rating flow.
        version_tv.setOnClickListener(this);

        // comes from where
        previousActivity = getIntent().getStringExtra("from");

        // set the design
        setAppDesign();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.back, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // From the login screen a new Activity_Login is started before finishing; otherwise
        // finishing returns to whatever lies below in the back stack.
        if (item.getItemId() == R.id.menu_back) {
            if(previousActivity.trim().equals("activity_login")){
                Intent intent = new Intent();
                intent.setClass(Activity_AppInfo.this, Activity_Login.class);
                startActivity(intent);
                finish();
            }else{
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Same routing as the back menu item, so the hardware back key and the toolbar back behave
        // alike.
        if(previousActivity.trim().equals("activity_login")){
            Intent intent = new Intent();
            intent.setClass(Activity_AppInfo.this, Activity_Login.class);
            startActivity(intent);
            finish();
        }else{
            finish();
        }
    }


    // ++++++++++++++++++++++++
    // +++ onClickListener +++
    // ++++++++++++++++++++++++

    @Override
    public void onClick(View v) {
        if(v == version_tv){
            // A fresh ReviewManager is created on each tap, and showRateApp relies on it being set
            // before it runs.
            reviewManager = ReviewManagerFactory.create(this);
            showRateApp();
        }
    }

    public void showRateApp() {
        // Both calls are asynchronous: a successful request supplies the ReviewInfo that
        // launchReviewFlow needs, and a failed request falls through to the fallback dialog.
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task2 -> {
                    // The flow has finished; nothing else to do.
                });
            } else {
                showRateAppFallbackDialog();
            }
        });
    }
    /**
     * Only the positive button acts, by opening the store; the other buttons and the dismiss
     * listener do nothing, so nothing is remembered and the next tap may show the dialog again.
     */
    private void showRateAppFallbackDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.rate_app_title)
                .setMessage(R.string.rate_app_message)
                .setPositiveButton(R.string.rate_btn_pos, (dialog, which) -> redirectToPlayStore())
                .setNegativeButton(R.string.rate_btn_neg, (dialog, which) -> {
                    // never mind
                })
                .setNeutralButton(R.string.rate_btn_nut, (dialog, which) -> {
                    // ask later
                })
                .setOnDismissListener(dialog -> {
                })
                .show();
    }
    /**
     * The market: URI targets an installed store app; if no activity can handle it,
     * ActivityNotFoundException leads to the web listing URL instead.
     */
    public void redirectToPlayStore() {
        String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    // +++++++++++++++++
    // +++ App Design +++
    // +++++++++++++++++

    private void setAppDesign(){

        // Colours are looked up by name through DesignHelper and then applied to the background,
        // the status bar, the action bar and both headings.
        int colorPrimary 	= DesignHelper.getColor(mActivity, "colorPrimary");
        int colorStatusbar 	= DesignHelper.getColor(mActivity, "colorStatusbar");
        int colorActionbar 	= DesignHelper.getColor(mActivity, "colorActionbar");
        int colorBtnBg 		= DesignHelper.getColor(mActivity, "colorBtnBg");
        int colorAppBg 		= DesignHelper.getColor(mActivity, "colorAppBg");

        Bitmap mImgBg 		= DesignHelper.getAppBG(mActivity);

        // set BG
        DesignHelper.setLinearLayoutBG(mActivity, mImgBg, bg_layer);

        // statusbar
        DesignHelper.setStatusbarColor(mActivity, colorStatusbar);

        //actionbar
        DesignHelper.setActionbarColor(mActivity, colorActionbar, ab);

        // title
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text1);
        DesignHelper.setTextViewColor(mActivity, colorPrimary, heading_text2);

    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context through LocaleHelper before the activity is created, so every
        // string resource resolves in the chosen language.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }
}
