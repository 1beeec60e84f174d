/*
 * Runs one download job, named by the "job_id" input, as a WorkManager coroutine worker. It marks
 * the job row as downloading, shows a foreground notification, and runs a resolve action and then
 * a download action, both of which receive this worker. It then stores the result and, for
 * audio-only jobs, extracts the audio. The job row in the repository is shared state: each step
 * reads the latest row by name and writes back a changed copy, so progress written by callbacks in
 * between is kept. Cancellation marks the job cancelled, and any other error marks it FAILED with
 * the error message.
 */
package com.fenleren.genys.link2audio.work

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.fenleren.genys.link2audio.Link2AudioApp
import app.db.room.JobStatus
import app.download2.DownloadMetadata
import app.download2.DownloadProgressAction
import app.download2.DownloadResult
import app.download2.ConvertAudioAction
import app.download2.ResolveTargetAction
import app.download2.StartDownloadAction
import download.TransferKind
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLDecoder
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resolver.MediaUtils.isMediaResponse
import app.resolver.ResolvedMedia
import storage.SafTarget

/**
 * Runs a download job: resolves the link, downloads the media into the chosen folder
 * with progress reporting, and optionally extracts the audio afterwards.
 */
class DownloadWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Each state change in this worker is made by passing a modified copy of a row, found by name,
     * to insertJob.
     */
    private val repository = (applicationContext as Link2AudioApp).downloadStore

    private val logger = (applicationContext as Link2AudioApp).logStore

    private val audioConverter = (applicationContext as Link2AudioApp).downloader

    val mediaUrlResolver = (applicationContext as Link2AudioApp).linkProcessor

    override suspend fun doWork(): Result {
        // The id must arrive as a String under "job_id". A missing key, a value of another type or
        // an unknown job ends the work as a failure without logging or touching any row, because
        // these lookups run before the try block.
        val jobId = inputData.keyValueMap["job_id"] as? String ?: return Result.failure()
        val job = repository.findByName(jobId) ?: return Result.failure()

        return try {
            logger.log("WORK", "Pornire job=${job.id}")

            // Starting a run resets progress to 0 and clears any error message left on the row.
            repository.insertJob(
                job.copy(
                    status = JobStatus.DOWNLOADING,
                    progress = 0,
                    errorMessage = null
                )
            )

            // The worker is promoted to the foreground before any network work starts; the same
            // notification is later replaced for the conversion phase.
            setForeground(
                createForegroundInfo(
                    progress = 0,
                    text = "Se descarcă...",
                    transferKind = TransferKind.DOWNLOAD
                )
            )

            // The resolved target is the input of the download action, so the order is fixed; both
            // run on the IO dispatcher.
            val resolved = withContext(Dispatchers.IO) {
                ResolveTargetAction(this@DownloadWorker, job)()
            }

            val download = withContext(Dispatchers.IO) {
                StartDownloadAction(job, this@DownloadWorker, resolved, jobId)()
            }

            // The row is read again because progress callbacks have rewritten it. Copying the
            // earlier `job` would undo those writes, and audioOnly comes from the latest row.
            val downloadedJob = repository.findByName(jobId) ?: return Result.failure()
            // The byte counts use coerceAtLeast, so the final row never shows fewer bytes than
            // callbacks already stored. For example, if a callback stored a total of 5 000 000 and
            // the loop counted 4 999 000, the row keeps 5 000 000. Without audio the status goes
            // straight to DONE.
            repository.insertJob(
                downloadedJob.copy(
                    fileName = download.fileName ?: downloadedJob.fileName,
                    status = if (downloadedJob.audioOnly) JobStatus.CONVERTING else JobStatus.DONE,
                    progress = 100,
                    downloadedBytes = download.totalBytes.coerceAtLeast(downloadedJob.downloadedBytes),
                    totalBytes = download.totalBytes.coerceAtLeast(downloadedJob.totalBytes),
                    localVideoUri = download.uri.toString()
                )
            )

            logger.log("DOWNLOAD", "Descărcare finalizată: ${download.uri}")

            // The conversion phase starts with progress reset to 0, and the row keeps the
            // downloaded file's name and URI.
            if (downloadedJob.audioOnly) {
                repository.insertJob(
                    downloadedJob.copy(
                        fileName = download.fileName ?: downloadedJob.fileName,
                        status = JobStatus.CONVERTING,
                        progress = 0,
                        downloadedBytes = download.totalBytes.coerceAtLeast(downloadedJob.downloadedBytes),
                        totalBytes = download.totalBytes.coerceAtLeast(downloadedJob.totalBytes),
                        localVideoUri = download.uri.toString()
                    )
                )
                // Same notification id as before, now with conversion text, the conversion icon
                // and, on newer systems, the conversion foreground type.
                setForeground(
                    createForegroundInfo(
                        progress = 0,
                        text = "Se extrage audio...",
                        transferKind = TransferKind.CONVERT
                    )
                )

                // The converter gets the freshly stored row; if the row has vanished, a copy of
                // downloadedJob with the file name and URI is used instead.
                val convertJob = repository.findByName(jobId)
                    ?: downloadedJob.copy(
                        fileName = download.fileName ?: downloadedJob.fileName,
                        localVideoUri = download.uri.toString()
                    )
                // Each progress value the converter reports is passed to ConvertAudioAction with
                // this worker and the job id. A null output leaves localAudioUri null and is
                // logged as "fără ieșire".
                val audioOutput = audioConverter.convertToAudio(
                    job = convertJob,
                    mediaUri = download.uri
                ) { progress ->
                    ConvertAudioAction(this@DownloadWorker, jobId)(progress)
                }

                // The row is read again so that the DONE write keeps the progress written during
                // conversion; if the row is gone, the work fails even though conversion finished.
                val finishedJob = repository.findByName(jobId) ?: return Result.failure()
                repository.insertJob(
                    finishedJob.copy(
                        status = JobStatus.DONE,
                        progress = 100,
                        localAudioUri = audioOutput?.toString()
                    )
                )
                logger.log("CONVERT", "Conversie finalizată: ${audioOutput ?: "fără ieșire"}")
            }

            Result.success()
        } catch (cancelled: CancellationException) {
            repository.markCancelled(jobId)
            logger.log("WORK", "Job anulat din worker: $jobId")
            Result.failure()
        } catch (throwable: Throwable) {
            // The latest row is used so byte counts and URIs written so far survive; if it is
            // gone, the job loaded at start is used. A null message becomes the generic text.
            logger.log("ERROR", "Job eșuat=${job.id}: ${throwable.message}")
            val latestJob = repository.findByName(jobId) ?: job
            repository.insertJob(
                latestJob.copy(
                    status = JobStatus.FAILED,
                    errorMessage = throwable.message ?: "Eroare necunoscută"
                )
            )
            Result.failure()
        }
    }

    /**
     * Sends a GET to resolved.downloadUrl, rejects non-2xx responses, works out the name and MIME
     * type, replaces any same-named file in the chosen tree, streams the body into a new file
     * while reporting progress, and returns its URI, name and byte count. The fileName argument is
     * used as the base name when fromMismatch is true or no name can be found.
     */
    suspend fun downloadFile(
        resolved: ResolvedMedia,
        destinationTree: Uri,
        fileName: String,
        fromMismatch: Boolean,
        downloadProgressAction: DownloadProgressAction
    ): DownloadResult {
        val context = applicationContext
        val resolver = context.contentResolver
        val targetTree = SafTarget.fromUri(context, destinationTree)

        // Connect timeout is 20 s and each read may wait 60 s. Redirects are followed, a
        // browser-like User-Agent is sent, and the resolver's referer is added when present.
        val connection = (URL(resolved.downloadUrl).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            connectTimeout = 20000
            readTimeout = 60000
            instanceFollowRedirects = true
            setRequestProperty(
                "User-Agent",
                "Mozilla/5.0 (Linux; Android 15; Link2Audio) " +
                    "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Mobile Safari/537.36"
            )
            resolved.referer?.let { referer ->
                setRequestProperty("Referer", referer)
            }
        }

        try {
            connection.connect()
            // The thrown message, such as "HTTP 403", becomes the job's error message in doWork's
            // catch.
            if (connection.responseCode !in 200..299) {
                throw IllegalStateException("HTTP ${connection.responseCode}")
            }

            val fileInfo = resolveFileInfo(
                connection = connection,
                sourceUrl = fileName,
                fallbackFileName = resolved.fileNameHint,
                useSourceName = fromMismatch,
                fallbackMimeType = resolved.mimeTypeHint
            )

            // Any existing file with the chosen name is deleted first; a failed delete is
            // swallowed by runCatching.
            targetTree.findByName(fileInfo.fileName)
                ?.runCatching { delete() }
            val outputFile = targetTree.createFile(fileInfo.mimeType, fileInfo.fileName)
                ?: throw IllegalStateException("Nu am putut crea fișierul în folderul ales.")

            // The count is kept outside the stream block so the returned byte count comes from the
            // bytes actually written.
            var downloaded = 0L
            try {
                connection.inputStream.buffered().use { inputStream ->
                    val outputStream = resolver.openOutputStream(outputFile.uri)
                        ?: throw IllegalStateException("Nu am putut deschide stream-ul de ieșire.")

                    outputStream.use { output ->
                        val buffer = ByteArray(8 * 1024)
                        var lastPublishedProgress = -1
                        while (true) {
                            val bytesRead = inputStream.read(buffer)
                            if (bytesRead == -1) break
                            // Stopping is checked after each successful read, so the chunk in hand
                            // when the stop is seen is not written. The exception goes through the
                            // cleanup below and then to doWork's cancellation catch.
                            if (isStopped) {
                                throw CancellationException("Descărcarea a fost anulată.")
                            }
                            output.write(buffer, 0, bytesRead)
                            downloaded += bytesRead

                            // Progress is published only when the percentage changes. For example,
                            // with a total of 1 000 000 bytes and 8 KiB chunks, about 123 reads
                            // give at most 101 callbacks, for 0 to 100.
                            val total = fileInfo.totalBytes
                            if (total > 0L) {
                                // Multiplying in Long avoids overflow on large files, and coerceIn
                                // caps the value at 100 if the server sends more than its
                                // Content-Length.
                                val progress = (downloaded * 100L / total).toInt().coerceIn(0, 100)
                                if (progress == lastPublishedProgress) continue
                                lastPublishedProgress = progress
                                downloadProgressAction(progress, downloaded, total)
                                continue
                            }

                            // When the length is unknown (total is 0), every chunk triggers a
                            // callback with 0 percent and the running byte count.
                            downloadProgressAction(0, downloaded, total)
                        }
                        output.flush()
                    }
                }
            } catch (downloadError: Throwable) {
                // A partial file is removed on any failure, including cancellation, and the
                // original error is then rethrown.
                runCatching { outputFile.delete() }
                throw downloadError
            }

            return DownloadResult(
                uri = outputFile.uri,
                fileName = fileInfo.fileName,
                totalBytes = downloaded
            )
        } finally {
            // The connection is closed on every path, whether the method succeeds or fails.
            connection.disconnect()
        }
    }

    /**
     * Builds the file name, MIME type and expected size for the response. It throws before any
     * file is created if the result does not look like audio or video.
     */
    @Throws(UnsupportedEncodingException::class)
    private fun resolveFileInfo(
        connection: HttpURLConnection,
        sourceUrl: String,
        fallbackFileName: String?,
        useSourceName: Boolean,
        fallbackMimeType: String?
    ): DownloadMetadata {
        // Content-Disposition: filename* first, then the quoted filename, then the bare one.
        val disposition = connection.getHeaderField("Content-Disposition")
        val dispositionName = if (!disposition.isNullOrBlank()) {
            // The filename* value is the part after the charset and '' and is always URL-decoded
            // as UTF-8; for example UTF-8''my%20song.mp3 gives "my song.mp3".
            quotedExtendedFilenamePattern.matcher(disposition).let { extendedMatcher ->
                val extendedValue = if (extendedMatcher.find()) extendedMatcher.group(2) else null
                if (!extendedValue.isNullOrBlank()) {
                    URLDecoder.decode(extendedValue, Charsets.UTF_8.name())
                } else {
                    quotedFilenamePattern.matcher(disposition).let { quotedMatcher ->
                        val quotedValue = if (quotedMatcher.find()) quotedMatcher.group(1) else null
                        quotedValue?.takeIf { it.isNotBlank() } ?: rawFilenamePattern.matcher(disposition).let { rawMatcher ->
                            val rawValue = if (rawMatcher.find()) rawMatcher.group(1) else null
                            // The bare form stops at ';' and loses surrounding quotes, so
                            // filename=track.mp3; size=10 gives "track.mp3".
                            rawValue?.trim()?.trim('"')?.takeIf {
                                it.isNotBlank()
                            }
                        }
                    }
                }
            }
        } else {
            null
        }

        val urlPath = connection.url.path
        // URLDecoder also turns '+' into a space in this path segment.
        val urlFileName = URLDecoder.decode(urlPath.substringAfterLast('/').substringBefore('?'), Charsets.UTF_8.name())
        // The fallbacks run in order: Content-Disposition, then the last URL path segment, then
        // the resolver's file name hint, then an empty string.
        val rawName = dispositionName
            ?.takeIf { it.isNotBlank() }
            ?: urlFileName.ifBlank {
                fallbackFileName.orEmpty().ifBlank { "" }
            }
        // A name from the headers or URL is used unless useSourceName is set or nothing was found.
        // In either case the job's file name (sourceUrl here) becomes the base name.
        val selectedName = if (useSourceName || rawName.isEmpty()) sourceUrl else rawName
        val contentTypeHeader = connection.contentType
            ?.substringBefore(';')
            ?.trim()
            ?.lowercase()
            ?.takeIf { it.isNotBlank() }
        // A Content-Type without its parameters comes first, then a guess from the selected name.
        // Generic octet-stream counts as unknown, so a header of application/octet-stream with a
        // hint of audio/mpeg gives audio/mpeg.
        val detectedMime = (contentTypeHeader
            ?: URLConnection.guessContentTypeFromName(selectedName)?.substringBefore(';')?.trim()?.lowercase()
            ?: "application/octet-stream")
            .takeIf { it != "application/octet-stream" }
        val mimeType = detectedMime ?: fallbackMimeType ?: "application/octet-stream"
        val decodedName = selectedName.trim()
        // The extension comes from the selected name, else from sourceUrl, else from the MIME
        // type's mapped extension.
        val extFromContent = extractExtension(decodedName)
        val extFromUrl = extractExtension(sourceUrl)
        val extFromMime = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(mimeType)
            ?.lowercase()
            ?.takeIf { it.isNotBlank() }

        // The last extension is stripped, characters not allowed in file names become '_', and
        // runs of whitespace collapse to one space. For example "My: Song?.mp3" becomes "My_
        // Song_", and with the extension, "My_ Song_.mp3". An empty result falls back to
        // sourceUrl's stem, then to "media".
        val normalizedName = decodedName.substringBeforeLast('.')
            .ifBlank {
                sourceUrl.substringBeforeLast('.').ifBlank { "media" }
            }
            .replace(Regex("[\\\\/:*?\"<>|]"), "_")
            .replace(Regex("\\s+"), " ")
            .trim().ifBlank { "media" }

        val finalPart = extFromContent
            ?: extFromUrl
            ?: extFromMime

        val fileName = if (finalPart != null) {
            "$normalizedName.$finalPart"
        } else {
            normalizedName
        }

        // Because this check runs before createFile, a non-media response leaves no file behind.
        if (!isMediaResponse(mimeType, fileName)) {
            throw IllegalStateException("Linkul nu indică direct un fișier audio/video descărcabil.")
        }

        // An unknown Content-Length (-1) becomes 0, which sends the download loop down its
        // unknown-length path.
        return DownloadMetadata(
            totalBytes = connection.contentLengthLong.coerceAtLeast(0L),
            fileName = fileName,
            mimeType = mimeType
        )
    }

    /**
     * Builds the single ongoing notification for both phases, creating the low-importance
     * "downloads" channel on first use. Both strings are capped at 5 120 characters. The bar is
     * determinate from 0 to 100, and setOnlyAlertOnce keeps later updates from alerting again.
     */
    fun createForegroundInfo(
        progress: Int,
        text: String,
        transferKind: TransferKind
    ): ForegroundInfo {
        val context = applicationContext
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (manager.getNotificationChannel("downloads") == null) {
            manager.createNotificationChannel(
                NotificationChannel(
                    "downloads",
                    "Descărcări și conversii",
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        val notification = Notification.Builder(context, "downloads").apply {
            val title = "Genys Link2Audio".take(5 * 1024)
            val shortText = text.take(5 * 1024)
            setContentTitle(title)
            setContentText(shortText)
            setOngoing(true)
            setOnlyAlertOnce(true)
            setProgress(100, progress, false)
            setSmallIcon(
                if (transferKind == TransferKind.DOWNLOAD) {
                    android.R.drawable.stat_sys_download
                } else {
                    android.R.drawable.stat_sys_upload_done
                }
            )
        }.build()

        // From Android Q the foreground type is passed. Conversion uses the media-processing type
        // from API 35 and the data-sync type below it. The fixed id 1001 makes each call replace
        // the previous notification.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val foregroundType = when (transferKind) {
                TransferKind.DOWNLOAD -> ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                TransferKind.CONVERT ->
                    if (Build.VERSION.SDK_INT >= 35) ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROCESSING
                    else ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            }
            ForegroundInfo(1001, notification, foregroundType)
        } else {
            ForegroundInfo(1001, notification)
        }
    }

    /**
     * Writes status and progress onto the named row and does nothing if the row is missing. A null
     * byte count keeps the stored value.
     */
    suspend fun updateJobState(
        name: String,
        progress: Int,
        status: JobStatus,
        bytesTransferred: Long? = null,
        totalBytes: Long? = null
    ) {
        val job = repository.findByName(name) ?: return
        repository.insertJob(
            job.copy(
                status = status,
                progress = progress,
                downloadedBytes = bytesTransferred ?: job.downloadedBytes,
                totalBytes = totalBytes ?: job.totalBytes
            )
        )
    }

    /**
     * All three patterns ignore case. In the extended pattern, group 1 is the charset and group 2
     * is the encoded name.
     */
    private companion object {
        private val quotedFilenamePattern: Pattern = Pattern.compile(
            "filename\\s*=\\s*\"([^\"]+)\"",
            Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
        )
        private val rawFilenamePattern: Pattern = Pattern.compile(
            "filename\\s*=\\s*([^;]+)",
            Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
        )
        private val quotedExtendedFilenamePattern: Pattern = Pattern.compile(
            "filename\\*\\s*=\\s*([^']*)''([^;]+)",
            Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
        )

        /**
         * Drops any query and path and returns the text after the last dot in lower case. For
         * example "a/b.MP4?x=1" gives "mp4", "x.tar.gz" gives "gz", and a name without a dot gives
         * null.
         */
        private fun extractExtension(raw: String): String? = raw
            .substringBefore('?')
            .substringAfterLast('/')
            .substringAfterLast('.', "")
            .lowercase()
            .trim()
            .takeIf { it.isNotBlank() }

    }
}
