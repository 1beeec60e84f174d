package app.ui

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The tabs' bound references to DownloadViewModel members without arguments, merged into one class
 * as KeyFocusHandler holds the one-argument ones. The kind, not the name, picks the member:
 * 0 clearHistory, 1 testResolverBackend, 2 copyLogsToClipboard, 3 exportLogsToSelectedFolder,
 * 4 clearLogs, 5 pasteFromClipboard, 6 enqueueAll.
 */
class ActionInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), r4.a_2 {
    override fun invoke(): Any? {
        val model = receiver as DownloadViewModel
        val clipboard by lazy { model.getApplication<Application>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }
        when (kind) {
            0 -> model.viewModelScope.launch { ClearHistoryAction(model)() }
            1 -> {
                // The test runs against the saved endpoint and key; backendHealthCheck ends the "in progress" state.
                val settings = model.settingsRepository.settingsState.value
                model.uiState.value = model.uiState.value.copy(backendTestInProgress = true)
                model.viewModelScope.launch { backendHealthCheck(model, settings.urlTemplate, settings.authToken) }
            }
            2 -> clipboard.setPrimaryClip(
                ClipData.newPlainText("Link2Audio log", model.logger.entries.value.joinToString("\n") { it.text })
            )
            3 -> {
                @Suppress("UNCHECKED_CAST")
                model.viewModelScope.launch(block = ExportLogCoroutine(model, null) as suspend CoroutineScope.() -> Unit)
            }
            4 -> model.logger.clear()
            5 -> clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)
                ?.coerceToText(model.getApplication())?.let { model.addLink(it.toString()) }
            else -> model.viewModelScope.launch { model.enqueueLinks(DownloadViewModel.parseLinks(model.uiState.value.linksText)) }
        }
        return Unit
    }
}
