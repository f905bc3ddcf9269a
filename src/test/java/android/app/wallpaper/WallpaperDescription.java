package android.app.wallpaper;

/** Empty SDK 36 class that Robolectric 4.18.1's WallpaperManager shadow names, so that it loads on SDK 35. */
public final class WallpaperDescription {
}
