// Stands for a library task and its error listener (identity not known) under the names of package
// app.link: LinkTask.run may throw; LinkSelection.onError receives what it threw.
package app.link

fun interface LinkTask {
    @Throws(Exception::class)
    fun run()
}

fun interface LinkSelection {
    fun onError(exception: Exception)
}
