/*
 * Builds the input section of the link-to-audio screen. Content reads every value from one
 * Link2AudioState and passes each user action back through the constructor's callbacks, so it
 * keeps no state of its own and shows changes only when the caller supplies a new model. Item
 * wraps Content in a section panel. Content emits its pieces one after another with no layout of
 * its own, so their stacking comes from whatever encloses it. The rename field, its hint and the
 * folder badge depend on the queued link count, the typed name and the selected folder.
 */
package app.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class InputStreamSectionContent(
    val model: Link2AudioState,
    val onTitleChange: (String) -> Unit,
    val onUrlChange: (String) -> Unit,
    val onSubmit: () -> Unit,
    val onCancel: () -> Unit,
    val onClear: () -> Unit,
    val onAddItem: (String) -> Unit,
    val onRemoveItem: (Any) -> Unit,
) {
    /** Lazy list item that shows [Content] inside a section panel. */
    @Composable
    fun Item() {
        AppScreens.SectionPanel { Content() }
    }

    /**
     * The order of calls here is the order on screen: header, brand, link input, log list, name
     * field and hint, the cancel/clear row, the optional folder badge, the action panel, then the
     * submit button.
     */
    @Composable
    fun Content() {
        AppScreens.settingsScreen(
            "SYS_LAUNCH", "Input Data Stream", "Adaugă linkurile sursă pentru analiză și procesare offline.",
        )

        AppScreens.brandHero()

        // Edits to the link text go to onTitleChange, and minLines = 4 keeps four lines of height
        // even when the field is empty.
        TextField(
            model.linksText,
            onTitleChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("🔗 Source URLs") },
            placeholder = { Text("Introdu unul sau mai multe linkuri...") },
            minLines = 4,
            shape = RoundedCornerShape(12.dp),
            colors = TextFieldDefaults.colors(
                focusedTextColor = AppScreens.textColor,
                unfocusedTextColor = AppScreens.textColor,
                focusedContainerColor = AppScreens.fieldColor,
                unfocusedContainerColor = AppScreens.surfaceColor.copy(alpha = 0.5f),
                focusedIndicatorColor = AppScreens.primaryColor,
                unfocusedIndicatorColor = Color.White.copy(alpha = 0.1f),
            ),
        )

        AppScreens.logList(model)

        // Manual renaming is only possible for a single queued link
        val isBatch = model.queuedLinkCount > 1
        // The field is disabled while isBatch is true, so it stays editable with zero or one
        // queued link and locks at two or more. animateContentSize animates any change in its
        // size.
        TextField(
            model.customFileName,
            onUrlChange,
            modifier = Modifier.fillMaxWidth().animateContentSize(),
            enabled = !isBatch,
            label = { Text("📁 Destination Name") },
            placeholder = { Text("Filename") },
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = TextFieldDefaults.colors(
                focusedTextColor = AppScreens.textColor,
                unfocusedTextColor = AppScreens.textColor,
                disabledTextColor = AppScreens.mutedTextColor.copy(alpha = 0.5f),
                focusedContainerColor = AppScreens.fieldColor,
                unfocusedContainerColor = AppScreens.surfaceColor.copy(alpha = 0.5f),
                disabledContainerColor = AppScreens.fieldColor.copy(alpha = 0.3f),
                focusedIndicatorColor = AppScreens.primaryColor,
                unfocusedIndicatorColor = Color.White.copy(alpha = 0.1f),
                disabledIndicatorColor = Color.Transparent,
            ),
        )

        // The hint is picked in this order: batch mode says renaming is off; otherwise a blank
        // name, including one of only spaces, says the title will be fetched automatically;
        // otherwise the hint says the typed name is used for the exported file.
        Text(
            text = if (isBatch) "Redenumirea manuală este dezactivată la procesarea în loturi." else if (model.customFileName.isBlank()) "La procesarea unui singur link, sistemul va încerca preluarea automată a titlului." else "Acest nume va fi folosit la exportul final al fișierului.",
            modifier = Modifier.fillMaxWidth(),
            color = AppScreens.mutedTextColor,
            style = MaterialTheme.typography.bodySmall,
        )

        // Both buttons take weight(1f), so they split the row width equally after the 12 dp gap.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            FilledTonalButton(
                onCancel,
                modifier = Modifier.height(56.dp).weight(1f),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.filledTonalButtonColors(
                    containerColor = AppScreens.primaryColor.copy(alpha = 0.15f),
                    contentColor = AppScreens.accentColor,
                ),
                content = composable(ThemeStyles.Style09),
            )

            OutlinedButton(
                onClear,
                modifier = Modifier.height(56.dp).weight(1f),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = AppScreens.textColor),
                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f)),
            ) {
                // The clear button's label is delegated, and this passes the button's RowScope
                // along.
                AppScreens.scopeBody(1_000_061, ComponentContent(model, 0), this)
            }
        }

        val folderUri = model.selectedFolderUri
        if (folderUri != null) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = AppScreens.surfaceColor,
                border = BorderStroke(1.dp, AppScreens.primaryColor.copy(alpha = 0.2f)),
            ) {
                // Only the part after the last colon is shown, so a path ending in
                // primary:Music/Audio gives Music/Audio. A path with no colon is shown whole, and
                // a null path leaves the bordered surface empty.
                folderUri.path?.substringAfterLast(":")?.let {
                    Text("📂 $it", color = AppScreens.primaryColor)
                }
            }
        }

        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = AppScreens.surfaceColor.copy(alpha = 0.6f),
            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.05f)),
        ) {
            // DownloadActionContent is built from the model and the add and remove callbacks, then
            // invoked at once to draw inside this panel.
            DownloadActionContent(model, onAddItem, onRemoveItem, 2)()
        }

        // With a pressed elevation of 0 against a default of 30 dp, the button drops flat while
        // pressed. The click only calls onSubmit, and no field is checked here.
        Button(
            onSubmit,
            modifier = Modifier.fillMaxWidth().height(64.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppScreens.primaryColor,
                contentColor = Color.White,
            ),
            elevation = ButtonDefaults.buttonElevation(30.dp, 0.dp),
        ) {
            Text("INITIATE DOWNLOAD SEQUENCE")
        }
    }
}
