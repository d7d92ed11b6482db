/*
 * Plays a notification sound and then vibrates the device for a length chosen by the same Sound
 * value. Both public methods are synchronized on the singleton, so two calls never run their setup
 * at the same time. Each call creates a new MediaPlayer that releases itself when playback
 * finishes.
 */
package com.dalmerio.mc.client.android.util

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationPlayer @Inject constructor(
    private val context: Context
) {

    @Synchronized
    fun playSound(sound: Sound) {
        MediaPlayer.create(context, sound.resource).apply {
            // The player is not kept in any field, so this completion listener is the only place
            // its resources are freed.
            setOnCompletionListener { it.release() }
            start()
        }

        vibrate(sound)
    }

    @Synchronized
    fun playScanSound(isScanSuccessful: Boolean, isZebra: Boolean) {
        // The isZebra flag is checked first. For example, isZebra=true with isScanSuccessful=false
        // picks UNSUCCESSFUL_SCAN_ZEBRA, while isZebra=false falls through to the plain success or
        // failure sound.
        val sound = when {
            isZebra && isScanSuccessful -> Sound.SUCCESS_SCAN_ZEBRA
            isZebra && !isScanSuccessful -> Sound.UNSUCCESSFUL_SCAN_ZEBRA
            isScanSuccessful -> Sound.SUCCESSFUL_SCAN
            else -> Sound.UNSUCCESSFUL_SCAN
        }
        MediaPlayer.create(context, sound.resource).apply {
            setOnCompletionListener { it.release() }
            start()
        }

        vibrate(sound)
    }

    /**
     * Successful scans vibrate for 100 ms and NEW_RUN for 200 ms; every other sound, including
     * failures, vibrates for a full second.
     */
    private fun vibrate(sound: Sound) {
        // Vibration length in milliseconds
        val vibrationDuration = when (sound) {
            Sound.NEW_RUN -> 200L
            Sound.SUCCESSFUL_SCAN,
            Sound.SUCCESS_SCAN_ZEBRA -> 100L

            else -> 1000L
        }
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above this uses a one-shot effect at default amplitude; older devices
            // take the deprecated call that accepts only a duration.
            vibrator!!.vibrate(VibrationEffect.createOneShot(vibrationDuration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator!!.vibrate(vibrationDuration)
        }
    }
}
