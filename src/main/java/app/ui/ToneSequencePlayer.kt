/*
 * Reveals each string in items one character at a time as a suspend sequence, sounding tones
 * through toneGenerator. It writes the current item index, characters shown and items completed
 * into the three MutableState holders. After the last item it sets finishedState, waits 400 ms and
 * calls onFinished.
 */
package app.ui

import android.media.ToneGenerator
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ToneSequencePlayer(
    private val items: List<String>,
    private val onFinished: () -> Unit,
    private val toneGenerator: ToneGenerator,
    private val progressHolder: MutableState<Int>,
    private val charHolder: MutableState<Int>,
    private val wordHolder: MutableState<Int>,
    private val finishedState: MutableState<Boolean>
) {
    suspend fun play() {
        items.withIndex().forEach { (index, word) ->
            progressHolder.value = index
            charHolder.value = 0
            
            val txtDelay = if (index == 0) 400L else 150L
            delay(txtDelay)
            
            toneGenerator.startTone(28, 35)
            
            var v = 0
            while (v < word.length) {
                val i2 = v + 1
                val char = word[v]
                charHolder.value = i2
                // Beeps on non-space characters at indices 0, 3, 6 and so on; in "AB CD" these are
                // A and C.
                if (char != ' ' && v % 3 == 0) {
                    toneGenerator.startTone(28, 15)
                }
                delay(if (char == '>') 40L else if (char == ' ') 15L else if (index == items.lastIndex) 30L else 20L)
                v = i2
            }
            
            wordHolder.value = index + 1
            
            if (index == items.lastIndex) {
                toneGenerator.startTone(25, 100)
            }
            
            // A last item containing "AUTHOR" pauses 800 ms, not 1200, because that test comes
            // first.
            delay(if (word.contains("AUTHOR")) 800L else if (index == items.lastIndex) 1200L else 100L)
        }
        
        finishedState.value = true
        delay(400L)
        onFinished()
    }
}
