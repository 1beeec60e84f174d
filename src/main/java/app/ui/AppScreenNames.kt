package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.db.room.DownloadJob
import app.entries.EntryItem

/** The header and colours of the Logs header and the option labels (packed colours). */
object Design {
    @JvmStatic
    fun sectionHeader(tag: String, title: String, description: String, composer: Composer, changed: Int) =
        AppScreens.settingsScreen(tag, title, description, composer, changed)

    val accent: Long = f0.packed(AppScreens.accentColor)
    val textPrimary: Long = f0.packed(AppScreens.headerColor)
    val textSecondary: Long = f0.packed(AppScreens.mutedTextColor)
    val textMuted: Long = f0.packed(AppScreens.errorColor)
    val errorColor: Long = f0.packed(AppScreens.infoColor)
}

/** The section header under the name of the job-queue header item. */
object UiComponents {
    @JvmStatic
    fun SectionHeader(tag: String, title: String, description: String, composer: Composer, changed: Int) =
        AppScreens.settingsScreen(tag, title, description, composer, changed)
}

/** The colours of the resolver card and the dropdown fields (packed colours). */
object AppColors {
    val surface: Long = f0.packed(AppScreens.fieldColor)
    val surfaceVariant: Long = f0.packed(AppScreens.borderColor)
    val textPrimary: Long = f0.packed(AppScreens.headerColor)
    val textSecondary: Long = f0.packed(AppScreens.mutedTextColor)
    val accent: Long = f0.packed(AppScreens.accentColor)
    val primary: Long = f0.packed(AppScreens.primaryColor)
    val success: Long = f0.packed(AppScreens.dangerColor)
    val error: Long = f0.packed(AppScreens.infoColor)
}

// The colours of the settings cards, the result label and the scanner mark (packed colours).
val TextColorHint: Long = f0.packed(AppScreens.mutedTextColor)
val PrimaryPurple: Long = f0.packed(AppScreens.primaryColor)
val SuccessColor: Long = f0.packed(AppScreens.dangerColor)
val ErrorColor: Long = f0.packed(AppScreens.infoColor)
val PrimaryWaveColor: Long = f0.packed(AppScreens.primaryColor)
val SecondaryWaveColor: Long = f0.packed(AppScreens.textColor)
val PrimaryColor: Long = f0.packed(AppScreens.primaryColor)

/** AppScreens.audioFormatSelector under the name the format card calls. */
fun AudioFormatSelector(value: String, onChange: r4.c_2, composer: Composer, changed: Int) =
    AppScreens.audioFormatSelector(value, onChange, composer, changed)

/**
 * The bodies that ThemeStyles wraps: ScreenLambda3's fourteen (StyleLambdas) and
 * ActionButtonLambda's twenty (ExtraStyleLambdas), in ThemeStyles' order. Where a style's use
 * shows its body, it fixes the order: Style29 the trailing spacer item of the log list, Style30
 * and Style31 the dialog's Confirm and Cancel, Style02 the full-width Execute Download.
 */
object StyleLambdas {
    @JvmField val style01: Any = ScreenLambda3.BRAND_HEADER
    @JvmField val style03: Any = ScreenLambda3.SEARCH_PLACEHOLDER
    @JvmField val style04: Any = ScreenLambda3.ENDPOINT_LABEL
    @JvmField val style05: Any = ScreenLambda3.ENDPOINT_PLACEHOLDER
    @JvmField val style06: Any = ScreenLambda3.API_KEY_LABEL
    @JvmField val style07: Any = ScreenLambda3.WELCOME_TITLE
    @JvmField val style08: Any = ScreenLambda3.OUTPUT_FORMAT_LABEL
    @JvmField val style13: Any = ScreenLambda3.STATUS_FILTER_LABEL
    @JvmField val style23: Any = ScreenLambda3.SORT_LABEL
    @JvmField val style24: Any = ScreenLambda3.INSTRUCTIONS
    @JvmField val style25: Any = ScreenLambda3.STREAM_URL_LABEL
    @JvmField val style32: Any = ScreenLambda3.STREAM_URL_PLACEHOLDER
    @JvmField val style33: Any = ScreenLambda3.FILE_NAME_LABEL
    @JvmField val style34: Any = ScreenLambda3.FILE_NAME_PLACEHOLDER
}

