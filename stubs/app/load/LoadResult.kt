// Stands for a library load result (identity not known) under the name app.load.LoadResult; its
// callers only pass it on.
package app.load

class LoadResult
