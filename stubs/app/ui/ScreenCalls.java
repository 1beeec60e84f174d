// The compiled UI's way into AppScreens: each screen's first form (explicit composer, changed bits)
// calls its @Composable form here, since only Java can pass a composer to a composable.
package app.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.db.room.DownloadJob;
import app.db.room.JobStatus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
final class ScreenCalls {
    private ScreenCalls() {}

    static void settingsScreen(String tag, String title, String description, Composer composer, int changed) {
        AppScreens.settingsScreenContent(tag, title, description, composer, changed);
    }

    static void sectionLabel(String text, Composer composer, int changed) {
        AppScreens.sectionLabelContent(text, composer, changed);
    }

    static void glassPanel(Modifier modifier, Object content, Composer composer, int changed) {
        AppScreens.glassPanelContent(modifier, content, composer, changed);
    }

    static void framedCard(Modifier modifier, PaddingValues padding, Object content, Composer composer, int changed) {
        AppScreens.framedCardContent(modifier, padding, content, composer, changed);
    }

    static void confirmDeleteDialog(String title, String text, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        AppScreens.confirmDeleteDialogContent(title, text, onConfirm, onDismiss, composer, changed);
    }

    static void actionButton(r4.a_2 action, Composer composer, int changed) {
        AppScreens.actionButtonContent(action, composer, changed);
    }

    static void brandMark(float width, float height, Composer composer, int changed) {
        AppScreens.brandMarkContent(width, height, composer, changed);
    }

    static void brandHero(Composer composer, int changed) {
        AppScreens.brandHeroContent(composer, changed);
    }

    static void appHeader(Composer composer, int changed) {
        AppScreens.appHeaderContent(composer, changed);
    }

    static void dimmedBackdrop(Composer composer, int changed) {
        AppScreens.dimmedBackdropContent(composer, changed);
    }

    static void bootOverlay(r4.a_2 onFinished, Composer composer, int changed) {
        AppScreens.bootOverlayContent(onFinished, composer, changed);
    }

    static void animatedJobProgress(int progress, long color, Modifier modifier, Composer composer, int changed) {
        AppScreens.animatedJobProgressContent(progress, color, modifier, composer, changed);
    }

    static void mainScreen(app.core.TaggedHolder settings, app.util.CompatHolder folderAccess, String version,
                           Composer composer, int changed) {
        AppScreens.mainScreenContent(settings, folderAccess, version, composer, changed);
    }

    static void progressBar(JobStatus status, Composer composer, int changed) {
        AppScreens.progressBarContent(status, composer, changed);
    }

    static void logList(Link2AudioState state, Composer composer, int changed) {
        AppScreens.logListContent(state, composer, changed);
    }

    static void sectionTitle(AppSection tab, Composer composer, int changed) {
        AppScreens.sectionTitleContent(tab, composer, changed);
    }

    /** A lazy list's row of ItemListContent: 1 the log entry, otherwise the job card. */
    static void itemRow(ItemListContent content, int kind, int index, Composer composer) {
        if (kind == 1) {
            content.EntryRow(index, composer, 0);
        } else {
            content.JobItem(index, composer, 0);
        }
    }

    static void audioFormatSelector(String value, Function1 onChange, Composer composer, int changed) {
        AppScreens.audioFormatSelectorContent(value, onChange, composer, changed);
    }

    static void deleteFilesDialogs(DownloadJob job, r4.a_2 a1, r4.a_2 a2, r4.a_2 a3, r4.a_2 a4, r4.a_2 a5, r4.a_2 a6,
                                   r4.a_2 a7, r4.a_2 a8, r4.a_2 a9, Composer composer, int changed) {
        AppScreens.deleteFilesDialogsContent(job, a1, a2, a3, a4, a5, a6, a7, a8, a9, composer, changed, 0);
    }

    static void settingsItem(Link2AudioState state, Function1 c1, Function1 c2, Function0 c3, Function0 c4, Function1 c5,
                             Function1 c6, Function0 c7, Modifier modifier, Composer composer, int changed) {
        AppScreens.settingsItemContent(state, c1, c2, c3, c4, c5, c6, c7, modifier, composer, changed);
    }

    static void purgeDialogs(Link2AudioState state, Function1 c1, Function1 c2, Function1 c3, Function0 c4, Function1 c5,
                             Function1 c6, Function2 c7, Function2 c8, Modifier modifier, Composer composer, int changed) {
        AppScreens.purgeDialogsContent(state, c1, c2, c3, c4, c5, c6, c7, c8, modifier, composer, changed, 0);
    }

    static void outputPicker(JobStatus value, Function1 onChange, Composer composer, int changed) {
        AppScreens.outputPickerContent(value, onChange, composer, changed);
    }

    static void formatSelectorCard(SortOrder value, Function1 onChange, Composer composer, int changed) {
        AppScreens.formatSelectorCardContent(value, onChange, composer, changed);
    }

    static void settingsPanel(Link2AudioState state, Function1 c1, Function1 c2, Function1 c3, Function1 c4, Function1 c5,
                              Function0 c6, Modifier modifier, Composer composer, int changed) {
        AppScreens.settingsPanelContent(state, c1, c2, c3, c4, c5, c6, modifier, composer, changed);
    }

    static void purgeLogsDialog(Link2AudioState state, Function0 c1, Function0 c2, Function0 c3, Modifier modifier,
                                Composer composer, int changed) {
        AppScreens.purgeLogsDialogContent(state, c1, c2, c3, modifier, composer, changed);
    }


    static void sectionBox(AppSection tab, Function1 onSelect, Composer composer, int changed) {
        AppScreens.sectionBoxContent(tab, onSelect, composer, changed);
    }

}
