// Invented name in the compiled UI for kotlin.NoWhenBranchMatchedException.
package app.coroutine

typealias UnmatchedBranchException = NoWhenBranchMatchedException
