package app.settings

/**
 * The settings as read at one moment from the settings store's preferences: audio only
 * ("auto_convert"), audio format, delete the source video after converting ("delete_video"),
 * parallel downloads ("max_parallel"), the resolver backend's URL template and its key.
 */
data class SettingsSnapshot(
    @JvmField val audioOnly: Boolean,
    @JvmField val audioFormat: String,
    @JvmField val autoDeleteVideo: Boolean,
    @JvmField val maxParallelDownloads: Int,
    @JvmField val urlTemplate: String,
    @JvmField val authToken: String,
)
