/*
 * Robolectric tests of the wallpaper pager, each opening FullScreen through a real tap on a grid
 * cell and acting as a user would. Results are read from what a user or the system sees: the
 * pager's page, screenshot pixels matched against drawables, "Ads" log counts, toasts, dialogs,
 * notifications, saved files and started intents. Cell n shows wallpaper n+1, so each expected
 * drawable follows from the tapped cell and the number of swipes.
 */
package com.zenlalix.LegendaryPokemonWallpapersHD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Native graphics mode makes drawing and bitmap decoding produce real pixels, which the colour
 * checks compare.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullScreenTest {

    static ViewPager pager(FullScreen full) {
        return (ViewPager) full.findViewById(R.id.view_pager);
    }

    @Test
    public void swipeShowsTheNextPageAndEveryFifthPageShowsTheInterstitial() throws Exception {
        FullScreen full = AppDriver.fullScreen(2).get();
        assertEquals("Ad", ((TextView) full.findViewById(R.id.banner1)).getText().toString());
        // Baselines taken after launch and the first tap, since those may already have logged
        // requests and shows; the checks below look only at what the swipes add.
        int shown = AppDriver.ads("shown"), requested = AppDriver.ads("requested");
        AppDriver.swipe(pager(full));
        // One right-to-left swipe from cell 2 lands on page 3, which shows wallpaper4.
        assertEquals(3, pager(full).getCurrentItem());
        AppDriver.assertColour(R.drawable.wallpaper4, AppDriver.screenshot(full).getPixel(10, 10));
        assertEquals(shown, AppDriver.ads("shown"));
        AppDriver.swipe(pager(full));
        assertEquals(4, pager(full).getCurrentItem());
        // Page 4 is the fifth page counting from 0, so the interstitial shows here, and because
        // showing uses up the stub's loaded ad, a fresh request must follow.
        assertTrue(AppDriver.ads("shown") > shown);
        assertTrue(AppDriver.ads("requested") > requested);
    }

    /**
     * Where downloads land; the permission test blocks it by putting a plain file at this path.
     */
    static File downloadsFolder() {
        return new File(Environment.getExternalStorageDirectory(), "Legendary Wallpaper");
    }

    @Test
    public void downloadSavesEachShownPageAndToasts() throws Exception {
        FullScreen full = AppDriver.fullScreen(1).get();
        full.findViewById(R.id.Download).performClick();
        // The progress dialog must be up as soon as the click returns and gone once the completion
        // toast appears.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        AppDriver.until(() -> "Download Completed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        AppDriver.swipe(pager(full));
        full.findViewById(R.id.Download).performClick();
        // A second toast means the second save, of page 2 after the swipe, has finished.
        AppDriver.until(() -> ShadowToast.shownToastCount() == 2);
        Set<Integer> colours = new HashSet<>();
        for (File saved : downloadsFolder().listFiles()) {
            colours.add(BitmapFactory.decodeFile(saved.getPath()).getPixel(0, 0));
        }
        // The folder must hold exactly the two saved pages, wallpaper2 from cell 1 and wallpaper3
        // after one swipe, matched by their first pixel.
        assertEquals(Set.of(AppDriver.colour(R.drawable.wallpaper2), AppDriver.colour(R.drawable.wallpaper3)), colours);
    }

    @Test
    public void downloadFinishedWhilePausedPostsANotificationThatOpensTheGrid() throws Exception {
        ActivityController<FullScreen> controller = AppDriver.fullScreen(0);
        // Pausing before the click makes the download finish while the screen is not in front,
        // which is when a notification is posted in place of a toast.
        controller.pause();
        controller.get().findViewById(R.id.Download).performClick();
        Notification notification = AppDriver.notification();
        assertEquals("Download", AppDriver.text(notification, Notification.EXTRA_TITLE));
        assertEquals("Download Completed", AppDriver.text(notification, Notification.EXTRA_TEXT));
        assertEquals(Main2Activity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void downloadThatCannotSaveAsksForTheStoragePermission() throws Exception {
        FullScreen full = AppDriver.fullScreen(0).get();
        // A plain file where the folder belongs stops the save from making its directory; the
        // assert also checks that nothing was there before.
        assertTrue(downloadsFolder().createNewFile());
        full.findViewById(R.id.Download).performClick();
        AppDriver.until(() -> ShadowToast.showedToast("Give permission to access storage from setting"));
    }

    /** The intent that the chooser, started last, offers. */
    static Intent chosen(FullScreen full) {
        // getNextStartedActivity takes the next started intent not yet read, so this is called
        // once per action.
        Intent chooser = shadowOf(full).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareSendsTheShownWallpaperAsAReadableContentUri() throws Exception {
        FullScreen full = AppDriver.fullScreen(1).get();
        full.findViewById(R.id.Share).performClick();
        Intent send = chosen(full);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Legendary Wallpaper"));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI is opened through the content resolver, so the bytes come through the
        // FileProvider stub's openFile from the path the URI carries.
        try (InputStream in = full.getContentResolver().openInputStream(uri)) {
            AppDriver.assertColour(R.drawable.wallpaper2, BitmapFactory.decodeStream(in).getPixel(0, 0));
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void noContentUriUnderAnUndeclaredAuthority() throws Exception {
        // getUriForFile rejects an authority with no provider in the manifest, so share's URI
        // works only under the declared one.
        FileProvider.getUriForFile(AppDriver.fullScreen(0).get(), "com.example.undeclared", new File("tempShare.jpg"));
    }

    @Test
    public void setAsProfileSavesTheShownWallpaperAndOffersItToAttach() throws Exception {
        FullScreen full = AppDriver.fullScreen(4).get();
        full.findViewById(R.id.setasprofile).performClick();
        Intent attach = chosen(full);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("image/*", attach.getType());
        File saved = new File(attach.getData().getPath());
        assertEquals(Environment.getExternalStoragePublicDirectory("root/Wallpapers"), saved.getParentFile());
        assertTrue(saved.getName().matches("Set_dp\\d+\\.jpg"));
        AppDriver.assertColour(R.drawable.wallpaper5, BitmapFactory.decodeFile(saved.getPath()).getPixel(0, 0));
    }

    @Test
    public void inviteSendsTheStoreTextAndMoreAppsOpensTheDeveloperPage() throws Exception {
        FullScreen full = AppDriver.fullScreen(0).get();
        full.findViewById(R.id.Invite_friends).performClick();
        Intent invite = chosen(full);
        assertEquals("text/plain", invite.getType());
        assertEquals("Legendary Wallpaper", invite.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT).contains("store/apps/details?id="));
        full.findViewById(R.id.More_apps).performClick();
        Intent more = shadowOf(full).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().contains("store/apps/developer?id="));
    }

    @Test
    public void setAsWallpaperPutsTheShownPageOnTheDevice() throws Exception {
        FullScreen full = AppDriver.fullScreen(2).get();
        // From cell 2 one swipe shows page 3, so the device wallpaper must be wallpaper4, not the
        // tapped wallpaper3.
        AppDriver.swipe(pager(full));
        full.findViewById(R.id.setaswallpaper).performClick();
        AppDriver.until(() -> ShadowToast.showedToast("Wallpaper changed Succesfully"));
        WallpaperManager manager = WallpaperManager.getInstance(full);
        AppDriver.assertColour(R.drawable.wallpaper4, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
    }
}
