/*
 * Routes calls of a single-argument function reference to one of several actions chosen by kind.
 * Kind 0 forwards a cause to a JobNode's onCancellation, and kind 1 turns a Compose key event into
 * committed text or a mapped editing command on a KeyInputReceiver. Kinds 2 to 16 update a
 * DownloadViewModel's UI state or persisted settings, or launch its job coroutines. Kind 17 queues
 * a callback on a FocusableView, and every other kind moves focus within a FocusableView. invoke
 * casts receiver and p1 to the types its branch expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.coroutine

import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.lifecycle.viewModelScope
import app.core.KeyDispatchAction
import app.core.KeyInputReceiver
import app.ui.AppSection
import ui.state.FocusDirectionMapper
import app.geometry.RectUtils
import app.input.KeyEventUtils
import app.db.room.JobStatus
import app.selection.KeyEventContext
import app.ui.DownloadViewModel
import app.ui.SortOrder
import app.ui.retryJob as requeueJob
import kotlinx.coroutines.launch
import app.util.FlagUtils
import app.util.isType
import ui.state.requestFocus
import ui.state.toViewDirection
import app.view.FocusableView
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

/**
 * kind picks the branch of invoke; the other constructor arguments are only passed on to
 * FunctionReferenceImpl, and any kind without its own branch, such as 18 or -1, ends in the focus
 * branch.
 */
