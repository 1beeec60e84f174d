// Stands for Media3 Transformer internals under the names of package app.player (the library keeps
// them private): OutputStreamManager = the owner of the muxer's end callback, with the export result
// being built (progress: inflatedBytes = duration in ms, rawBytes = file size) and the internal thread
// (downloader: verifyState checks it is alive, handler posts to it); SessionImpl = an asset loader
// with its listener (errorListener); PlaybackError.create = ExportException.createForAssetLoader;
// PlayerSettings = a library value (identity not known) that its callers only create.
package app.player

import android.os.Handler
import android.os.HandlerThread
import androidx.media3.common.C
import androidx.media3.transformer.AssetLoader
import androidx.media3.transformer.ExportException
import app.util.HandlerWrapper

class OutputStreamManager(thread: HandlerThread) {
    val progress = ExportProgress()
    val downloader = InternalThread(thread)

    class ExportProgress {
        var inflatedBytes: Long = C.TIME_UNSET
        var rawBytes: Long = C.LENGTH_UNSET.toLong()
    }

    class InternalThread(private val thread: HandlerThread) {
        val handler = HandlerWrapper(Handler(thread.looper))

        fun verifyState() = check(thread.isAlive) { "Internal thread is dead." }
    }
}

class SessionImpl(val errorListener: AssetLoader.Listener)

object PlaybackError {
    fun create(cause: Throwable, errorCode: Int): ExportException = ExportException.createForAssetLoader(cause, errorCode)
}

class PlayerSettings
