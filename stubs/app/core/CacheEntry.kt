// Stands for a library class (identity not known) under the name app.core.CacheEntry: the entries of
// a three-slot most-recent-first cache; its callers only move them.
package app.core

class CacheEntry
