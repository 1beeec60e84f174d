// Compose's Color (androidx.compose.ui.graphics) as the compiled UI passes it: a packed Long, the
// boxed f0.t_2, or a Color. These helpers turn each into the other for the stubs' facades.
@file:JvmName("Colors")

package f0

import androidx.compose.ui.graphics.Color

@JvmField val WHITE: Long = packed(Color.White)
@JvmField val TRANSPARENT: Long = packed(Color.Transparent)
@JvmField val UNSPECIFIED: Long = packed(Color.Unspecified)

fun packed(color: Any?): Long = when (color) {
    is Color -> color.value.toLong()
    is t_2 -> color.value
    is Number -> color.toLong()
    else -> throw IllegalArgumentException("not a colour: $color")
}

fun color(packed: Long): Color = Color(packed.toULong())

fun color(value: Any?): Color = color(packed(value))

/** Color.copy(alpha = alpha) on a packed colour. */
fun withAlpha(alpha: Float, packed: Long): Long = packed(color(packed).copy(alpha = alpha))
