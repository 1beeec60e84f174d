/*
 * Reports audio-extraction progress for a download worker. A stopped worker gets a
 * CancellationException; otherwise the clamped percent goes, in order, to the work progress data,
 * the foreground notification and the CONVERTING job state.
 */
package app.download2

import app.db.room.JobStatus
import com.fenleren.genys.link2audio.work.DownloadWorker
import download.TransferKind
import java.util.concurrent.CancellationException

class ConvertAudioAction(
    private val worker: DownloadWorker,
    private val workName: String,
) {
    /**
     * Checks for stop before any update, so a cancelled job gets no new progress or notification.
     */
    suspend operator fun invoke(progress: Int) {
        if (this.worker.isStopped) {
            throw CancellationException("Conversia a fost anulată.")
        }

        // 1. 保存进度
        val percent = progress.coerceIn(0, 100)
        // Because percent is clamped, input 130 is reported as 100 and -5 as 0.
        val receiver = mapOf(
            "progress" to percent,
        ).let(::WorkData).also(SubmitData::setProgress)
        this.worker.setProgressAsync(receiver)

        // 2. 设置 Foreground 通知
        this.worker.setForegroundAsync(
            this.worker.createForegroundInfo(
                percent,
                "Se extrage audio...",
                TransferKind.CONVERT,
            )
        )

        // 3. 更新JobState
        this.worker.updateJobState(this.workName, percent, JobStatus.CONVERTING, null, null)
    }

}
