/*
 * Turns each incoming Firebase data message into a system notification, or clears that
 * notification, and passes the message's "caption" value on to observers. onMessageReceived reads
 * "title" and "message" from the data map. A non-null title posts notification 101 on a
 * high-importance channel, and tapping it opens the splash screen. A missing title cancels the
 * same notification instead. In both cases the "caption" entry is posted to the process-wide
 * Notification_Msg singleton, whose LiveData lets screens observe the latest caption.
 */
package com.dd.pdmobile.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_SplashScreen;
import com.dd.pdmobile.sync.PDMobileConfigSQL;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
	private static PDMobileConfigSQL configSql;
	private static final String TAG = "FCM Service";
	public static final String NOTIFICATION_CHANNEL_ID = "10001";
	public static final String CHANNEL_NAME = "Notification Service";

	/**
	 * Lazily created singleton holding one LiveData. postValue may be called from any thread and
	 * delivers on the main thread, but if several posts arrive before delivery, observers see only
	 * the last value.
	 */
	public static class Notification_Msg {
		private static Notification_Msg instance = null;
		private MutableLiveData<String> newMessage = new MutableLiveData<String>();
		private Notification_Msg() {

		}

		/**
		 * Synchronized so that two threads making the first call at the same time cannot create
		 * two instances with separate LiveData streams.
		 */
		public static synchronized Notification_Msg getInstance() {
			if (instance == null)
				instance = new Notification_Msg();
			return instance;
		}
		public LiveData<String> getNewMessage() {
			return newMessage;
		}
		public void addMessage(String caption){
			newMessage.postValue(caption);
		}
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		
        Map<String, String> data = remoteMessage.getData();
        
        String title = data.get("title");
        String message = data.get("message");
		Log.d(TAG, "title: " + title);
        
        // Because the ID is fixed, each new notification replaces the one already shown instead of
        // stacking, and the else branch can remove it by the same ID.
        int notifyID = 101;
        if ((title != null)) {
        	Intent intent = new Intent(getApplicationContext(), Activity_SplashScreen.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // These extras mark the launch as coming from a push message. TimeAlarm passes
                // "zeiterfassung" as collapse_key instead of an empty value.
                intent.putExtra("collapse_key", "");
                intent.putExtra("come_from", "notification");
                PendingIntent pIntent;
                // From Android 12 (S) every PendingIntent must declare its mutability. Older
                // releases use FLAG_UPDATE_CURRENT, which refreshes the extras of an existing
                // matching PendingIntent with request code 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                	pIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_MUTABLE);
                } else {
					pIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                
			// Channels exist only from Android 8 (O). Creating a channel whose ID already exists
			// does not add a second one, so this can run on every message.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel notificationChannel = new NotificationChannel(
					NOTIFICATION_CHANNEL_ID,
					CHANNEL_NAME,
					NotificationManager.IMPORTANCE_HIGH
				);
				NotificationManager notificationManager =
						(NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

				notificationManager.createNotificationChannel(notificationChannel);
			}

                	 // PRIORITY_MAX and the sound take effect on releases before O; from O on, the
                	 // channel's IMPORTANCE_HIGH governs. BigTextStyle shows the whole message
                	 // when the notification is expanded.
                	 NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID)
                            .setCategory(NotificationCompat.CATEGORY_SERVICE)
                            .setSmallIcon(R.drawable.ic_launcher)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setContentTitle(title)
                            .setContentText(message)
                            .setAutoCancel(true)
                            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                            .setContentIntent(pIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.notify(notifyID, notificationBuilder.build());
    } else {
                // A message without a title removes any notification 101 that is still shown.
                NotificationManager notificationManager =
                        (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(notifyID);
            }

		// Runs whether or not a title was present. The value posted is null when the data has no
		// "caption" key.
		Notification_Msg.getInstance().addMessage(remoteMessage.getData().get("caption"));
    }
}
