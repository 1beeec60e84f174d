// Stands for the main screen's folder picker under the name the tabs give it: the launcher that
// rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) returns.
package app.ids

typealias NavigationHost = androidx.activity.result.ActivityResultLauncher<android.net.Uri?>
