// Stands for members under the names that ActionRunnable calls them by: a metrics tracker's
// PlaybackSession (session = playbackSession) and the WorkLauncher of the TimeLimiter copy (launcher =
// listener).
package app.download

import android.media.metrics.PlaybackSession
import androidx.work.impl.WorkLauncher
import app.playback.PlaybackMetricsTracker
import app.scheduler.TimeoutScheduler

val PlaybackMetricsTracker.session: PlaybackSession get() = playbackSession

val TimeoutScheduler.launcher: WorkLauncher get() = listener
