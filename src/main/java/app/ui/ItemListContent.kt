/*
 * Draws one row of a lazy list from an untyped list. The list calls invoke with the item scope,
 * index, composer and change bits, and invoke forwards the index and composer, together with this
 * instance and its kind, to ScreenCalls.itemRow. JobItem and EntryRow each read the element at
 * that index and cast it, so the list must hold the matching type.
 */
package app.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.db.room.DownloadJob
import app.entries.EntryItem

class ItemListContent(
    val items: List<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /** The row that the lazy list's item content draws: 0 JobItem, 1 EntryRow. */
    private var kind = 0

    /** The lazy list's item-content form (index, then composer and changed bits). */
    constructor(kind: Int, items: List<*>) : this(items) {
        this.kind = kind
    }

    /**
     * The casts of index to Int and composer to Composer fail at once on other types. The scope
     * and changed arguments are ignored, and the result is always Unit.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        ScreenCalls.itemRow(this, kind, index as Int, composer as androidx.compose.runtime.Composer)
        return Unit
    }

    @Composable
    fun JobItem(index: Int) {
        val job = items[index] as DownloadJob
        // The border fades from left to right, from the job status accent at 30% opacity to
        // transparent.
        Card(
            modifier = Modifier.fillMaxWidth().animateContentSize(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = AppScreens.surfaceColor),
            border = BorderStroke(
                1.dp,
                Brush.horizontalGradient(
                    listOf(AppScreens.accentFor(job.status).copy(alpha = 0.3f), Color.Transparent),
                ),
            ),
        ) {
            DownloadJobContent(job)
        }
    }

    @Composable
    fun EntryRow(index: Int) {
        val entry = items[index] as EntryItem
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            color = AppScreens.surfaceColor,
            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.05f)),
        ) {
            EntryItemContent(entry)
        }
    }
}
