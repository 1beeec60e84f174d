package download

/**
 * The phase a download job's foreground notification shows; download2 calls it ForegroundStage.
 */
enum class TransferKind {
    DOWNLOAD,
    CONVERT,
}
