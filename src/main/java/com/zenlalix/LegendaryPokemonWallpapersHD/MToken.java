package com.zenlalix.LegendaryPokemonWallpapersHD;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MToken extends FirebaseInstanceIdService{
    /**
     * Logs the current instance ID token whenever this callback runs.
     */
    @Override
        public void a() {


        String Token = FirebaseInstanceId.a().d();
        Log.d("Client Token>>>", "Refreshed token: " + Token);


    }
}
