/*
 * Starts the transfer for a resolved job. It compares the file name's extension with the URL's,
 * parses the target folder URI, and returns the result of the worker's downloadFile. A
 * DownloadProgressAction keyed by the same name reports progress while that call runs.
 */
package app.download2

import android.net.Uri
import app.db.room.DownloadJob
import app.resolver.ResolvedMedia
import app.util.FlagUtils
import com.fenleren.genys.link2audio.work.DownloadWorker

class StartDownloadAction(
    private val job: DownloadJob,
    private val worker: DownloadWorker,
    private val resolved: ResolvedMedia,
    private val name: String,
) {

    suspend operator fun invoke(): DownloadResult {
        val file = job.fileName
        val url = job.url
        // True when the name's normalized extension differs from the URL's. A name without a dot
        // compares whole, e.g. "track".
        val fromMismatch = FlagUtils.normalizeExtension(file.substringAfterLast('.')) != FlagUtils.extensionOf(url)
        // Uri.parse does not validate, so a malformed folder string still yields a Uri here.
        val destinationTree = Uri.parse(job.targetFolderUri)

        // 开始下载流程
        return this.worker.downloadFile(
            resolved = resolved,
            destinationTree = destinationTree,
            fileName = job.fileName,
            fromMismatch = fromMismatch,
            downloadProgressAction = DownloadProgressAction(this.worker, this.name),
        )
    }

}
