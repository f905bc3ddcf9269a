package com.a.a.h.a;

/** Stand-in for the animation the image loader hands to a target; nothing calls a member of it. */
public interface c<R> {
}
