package app.core

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.documentfile.provider.DocumentFile
import androidx.media3.common.MediaItem
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.ProgressHolder
import androidx.media3.transformer.Transformer
import app.db.room.DownloadJob
import app.video.CleanupAction
import app.video.DelayedTask
import app.video.VideoCacheCopier
import com.fenleren.genys.link2audio.Link2AudioApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import storage.SafTarget
import textinput.ActivityLog
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The audio converter (Link2AudioApp's `downloader`, the worker's `audioConverter`): extracts the
 * audio of a downloaded video with Media3's Transformer. R8 merged Media3's WakeLockManager into
 * this class under the name app.session.WakeLockManager: [wakeLock] is that manager's lock
 * (ActionRunnable 8 and 9).
 */
class BackendStatus(@JvmField val primary: Any, private val logger: ActivityLog) {
    var wakeLock: Any? = null

    /**
     * Copies the video at [mediaUri] into the cache, extracts its audio track (AAC in MP4) there,
     * writes it beside the video in the job's folder and returns its Uri. When the delete_video
     * setting is on, the source video is deleted afterwards. [onProgress] gets the percent.
     */
    suspend fun convertToAudio(job: DownloadJob, mediaUri: Uri, onProgress: suspend (Int) -> Unit): Uri? {
        val context = primary as Context
        @Suppress("UNCHECKED_CAST")
        val input = withContext(Dispatchers.IO, VideoCacheCopier(this, mediaUri, job, null) as suspend CoroutineScope.() -> File)
        val output = File(context.cacheDir, "${job.id}_audio.m4a")
        try {
            coroutineScope {
                suspendCancellableCoroutine { continuation ->
                    // Transformer runs on the main looper; the tasks start it there and poll its progress.
                    val looper = Looper.getMainLooper()
                    val handler = Handler(looper)
                    val transformer = Transformer.Builder(context)
                        .setLooper(looper)
                        .addListener(object : Transformer.Listener {
                            override fun onCompleted(composition: Composition, exportResult: ExportResult) {
                                continuation.resume(Unit)
                            }

                            override fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {
                                continuation.resumeWithException(exportException)
                            }
                        })
                        .build()
                    val item = EditedMediaItem.Builder(MediaItem.fromUri(Uri.fromFile(input))).setRemoveVideo(true).build()
                    val poller = DelayedTask(transformer, ProgressHolder(), this, continuation, handler, onProgress as Function2<*, *, *>)
                    handler.post(DelayedTask(transformer, item, output, handler, poller, continuation))
                    @Suppress("UNCHECKED_CAST")
                    continuation.invokeOnCancellation(CleanupAction(this@BackendStatus, this, handler, transformer) as (Throwable?) -> Unit)
                }
            }
            return withContext(Dispatchers.IO) { publish(context, job, mediaUri, output) }
        } finally {
            input.delete()
            output.delete()
        }
    }

    /** Writes [audio] into the job's folder under the video's name, then drops the video if set. */
    private suspend fun publish(context: Context, job: DownloadJob, mediaUri: Uri, audio: File): Uri {
        val videoName = DocumentFile.fromSingleUri(context, mediaUri)?.name ?: job.fileName
        val name = videoName.substringBeforeLast('.').ifBlank { job.id } + ".m4a"
        val folder = SafTarget.fromUri(context, Uri.parse(job.targetFolderUri))
        folder.findByName(name)?.delete()
        val target = folder.createFile("audio/mp4", name)
            ?: throw IllegalStateException("Nu am putut crea fișierul audio în folderul ales.")
        context.contentResolver.openOutputStream(target.uri)!!.use { out -> audio.inputStream().use { it.copyTo(out) } }
        val app = context as Link2AudioApp
        if (app.settingsStore.loadSettings().autoDeleteVideo && DocumentFile.fromSingleUri(context, mediaUri)?.delete() == true) {
            app.downloadStore.updateJobProgress(job.id)
            logger.log("FILE", "Video sursă șters după conversie: $mediaUri")
        }
        return target.uri
    }
}
