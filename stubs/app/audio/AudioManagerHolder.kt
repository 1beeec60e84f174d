// Stands for Media3's AudioManagerCompat (its audio manager, private there) under the name
// app.audio.AudioManagerHolder.
package app.audio

import android.media.AudioManager

object AudioManagerHolder {
    @Volatile
    var audioManager: AudioManager? = null
}
