/*
 * Tests MyFirebaseMessagingService under Robolectric. Each test builds RemoteMessages whose data
 * carries "message" and an optional "type", hands them to onMessageReceived, and reads what
 * reached the shadow NotificationManager. One test also confirms that the manifest resolves
 * Firebase's MESSAGING_EVENT action to this service. The tests check that "message", "order" and
 * untyped messages each post a notification with the given text whose content intent targets
 * MainActivity. With SDK_INT set below Android 12, each posted notification's PendingIntent must
 * still start MainActivity when sent.
 */
package com.velleren.poolbhr.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velleren.poolbhr.messaging_firebase.MyFirebaseMessagingService;
import com.velleren.poolbhr.ui.activity.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest extends MoreTestSupport {

    private static RemoteMessage message(String type, String text) {
        // Builder takes the destination address as its argument; only the data map matters to the
        // service here.
        RemoteMessage.Builder builder = new RemoteMessage.Builder("123456789012@fcm.googleapis.com")
                .addData("message", text);
        // A null type leaves the "type" key out entirely, which is how the untyped case is built.
        if (type != null) {
            builder.addData("type", type);
        }
        return builder.build();
    }

    private static List<Notification> posted() {
        // Every notification posted to the shadow manager so far in this test, in posting order.
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static void assertOpensMainActivity(Notification notification, String text) {
        // The notification's text must be the data "message" value, and its content intent must
        // target MainActivity.
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataMessagePostsANotificationOpeningMainActivity() throws Exception {
        // The one service the manifest gives Firebase's messaging action.
        ResolveInfo resolved = app().getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app().getPackageName()), 0);
        assertEquals(MyFirebaseMessagingService.class.getName(), resolved.serviceInfo.name);
        // The service class comes from the resolved manifest entry rather than a literal, so this
        // starts whatever class the manifest declares.
        FirebaseMessagingService service = Robolectric.setupService(
                Class.forName(resolved.serviceInfo.name).asSubclass(FirebaseMessagingService.class));

        service.onMessageReceived(message("message", "Your booking is confirmed"));
        // One data message gives exactly one posted notification.
        assertEquals(1, posted().size());
        assertOpensMainActivity(posted().get(0), "Your booking is confirmed");

        service.onNewToken("new-token");
        // Only checks that onNewToken logged something under this tag, not what it logged.
        assertFalse(ShadowLog.getLogsForTag("lllllllllllllll").isEmpty());
    }

    @Test
    public void orderAndUntypedMessagesArePostedToo() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(message("order", "New order"));
        service.onMessageReceived(message(null, "Hello"));
        // Both the "order" and the untyped message must post; two messages give two notifications.
        assertEquals(2, posted().size());
        Notification first = posted().get(0);
        Notification second = posted().get(1);
        // The test does not rely on posting order. It finds the "New order" notification by its
        // text and checks the other one for "Hello".
        boolean orderFirst = "New order".equals(first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertOpensMainActivity(orderFirst ? first : second, "New order");
        assertOpensMainActivity(orderFirst ? second : first, "Hello");
    }

    /** Below Android 12 the notifications share one PendingIntent: tapping one leaves the other working. */
    @Test
    public void belowAndroid12EachNotificationStillOpensTheApp() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to R (API 30) so the service builds its notifications as on Android
        // 11. The finally block puts the real level back even if the service throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        try {
            MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
            service.onMessageReceived(message("message", "First"));
            service.onMessageReceived(message("message", "Second"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Each send starts one activity. getNextStartedActivity removes the oldest started intent,
        // so every pass reads the launch its own send caused.
        for (Notification notification : posted()) {
            notification.contentIntent.send();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
