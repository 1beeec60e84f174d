/*
 * Turns the analysed link input into stored download jobs and schedules them as WorkManager
 * chains, then logs the batch and writes a summary message to the UI state. Jobs are spread
 * round-robin over between one and four uniquely named chains; within a chain each request runs
 * after the previous one. Invalid entries are written back to the text field, and an applied
 * custom name is cleared from the state.
 */
package app.ui

import android.app.Application
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import app.files.FileNameSanitizer

internal suspend fun DownloadViewModel.enqueueLinks(analysis: LinkInputAnalysis) {
    // Only invalid entries, deduplicated and one per line, are kept as the new text-field content.
    val queuePreparation = QueuePreparation(
        linksToQueue = analysis.mergedLinks(),
        retainedInput = analysis.invalidLinks.distinct().joinToString("\n")
    )
    val links = queuePreparation.linksToQueue
    val requestedName = uiState.value.customFileName.trim()
    // A custom name is used only for a single link, with its last extension removed before
    // sanitizing: "song.mp3" becomes sanitize("song"), and a name without a dot is passed whole.
    val sanitizedCustomName = requestedName
        .takeIf { it.isNotEmpty() && links.size == 1 }
        ?.let { FileNameSanitizer.sanitize(it.substringBeforeLast('.', it)) }
    // True when a name was typed but left unused because the batch did not have exactly one link.
    val customNameIgnored = requestedName.isNotEmpty() && sanitizedCustomName == null

    if (links.isEmpty()) {
        uiState.value = uiState.value.copy(
            linksText = queuePreparation.retainedInput,
            message = "Nu am pornit niciun job."
        )
        return
    }

    val createdJobs = links.map { link ->
        downloadDb.enqueueJob(
            url = link,
            audioOnly = settingsRepository.settingsState.value.audioOnly,
            audioFormat = settingsRepository.settingsState.value.audioFormat,
            customFileName = sanitizedCustomName
        )
    }

    val workManager = WorkManager.getInstance(getApplication<Application>())
    // Clamped so at least one and at most four chains exist whatever the setting; the log below
    // prints the raw setting.
    val parallelLimit = settingsRepository.settingsState.value.maxParallelDownloads.coerceIn(1, 4)
    val continuationByLane = arrayOfNulls<WorkContinuation>(parallelLimit)

    createdJobs.forEachIndexed { index, job ->
        val request = DownloadViewModel.buildWorkRequest(job)
        // Round-robin: with a limit of 2 and five jobs, lanes are 0,1,0,1,0, so lane 0 runs jobs
        // 1, 3 and 5 in order.
        val laneIndex = index % parallelLimit
        // The first request in a lane starts unique work named after the lane, and
        // APPEND_OR_REPLACE adds it to an existing chain of that name from an earlier batch; later
        // requests are chained with then.
        continuationByLane[laneIndex] = continuationByLane[laneIndex]?.then(request)
            ?: workManager.beginUniqueWork(
                "download_chain_slot_$laneIndex",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                request
            )
    }

    // Chains are only scheduled here; building continuations alone does nothing.
    continuationByLane.forEach { it?.enqueue() }
    logger.log(
        "QUEUE",
        "Au fost pornite ${createdJobs.size} job-uri, limită paralelă=${settingsRepository.settingsState.value.maxParallelDownloads}."
    )
    if (analysis.resolverLinks.isNotEmpty()) {
        logger.log("QUEUE", "Linkuri trimise prin resolver experimental: ${analysis.resolverLinks.joinToString()}")
    }
    if (analysis.invalidLinks.isNotEmpty()) {
        logger.log("QUEUE", "Intrări invalide ignorate: ${analysis.invalidLinks.joinToString()}")
    }

    // Counts only links that were actually queued, not every analysed entry.
    val directCount = analysis.directLinks.intersect(links.toSet()).size
    val resolverCount = analysis.resolverLinks.intersect(links.toSet()).size
    val invalidCount = analysis.invalidLinks.size
    val batchMessage = buildString {
        append("${createdJobs.size} job(uri) pornite. ")
        if (directCount > 0) append("$directCount directe. ")
        if (resolverCount > 0) append("$resolverCount prin resolver experimental. ")
        if (invalidCount > 0) append("$invalidCount intrări nevalide au fost ignorate.")
    }.trim()
    val appliedCustomNameMessage = when {
        sanitizedCustomName != null -> "Numele personalizat a fost aplicat."
        customNameIgnored -> "Numele personalizat se aplică doar când pornești un singur link."
        else -> null
    }

    uiState.value = uiState.value.copy(
        linksText = queuePreparation.retainedInput,
        // An applied custom name is consumed by the queued job, so the field is cleared.
        customFileName = sanitizedCustomName?.let { "" } ?: uiState.value.customFileName,
        message = listOfNotNull(batchMessage, appliedCustomNameMessage).joinToString(" ")
    )
}
