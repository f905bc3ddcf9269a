package com.zenlalix.LegendaryPokemonWallpapersHD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the app the way a person does: from the launcher, by taps and swipes. */
class AppDriver {

    /** Lets the main thread and the image loader's threads run until done, for ten seconds at most. */
    static void until(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 300;
        until(() -> System.currentTimeMillis() > end);
    }

    /** Starts the activity that the manifest names for the launcher, and brings it to resumed. */
    static Main2Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Main2Activity grid = (Main2Activity) Robolectric.buildActivity(launcher, intent).setup().get();
        settle();
        return grid;
    }

    static int ads(String what) {
        return (int) ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.equals("interstitial " + what)).count();
    }

    /** The one notification posted, once it is. */
    static Notification notification() throws InterruptedException {
        ShadowNotificationManager manager = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        until(() -> manager.size() == 1);
        return manager.getNotification(0);
    }

    static String text(Notification notification, String key) {
        return notification.extras.getCharSequence(key).toString();
    }

    static GridView grid(Main2Activity activity) {
        return (GridView) activity.findViewById(R.id.grid);
    }

    /** Taps the grid's cell and returns the intent that the tap started. */
    static Intent tap(Main2Activity activity, int cell) {
        grid(activity).getChildAt(cell).findViewById(R.id.image).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static ActivityController<FullScreen> fullScreen(int cell) throws Exception {
        ActivityController<FullScreen> controller =
                Robolectric.buildActivity(FullScreen.class, tap(launch(), cell)).setup();
        settle();
        return controller;
    }

    /** Moves a finger from right to left across the screen over the view, then draws frames until the view comes to rest. */
    static void swipe(View view) throws InterruptedException {
        View screen = view.getRootView();
        long down = SystemClock.uptimeMillis();
        int width = view.getWidth();
        float y = view.getHeight() / 2f;
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, width * 0.8f, y, 0));
        for (int i = 1; i <= 6; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, width * (0.8f - i * 0.1f), y, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 70, MotionEvent.ACTION_UP, width * 0.2f, y, 0));
        until(() -> screenshot((Activity) view.getContext()) != null && view.getScrollX() % width == 0);
    }

    static Bitmap screenshot(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    static int colour(int drawable) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(0, 0);
    }

    /** The pixel has the drawable's colour, give or take what JPEG changes. */
    static void assertColour(int drawable, int pixel) {
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals((colour(drawable) >> shift) & 255, (pixel >> shift) & 255, 4);
        }
    }
}
