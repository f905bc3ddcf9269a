/*
 * Robolectric tests of the launcher grid reached through the manifest's launch intent: its cell
 * count, cell shape and drawn pixels, and what a tap hands on to FullScreen.
 */
package com.zenlalix.LegendaryPokemonWallpapersHD;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridTest {

    /** The start: the grid holds every wallpaper, each cell 1.5 times as tall as wide. Writes target/screenshot.png. */
    @Test
    public void launchShowsEveryWallpaperInTallCells() throws Exception {
        Main2Activity activity = AppDriver.launch();
        GridView grid = AppDriver.grid(activity);
        assertEquals(6, grid.getCount());
        View cell = grid.getChildAt(0).findViewById(R.id.image);
        // Height is 1.5 times width within one pixel, e.g. a 200-wide cell must be 299 to 301
        // tall.
        assertEquals(cell.getWidth() * 1.5, cell.getHeight(), 1);
        ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
        AppDriver.settle();
        // After the adapter rebinds the shown cells, the first cell must still hold a single
        // child, so reused cells do not pile up views.
        assertEquals(1, ((ViewGroup) grid.getChildAt(0)).getChildCount());
        Bitmap shot = AppDriver.screenshot(activity);
        int[] xy = new int[2];
        cell.getLocationInWindow(xy);
        // Samples the screenshot at the centre of the first cell, in window coordinates.
        AppDriver.assertColour(R.drawable.wallpaper1, shot.getPixel(xy[0] + cell.getWidth() / 2, xy[1] + cell.getHeight() / 2));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void tapOpensThatWallpaperFullScreen() throws Exception {
        Main2Activity activity = AppDriver.launch();
        Intent intent = AppDriver.tap(activity, 2);
        assertArrayEquals(activity.imageIds, intent.getIntArrayExtra("urls"));
        assertEquals(2, intent.getIntExtra("position", -1));
        // The first tap shows no interstitial and a repeat tap shows one.
        assertEquals(0, AppDriver.ads("shown"));
        AppDriver.tap(activity, 2);
        assertEquals(1, AppDriver.ads("shown"));
        FullScreen full = AppDriver.fullScreen(2).get();
        AppDriver.assertColour(R.drawable.wallpaper3, AppDriver.screenshot(full).getPixel(10, 10));
    }
}
