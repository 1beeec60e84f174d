/*
 * Draws the top header row, with the logo on the left and, on the right, a tinted, bordered pill
 * that holds a badge built from the section's label. Header places Badge inside that pill, so
 * calling Badge alone gives the bare text.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class TitleLambda(
    val download: AppSection,
) {
    @Composable
    fun Badge() {
        // A label of download becomes SYS_DOWNLOAD, in bold monospace.
        Text(
            "SYS_" + download.label.uppercase(),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = AppScreens.accentColor,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Monospace,
            style = MaterialTheme.typography.labelSmall,
        )
    }

    @Composable
    fun Header() {
        // SpaceBetween pushes the logo to the start and the pill to the end, and both are centred
        // vertically.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppScreens.headerLogo()
            // The surface's 10 dp rounding and the badge's padding together set the pill's shape.
            Surface(
                shape = RoundedCornerShape(10.dp),
                color = AppScreens.primaryColor.copy(alpha = 0.1f),
                border = BorderStroke(1.dp, AppScreens.primaryColor.copy(alpha = 0.2f)),
            ) {
                Badge()
            }
        }
    }
}
