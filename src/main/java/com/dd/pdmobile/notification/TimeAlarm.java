/*
 * Handles an alarm broadcast by showing or removing notification ID 1 with the text from the
 * "alarmMessage" extra. Tapping the notification opens the splash screen over a synthetic back
 * stack. Before posting, it opens the config database and shows the notification only when
 * NotificationTimer and isLoggedIn are both "1"; otherwise it cancels the notification.
 */
package com.dd.pdmobile.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_SplashScreen;
import com.dd.pdmobile.sync.PDMobileConfigSQL;

public class TimeAlarm extends BroadcastReceiver {
	public static final int NOTIFICATION_ID = 1;
	private static PDMobileConfigSQL configSql;

	@Override
	public void onReceive(Context context, Intent intent) {
		
		// Expects the broadcast to carry extras, because getExtras() returns null when it has
		// none.
		String m = intent.getExtras().getString("alarmMessage");

		// build notification
		NotificationCompat.Builder b = new NotificationCompat.Builder(context)
				.setSmallIcon(R.drawable.ic_launcher)
				.setAutoCancel(true)
				.setContentTitle("Personal-DIALOG mobil")
				.setContentText(m);

		Intent resultIntent = new Intent(context, Activity_SplashScreen.class);
		resultIntent.putExtra("collapse_key", "zeiterfassung");

		// The back stack is built from the parent activities declared for the splash screen, so
		// Back from the opened screen walks through those parents.
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
		stackBuilder.addParentStack(Activity_SplashScreen.class);
		stackBuilder.addNextIntent(resultIntent);
		PendingIntent pendingResultIntent =
		    stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
		b.setContentIntent(pendingResultIntent);

		// the main notification
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(
				Context.NOTIFICATION_SERVICE);

		//add notification only if isLoggedIn and NotificationTimer are enabled
		configSql = new PDMobileConfigSQL(context);
		configSql.open();

		// Both values are compared as strings with equals, so GetScalarValue must return non-null
		// text here. Only exactly "1" enables the notification.
		String notificationEnabled = configSql.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='NotificationTimer'");
		String isLoggedIn = configSql.GetScalarValue("tbl_Config", "ConfigValue", "ConfigName='isLoggedIn'");
		// When the timer is switched off or the user is logged out, the next alarm also clears a
		// reminder that was shown earlier.
		if (notificationEnabled.equals("1") && isLoggedIn.equals("1"))
			notificationManager.notify(NOTIFICATION_ID, b.build());
		else
			notificationManager.cancel(NOTIFICATION_ID);

	}
}
