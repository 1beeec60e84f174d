// Stands for EmojiCompat's members under the names that ProfileCallbackHolder calls (loadState =
// getLoadState, registerCallback = registerInitCallback), and for the init callback of Compose's
// EmojiCompatStatus (InitCallback): it sets the font-load state to true once EmojiCompat has loaded.
package app.profile

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

fun EmojiCompat.loadState(): Int = loadState

fun EmojiCompat.registerCallback(callback: EmojiCompat.InitCallback) = registerInitCallback(callback)

class InitCallback(private val state: MutableState<Boolean>, private val owner: Any?) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        state.value = true
    }

    override fun onFailed(throwable: Throwable?) {
        state.value = false
    }
}
