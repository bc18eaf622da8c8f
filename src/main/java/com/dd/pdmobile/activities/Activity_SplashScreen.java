/*
 * Shows the logo and background while choosing the next screen from values in tbl_Config. onCreate
 * opens PDMobileConfigSQL, reads user name, password, realm and login flag, writes a fixed
 * ServerURL, and closes the connection at the end of the method. A logged-in user with a non-empty
 * user name and realm goes on to a PDMobileGetContentJSON task when online, or to a dialog leading
 * to Activity_Login when offline; anyone else reaches Activity_Login after a fixed delay. A launch
 * from a notification first clears all of the app's notifications.
 */
package com.dd.pdmobile.activities;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.BackgroundHelper;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.helper.LocaleHelper;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.dd.pdmobile.sync.PDMobileGetContentJSON;

/**
 * Displays splash screen
 */
public class Activity_SplashScreen extends AppCompatActivity
{
	/* Duration of wait */
	private static int SPLASH_TIME_OUT = 3500;
	private PDMobileGetContentJSON contentObject;
	private RelativeLayout bg_layer;
	private ImageView iv_logo;
	private Activity_SplashScreen mActivity;
	private TextView tv_copyright;

	/**
	 * The field shares its name with its class, and Java resolves the name to the variable first,
	 * so the calls below go through this static instance.
	 */
	private static PDMobileConfigSQL PDMobileConfigSQL;


	/**
	 * First method to load
	 * All needed tasks are executed here
	 * @param savedInstanceState Saved variables
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.layout_activity_splash);
		this.mActivity = this;

		final Toolbar toolbar = findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);
		// The toolbar becomes the action bar only so it can be hidden on the splash.
		this.getSupportActionBar().hide();

		this.bg_layer = findViewById(R.id.bg_layer);
		this.iv_logo = findViewById(R.id.iv_logo);
		this.tv_copyright = findViewById(R.id.tv_copyright);

		// set design
		setAppDesign();

		// open db connection
		PDMobileConfigSQL = new PDMobileConfigSQL(getApplicationContext());
		PDMobileConfigSQL.open();
		// get confic values
		String mUser = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='UserName'");
		String mPass = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Pass'");
		String mRealm = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='Realm'");

		// Overwritten on every launch of this screen, so a different stored ServerURL never lasts
		// past it.
		PDMobileConfigSQL.writeConfigValue("ServerURL", "https://www.app-server.example/App/index_app.php");

		final String isLoggedIn = PDMobileConfigSQL.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='isLoggedIn'");

		Log.d("splash:", "splash: mUser: " + mUser);
		// never log the password itself
		Log.d("splash:", "splash: mPass: " + (mPass == null || mPass.isEmpty() ? "" : "***"));
		Log.d("splash:", "splash: mRealm: " + mRealm);
		Log.d("splash:", "splash: isLoggedIn: " + isLoggedIn);

		// Notifications are cleared only when a come_from extra equals notification after
		// trimming; containsKey keeps a missing extra from reaching trim.
		final Bundle extras = this.mActivity.getIntent().getExtras();
		if (extras != null && extras.containsKey("come_from")
				&& extras.getString("come_from").trim().equals("notification"))
			cancelNotification();

		// check if data was already entered
		if (isLoggedIn.equals("1") && !mUser.isEmpty() && !mRealm.isEmpty())
		{
			// check internet connection
			if (!BackgroundHelper.getConnectivityStatus(this.mActivity))
			{
				// Offline path: the dialog's OK button opens Activity_Login and closes the splash,
				// so no content update runs.
				final AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getResources().getString(R.string.AlertKeineInternetverbindungTitle));
				builder.setMessage(getResources().getString(R.string.AlertKeineInternetverbindungText));

				// Neutral button
				builder.setNeutralButton(
						getResources().getString(R.string.Okay),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(final DialogInterface dialogInterface, final int i) {
								dialogInterface.dismiss();
								// start login and close splash screen
								Intent loginIntent = new Intent(Activity_SplashScreen.this, Activity_Login.class);
								Activity_SplashScreen.this.startActivity(loginIntent);
								Activity_SplashScreen.this.finish();
							}
						});
				builder.create().show();
			}
			else
			{
				// update config
				this.contentObject = new PDMobileGetContentJSON(this,
						mUser, "", 3);
				// execute task
				this.contentObject.execute();
			}
		}
		else
		{
			// no data entered yet
			new Handler().postDelayed(new Runnable() {
				// Runs after SPLASH_TIME_OUT, 3500 ms, on the thread that created the Handler;
				// finish removes the splash so Back does not return to it.
				@Override
				 public void run()
				{
					// This method will be executed once the timer is over
					Intent i = new Intent(Activity_SplashScreen.this, Activity_Login.class);
					Activity_SplashScreen.this.startActivity(i);
					Activity_SplashScreen.this.finish();
				 }
			}, SPLASH_TIME_OUT);
		}
		// Closed before the delayed runnable or the dialog button runs; neither of those uses the
		// connection.
		PDMobileConfigSQL.close();
	}

	/**
	 * Cancels every notification this app has posted, not just the one that was tapped.
	 */
	public void cancelNotification()
	{
		final NotificationManager mNotificationManager = (NotificationManager)
				getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

		mNotificationManager.cancelAll();
	}

	private void setAppDesign()
	{
		Bitmap logoPicture = DesignHelper.getAppLogo(this.mActivity);
		this.iv_logo.setImageBitmap(logoPicture);

		Bitmap bgPicture = DesignHelper.getAppBG(this.mActivity);
		// get design backround color
		int statusbarColor = DesignHelper.getColor(this.mActivity, "colorStatusbar");

		// set design
		DesignHelper.setRelativeLayoutBG(this.mActivity, bgPicture, this.bg_layer);
		DesignHelper.setStatusbarColor(this.mActivity, statusbarColor);
		DesignHelper.setTextViewBG(this.mActivity, statusbarColor, this.tv_copyright);
	}

	/**
	 * Attach language configuration
	 * @param newBase to attach to
	 */
	@Override
	protected void attachBaseContext(Context newBase)
	{
		// Runs before onCreate, so the offline dialog texts come from the LocaleHelper context.
		newBase = LocaleHelper.onAttach(newBase);
		super.attachBaseContext(newBase);
	}
}
