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

    static void sectionTitle(DownloadType tab, Composer composer, int changed) {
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

}
