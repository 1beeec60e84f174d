/*
 * Bundles links to enqueue, leftover input text, skipped resolver count and message.
 */
package app.ui

internal data class QueuePreparation(
    val linksToQueue: List<String>,
    val retainedInput: String,
    val skippedResolverCount: Int = 0,
    val infoMessage: String? = null
)