@OptIn(ExperimentalComposeUiApi::class)
class KeyFocusHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Kind 1 and the focus branch return a Boolean telling whether the event or move was handled;
     * every other branch yields Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (receiver as JobNode).onCancellation(p1 as Throwable?).let { Unit }
        1 -> {
            val event = (p1 as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
            (receiver as KeyInputReceiver).let { handler ->
                // Resolve text and dead-key handling
                fun resolveTextEvent(event: KeyEvent, handler: KeyInputReceiver): CommitTextCommand? {
                    // Key-up events and control characters produce no text, so they fall through
                    // to the command mapping below.
                    if (event.action != KeyEvent.ACTION_DOWN) return null
                    val unicodeChar = event.unicodeChar
                    if (Character.isISOControl(unicodeChar)) return null
                    val deadKey = handler.deadKeyState

                    // A set top bit marks a dead key, whose accent is stored without the flag and
                    // produces no text; the next key is combined with it through getDeadChar. If
                    // that pair has no combination, getDeadChar returns 0 and the second key's own
                    // character is committed, dropping the accent.
                    val codePoint = when {
                        (unicodeChar and 0x80000000.toInt()) != 0 -> {
                            deadKey.pending = unicodeChar and 0x7FFFFFFF
                            null
                        }
                        deadKey.pending != null -> {
                            val pending = deadKey.pending
                            deadKey.pending = null
                            val combined = if (pending != null)
                                KeyCharacterMap.getDeadChar(pending, unicodeChar).takeIf { it != 0 }
                            else null
                            combined ?: unicodeChar
                        }
                        else -> unicodeChar
                    } ?: return null

                    // appendCodePoint writes a supplementary code point as two UTF-16 chars, and
                    // the command puts the cursor after the committed text.
                    return CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                }

                // map key codes
                val textEvent = resolveTextEvent(event, handler)
                val focusState = handler.focusState
                val editable = handler.hasDown
                when {
                    // While hasDown is false, a text event is reported as unhandled and is not
                    // offered to the command mapping either.
                    textEvent != null -> {
                        if (editable) {
                            handler.dispatch(listOf(textEvent))
                            focusState.value = null
                            true
                        } else false
                    }
                    // Other events reach the key map only when KeyEventUtils classifies their type
                    // as 2; a command of 0 means the key has no mapping.
                    FlagUtils.isType(KeyEventUtils.typeOf(event), 2) -> {
                        when (val action = handler.keyMap.commandFor(event)) {
                            0 -> false
                            else -> {
                                // commands in 18..25 and 44..48 only run while editing is enabled
                                val editsText = when (action) {
                                    in 44..48 -> true
                                    in 18..25 -> true
                                    in 26..43 -> false
                                    in 1..17 -> false
                                    else -> throw NullPointerException()
                                }
                                if (!editsText || editable) {
                                    // consumed starts true and is handed to the command, and
                                    // whatever it holds after the command runs becomes this
                                    // branch's result.
                                    val consumed = Ref.BooleanRef()
                                    consumed.element = true

                                    val command = KeyDispatchAction(action, handler, consumed)
                                    val layout = handler.owner.currentLayout()
                                    val snapshot = handler.snapshot
                                    // The command works on a KeyEventContext seeded from the
                                    // current snapshot, and the comparison below reads back the
                                    // text and selection it leaves there.
                                    val selection = KeyEventContext(snapshot, handler.offsetMapping, layout, focusState)
                                    command.invoke(selection)
                                    // updateHandler is called only when the text or selection
                                    // differs, and it receives a copy of the snapshot carrying the
                                    // new values.
                                    if (selection.selection != snapshot.selection || selection.text != snapshot.text) {
                                        handler.updateHandler(snapshot.copy(selection.text, selection.selection))
                                    }
                                    // forceSnapshot is set after every command that runs, changed
                                    // or not, and skipped when tracker is null.
                                    handler.tracker?.forceSnapshot = true
                                    consumed.element
                                } else false
                            }
                        }
                    }
                    else -> false
                }
            }
        }
        // Kinds 2, 4, 15 and 16 each replace one field through copy, leaving the rest of uiState
        // as it was.
        2 -> (receiver as DownloadViewModel).let { handler ->
            val state = handler.uiState
            state.value = state.value.copy(
                currentTab = p1 as AppSection
            )
        }
        3 -> {
            (receiver as DownloadViewModel).let { handler ->
                val state = handler.uiState
                val text = p1 as String

                state.value = state.value.copy(
                    linksText = text
                )
                // linksText is stored before submitLinks runs, which gets false here and true from
                // kind 11.
                handler.submitLinks(text, false)
            }
            Unit
        }
        4 -> (receiver as DownloadViewModel).let { handler ->
            val state = handler.uiState

            state.value = state.value.copy(
                historySortMode = p1 as SortOrder
            )
        }
        5 -> {
            (receiver as DownloadViewModel).let { handler ->
                val text = p1 as String
                // The retry runs in viewModelScope, so invoke returns before it finishes, and it
                // is cancelled along with that scope.
                handler.viewModelScope.launch {
                    handler.requeueJob(text)
                }
            }
            Unit
        }
        6 -> {
            (receiver as DownloadViewModel).let { handler ->
                val text = p1 as String
                handler.viewModelScope.launch {
                    // Like kind 5, this is launched and not awaited.
                    handler.cancelWorkByTag(text)
                }
            }
            Unit
        }
        7 -> {
            (receiver as DownloadViewModel).setAudioFormat(p1 as String)
            Unit
        }
        8 -> (receiver as DownloadViewModel).let { model ->
            val repository = model.settingsRepository

            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the loadSettings call that follows sees the new value.
            repository.prefs.edit()
                .putBoolean("delete_video", p1 as Boolean)
                .apply()

            // settingsState is refreshed from loadSettings rather than from `p1`.
            val settings = repository.loadSettings()
            repository.settingsState.value = settings
        }
        // p1 may be any Number, and toInt truncates before clamping: 2.9 stores 2, 0 stores 1 and
        // 7 stores 4.
        9 -> {
            (receiver as DownloadViewModel).let { model ->
                val repository = model.settingsRepository
                // clamp to [1,4], persist, and update settings
                repository.prefs.edit()
                    .putInt(
                        "max_parallel",
                        (p1 as Number).toInt().coerceIn(1, 4)
                    )
                    .apply()

                val settings = repository.loadSettings()
                repository.settingsState.value = settings
            }
        }
        10 -> {
            (receiver as DownloadViewModel).let { model ->
                val repository = model.settingsRepository
                // Surrounding whitespace is trimmed before storing, so " host " is saved as
                // "host".
                repository.prefs.edit()
                    .putString("resolver_endpoint", (p1 as String).trim())
                    .apply()

                val settings = repository.loadSettings()
                repository.settingsState.value = settings

                // The backend test's result is always cleared here, even when the trimmed endpoint
                // is unchanged.
                model.clearLinks()
            }
            Unit
        }
        11 -> {
            (receiver as DownloadViewModel).let { handler ->
                val state = handler.uiState
                val text = p1 as String

                state.value = state.value.copy(
                    customFileName = text
                )

                // A blank name such as "   " re-submits the stored linksText with true; a
                // non-blank name cancels linkJob if one exists.
                if (text.isBlank()) {
                    handler.submitLinks(state.value.linksText, true)
                } else {
                    handler.linkJob?.cancel(null)
                }
            }
            Unit
        }
        12 -> {
            (receiver as DownloadViewModel).let { model ->
                val repository = model.settingsRepository
                // Like the endpoint, the key is trimmed, and the backend test's result is cleared on
                // every call.
                repository.prefs.edit().putString("resolver_api_key", (p1 as String).trim()).apply()

                val settings = repository.loadSettings()
                repository.settingsState.value = settings

                model.clearLinks()
            }
            Unit
        }
        13 -> (receiver as DownloadViewModel).let { model ->
            val repository = model.settingsRepository

            // Same write-then-reload pattern as kind 8, for a different key.
            repository.prefs.edit()
                .putBoolean("auto_convert", p1 as Boolean)
                .apply()

            val settings = repository.loadSettings()
            repository.settingsState.value = settings
        }
        14 -> {
            (receiver as DownloadViewModel).setAudioFormat(p1 as String)
            Unit
        }
        15 -> (receiver as DownloadViewModel).let { model ->
            val state = model.uiState
            // The query is stored as given, with no trimming, unlike the endpoint and key.
            state.value = state.value.copy(historySearchQuery = p1 as String)
        }
        16 -> (receiver as DownloadViewModel).let { model ->
            val state = model.uiState
            // The nullable cast lets p1 be null as well as a JobStatus.
            state.value = state.value.copy(
                historyStatusFilter = p1 as JobStatus?
            )
        }
        17 -> (receiver as FocusableView).let { view ->
            val eventQueue = view.eventQueue

            (p1 as Function0<*>).let {
                // register the listener only once
                if (!eventQueue.contains(it)) {
                    // contains compares with equals, so repeated calls with the same function
                    // object leave a single entry in the queue.
                    eventQueue.add(it)
                }
            }
        }
        else -> {
            with((receiver as FocusableView)) {
                val direction = p1 as FocusDirection
                when {
                    // Enter and Exit are never searched here; they report that focus did not move.
                    direction == FocusDirection.Enter -> false
                    direction == FocusDirection.Exit -> false
                    else -> {
                        // A direction the mapper cannot translate throws instead of returning
                        // false.
                        val viewDirection = FocusDirectionMapper.toViewDirection(direction)?.toInt()
                            ?: throw IllegalStateException("Invalid focus direction")
                        // When there is a current focus rectangle, the search starts from its
                        // bounds; otherwise it starts from the view that findFocus reports.
                        val rect = currentFocusRect()?.let { RectUtils.toAndroidRect(it) }

                        // Both FocusFinder searches are limited to this view's own hierarchy,
                        // which is passed as the root.
                        when (val focus = FocusFinder.getInstance().run {
                            if (rect != null) {
                                // search from the bounds of the current focus
                                findNextFocusFromRect(this@with, rect, viewDirection)
                            } else {
                                // search from the currently focused view
                                findNextFocus(this@with, findFocus(), viewDirection)
                            }
                        }) {
                            // No candidate means focus did not move; otherwise the outcome of
                            // requestFocus, given the direction and the starting rect, is
                            // returned.
                            null -> false
                            else -> FocusDirectionMapper.requestFocus(focus, viewDirection, rect)
                        }
                    }
                }
            }
        }
    }
}
