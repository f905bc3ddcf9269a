package com.zenlalix.LegendaryPokemonWallpapersHD;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class Mservice extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {


        // The data payload must carry "url" and "title" keys. Tapping the notification opens the
        // url, and title becomes the notification title. A message without a notification part
        // shows no body.
        Map<String,String> data = remoteMessage.getData();
// Intent to start when notification is clicked
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse( data.get("url") ));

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
                .setContentTitle ( data.get( "title" ) )
                .setContentText ( remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null )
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
