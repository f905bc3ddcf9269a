/*
 * Logs each refreshed Firebase instance ID token to logcat; nothing here stores the token or sends
 * it anywhere.
 */
package com.zenlalix.LegendaryPokemonWallpapersHD;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MToken extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {


        String token = FirebaseInstanceId.getInstance().getToken();
        Log.d("Client Token>>>", "Refreshed token: " + token);


    }
}
