/*
 * Implements a one-argument callback whose work depends on kind: 0 paints an animated indicator on
 * a drawing scope, and any other value runs a SQLite delete on the database passed in. In the
 * drawing case the three state fields are animated values read on every call; in the delete case
 * they hold the table name, the where clause and the bind arguments.
 */
package app.ui

import androidx.sqlite.db.SupportSQLiteDatabase

class SpinnerDrawer(
    val kind: Int,
    val state: Any?,
    val pulseState: Any?,
    val rotationState: Any?,
) : r4.c_2 {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = arg as h0.d_2
                val width = e0.f.d(scope.e())
                val height = e0.f.b(scope.e())
                val strokeWidth = scope.w(1.5f)
                // Leaves room for the stroke on both sides. Width 200, height 100 and a
                // strokeWidth of 3 give 100 - 6 = 94, and the arc box then starts at left 53, top
                // 3, which centres it.
                val diameter = Math.min(width, height) - 2 * strokeWidth
                val barWidth = width * 0.12f
                // state holds a fraction of the height, so 0.25 with a height of 100 puts the scan
                // line at y 25.
                val scanY = ((state as r.E_2).n.getValue() as Number).toFloat() * height

                // Soft glow fading to transparent
                val glowColors = arrayOf(
                    f0.t_2(f0.t_2.b(0.2f, PrimaryWaveColor)),
                    f0.t_2(f0.t_2.f)
                )
                h0.d_2.F(scope, b3.a_2.x(e5.n_2.a0(glowColors), 0L, 0.0f, 14), width * 0.5f, 124)

                // Two rotating arcs, the second offset by half a turn
                val arcColor = f0.t_2.b(0.8f, PrimaryColor)
                val rotation = pulseState as r.E_2
                // pulseState supplies the start angle. The primary arc sweeps 90 degrees from it,
                // and the second arc sweeps 45 degrees from the opposite side.
                val startAngle = (rotation.n.getValue() as Number).toFloat()
                val arcStroke = h0.h_2(strokeWidth, 0.0f, 1, 0, 26)
                val arcSize = a.a_2.c(diameter, diameter)
                val left = (width - diameter) / 2.0f
                val top = (height - diameter) / 2.0f
                scope.q0(arcColor, startAngle, 90.0f, t4.a_2.a(left, top), arcSize, arcStroke)
                val secondaryColor = SecondaryWaveColor
                val secondaryArcColor = f0.t_2.b(0.6f, secondaryColor)
                val secondaryStart = (rotation.n.getValue() as Number).toFloat() + 180.0f
                val secondaryStroke = h0.h_2(strokeWidth, 0.0f, 1, 0, 26)
                val secondarySize = a.a_2.c(diameter, diameter)
                scope.q0(secondaryArcColor, secondaryStart, 45.0f, t4.a_2.a(left, top), secondarySize, secondaryStroke)

                // Horizontal scan line
                h0.d_2.a0(scope, f0.t_2.b(0.3f, PrimaryWaveColor), t4.a_2.a(width * 0.15f, scanY),
                    t4.a_2.a(0.85f * width, scanY), scope.w(1f), 1, 480)

                // Two vertical level bars around the centre line
                val innerBarX = 0.4f * width
                val level = rotationState as r.E_2
                // Both bars are centred on half the height. With a rotationState level of 1 and a
                // height of 100, the inner bar spans 35 to 65 and the outer bar 25 to 75, each 12%
                // of the width thick.
                h0.d_2.a0(scope, secondaryColor,
                    t4.a_2.a(innerBarX, (0.5f - (level.n.getValue() as Number).toFloat() * 0.15f) * height),
                    t4.a_2.a(innerBarX, ((level.n.getValue() as Number).toFloat() * 0.15f + 0.5f) * height),
                    barWidth, 1, 480)
                val outerBarX = width * 0.6f
                val levelValue = level.n
                h0.d_2.a0(scope, PrimaryWaveColor,
                    t4.a_2.a(outerBarX, (0.5f - (levelValue.getValue() as Number).toFloat() * 0.25f) * height),
                    t4.a_2.a(outerBarX, ((levelValue.getValue() as Number).toFloat() * 0.25f + 0.5f) * height),
                    barWidth, 1, 480)
                return Unit
            }
            else -> {
                // arg must be a SupportSQLiteDatabase here; the row count from delete is returned
                // as the callback result.
                val database = arg as SupportSQLiteDatabase
                @Suppress("UNCHECKED_CAST")
                return database.delete(
                    state as String, pulseState as String, rotationState as Array<Any?>)
            }
        }
    }
}
