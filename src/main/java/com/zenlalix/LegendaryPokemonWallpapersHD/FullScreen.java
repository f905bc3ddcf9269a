/*
 * Full-screen pager over the drawable resource IDs handed in by the starting intent, with buttons
 * that act on the image currently shown: save it to external storage on a background task, share
 * it, set it as the system wallpaper, or hand it to another app, plus invite and more-apps links.
 * Each image button first copies the pager's current item into mCurrentPosition, and the save task
 * reads that field too. An interstitial ad is loaded in onCreate, shown on every fifth page and
 * after share or wallpaper, then requested again. How a finished save is reported depends on
 * isResumed, which onPause and onResume keep up to date.
 */
package com.zenlalix.LegendaryPokemonWallpapersHD;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

public class FullScreen extends AppCompatActivity {

    /**
     * Drawable resource IDs from the "urls" extra; a pager position is an index into this array.
     */
    int[] imageIds;
    private ViewPager viewPager;

    FloatingActionButton downloadButton, shareButton, setAsWallpaperButton, setAsProfileButton, moreAppsButton, inviteButton;
    private ProgressDialog _progressDialog;
    /**
     * Starts at the "position" extra, is rewritten by the button handlers and the save task, and
     * is read later when building the download notification.
     */
    int mCurrentPosition = 0;
    /**
     * True between onResume and onPause; notifyDownloadComplete uses it to choose between a toast
     * and a system notification.
     */
    private boolean isResumed;
    private AdView adView;
    private InterstitialAd interstitialAd;

    /**
     * Static, so it is shared by every instance in the process and keeps counting across activity
     * launches; it is appended to save file names.
     */
    static int fileCounter = 0;

