// Stands for a library loader callback (identity not known) under the name app.source.SourceLoader.
package app.source

import app.load.LoadResult

fun interface SourceLoader {
    fun onLoaded(result: LoadResult)
}
