package app.download2

import com.fenleren.genys.link2audio.work.DownloadWorker

class ResolveTargetAction(
    private val worker: DownloadWorker,
    private val job: DownloadJob,
) {

    suspend operator fun invoke(): ResolvedMedia {
        // Sends the raw source URL and the job's proxy.
        return this.worker.mediaUrlResolver.resolve(
            ResolveRequest(
                rawInput = job.sourceUrl,
                proxyUrl = job.proxyUrl,
            )
        )
    }

}
