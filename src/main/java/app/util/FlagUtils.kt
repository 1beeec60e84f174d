package app.util

import java.util.Locale

/**
 * File-name helpers of the download step (StartDownloadAction).
 */
object FlagUtils {
    fun normalizeExtension(extension: String): String = extension.trim().lowercase(Locale.ROOT)

    /** The extension of the link's last path segment, normalized; "" when it has none. */
    fun extensionOf(url: String): String =
        normalizeExtension(url.substringBefore('#').substringBefore('?').substringAfterLast('/').substringAfterLast('.', ""))
}
