// Compose foundation-layout's padding (PaddingKt) and size (SizeKt) modifiers under the obfuscated
// names that the compiled UI calls; each Dp is written as a plain number there.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** PaddingKt: f = padding(all), g = padding(horizontal, vertical), h and i their $default forms
 * (a set bit of mask leaves that side at its default 0.dp), e = padding(PaddingValues). */
object b_2 {
    @JvmStatic
    fun f(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    @JvmStatic
    fun g(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(horizontal.toFloat().dp, vertical.toFloat().dp)

    @JvmStatic
    fun h(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier = modifier.padding(
        horizontal = if (mask and 1 != 0) 0.dp else horizontal.toFloat().dp,
        vertical = if (mask and 2 != 0) 0.dp else vertical.toFloat().dp,
    )

    @JvmStatic
    fun i(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier = modifier.padding(
        start = if (mask and 1 != 0) 0.dp else start.toFloat().dp,
        top = if (mask and 2 != 0) 0.dp else top.toFloat().dp,
        end = if (mask and 4 != 0) 0.dp else end.toFloat().dp,
        bottom = if (mask and 8 != 0) 0.dp else bottom.toFloat().dp,
    )

    @JvmStatic
    fun e(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
}

/** SizeKt: a = fillMaxWidth(), b = fillMaxSize() (the shared elements) and b(m, h) = height. */
object c_2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun b(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)
}
