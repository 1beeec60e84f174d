/*
 * Draws small text pieces for one download job: a format label in the accent colour and an error
 * line in the error colour, both read from the job the instance was built with.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.db.room.DownloadJob

class JobDetailLambda(
    val job: DownloadJob,
) {
    @Composable
    fun FormatLabel() {
        // A job whose format is mp3 shows Format: MP3.
        Text(
            "Format: " + job.audioFormat.uppercase(),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = AppScreens.accentColor,
            style = MaterialTheme.typography.labelSmall,
        )
    }

    @Composable
    fun ErrorText() {
        Text(
            "Error: ${job.errorMessage}",
            modifier = Modifier.padding(12.dp),
            color = AppScreens.errorColor,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