object ExtraStyleLambdas {
    @JvmField val style02: Any = ActionButtonLambda.executeDownloadButton
    @JvmField val style09: Any = ActionButtonLambda.pasteClipboardButton
    @JvmField val style10: Any = ActionButtonLambda.jobQueueItem
    @JvmField val style11: Any = ActionButtonLambda.purgeButton
    @JvmField val style12: Any = ActionButtonLambda.folderButton
    @JvmField val style14: Any = ActionButtonLambda.abortButton
    @JvmField val style15: Any = ActionButtonLambda.retryButton
    @JvmField val style16: Any = ActionButtonLambda.videoButton
    @JvmField val style17: Any = ActionButtonLambda.shareButton
    @JvmField val style18: Any = ActionButtonLambda.deleteButton
    @JvmField val style19: Any = ActionButtonLambda.startUsingButton
    @JvmField val style20: Any = ActionButtonLambda.audioButton
    @JvmField val style21: Any = ActionButtonLambda.shareLinkButton
    @JvmField val style22: Any = ActionButtonLambda.deleteLinkButton
    @JvmField val style26: Any = ActionButtonLambda.copyButton
    @JvmField val style27: Any = ActionButtonLambda.exportButton
    @JvmField val style28: Any = ActionButtonLambda.clearButton
    @JvmField val style29: Any = ActionButtonLambda.spacerItem
    @JvmField val style30: Any = ActionButtonLambda.confirmButton
    @JvmField val style31: Any = ActionButtonLambda.cancelButton
}

/** The text-field labels of the dropdowns and the resolver card. */
object ScreenLambdas {
    @JvmField val typeFieldLabel: U.a_2 = ThemeStyles.Style08
    @JvmField val modeFieldLabel: U.a_2 = ThemeStyles.Style23
    @JvmField val statusFieldLabel: U.a_2 = ThemeStyles.Style13
    @JvmField val endpointLabel: U.a_2 = ThemeStyles.Style04
    @JvmField val endpointPlaceholder: U.a_2 = ThemeStyles.Style05
    @JvmField val secondaryLabel: U.a_2 = ThemeStyles.Style06
}

/** The labels of the Logs header's buttons: Copy, Export, Clear. */
object ScreenSingletons {
    @JvmField val primaryButtonLabel: U.a_2 = ThemeStyles.Style26
    @JvmField val secondaryButtonLabel: U.a_2 = ThemeStyles.Style27
    @JvmField val outlinedButtonLabel: U.a_2 = ThemeStyles.Style28
}

/** The button labels of the job card and its two file panels. */
object ComposableSingletons21 {
    val jobOutlinedButtonContent = composable<@Composable RowScope.() -> Unit>(ThemeStyles.Style12)
    val jobCancelButtonContent = composable<@Composable RowScope.() -> Unit>(ThemeStyles.Style14)
    val jobRetryButtonContent = composable<@Composable RowScope.() -> Unit>(ThemeStyles.Style15)
    val urlPanelFilledButtonContent = composable<@Composable RowScope.() -> Unit>(ThemeStyles.Style16)
    val urlPanelOutlinedButtonContent = composable<@Composable RowScope.() -> Unit>(ThemeStyles.Style17)
    val urlPanelDismissButtonContent = composable<@Composable RowScope.() -> Unit>(ThemeStyles.Style18)
    val idPanelFilledButtonContent = composable<@Composable RowScope.() -> Unit>(ThemeStyles.Style20)
    val idPanelOutlinedButtonContent = composable<@Composable RowScope.() -> Unit>(ThemeStyles.Style21)
    val idPanelDismissButtonContent = composable<@Composable RowScope.() -> Unit>(ThemeStyles.Style22)
}

/** The item between the Download tab's input section and its queue: the Job Queue header. */
val sectionDivider: @Composable LazyItemScope.() -> Unit = composable(ThemeStyles.Style10)

/** A queued job's card body (ComponentContent's job card). */
@Composable
fun ColumnScope.DownloadJobContent(job: DownloadJob) {
    AppScreens.scopeBody(1_000_060, ComponentContent(job, 2), this)
}

/** A log entry's row. */
@Composable
fun EntryItemContent(entry: EntryItem) {
    Text(entry.text, color = AppScreens.headerColor, style = MaterialTheme.typography.bodySmall)
}