    /**
     * Decodes the full resource and writes it as a quality-100 JPEG to one fixed file in the
     * public Pictures folder, so each share overwrites the last. A write exception is only
     * printed, and the share intent is still built from that path.
     */
    public void shareImage(int position) {
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), imageIds[position]);
        String sharePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                + "/tempShare.jpg";
        OutputStream outStream = null;
        File file = new File(sharePath);
        try {
            outStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                outStream.flush();
            } finally {
                outStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The authority string must match a FileProvider declared for this app, or getUriForFile
        // throws and the chooser never opens.
        Uri uri = FileProvider.getUriForFile(FullScreen.this,
                "com.zenlalix.LegendaryPokemonWallpapersHD.provider", file);
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String shareMessage = "\nLet me recommend you this application " + getString(R.string.reference) + " Wallpaper for more wallpaper like this\n\n";

        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage + "https://play.google.com/store/apps/details?id=com.example.LegendaryPokemonWallpapersHD \n\n");

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/*");


        startActivity(Intent.createChooser(shareIntent, "Share with"));

    }


    /**
     * Glide decodes the resource asynchronously, so this method returns at once and the wallpaper
     * is set later in onResourceReady on the main thread; the callers' ad display therefore
     * happens before the result toast.
     */
    public void setWallpaper(final int position) {
        Glide.with(getApplicationContext()).load(imageIds[position]).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                try {

                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(resource);
                    Toast.makeText(getApplicationContext(), "Wallpaper changed Succesfully", Toast.LENGTH_SHORT)
                            .show();
                } catch (IOException e) {
                    Toast.makeText(getApplicationContext(), "Wallpaper Not changed,Something went wrong ", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }
        });

    }


    /**
     * Writes a quality-90 JPEG with a millisecond timestamp in its name, then offers it through an
     * ACTION_ATTACH_DATA chooser with request code 200. Any failure is printed and the chooser is
     * skipped. The decoded bitmap is returned either way, and the click handler ignores it.
     */
    public Bitmap setAsProfileImage(final int position) {
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), imageIds[position]);
        try {
            File imageFile = new File(Environment.getExternalStoragePublicDirectory(
                    "root/" + getString(R.string.filename)), "Set_dp" + System.currentTimeMillis() + ".jpg");
            // mkdirs creates every missing level of the public directory path, not only the last
            // one.
            imageFile.getParentFile().mkdirs();
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            } finally {
                fileOutputStream.close();
            }
            Uri contentUri = Uri.fromFile(imageFile);
            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.setDataAndType(contentUri, "image/*");
            intent.putExtra("mimeType", "image/*");
            startActivityForResult(Intent.createChooser(intent, "Set As"), 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public void downloadImage() {
        // A fresh task is needed on each click because an AsyncTask instance can be executed only
        // once.
        new SaveImageTask().execute();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_screen);


        downloadButton = findViewById(R.id.Download);
        setAsWallpaperButton = findViewById(R.id.setaswallpaper);
        setAsProfileButton = findViewById(R.id.setasprofile);
        moreAppsButton = findViewById(R.id.More_apps);
        inviteButton = findViewById(R.id.Invite_friends);
        shareButton = findViewById(R.id.Share);


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interStitialid));
        // This isLoading guard, reused in the handlers below, keeps a second ad request from
        // starting while one is still pending.
        if (!interstitialAd.isLoading()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        adView = findViewById(R.id.banner1);
        adView.loadAd(new AdRequest.Builder().build());


        Intent intent = getIntent();
        // The starting intent has to carry this array; ImageGridAdapter supplies it together with
        // "position".
        imageIds = intent.getIntArrayExtra("urls");
        mCurrentPosition = intent.getIntExtra("position", 0);

        viewPager = findViewById(R.id.view_pager);
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        viewPager.setAdapter(adapter);
        // The adapter is set first so that the requested position exists when the pager jumps to
        // it.
        viewPager.setCurrentItem(mCurrentPosition);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Show the interstitial on every fifth page
                if ((position + 1) % 5 == 0) {
                    // Positions are zero-based, so the test holds for positions 4, 9, 14 and so
                    // on. The ad appears only if a load has already finished; a new request is
                    // then started so that the next fifth page can find one ready.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                    if (!interstitialAd.isLoading()) {
                        interstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadImage();

            }
        });

        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shares only text (a subject plus a store link); any exception from the chooser
                // is swallowed.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.reference) + " Wallpaper");

                    String shareMessage = "\nLet me recommend you this application " + getString(R.string.reference) + "Wallpaper \n\n";

                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.example.LegendaryPokemonWallpapersHD" + " \n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The current item is read again at click time because the user may have swiped
                // since the last read.
                mCurrentPosition = viewPager.getCurrentItem();
                shareImage(mCurrentPosition);
                // Unlike the page listener, this handler starts a new load only after an ad has
                // actually been shown.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    if (!interstitialAd.isLoading()) {
                        interstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                }
            }
        });

        setAsProfileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mCurrentPosition = viewPager.getCurrentItem();
                setAsProfileImage(mCurrentPosition);
            }
        });

        setAsWallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPosition = viewPager.getCurrentItem();
                setWallpaper(mCurrentPosition);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    if (!interstitialAd.isLoading()) {
                        interstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                }
            }
        });

        // Opens a developer page in the store through ACTION_VIEW.
        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en"));
                startActivity(intent);


            }
        });


    }

    /**
     * onPreExecute shows the progress dialog on the UI thread, doInBackground decodes and writes a
     * PNG off it, and onPostExecute hands off to notifyDownloadComplete. After a failure,
     * cancel(false) makes AsyncTask call onCancelled instead of onPostExecute, so the error branch
     * has to dismiss the dialog itself.
     */
    class SaveImageTask extends AsyncTask<Void, Void, Void> {

        protected Void doInBackground(Void[] params) {
            try {
                mCurrentPosition = viewPager.getCurrentItem();
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageIds[mCurrentPosition]);
                String fullPath = Environment.getExternalStorageDirectory().toString();
                // The folder sits at the external storage root and is named after the reference
                // string plus " Wallpaper"; mkdir below creates only this last level.
                File folder = new File(fullPath + "/" + getString(R.string.reference) + " Wallpaper");

                // The name is the current date's text followed by the counter, so two saves within
                // the same second still differ by their trailing number.
                String filename = new Date().toString() + fileCounter + ".png";
                fileCounter++;

                if (!folder.exists()) {
                    folder.mkdir();
                }
                File imageFile = new File(folder, filename);
                OutputStream fOutputStream = new FileOutputStream(imageFile);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream);
                    fOutputStream.flush();
                } finally {
                    fOutputStream.close();
                }

            } catch (Exception e) {

                // Toasts have to be shown from the UI thread, and doInBackground does not run on
                // it. Any failure, not only a missing permission, leads to this message, and the
                // cancel keeps onPostExecute from reporting a completed download.
                cancel(false);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _progressDialog.dismiss();
                        Toast.makeText(FullScreen.this, "Give permission to access storage from setting", Toast.LENGTH_LONG).show();
                    }
                });
            }
            return null;
        }

        protected void onPreExecute() {
            _progressDialog = new ProgressDialog(FullScreen.this);
            _progressDialog.setTitle("Please Wait...");
            _progressDialog.setMessage("Downloading Image...");
            _progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            notifyDownloadComplete(result);
        }

        /**
         * While the activity is in the foreground, it dismisses the dialog and shows a toast.
         * Otherwise it posts a notification whose large icon is the saved image, decoded again
         * from mCurrentPosition, and whose tap opens Main2Activity.
         */
        protected void notifyDownloadComplete(Void result) {
            super.onPostExecute(result);
            if (isResumed) {
                _progressDialog.dismiss();
                Toast.makeText(FullScreen.this, "Download Completed", Toast.LENGTH_SHORT).show();
            } else {
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(FullScreen.this)
                                .setSmallIcon(R.drawable.poke_icon)
                                .setLargeIcon(BitmapFactory.decodeResource(FullScreen.this.getResources(),
                                        imageIds[mCurrentPosition]))
                                .setContentTitle("Download")
                                .setContentText("Download Completed");

                Intent resultIntent = new Intent(FullScreen.this, Main2Activity.class);
                PendingIntent resultPendingIntent = PendingIntent.getActivity(FullScreen.this, 0, resultIntent, 0);
                mBuilder.setContentIntent(resultPendingIntent);
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // The fixed ID 0 makes a later download notification replace an earlier one
                // instead of stacking.
                mNotificationManager.notify(0, mBuilder.getNotification());
                _progressDialog.dismiss();
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    /**
     * One ImageView is built per page on demand and removed in destroyItem. Since instantiateItem
     * returns the view itself, isViewFromObject can compare by identity.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        /**
         * This copies the activity's array reference when the adapter is constructed, so the
         * adapter must be created only after onCreate has assigned imageIds.
         */
        int[] imageIds = FullScreen.this.imageIds;

        @Override
        public int getCount() {
            return imageIds.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = FullScreen.this;
            ImageView view = new ImageView(context);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            // The loader drawable shows as a thumbnail until the real image arrives; results are
            // kept in Glide's disk cache but not its memory cache, and FIT_XY stretches the image
            // to the page without keeping its aspect ratio.
            Glide.with(getApplicationContext()).load(imageIds[position]).thumbnail(Glide.with(context).load(R.drawable.fullloader)).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).dontAnimate().into(view);
            container.addView(view, 0);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((ImageView) object);
        }

    }
}
