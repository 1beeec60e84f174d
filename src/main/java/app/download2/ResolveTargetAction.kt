package app.download2

import app.db.room.DownloadJob
import app.resolver.ResolveRequest
import app.resolver.ResolvedMedia
import com.fenleren.genys.link2audio.work.DownloadWorker

class ResolveTargetAction(
    private val worker: DownloadWorker,
    private val job: DownloadJob,
) {

    suspend operator fun invoke(): ResolvedMedia {
        // Sends the source URL and whether only the audio is wanted.
        return this.worker.mediaUrlResolver.resolve(
            ResolveRequest(
                inputUrl = job.url,
                audioOnly = job.audioOnly,
            )
        )
    }

}
