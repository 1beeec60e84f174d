// Stands for emoji2's EmojiCompat under the name app.concurrent.Initializer: getInstance = get.
package app.concurrent

import androidx.emoji2.text.EmojiCompat

object Initializer {
    fun getInstance(): EmojiCompat = EmojiCompat.get()
}
