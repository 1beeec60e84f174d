/*
 * Builds the body of one tab in an animated tab host: the current AppSection picks one of four
 * AppScreens composables, which gets the latest Link2AudioState and a set of callbacks. Almost
 * every callback is a bound reference to a DownloadViewModel method; the one exception is a
 * NavigationAction on the navigation host. Each callback is cached in the composer's slot table
 * inside its own small group and is rebuilt only when composer.changed reports a new receiver or
 * the slot is still Composer.Empty. The slot table is positional, so within a branch the order of
 * startGroup, changed, rememberedValue, updateRememberedValue and endGroup calls must be the same
 * on every recomposition. Every startGroup needs its matching endGroup.
 */
package app.ui

import actions.NavigationAction
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.coroutine.KeyFocusHandler
import app.ids.NavigationHost
import callbacks.ContentRenderer
import kotlin.reflect.KFunction

/**
 * Holds what every call reads: the observed UI state, the view model that receives all the bound
 * method references, and the navigation host that only the queue callback uses.
 */
class TabContentRenderer(
    val uiState: State<*>,
    val viewModel: DownloadViewModel,
    val navigation: NavigationHost
) : ContentRenderer {

    /**
     * The arguments arrive untyped and are cast to their real types first, so a caller passing
     * anything else gets a ClassCastException before any group is opened. For a known tab it emits
     * one outer group holding the chosen screen and returns Unit.
     */
    override fun renderTabContent(
        scope: Any?,
        tabState: Any?,
        composerRaw: Any?,
        changedFlags: Any?
    ): Any? {
        val animatedContentScope = scope as AnimatedContentScope
        val currentTab = tabState as AppSection
        val composer = composerRaw as Composer
        (changedFlags as Number).toInt()
        // Dispatch is by enum ordinal: 0 settingsItem, 1 purgeDialogs, 2 settingsPanel, 3
        // purgeLogsDialog. Reordering the AppSection constants changes which screen a tab
        // shows, with no compile error.
        when (currentTab.ordinal) {
            0 -> {
                // Opens the outer group for the link entry screen. Each branch uses a different
                // key here, which keeps the cached slots of one tab from being matched against
                // another tab's slots when the section switches.
                composer.startGroup(-1245565292)
                val zeroValue0 =
                    app.ui.AppScreens.stability
                // The state is read anew on every call, and it must be a Link2AudioState or the cast
                // throws.
                val value = uiState.value as Link2AudioState
                composer.startGroup(-1245562696)
                // changed compares viewModel with the value stored at this slot by the previous
                // composition, then stores the current one. For a different view model it returns
                // true, so the reference is rebuilt around the new receiver instead of calling
                // methods on the old instance.
                val changed1 = composer.changed(viewModel)
                // On the first composition of this group nothing is stored yet, so rememberedValue
                // returns Composer.Empty, the other case that triggers construction.
                var rememberedValue = composer.rememberedValue()
                if (
                    changed1
                    || rememberedValue == Composer.Empty
                ) {
                    // Bound reference to updateLinks with arity 1. Its descriptor takes one String
                    // and returns nothing, so the screen passes the new link text as the single
                    // argument. The arguments follow the same order as DeleteFileRef's
                    // constructor: arity, receiver, owner class, member name, JVM signature,
                    // flags, then a trailing number.
                    rememberedValue = KeyFocusHandler(
                        1,
                        viewModel,
                        DownloadViewModel::class.java,
                        "updateLinks",
                        "updateLinks(Ljava/lang/String;)V",
                        0,
                        3
                    )
                    // Writes the new reference into the slot, so the next recomposition finds it
                    // and skips construction.
                    composer.updateRememberedValue(
                        rememberedValue
                    )
                }
                composer.endGroup(false)
                // At runtime this cast checks only that the object is a function of arity one.
                // Parameter types are erased, so a wrong argument type only shows up when the
                // callback is invoked.
                val function0 = rememberedValue as (Any?) -> Any?
                composer.startGroup(-1245560447)
                val changed2 = composer.changed(viewModel)
                var rememberedValue2 = composer.rememberedValue()
                if (
                    changed2
                    || rememberedValue2 == Composer.Empty
                ) {
                    // Same pattern for the custom file name field: the reference is rebuilt only
                    // for a new view model, and otherwise the instance from the last composition
                    // is handed back.
                    rememberedValue2 = KeyFocusHandler(
                        1,
                        viewModel,
                        DownloadViewModel::class.java,
                        "updateCustomFileName",
                        "updateCustomFileName(Ljava/lang/String;)V",
                        0,
                        11
                    )
                    composer.updateRememberedValue(
                        rememberedValue2
                    )
                }
                composer.endGroup(false)
                val function1 = rememberedValue2 as (Any?) -> Any?
                composer.startGroup(-1245558113)
                val changed3 = composer.changed(viewModel)
                var rememberedValue3 = composer.rememberedValue()
                // pasteFromClipboard takes no arguments, so its reference is used as a () -> Any?
                // rather than an (Any?) -> Any?.
                if (
                    changed3
                    || rememberedValue3 == Composer.Empty
                ) {
                    rememberedValue3 = ActionInvoker(
                        0,
                        viewModel,
                        DownloadViewModel::class.java,
                        "pasteFromClipboard",
                        "pasteFromClipboard()V",
                        0,
                        5
                    )
                    composer.updateRememberedValue(
                        rememberedValue3
                    )
                }
                composer.endGroup(false)
                val function02 = rememberedValue3 as () -> Any?
                composer.startGroup(-1245555962)
                // This cache is keyed on navigation, not viewModel. Replacing the navigation host
                // rebuilds the queue callback, while a new view model leaves it untouched.
                val changed4 = composer.changed(navigation)
                val rememberedValue4 = composer.rememberedValue()
                val callback =
                    (if (
                        changed4
                        || rememberedValue4 == Composer.Empty
                    ) {
                        // also stores the new instance and still yields it, so both arms of the if
                        // end in the same () -> Any? cast.
                        NavigationAction(
                            navigation,
                            8
                        ).also {
                            composer.updateRememberedValue(
                                it
                            )
                        }
                    } else {
                        rememberedValue4
                    }) as () -> Any?
                composer.endGroup(false)
                composer.startGroup(-1245553447)
                val changed5 = composer.changed(viewModel)
                var rememberedValue5 = composer.rememberedValue()
                if (
                    changed5
                    || rememberedValue5 == Composer.Empty
                ) {
                    // The setAudioOnly descriptor takes a boolean, so the audio-only toggle passes
                    // a Boolean through the untyped (Any?) -> Any? parameter.
                    rememberedValue5 = KeyFocusHandler(
                        1,
                        viewModel,
                        DownloadViewModel::class.java,
                        "setAudioOnly",
                        "setAudioOnly(Z)V",
                        0,
                        13
                    )
                    composer.updateRememberedValue(
                        rememberedValue5
                    )
                }
                composer.endGroup(false)
                val function2 = rememberedValue5 as (Any?) -> Any?
                composer.startGroup(-1245551269)
                val changed6 = composer.changed(viewModel)
                var rememberedValue6 = composer.rememberedValue()
                if (
                    changed6
                    || rememberedValue6 == Composer.Empty
                ) {
                    // The settings branch caches its own setAudioFormat reference in a separate
                    // group. The two instances are independent, and neither is reused when the
                    // user switches tabs.
                    rememberedValue6 = KeyFocusHandler(
                        1,
                        viewModel,
                        DownloadViewModel::class.java,
                        "setAudioFormat",
                        "setAudioFormat(Ljava/lang/String;)V",
                        0,
                        14
                    )
                    composer.updateRememberedValue(
                        rememberedValue6
                    )
                }
                composer.endGroup(false)
                val function3 = rememberedValue6 as (Any?) -> Any?
                composer.startGroup(-1245549417)
                val changed7 = composer.changed(viewModel)
                var rememberedValue7 = composer.rememberedValue()
                if (
                    changed7
                    || rememberedValue7 == Composer.Empty
                ) {
                    // enqueueAll takes no arguments and is handed to the screen as the enqueue
                    // action after a () -> Any? cast.
                    rememberedValue7 = ActionInvoker(
                        0,
                        viewModel,
                        DownloadViewModel::class.java,
                        "enqueueAll",
                        "enqueueAll()V",
                        0,
                        6
                    )
                    composer.updateRememberedValue(
                        rememberedValue7
                    )
                }
                composer.endGroup(false)
                // Passes the state and all seven callbacks to the link entry screen. The changed
                // bitmask is a fixed constant and is the same on every call.
                app.ui.AppScreens.settingsItem(
                    state = value,
                    onLinksChange = function0,
                    onFileNameChange = function1,
                    onPaste = function02,
                    onOpenQueue = callback,
                    onAudioOnlyChange = function2,
                    onAudioFormatChanged = function3,
                    onEnqueue = rememberedValue7 as () -> Any?,
                    modifier = c_2.b,
                    composer = composer,
                    changed = 100663304
                )
                // Closes this branch's outer group. Each inner cache group was already closed
                // right after its slot was read, so the nesting stays balanced.
                composer.endGroup(false)
            }

            1 -> {
                // History branch: the same caching pattern builds eight callbacks for search,
                // status filter, sort order, clearing, retry, cancel, and deleting a video or an
                // audio file.
                composer.startGroup(-1245544071)
                val zeroValue1 =
                    app.ui.AppScreens.stability
                val value1 = uiState.value as Link2AudioState
                composer.startGroup(-1245541504)
                val changed8 = composer.changed(viewModel)
                var rememberedValue8 = composer.rememberedValue()
                if (
                    changed8
                    || rememberedValue8 == Composer.Empty
                ) {
                    rememberedValue8 = KeyFocusHandler(
                        1,
                        viewModel,
                        DownloadViewModel::class.java,
                        "updateHistorySearch",
                        "updateHistorySearch(Ljava/lang/String;)V",
                        0,
                        15
                    )
                    composer.updateRememberedValue(
                        rememberedValue8
                    )
                }
                composer.endGroup(false)
                val function4 = rememberedValue8 as (Any?) -> Any?
                composer.startGroup(-1245539069)
                val changed9 = composer.changed(viewModel)
                var rememberedValue9 = composer.rememberedValue()
                if (
                    changed9
                    || rememberedValue9 == Composer.Empty
                ) {
                    // setHistoryStatusFilter takes a JobStatus, so the filter control passes a
                    // JobStatus value through the untyped parameter.
                    rememberedValue9 = KeyFocusHandler(
                        1,
                        viewModel,
                        DownloadViewModel::class.java,
                        "setHistoryStatusFilter",
                        "setHistoryStatusFilter(Lapp/db/room/JobStatus;)V",
                        0,
                        16
                    )
                    composer.updateRememberedValue(
                        rememberedValue9
                    )
                }
                composer.endGroup(false)
                val function5 = rememberedValue9 as (Any?) -> Any?
                composer.startGroup(-1245536801)
                val changed10 = composer.changed(viewModel)
                var rememberedValue10 =
                    composer.rememberedValue()
                if (
                    changed10
                    || rememberedValue10 == Composer.Empty
                ) {
                    // setHistorySortMode takes a HistorySortMode value, according to its
                    // descriptor.
                    rememberedValue10 = KeyFocusHandler(
                        1,
                        viewModel,
                        DownloadViewModel::class.java,
                        "setHistorySortMode",
                        "setHistorySortMode(Lcom/example/studio/link2audio/ui/HistorySortMode;)V",
                        0,
                        4
                    )
                    composer.updateRememberedValue(
                        rememberedValue10
                    )
                }
                composer.endGroup(false)
                val function6 = rememberedValue10 as (Any?) -> Any?
                composer.startGroup(-1245534599)
                val changed11 = composer.changed(viewModel)
                var rememberedValue11 =
                    composer.rememberedValue()
                if (
                    changed11
                    || rememberedValue11 == Composer.Empty
                ) {
                    // clearHistory has no parameters and is later cast to () -> Any? for the clear
                    // action.
                    rememberedValue11 = ActionInvoker(
                        0,
                        viewModel,
                        DownloadViewModel::class.java,
                        "clearHistory",
                        "clearHistory()V",
                        0,
                        0
                    )
                    composer.updateRememberedValue(
                        rememberedValue11
                    )
                }
                composer.endGroup(false)
                val function03 = rememberedValue11 as () -> Any?
                composer.startGroup(-1245532715)
                val changed12 = composer.changed(viewModel)
                var rememberedValue12 =
                    composer.rememberedValue()
                if (
                    changed12
                    || rememberedValue12 == Composer.Empty
                ) {
                    // retryJob takes one String. The screen supplies it for the row whose retry
                    // control is used.
                    rememberedValue12 = KeyFocusHandler(
                        1,
                        viewModel,
                        DownloadViewModel::class.java,
                        "retryJob",
                        "retryJob(Ljava/lang/String;)V",
                        0,
                        5
                    )
                    composer.updateRememberedValue(
                        rememberedValue12
                    )
                }
                composer.endGroup(false)
                val function7 = rememberedValue12 as (Any?) -> Any?
                composer.startGroup(-1245530922)
                val changed13 = composer.changed(viewModel)
                var rememberedValue13 =
                    composer.rememberedValue()
                if (
                    changed13
                    || rememberedValue13 == Composer.Empty
                ) {
                    // cancelJob has the same one-String shape as retryJob but a separate cache
                    // group.
                    rememberedValue13 = KeyFocusHandler(
                        1,
                        viewModel,
                        DownloadViewModel::class.java,
                        "cancelJob",
                        "cancelJob(Ljava/lang/String;)V",
                        0,
                        6
                    )
                    composer.updateRememberedValue(
                        rememberedValue13
                    )
                }
                composer.endGroup(false)
                val function8 = rememberedValue13 as (Any?) -> Any?
                composer.startGroup(-1245529032)
                val changed14 = composer.changed(viewModel)
                var rememberedValue14 =
                    composer.rememberedValue()
                if (
                    changed14
                    || rememberedValue14 == Composer.Empty
                ) {
                    // Two-argument reference built from DeleteFileRef with variant 0, which its
                    // invoke turns into a DeleteVideoAction launched on the view model's scope.
                    // Dispatch follows the variant, not the name string, so the name, the
                    // signature and the variant must be kept in agreement.
                    rememberedValue14 = DeleteFileRef(
                        2,
                        viewModel,
                        DownloadViewModel::class.java,
                        "deleteVideo",
                        "deleteVideo(Ljava/lang/String;Landroid/net/Uri;)V",
                        0,
                        0
                    )
                    composer.updateRememberedValue(
                        rememberedValue14
                    )
                }
                composer.endGroup(false)
                // The screen calls this with the file name first and the Uri second, the order in
                // which DeleteFileRef casts its arguments.
                val function9 = rememberedValue14 as (Any?, Any?) -> Any?
                composer.startGroup(-1245527080)
                val changed15 = composer.changed(viewModel)
                var rememberedValue15 =
                    composer.rememberedValue()
                if (
                    changed15
                    || rememberedValue15 == Composer.Empty
                ) {
                    // Variant 1 makes DeleteFileRef launch DeleteAudioAction instead, with the
                    // same file name and Uri arguments.
                    rememberedValue15 = DeleteFileRef(
                        2,
                        viewModel,
                        DownloadViewModel::class.java,
                        "deleteAudio",
                        "deleteAudio(Ljava/lang/String;Landroid/net/Uri;)V",
                        0,
                        1
                    )
                    composer.updateRememberedValue(
                        rememberedValue15
                    )
                }
                composer.endGroup(false)
                // Passes the state and the eight history callbacks to purgeDialogs. Its changed
                // bitmask is also a fixed constant.
                app.ui.AppScreens.purgeDialogs(
                    state = value1,
                    onSearchChange = function4,
                    onStatusFilterChange = function5,
                    onSortChange = function6,
                    onClearHistory = function03,
                    onRetryJob = function7,
                    onCancelJob = function8,
                    onDeleteVideo = function9,
                    onDeleteAudio = rememberedValue15 as (Any?, Any?) -> Any?,
                    modifier = c_2.b,
                    composer = composer,
                    changed = 805306376
                )
                // Closes the history branch's outer group.
                composer.endGroup(false)
            }

            2 -> {
                // Settings branch: it caches six references, five taking one argument and one
                // taking none, for the settings panel.
                composer.startGroup(-1245521708)
                val zeroValue2 =
                    app.ui.AppScreens.stability
                val value2 = uiState.value as Link2AudioState
                composer.startGroup(-1245518917)
                val changed16 = composer.changed(viewModel)
                var rememberedValue16 =
                    composer.rememberedValue()
                if (
                    changed16
                    || rememberedValue16 == Composer.Empty
                ) {
                    rememberedValue16 = KeyFocusHandler(
                        1,
                        viewModel,
                        DownloadViewModel::class.java,
                        "setAudioFormat",
                        "setAudioFormat(Ljava/lang/String;)V",
                        0,
                        7
                    )
                    composer.updateRememberedValue(
                        rememberedValue16
                    )
                }
                composer.endGroup(false)
                val function10 = rememberedValue16 as (Any?) -> Any?
                composer.startGroup(-1245516467)
                val changed17 = composer.changed(viewModel)
                var rememberedValue17 =
                    composer.rememberedValue()
                if (
                    changed17
                    || rememberedValue17 == Composer.Empty
                ) {
                    rememberedValue17 = KeyFocusHandler(
                        1,
                        viewModel,
                        DownloadViewModel::class.java,
                        "setDeleteSourceVideoAfterConvert",
                        "setDeleteSourceVideoAfterConvert(Z)V",
                        0,
                        8
                    )
                    composer.updateRememberedValue(
                        rememberedValue17
                    )
                }
                composer.endGroup(false)
                val function11 = rememberedValue17 as (Any?) -> Any?
                composer.startGroup(-1245513537)
                val changed18 = composer.changed(viewModel)
                var rememberedValue18 =
                    composer.rememberedValue()
                if (
                    changed18
                    || rememberedValue18 == Composer.Empty
                ) {
                    // setMaxParallelJobs takes an int, so the control passes an Int through the
                    // untyped parameter.
                    rememberedValue18 = KeyFocusHandler(
                        1,
                        viewModel,
                        DownloadViewModel::class.java,
                        "setMaxParallelJobs",
                        "setMaxParallelJobs(I)V",
                        0,
                        9
                    )
                    composer.updateRememberedValue(
                        rememberedValue18
                    )
                }
                composer.endGroup(false)
                val function12 = rememberedValue18 as (Any?) -> Any?
                composer.startGroup(-1245511008)
                val changed19 = composer.changed(viewModel)
                var rememberedValue19 =
                    composer.rememberedValue()
                if (
                    changed19
                    || rememberedValue19 == Composer.Empty
                ) {
                    // setResolverEndpoint takes one String, the endpoint text.
                    rememberedValue19 = KeyFocusHandler(
                        1,
                        viewModel,
                        DownloadViewModel::class.java,
                        "setResolverEndpoint",
                        "setResolverEndpoint(Ljava/lang/String;)V",
                        0,
                        10
                    )
                    composer.updateRememberedValue(
                        rememberedValue19
                    )
                }
                composer.endGroup(false)
                val function13 = rememberedValue19 as (Any?) -> Any?
                composer.startGroup(-1245508514)
                val changed20 = composer.changed(viewModel)
                var rememberedValue20 =
                    composer.rememberedValue()
                if (
                    changed20
                    || rememberedValue20 == Composer.Empty
                ) {
                    // The API key reference is not cast here. Its one-argument cast happens when
                    // it is passed to settingsPanel.
                    rememberedValue20 = KeyFocusHandler(
                        1,
                        viewModel,
                        DownloadViewModel::class.java,
                        "setResolverApiKey",
                        "setResolverApiKey(Ljava/lang/String;)V",
                        0,
                        12
                    )
                    composer.updateRememberedValue(
                        rememberedValue20
                    )
                }
                composer.endGroup(false)
                composer.startGroup(-1245506112)
                val changed21 = composer.changed(viewModel)
                var rememberedValue21 =
                    composer.rememberedValue()
                if (
                    changed21
                    || rememberedValue21 == Composer.Empty
                ) {
                    // testResolverBackend takes no arguments and becomes the click handler for the
                    // backend test.
                    rememberedValue21 = ActionInvoker(
                        0,
                        viewModel,
                        DownloadViewModel::class.java,
                        "testResolverBackend",
                        "testResolverBackend()V",
                        0,
                        1
                    )
                    composer.updateRememberedValue(
                        rememberedValue21
                    )
                }
                composer.endGroup(false)
                // Only the KFunction cast is done here. The () -> Any? cast happens at the call
                // site, so a wrong slot fails there.
                val function04 = rememberedValue21 as KFunction<*>
                // Passes the state and all six settings callbacks to settingsPanel.
                app.ui.AppScreens.settingsPanel(
                    state = value2,
                    onAudioFormatChanged = function10,
                    onDeleteSourceVideoChanged = function11,
                    onMaxParallelJobsChanged = function12,
                    onResolverEndpointChanged = function13,
                    onResolverApiKeyChanged = rememberedValue20 as (Any?) -> Any?,
                    onTestResolverBackendClick = function04 as () -> Any?,
                    modifier = c_2.b,
                    composer = composer,
                    changed = 12582920
                )
                composer.endGroup(false)
            }

            // The logs branch caches three no-argument references. Each is passed to
            // purgeLogsDialog as a () -> Any?.
            3 -> {
                composer.startGroup(-1245500901)
                val zeroValue3 =
                    app.ui.AppScreens.stability
                val value3 = uiState.value as Link2AudioState
                composer.startGroup(-1245498240)
                val changed22 = composer.changed(viewModel)
                var rememberedValue22 =
                    composer.rememberedValue()
                if (
                    changed22
                    || rememberedValue22 == Composer.Empty
                ) {
                    // copyLogsToClipboard takes no arguments and is cached under its own group
                    // key.
                    rememberedValue22 = ActionInvoker(
                        0,
                        viewModel,
                        DownloadViewModel::class.java,
                        "copyLogsToClipboard",
                        "copyLogsToClipboard()V",
                        0,
                        2
                    )
                    composer.updateRememberedValue(
                        rememberedValue22
                    )
                }
                composer.endGroup(false)
                val function05 = rememberedValue22 as KFunction<*>
                composer.startGroup(-1245496057)
                val changed23 = composer.changed(viewModel)
                var rememberedValue23 =
                    composer.rememberedValue()
                if (
                    changed23
                    || rememberedValue23 == Composer.Empty
                ) {
                    // exportLogsToSelectedFolder follows the same no-argument pattern.
                    rememberedValue23 = ActionInvoker(
                        0,
                        viewModel,
                        DownloadViewModel::class.java,
                        "exportLogsToSelectedFolder",
                        "exportLogsToSelectedFolder()V",
                        0,
                        3
                    )
                    composer.updateRememberedValue(
                        rememberedValue23
                    )
                }
                composer.endGroup(false)
                val function06 = rememberedValue23 as KFunction<*>
                composer.startGroup(-1245493706)
                val changed24 = composer.changed(viewModel)
                var rememberedValue24 =
                    composer.rememberedValue()
                if (
                    changed24
                    || rememberedValue24 == Composer.Empty
                ) {
                    // clearLogs is the third no-argument reference in this branch.
                    rememberedValue24 = ActionInvoker(
                        0,
                        viewModel,
                        DownloadViewModel::class.java,
                        "clearLogs",
                        "clearLogs()V",
                        0,
                        4
                    )
                    composer.updateRememberedValue(
                        rememberedValue24
                    )
                }
                composer.endGroup(false)
                // All three log callbacks reach purgeLogsDialog through () -> Any? casts made in
                // the argument list.
                app.ui.AppScreens.purgeLogsDialog(
                    state = value3,
                    onCopyLogs = function05 as () -> Any?,
                    onExportLogs = function06 as () -> Any?,
                    onClearLogs = rememberedValue24 as () -> Any?,
                    modifier = c_2.b,
                    composer = composer,
                    changed = 24584
                )
                // Closes the logs branch's outer group.
                composer.endGroup(false)
            }

            else -> {
                // An empty group is opened and closed before throwing, which keeps group starts
                // and ends paired. Any new AppSection constant lands here until it gets its own
                // branch.
                composer.startGroup(-1245565452)
                composer.endGroup(false)
                throw NoWhenBranchMatchedException()
            }
        }
        // All four screen branches end here. The screens draw through the composer, so Unit is the
        // only result.
        return Unit
    }
}
