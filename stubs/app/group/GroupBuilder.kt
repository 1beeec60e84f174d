// Stands for Media3's EditedMediaItemSequence.Builder under the name app.group.GroupBuilder (the
// library keeps its item list private): entries and label (isLooping) are collected, then build
// makes the real sequence.
package app.group

import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.EditedMediaItemSequence
import com.google.common.collect.ImmutableList

class GroupBuilder(private val trackTypes: Set<Int>) {
    val entries: ImmutableList.Builder<Any?> = ImmutableList.builder()
    var label: Boolean = false

    fun build(): EditedMediaItemSequence = EditedMediaItemSequence.Builder(trackTypes)
        .addItems(entries.build().map { it as EditedMediaItem })
        .setIsLooping(label)
        .build()
}
