/*
 * Fills a grid with center-cropped thumbnails of the given drawable resource IDs. Tapping a cell
 * starts FullScreen with the whole array and the tapped position, then shows an interstitial if
 * one is ready and requests another. The constructor does not load an ad, so the first tap finds
 * none ready and starts the first load.
 */
package com.zenlalix.LegendaryPokemonWallpapersHD;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ImageGridAdapter extends BaseAdapter {
    public Context context;
    public int[] imageIds;
    /**
     * Static, so every new adapter overwrites the inflater that all instances use.
     */
    private static LayoutInflater inflater;

    private InterstitialAd interstitialAd;

    public ImageGridAdapter(Context context, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;

        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interStitialid));


        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    /**
     * Cells are addressed only by position; no item object or stable ID is provided.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled cell view is reused when offered; otherwise grid1 is inflated with no parent.
        final View vi=convertView!=null?convertView:inflater.inflate(R.layout.grid1, null);

        final ImageView imageView=vi.findViewById(R.id.image);

        Glide.with(context)
                .load(imageIds[position])
                .thumbnail(Glide.with(context).load(R.drawable.dribbbleloadergreen))
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).centerCrop().dontAnimate()
                .into(imageView);
        // The listener is replaced on every bind, so a recycled view always opens the position it
        // currently shows.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, FullScreen.class);
                intent.putExtra("urls", imageIds);
                intent.putExtra("position", position);
                context.startActivity(intent);
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
                if (!interstitialAd.isLoading()) {
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }

            }
        });


        return vi;
    }
}
