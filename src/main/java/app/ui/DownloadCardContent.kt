/*
 * Composes one card for a DownloadJob, stacked top to bottom. It shows a title with a detail tag
 * and status indicator, an animated progress line tinted by status, the channel line, an optional
 * error block, a row of job buttons whose second button depends on the status, and up to two
 * DownloadActionContent panels. All behavior arrives as constructor lambdas and two
 * MutableState<Boolean> values. The card only reads the job and forwards clicks; it never changes
 * the job itself.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.db.room.DownloadJob
import app.db.room.JobStatus

/**
 * The function-typed fields are all no-argument click handlers. progressIcon drives the outlined
 * button shown for every status, and progressIndicator and failedIcon drive the status-dependent
 * button. The retry fields and retryState feed the panel shown when a video file exists, and the
 * delete fields and deleteState feed the panel shown when an audio file exists.
 */
class DownloadCardContent(
    val download: DownloadJob,
    val progressIcon: () -> Unit,
    val progressIndicator: () -> Unit,
    val failedIcon: () -> Unit,
    val retryIcon: () -> Unit,
    val retryLabel: () -> Unit,
    val retryState: MutableState<Boolean>,
    val deleteIcon: () -> Unit,
    val deleteLabel: () -> Unit,
    val deleteState: MutableState<Boolean>
) {
    /**
     * Sections are stacked in a fixed order inside a padded Column with 16dp gaps.
     */
    @Composable
    operator fun invoke(receiver: ColumnScope) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Read once, so the indicator, the accent color and the button choice all use the same
            // status within one composition.
            val effectiveStatus = download.status

            // Title row with status indicator
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Title + detail tag
                Column(
                    modifier = Modifier.weight(1f).padding(end = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // The title has no maxLines, so a long title wraps and makes the card taller,
                    // while the channel line below is capped at one line.
                    Text(
                        text = download.fileName,
                        color = AppScreens.headerColor,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // This is a faint bordered chip under the title, filled by the job's format label.
                    Surface(
                        shape = RoundedCornerShape(6.dp),
                        color = AppScreens.surfaceColor,
                        border = BorderStroke(
                            1.dp,
                            Color.White.copy(alpha = 0.05f)
                        )
                    ) {
                        JobDetailLambda(download).FormatLabel()
                    }
                }

                // The indicator sits outside the weighted column, so it keeps its own width at the
                // right edge and the title column takes the rest, less its 12dp end padding.
                AppScreens.progressBar(effectiveStatus)
            }

            // Progress bar
            val accentColor = AppScreens.accentFor(effectiveStatus)
            // The line is tinted with the accentFor color, so it changes together with the status.
            AppScreens.animatedJobProgress(
                targetProgress = download.progress,
                color = accentColor,
                modifier = Modifier.fillMaxWidth().height(4.dp)
            )

            Text(
                text = download.url,
                color = AppScreens.textColor,
                fontFamily = FontFamily.SansSerif,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )

            // Only a null errorMessage hides this block; an empty string still shows it.
            if (download.errorMessage != null) {
                Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = AppScreens.infoColor.copy(alpha = 0.1f)
                ) {
                    JobDetailLambda(download).ErrorText()
                }
            }

            // Action row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // This button is shown for every status. When no second button follows, its 1f
                // weight lets it fill the row alone.
                OutlinedButton(
                    onClick = progressIcon,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = AppScreens.headerColor),
                    border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f)),
                    content = ComposableSingletons21.jobOutlinedButtonContent
                )
                when (effectiveStatus) {
                    // Running or waiting jobs get a cancel-styled button wired to
                    // progressIndicator.
                    JobStatus.DOWNLOADING, JobStatus.CONVERTING, JobStatus.QUEUED -> {
                        Button(
                            onClick = progressIndicator,
                            modifier = Modifier.weight(1f),
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = AppScreens.infoColor.copy(alpha = 0.15f),
                                contentColor = AppScreens.infoColor
                            ),
                            content = ComposableSingletons21.jobCancelButtonContent
                        )
                    }
                    // Failed or cancelled jobs get a retry-styled button wired to failedIcon; any
                    // other status adds nothing to the row.
                    JobStatus.FAILED, JobStatus.CANCELLED -> {
                        Button(
                            onClick = failedIcon,
                            modifier = Modifier.weight(1f),
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = AppScreens.primaryColor.copy(alpha = 0.15f),
                                contentColor = AppScreens.primaryContentColor
                            ),
                            content = ComposableSingletons21.jobRetryButtonContent
                        )
                    }
                    else -> {}
                }
            }

            // Action panel shown when the job has a video file
            if (download.localVideoUri != null) {
                Surface(
                    shape = RoundedCornerShape(12.dp),
                    color = AppScreens.surfaceColor
                ) {
                    // Variant 0 takes retryIcon as the filled action, retryLabel as the secondary
                    // action and retryState as the Boolean its delete button sets.
                    DownloadActionContent(retryIcon, retryLabel, retryState, 0)()
                }
            }

            // Action panel shown when the job has an audio file
            if (download.localAudioUri != null) {
                Surface(
                    shape = RoundedCornerShape(12.dp),
                    color = AppScreens.surfaceColor
                ) {
                    // Both panels appear together when a job has both files. This panel's delete
                    // sets deleteState and leaves retryState untouched.
                    DownloadActionContent(deleteIcon, deleteLabel, deleteState, 1)()
                }
            }
        }
    }
}
