/*
 * Renders one of three small control panels chosen by an integer variant, reusing three loosely
 * typed constructor fields whose real types depend on that variant. Variants 0 and 1 lay out three
 * equal buttons: a filled action, an outlined secondary action, and a delete button that writes
 * true into a shared Boolean state. Any other variant draws an audio-only checkbox above a format
 * selector fed from a Link2AudioState. Callers build an instance and invoke it directly inside
 * composition.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Shared content for the job action panels (variants 0 and 1) and the audio option panel (variant 2).
class DownloadActionContent(
    val onAction: Any?,
    val buttonState: Function<*>,
    val state: Any?,
    val variant: Int
) {
    /**
     * Each field is cast at its use to the type the chosen branch needs, so a caller must pass
     * matching values. For 0 and 1 that is two no-argument lambdas and a MutableState<Boolean>.
     * Otherwise it is a Link2AudioState, a (Boolean) -> Unit and a (String) -> Unit. A value of
     * the wrong kind throws ClassCastException at the cast.
     */
    @Composable
    operator fun invoke() {
        // Any value other than 0 or 1 falls to the else branch, not only 2.
        when (variant) {
            // The three children are each weighted 1f, so they share the width equally after two
            // 8dp gaps. On a 320dp inner row each button gets (320 − 16) / 3 ≈ 101dp.
            0 -> Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The container uses the danger color at 15% alpha, so the label in the full
                // danger color stays readable on it.
                Button(
                    onClick = onAction as () -> Unit,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppScreens.dangerColor.copy(alpha = 0.15f),
                        contentColor = AppScreens.dangerColor
                    ),
                    content = ComposableSingletons21.urlPanelFilledButtonContent
                )
                // Here buttonState serves as the secondary click handler, not as state.
                OutlinedButton(
                    onClick = buttonState as () -> Unit,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = AppScreens.headerColor),
                    border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f)),
                    content = ComposableSingletons21.urlPanelOutlinedButtonContent
                )
                // The cast runs during composition, so a value of the wrong kind fails when the
                // row is drawn, not when the button is clicked.
                val dialogState = state as MutableState<Boolean>
                // This button only ever writes true. Setting the value back to false is left to
                // whoever owns the state, and the write recomposes every reader of it.
                OutlinedButton(
                    onClick = { dialogState.value = true },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = AppScreens.infoColor),
                    border = BorderStroke(1.dp, AppScreens.infoColor.copy(alpha = 0.3f)),
                    content = ComposableSingletons21.urlPanelDismissButtonContent
                )
            }
            // Same layout as variant 0, differing only in the primary palette and the content
            // lambdas.
            1 -> Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Button(
                    onClick = onAction as () -> Unit,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppScreens.primaryColor.copy(alpha = 0.15f),
                        contentColor = AppScreens.primaryContentColor
                    ),
                    content = ComposableSingletons21.idPanelFilledButtonContent
                )
                OutlinedButton(
                    onClick = buttonState as () -> Unit,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = AppScreens.headerColor),
                    border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f)),
                    content = ComposableSingletons21.idPanelOutlinedButtonContent
                )
                val dialogState = state as MutableState<Boolean>
                OutlinedButton(
                    onClick = { dialogState.value = true },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = AppScreens.infoColor),
                    border = BorderStroke(1.dp, AppScreens.infoColor.copy(alpha = 0.3f)),
                    content = ComposableSingletons21.idPanelDismissButtonContent
                )
            }
            else -> {
                // In this branch onAction carries the option data rather than a callback.
                val options = onAction as Link2AudioState
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // This is a controlled checkbox: it shows options.audioOnly and only
                            // reports clicks. The tick changes only after the handler updates
                            // whatever produces a new Link2AudioState.
                            Checkbox(
                                checked = options.audioOnly,
                                onCheckedChange = buttonState as (Boolean) -> Unit
                            )
                            Text(
                                "Extragere Audio Exclusiv\u0103",
                                color = AppScreens.headerColor,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // Here state is the selection-change callback. The selector receives the
                        // current selection and reports a new one through it.
                        AppScreens.formatSelector(options.audioFormat, state as (String) -> Unit)
                    }
                }
            }
        }
    }
}
