package app.ui.common

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.coroutine.KeyFocusHandler
import app.download.ActionFunction
import app.ui.AppScreens
import app.ui.DownloadViewModel
import app.ui.ScreenLambda
import app.ui.ShareTextCoroutine
import app.ui.showPendingMessage
import com.fenleren.genys.link2audio.Link2AudioApp
import com.fenleren.genys.link2audio.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The app's root: the view model over the app's stores, the shared link, the folder picker, the
 * boot overlay, then the tabbed main screen with its snackbar.
 */
@Composable
fun ComposeRoot(app: Link2AudioApp, activity: MainActivity) {
    val viewModel = remember(activity) {
        val factory = viewModelFactory {
            initializer {
                DownloadViewModel(app, app.downloadStore, app.folderAccessStore, app.settingsStore, app.logStore, app.queueStore)
            }
        }
        ViewModelProvider(activity, factory)[DownloadViewModel::class.java]
    }
    // The screens read (and ScreenLambda takes) a MutableState that follows the combined state.
    val state = remember(viewModel) { mutableStateOf(viewModel.combinedState.value) }
    LaunchedEffect(viewModel) {
        viewModel.combinedState.collect { state.value = it }
    }
    // The chosen folder goes to ActionFunction's folder result (kept, saved, shown, logged).
    val folderPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        ActionFunction(app, viewModel, 4).invoke(uri)
    }
    val shared = activity.sharedText.value
    LaunchedEffect(shared) {
        if (shared != null) {
            @Suppress("UNCHECKED_CAST")
            (ShareTextCoroutine(viewModel, shared, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            activity.sharedText.value = null
        }
    }
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(state.value.message) {
        viewModel.showPendingMessage(state, snackbarHostState)
    }
    var booted by rememberSaveable { mutableStateOf(false) }
    MaterialTheme(colorScheme = darkColorScheme(background = AppScreens.backgroundColor, surface = AppScreens.backgroundColor)) {
        Scaffold(
            containerColor = AppScreens.backgroundColor,
            topBar = {
                Column {
                    AppScreens.appHeader()
                    AppScreens.sectionBox(state.value.currentTab) { tab ->
                        KeyFocusHandler(1, viewModel, DownloadViewModel::class.java, "selectTab", "", 0, 2).invoke(tab)
                    }
                }
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding ->
            @Suppress("UNCHECKED_CAST")
            val content = ScreenLambda(state, viewModel, folderPicker) as (PaddingValues, androidx.compose.runtime.Composer, Int) -> Unit
            content(padding, androidx.compose.runtime.currentComposer, 0)
        }
        if (!booted) {
            AppScreens.bootOverlay { booted = true }
        }
    }
}
