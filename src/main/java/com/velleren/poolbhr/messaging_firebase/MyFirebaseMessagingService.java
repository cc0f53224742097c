/*
 * Turns each incoming data message into a system notification that opens MainActivity when tapped.
 * onMessageReceived copies the payload map into a JSONObject, reads its "type" and "message"
 * fields, builds one PendingIntent, then picks a branch by type: "order", "message" or anything
 * else. Each branch builds the same notification: the app name as title, the message as text,
 * default sound, auto-cancel, and on API 26 and later the high-importance channel "3" with lights,
 * vibration and sound. Token refresh handling comes from FirebaseIDService, which this class
 * extends.
 */
package com.velleren.poolbhr.messaging_firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.ui.activity.main.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseIDService {

    /**
     * Public no-argument constructor through which the system creates the service.
     */
    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (remoteMessage != null
                && remoteMessage.getData() != null){


            Map<String, String> data = remoteMessage.getData();
            // optString on this object returns an empty string for a missing key, so a payload
            // without "message" gives empty notification text, and one without "type" falls
            // through to the final branch.
            JSONObject parentObj = new JSONObject(data);
            Log.i("responseeee",parentObj.toString());
            parentObj.optString("message");
            parentObj.optString("client_id");
            String type = parentObj.optString("type");
            String message = parentObj.optString("message");
            // No extras are attached, so tapping any of these notifications simply starts
            // MainActivity.
            Intent notificationIntent = new Intent(this, MainActivity.class);
            PendingIntent intent;
            // From API 31 a PendingIntent must state whether it is mutable, so FLAG_IMMUTABLE is
            // added there; request code 1 with FLAG_UPDATE_CURRENT means every notification reuses
            // the same PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12 or higher
                intent = PendingIntent.getActivity(this, 1, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                // Lower than Android 12
                intent = PendingIntent.getActivity(this, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            Log.i("message","" + message);
                // The branches differ only in the type they match, so a change to how the
                // notification looks or sounds has to be made in all three.
                if (type != null && type.equals("order")) {
                    // The builder gets no channel ID here; on API 26 and later it is set below,
                    // and on older versions the defaults and sound set here decide how the
                    // notification sounds.
                    NotificationCompat.Builder mNotification = new NotificationCompat.Builder(this)
                            .setContentTitle(getResources().getString(R.string.app_name))
                            .setContentText(message)
                            .setSmallIcon(R.drawable.logo)
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setColor(getResources().getColor(R.color.white))
                            .setContentIntent(intent)
                            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                            .setAutoCancel(true);
                    // Channels exist from API 26. Creating one whose ID already exists keeps its
                    // importance, sound and vibration as first created, so changing those values
                    // here has no effect on devices that already have channel "3" unless the ID
                    // changes.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        String Id = "3";
                        CharSequence name = "CHANNEL_NAME";
                        int importance = NotificationManager.IMPORTANCE_HIGH;
                        NotificationChannel mChannel = new NotificationChannel(Id, name, importance);
                        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        mChannel.enableLights(true);
                        mChannel.setLightColor(Color.RED);
                        mChannel.enableVibration(true);
                        // The pattern alternates wait and vibrate times in milliseconds, starting
                        // with a wait: wait 100, vibrate 200, wait 300, vibrate 400 and so on,
                        // 2800 ms in total.
                        mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                        // Must match the ID of the channel created below, or on API 26 and later
                        // the notification has no channel to post to.
                        mNotification.setChannelId(Id);
                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build();
                        mChannel.setSound(soundUri, audioAttributes);
                        notificationManager.createNotificationChannel(mChannel);
                    }
                    Notification notification = mNotification.build();
                    // Sets the default-sound bit on the built object as well; this matters only
                    // before API 26, where per-notification sound settings still apply.
                    notification.defaults |= Notification.DEFAULT_SOUND;
                    // nextInt can return any int, negatives included; a random ID gives each
                    // message its own notification instead of replacing the previous one, though a
                    // repeated ID would replace the earlier notification with that ID.
                    notificationManager.notify(new Random().nextInt(), notification);
                }else if (type != null && type.equals("message")) {
                    NotificationCompat.Builder mNotification = new NotificationCompat.Builder(this)
                            .setContentTitle(getResources().getString(R.string.app_name))
                            .setContentText(message)
                            .setSmallIcon(R.drawable.logo)
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setColor(getResources().getColor(R.color.white))
                            .setContentIntent(intent)
                            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                            .setAutoCancel(true);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        String Id = "3";
                        CharSequence name = "CHANNEL_NAME";
                        int importance = NotificationManager.IMPORTANCE_HIGH;
                        NotificationChannel mChannel = new NotificationChannel(Id, name, importance);
                        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        mChannel.enableLights(true);
                        mChannel.setLightColor(Color.RED);
                        mChannel.enableVibration(true);
                        mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                        mNotification.setChannelId(Id);
                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build();
                        mChannel.setSound(soundUri, audioAttributes);
                        notificationManager.createNotificationChannel(mChannel);
                    }
                    Notification notification = mNotification.build();
                    notification.defaults |= Notification.DEFAULT_SOUND;
                    notificationManager.notify(new Random().nextInt(), notification);
                }else {
                    // Reached for any other type, including the empty string from a payload
                    // without "type" or an empty data map.
                    NotificationCompat.Builder mNotification = new NotificationCompat.Builder(this)
                            .setContentTitle(getResources().getString(R.string.app_name))
                            .setContentText(message)
                            .setSmallIcon(R.drawable.logo)
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setColor(getResources().getColor(R.color.white))
                            .setContentIntent(intent)
                            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                            .setAutoCancel(true);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        String Id = "3";
                        CharSequence name = "CHANNEL_NAME";
                        int importance = NotificationManager.IMPORTANCE_HIGH;
                        NotificationChannel mChannel = new NotificationChannel(Id, name, importance);
                        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        mChannel.enableLights(true);
                        mChannel.setLightColor(Color.RED);
                        mChannel.enableVibration(true);
                        mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                        mNotification.setChannelId(Id);
                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build();
                        mChannel.setSound(soundUri, audioAttributes);
                        notificationManager.createNotificationChannel(mChannel);
                    }
                    Notification notification = mNotification.build();
                    notification.defaults |= Notification.DEFAULT_SOUND;
                    notificationManager.notify(new Random().nextInt(), notification);
                }
        }
    }

}
