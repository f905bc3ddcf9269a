package com.zenlalix.LegendaryPokemonWallpapersHD;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.c;

import java.util.Map;

public class Mservice extends FirebaseMessagingService {

    @Override
    public void a(c remoteMessage) {


        // The data payload must carry "url" and "title" keys. Tapping the notification opens the
        // url, and title becomes the notification title. A message without a notification part
        // shows no body.
        Map<String,String> mclientdata =  remoteMessage.a();
// Intent to start when notification is clicked
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse( mclientdata.get("url") ));

// Creates the PendingIntent to wrap above intent
        PendingIntent contentIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT
        );

// Building the notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon ( R.drawable.poke_icon )
                .setContentTitle ( mclientdata.get( "title" ) )
                .setContentText ( remoteMessage.b() != null ? remoteMessage.b().a() : null )
                .setAutoCancel ( true );

        // FLAG_ONE_SHOT lets the tap intent fire only once.
        builder.setContentIntent ( contentIntent );
// Setting a notification ID ensures only one such notification.
        NotificationManager notificationManager =
                (NotificationManager) getSystemService( Context.NOTIFICATION_SERVICE  );
        // FullScreen's download notification also uses ID 0, so it and a pushed message replace
        // each other.
        notificationManager.notify( 0 , builder.getNotification() );
    }
}
