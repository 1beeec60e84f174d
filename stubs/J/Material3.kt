// Material3 1.3.1 composables whose JVM names are mangled (they take Color or Dp), re-declared under
// plain JVM names with the real parameters and defaults, so that the Java facades of package J
// (the obfuscated names that the compiled UI calls with an explicit composer) can reach them.
@file:JvmName("Material3")
@file:OptIn(ExperimentalMaterial3Api::class)

package J

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
@NonRestartableComposable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

@Composable
@NonRestartableComposable
@JvmName("surface")
fun surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)

@Composable
@NonRestartableComposable
@JvmName("linearProgressIndicator")
fun linearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
    drawStopIndicator: DrawScope.() -> Unit = {
        ProgressIndicatorDefaults.drawStopIndicator(this, ProgressIndicatorDefaults.LinearTrackStopIndicatorSize, color, strokeCap)
    },
) = LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator)

@Composable
@NonRestartableComposable
@JvmName("exposedDropdownMenu")
fun exposedDropdownMenu(
    scope: ExposedDropdownMenuBoxScope,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    matchTextFieldWidth: Boolean = true,
    shape: Shape = MenuDefaults.shape,
    containerColor: Color = MenuDefaults.containerColor,
    tonalElevation: Dp = MenuDefaults.TonalElevation,
    shadowElevation: Dp = MenuDefaults.ShadowElevation,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) = with(scope) {
    ExposedDropdownMenu(
        expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape, containerColor,
        tonalElevation, shadowElevation, border, content,
    )
}

/**
 * Only the container and content colours reach ButtonDefaults.buttonColors here, so the disabled
 * container and disabled content colours, which the library function also takes, always keep their
 * theme defaults.
 */
@Composable
@JvmName("buttonColors")
fun buttonColors(containerColor: Color, contentColor: Color): ButtonColors =
    ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)

/**
 * As with buttonColors, the disabled colours of ButtonDefaults.filledTonalButtonColors always stay
 * at their defaults.
 */
@Composable
@JvmName("filledTonalButtonColors")
fun filledTonalButtonColors(containerColor: Color, contentColor: Color): ButtonColors =
    ButtonDefaults.filledTonalButtonColors(containerColor = containerColor, contentColor = contentColor)

/**
 * Only the content colour is passed, so the container and both disabled colours keep the defaults
 * of ButtonDefaults.outlinedButtonColors, where the library lets a caller set all four.
 */
@Composable
@JvmName("outlinedButtonColors")
fun outlinedButtonColors(contentColor: Color): ButtonColors =
    ButtonDefaults.outlinedButtonColors(contentColor = contentColor)

/**
 * Focused, hovered and disabled elevations, which ButtonDefaults.buttonElevation also accepts,
 * always stay at their defaults; only the resting and pressed ones come from the caller.
 */
@Composable
@JvmName("buttonElevation")
fun buttonElevation(defaultElevation: Dp, pressedElevation: Dp): ButtonElevation =
    ButtonDefaults.buttonElevation(defaultElevation = defaultElevation, pressedElevation = pressedElevation)

/**
 * ExposedDropdownMenuDefaults.textFieldColors with the slots that the dropdown fields set; a slot
 * left Color.Unspecified keeps the default (TextFieldColors.copy keeps unspecified slots).
 */
@Composable
@JvmName("exposedTextFieldColors")
fun exposedTextFieldColors(
    focusedTextColor: Color,
    unfocusedTextColor: Color,
    focusedContainerColor: Color,
    unfocusedContainerColor: Color,
    focusedIndicatorColor: Color,
    unfocusedIndicatorColor: Color,
    focusedTrailingIconColor: Color,
    unfocusedTrailingIconColor: Color,
): TextFieldColors = ExposedDropdownMenuDefaults.textFieldColors().copy(
    focusedTextColor = focusedTextColor,
    unfocusedTextColor = unfocusedTextColor,
    focusedContainerColor = focusedContainerColor,
    unfocusedContainerColor = unfocusedContainerColor,
    focusedIndicatorColor = focusedIndicatorColor,
    unfocusedIndicatorColor = unfocusedIndicatorColor,
    focusedTrailingIconColor = focusedTrailingIconColor,
    unfocusedTrailingIconColor = unfocusedTrailingIconColor,
)

/** OutlinedTextFieldDefaults.colors with the slots that the endpoint and key fields set (as above). */
@Composable
@JvmName("outlinedTextFieldColors")
fun outlinedTextFieldColors(
    focusedTextColor: Color,
    unfocusedTextColor: Color,
    focusedBorderColor: Color,
    unfocusedBorderColor: Color,
): TextFieldColors = OutlinedTextFieldDefaults.colors().copy(
    focusedTextColor = focusedTextColor,
    unfocusedTextColor = unfocusedTextColor,
    focusedIndicatorColor = focusedBorderColor,
    unfocusedIndicatorColor = unfocusedBorderColor,
)

/** ButtonColors.copy, whose unspecified slots keep the colours of [colors]. */
@JvmName("copyButtonColors")
fun copyButtonColors(colors: ButtonColors, container: Color, content: Color, disabledContainer: Color, disabledContent: Color): ButtonColors =
    colors.copy(container, content, disabledContainer, disabledContent)

@JvmName("newButtonColors")
fun newButtonColors(container: Color, content: Color, disabledContainer: Color, disabledContent: Color): ButtonColors =
    ButtonColors(container, content, disabledContainer, disabledContent)
