// Stands for the lambda that slideInHorizontally / slideOutHorizontally make of their offset
// function (kinds 25, 26): (Int) -> Int of the width, as (IntSize) -> IntOffset.
package C

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

@Suppress("UNUSED_PARAMETER")
fun c_2(offsetX: r4.c_2, kind: Int): (IntSize) -> IntOffset = { size -> IntOffset(offsetX(size.width) as Int, 0) }
