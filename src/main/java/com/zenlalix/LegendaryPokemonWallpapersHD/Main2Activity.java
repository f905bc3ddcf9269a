/*
 * Sets up the launcher screen from activity_main2 and fills its grid through ImageGridAdapter with
 * the drawable ids in imageIds.
 */
package com.zenlalix.LegendaryPokemonWallpapersHD;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

/**
 * The launcher: a grid of every wallpaper. Tapping one opens it in FullScreen.
 */
public class Main2Activity extends AppCompatActivity {

    /**
     * Package-visible; GridTest compares it with the array a tap sends on, and array order gives
     * each cell its position.
     */
    int[] imageIds = {R.drawable.wallpaper1, R.drawable.wallpaper2, R.drawable.wallpaper3,
            R.drawable.wallpaper4, R.drawable.wallpaper5, R.drawable.wallpaper6};

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        GridView gridView = findViewById(R.id.grid);
        gridView.setAdapter(new ImageGridAdapter(this, imageIds));
    }
}
