// Compose foundation's Modifier.border(width, color, shape) under a plain JVM name for a.a_2.h.
@file:JvmName("Borders")

package a

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@JvmName("border")
fun border(modifier: Modifier, width: Dp, color: androidx.compose.ui.graphics.Color, shape: Shape): Modifier =
    modifier.border(width, color, shape)
