/*
 * Publishes one progress update for a named download job through its worker. The percentage goes
 * out as worker progress data and into the foreground notification with a fixed downloading label.
 * Then the job's stored state gets the percentage, byte counts and DOWNLOADING status.
 */
package app.download2

import app.db.room.JobStatus
import com.fenleren.genys.link2audio.work.DownloadWorker
import download.TransferKind

class DownloadProgressAction(
    private val worker: DownloadWorker,
    private val name: String,
) {
    suspend operator fun invoke(
        progress: Int,
        downloadedBytes: Long,
        totalBytes: Long,
    ) {
        // 1. 保存进度
        val receiver = mapOf(
            "progress" to progress,
        ).let(::WorkData).also(SubmitData::setProgress)
        this.worker.setProgressAsync(receiver)

        // 2. 通知栏操作
        this.worker.setForegroundAsync(
            this.worker.createForegroundInfo(
                progress,
                "Se descarcă...",
                TransferKind.DOWNLOAD,
            )
        )

        // 3. 更新状态
        this.worker.updateJobState(this.name, progress, JobStatus.DOWNLOADING, downloadedBytes, totalBytes)
    }
}
