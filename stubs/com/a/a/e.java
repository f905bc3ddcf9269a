package com.a.a;

import android.widget.ImageView;

import com.a.a.d.b.b_2;
import com.a.a.h.b.g;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.GenericRequestBuilder;

/** Stand-in for the image loader's request: hands each call on to Glide 3.7.0's request builder. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class e {
    private final GenericRequestBuilder request;

    e(GenericRequestBuilder request) {
        this.request = request;
    }

    /** As bitmap. */
    public e h() {
        return new e(((DrawableTypeRequest) request).asBitmap());
    }

    /** Thumbnail. */
    public e a(e thumbnail) {
        request.thumbnail(thumbnail.request);
        return this;
    }

    public e a(b_2 strategy) {
        request.diskCacheStrategy(strategy.strategy);
        return this;
    }

    /** Skip memory cache. */
    public e a(boolean skip) {
        request.skipMemoryCache(skip);
        return this;
    }

    /** Centre crop. */
    public e c() {
        ((DrawableRequestBuilder) request).centerCrop();
        return this;
    }

    /** No animation. */
    public e b() {
        request.dontAnimate();
        return this;
    }

    public void a(ImageView view) {
        request.into(view);
    }

    public void a(g target) {
        request.into(target);
    }
}
