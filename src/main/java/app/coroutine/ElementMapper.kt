/*
 * Packs many unrelated one-argument callbacks into a single class and picks the body from kind on
 * each invoke. The bodies cover coroutine element filtering, a Room table wipe, field reads and
 * URL tests on G5 objects, a Compose background draw, section transition specs and SQLite
 * statement handlers. Each branch casts p0 to the type it expects, so a mismatched argument throws
 * ClassCastException. Kinds outside 0 to 16 fall through to e.c_2.m.
 */
package app.coroutine

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.db.room.DownloadJob
import app.ui.AppScreens
import app.ui.AppSection
import app.ui.IndexedMathLambda
import kotlin.coroutines.CoroutineContext
/** One-argument function whose behaviour is chosen by [kind]. */
class ElementMapper(
    val kind: Int,
) : r4.c_2 {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val element = p0 as CoroutineContext.Element
                // Used by AbstractDispatcher.KEY: any element that is not an AbstractDispatcher
                // maps to null, so get returns null and minusKey leaves the context as it is.
                if (element is AbstractDispatcher) element else null
            }
            1 -> {
                val connection = p0 as SQLiteConnection
                // Clears every row of download_jobs; the finally block closes the statement even
                // when step throws.
                val prepare = connection.prepare("DELETE FROM download_jobs")
                try {
                    prepare.step()
                } finally {
                    prepare.close()
                }
                Unit
            }
            2 -> (p0 as G5.b_2).n
            3 -> {
                val content: String = (p0 as G5.b_2).m
                content.startsWith("http://") || content.startsWith("https://")
            }
            4 -> (p0 as G5.n_2).n
            5 -> !(p0 as G5.n_2).q
            6 -> {
                val content: String = (p0 as G5.n_2).m
                content.startsWith("http://") || content.startsWith("https://")
            }
            7 -> {
                val scope = p0 as h0.d_2
                val transparent = f0.t_2.f
                // Draws two fills on the scope, each with a two-stop list that ends in transparent
                // and placed by fractions of values read from scope.e(); if e0.f.d returns 1000,
                // this first one sits at 200 and the second at 800.
                h0.d_2.F(
                    scope,
                    b3.a_2.x(
                        e5.n_2.a0(
                            arrayOf(
                                f0.t_2(f0.t_2.b(0.12f, AppScreens.textColor)),
                                f0.t_2(transparent)
                            )
                        ),
                        t4.a_2.a(e0.f.d(scope.e()) * 0.2f, e0.f.b(scope.e()) * 0.1f),
                        e0.f.c(scope.e()) * 0.7f, 8
                    ), 0.0f, 126
                )
                h0.d_2.F(
                    scope,
                    b3.a_2.x(
                        e5.n_2.a0(
                            arrayOf(
                                f0.t_2(f0.t_2.b(0.08f, AppScreens.warningColor)),
                                f0.t_2(transparent)
                            )
                        ),
                        t4.a_2.a(e0.f.d(scope.e()) * 0.8f, e0.f.b(scope.e()) * 0.85f),
                        e0.f.c(scope.e()) * 0.8f, 8
                    ), 0.0f, 126
                )
                Unit
            }
            8 -> (p0 as DownloadJob).id
            9 -> (p0 as DownloadJob).id
            10 -> {
                val scope = p0 as AnimatedContentTransitionScope<*>
                // Slide direction follows whether the target comes after the initial state.
                val direction = if ((scope.targetState as AppSection).ordinal > (scope.initialState as AppSection).ordinal) 1 else -1
                val easing: Easing = r.y_2.a
                // Enter combines a slide using 320 with the shared easing and a fade using 220;
                // exit mirrors it with 220 and 180, and both offsets come from IndexedMathLambda
                // with the same direction.
                val enterSlideSpec = r.d_2.k(320, 0, easing, 2)
                val enterOffset = IndexedMathLambda(direction, 0)
                q.x_2.a
                val enterSlide = C.c_2(enterOffset, 25)
                EnterTransition.None
                val enter = q.B_2(
                    q.Q_2(null, q.O_2(enterSlide, enterSlideSpec), null, null, 61)
                )
                val enterFade = q.Q_2(
                    q.D_2(
                        r.d_2.k(
                            220,
                            0,
                            null,
                            6
                        )
                    ), null, null, null, 62
                )
                val plus = enter + q.B_2(enterFade)
                val exitSlideSpec = r.d_2.k(220, 0, easing, 2)
                val exitOffset = IndexedMathLambda(direction, 1)
                val exitSlide = C.c_2(exitOffset, 26)
                ExitTransition.None
                val exit = q.C_2(
                    q.Q_2(null, q.O_2(exitSlide, exitSlideSpec), null, null, 61)
                )
                val exitFade = q.Q_2(
                    q.D_2(
                        r.d_2.k(
                            180,
                            0,
                            null,
                            6
                        )
                    ), null, null, null, 62
                )
                val plus2 = exit + q.C_2(exitFade)
                q.s_2(plus, plus2)
            }
            11 -> {
                // Kinds 11 to 13 only check that p0 is a String, throwing otherwise, and return
                // Unit.
                p0 as String
                Unit
            }
            12 -> {
                p0 as String
                Unit
            }
            13 -> {
                p0 as String
                Unit
            }
            // Kinds 14 to 16 pass the statement to the named helper and return whatever it gives.
            14 -> RoomRawQuery.a(p0 as SQLiteStatement)
            15 -> TransactorKt.a(p0 as SQLiteStatement)
            16 -> TriggerBasedInvalidationTracker.c(p0 as SQLiteStatement)
            else -> e.c_2.m.invoke()
        }
    }
}
