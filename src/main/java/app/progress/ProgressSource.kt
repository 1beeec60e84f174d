/*
 * Answers fraction and total queries by forwarding them to the provider of its current delegate,
 * which starts as ProgressDelegates.NONE. attach stores a DrawScope drawing handler in a new
 * CompatHolder, keeps it as the current request and returns it.
 */
package app.progress

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.util.CompatHolder

class ProgressSource : ProgressProvider {
    var request: CompatHolder? = null
    var delegate : BuildDrawCacheParams = ProgressDelegates.NONE

    fun attach(handler: DrawScope.() -> Unit): CompatHolder {
        return CompatHolder(6, false).also {
            it.value = handler
            this.request = it
        }
    }

    override fun getFraction(): Float {
        return delegate.getProvider().getFraction()
    }

    override fun getTotal(): Float {
        return delegate.getProvider().getTotal()
    }
}
