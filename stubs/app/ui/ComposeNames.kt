// Obfuscated member names that the compiled UI of app/ui calls on real Compose types, as
// extensions in the callers' package: the Composer (its R8 names and TabContentRenderer's),
// Modifier.then, State reads, DrawScope's calls and the exposed dropdown's scope.
@file:OptIn(InternalComposeApi::class, ExperimentalMaterial3Api::class)

package app.ui

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.dp

// Composer (ComposerImpl's members under their R8 names).
internal fun Composer.x(): Boolean = skipping
internal fun Composer.L() = skipToGroupEnd()
internal fun Composer.f(value: Any?): Boolean = changed(value)
internal fun Composer.h(value: Any?): Boolean = changedInstance(value)
internal fun Composer.c(value: Float): Boolean = changed(value)
internal fun Composer.Q(key: Int) = startReplaceGroup(key)
internal fun Composer.G(): Any? = rememberedValue()
internal fun Composer.Z(value: Any?) = updateRememberedValue(value)
internal fun Composer.T() = startReusableNode()
@Suppress("UNCHECKED_CAST")
internal fun Composer.l(factory: Function0<*>) = createNode(factory as () -> Any?)
internal fun Composer.c0() = useNode()
internal fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
internal fun Composer.k(local: CompositionLocal<*>): Any? = consume(local)
internal val Composer.O: Boolean get() = inserting
internal val Composer.P: Int get() = compoundKeyHash

/** end(isNode): endNode() for a node, endReplaceGroup() for a group. */
internal fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

// TabContentRenderer's names for the same members.
internal fun Composer.startGroup(key: Int) = startReplaceGroup(key)
internal fun Composer.endGroup(isNode: Boolean) = p(isNode)

/** Modifier.then. */
internal fun Modifier.i(other: Modifier): Modifier = then(other)

/** State.value read in the Java form getValue(). */
internal fun <T> State<T>.getValue(): T = value

/** InfiniteTransition.TransitionAnimationState's value state. */
internal val InfiniteTransition.TransitionAnimationState<*, *>.n: State<*> get() = this

// DrawScope: e size (packed, as e0.f reads it), w Dp.toPx, q0 drawArc (useCenter false; its size
// packed as a.a_2.c makes it), and the
// R8 statics F drawCircle(brush, radius)$default and a0 drawLine(color, start, end, width,
// cap)$default. Offsets come packed (t4.a_2.a): x in the high 32 bits, y in the low ones.
internal fun DrawScope.e(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
internal fun DrawScope.w(dp: Float): Float = dp.dp.toPx()
internal fun DrawScope.q0(color: Any?, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle) =
    drawArc(f0.color(color), startAngle, sweepAngle, false, offset(topLeft), Size(e0.f.d(size), e0.f.b(size)), style = style)

internal fun DrawScope.Companion.F(scope: DrawScope, brush: Brush, radius: Float, mask: Int) =
    if (mask and 2 != 0) scope.drawCircle(brush) else scope.drawCircle(brush, radius)

@Suppress("UNUSED_PARAMETER")
internal fun DrawScope.Companion.a0(scope: DrawScope, color: Any?, start: Long, end: Long, width: Float, cap: Int, mask: Int) =
    scope.drawLine(f0.color(color), offset(start), offset(end), width, if (cap == 1) StrokeCap.Round else StrokeCap.Butt)

private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

// The exposed dropdown's scope: b menuAnchor() for the read-only field, a ExposedDropdownMenu.
internal fun ExposedDropdownMenuBoxScope.b(): Modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable)

/** ExposedDropdownMenu with the explicit composer of the compiled dropdown bodies (R8 dropped the
 * border and the mask; the arguments after modifier are always the defaults there). */
internal fun ExposedDropdownMenuBoxScope.a(
    expanded: Boolean, onDismissRequest: () -> Any?, modifier: Modifier, scrollState: Any?, matchTextFieldWidth: Boolean,
    shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any,
    composer: Composer, changed: Int, changed1: Int,
) = ComposeCalls.exposedDropdownMenu(this, expanded, onDismissRequest, modifier, content, composer, changed and 1)
