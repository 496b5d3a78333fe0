/*
 * Receives Firebase Cloud Messaging events and turns them into user-visible alerts. Messages with
 * a notification payload are shown as a system notification, but only if both title and body are
 * present. Data-only messages must carry JSON under the "message" key, which is parsed into a
 * PushMessage. A "trade" message arriving while the app is in the foreground becomes a toast.
 * Every other message becomes a notification that opens MainActivity. onNewToken sends a refreshed
 * token through UserRepository, and only for a remembered user.
 */
package com.milarex.exchange.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.milarex.exchange.R
import com.milarex.exchange.app.APP
import com.milarex.exchange.data.model.PushMessage
import com.milarex.exchange.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent.inject
import resource.Resource
import app.auth.UserRepository

class MilarexFirebaseService : FirebaseMessagingService(), KoinComponent {

    /**
     * Resolved from Koin lazily, on first access inside onNewToken.
     */
    private val tokenRepository: Lazy<UserRepository> = inject(UserRepository::class.java)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.notification != null) {
            val title = remoteMessage.notification?.title
            val message = remoteMessage.notification?.body
            // A notification payload missing either its title or its body is ignored without any
            // fallback.
            if (title != null && message != null) {
                showNotification(
                    title,
                    message,
                    remoteMessage.data
                )
            }
        } else {
            val data = remoteMessage.data["message"] ?: return
            // A data-only message without a "message" key, or with JSON that cannot be parsed,
            // is dropped.
            val dataNotification: PushMessage<*> = try {
                Gson().fromJson(data, PushMessage::class.java)
            } catch (e: JsonParseException) {
                null
            } ?: return
            // Only "trade" messages depend on foreground state. Any other type, including a null
            // type, always produces a notification.
            if (dataNotification.type == "trade") {
                if (APP.instance.isAppInForeground) {
                    // A foreground trade message with no description produces neither a toast nor
                    // a notification.
                    dataNotification.description?.let {
                        // Toasts must be shown from the main thread, so the toast is launched on
                        // Dispatchers.Main.
                        CoroutineScope(Dispatchers.Main).launch {
                            Toast.makeText(
                                APP.instance.applicationContext,
                                it,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } else {
                    showNotification(
                        dataNotification.title,
                        dataNotification.description ?: "",
                        remoteMessage.data,
                        dataNotification.type
                    )
                }
            } else {
                showNotification(
                    dataNotification.title,
                    dataNotification.description ?: "",
                    remoteMessage.data,
                    dataNotification.type
                )
            }
        }
    }

    override fun onNewToken(newToken: String) {
        // A new token is sent only while isRemembered() is true; otherwise it is not sent.
        if (tokenRepository.value.isRemembered())
            // Launched in GlobalScope, so the work is not bound to this service's lifetime. Each
            // emitted Resource is discarded.
            GlobalScope.launch {
                tokenRepository.value.resendCode(newToken)
                    .collect(object :
                        FlowCollector<Resource<Void?>> {
                        override suspend fun emit(value: Resource<Void?>) {
                            // The result is not used.
                        }

                    })
            }
    }

    private fun showNotification(
        title: String?,
        message: String?,
        data: Map<String, String>,
        notificationType: String? = null
    ) {
        val intent = Intent(this, MainActivity::class.java)
        // SINGLE_TOP delivers the intent to an existing MainActivity if one is already at the top
        // of the task.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // The notificationType extra is present only for data-only messages; for notification
        // payloads the argument stays null.
        notificationType?.let {
            intent.putExtra("notificationType", notificationType)
        }
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // The same id must be used for the builder and for the channel created below.
        val channelId = "channel_id_app_milarex"
        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSound)
                .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Tradora",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel whose id already exists does not add a second channel, so calling
            // this on every notification is harmless.
            notificationManager.createNotificationChannel(channel)
        }
        // Notification id 0 is fixed, so each new notification replaces the one before. Only the
        // latest message stays in the shade.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
