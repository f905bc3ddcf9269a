package com.a.a.h.b;

import com.a.a.h.a.c;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/** Stand-in for the image loader's target: hands on to Glide's SimpleTarget. */
public abstract class g<Z> extends SimpleTarget<Z> {
    public abstract void a(Z resource, c<? super Z> animation);

    @Override
    public void onResourceReady(Z resource, GlideAnimation<? super Z> animation) {
        a(resource, null);
    }
}
