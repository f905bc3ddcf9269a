package com.a.a.d.b;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stand-in for the image loader's disk cache strategy: hands on to Glide's. */
public enum b_2 {
    ALL(DiskCacheStrategy.ALL);

    public final DiskCacheStrategy strategy;

    b_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
