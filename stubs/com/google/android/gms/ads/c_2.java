package com.google.android.gms.ads;

/** Stand-in for an ad request; {@code new c_2.a().a()} builds one. */
public class c_2 {
    public static class a {
        public c_2 a() {
            return new c_2();
        }
    }
}
