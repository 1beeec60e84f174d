// Stands for ProfileInstaller's DiagnosticsCallback under the name app.install.InstallResultListener:
// its result and diagnostic callbacks go to onResult and onDiagnostic.
package app.install

import androidx.profileinstaller.ProfileInstaller
import java.io.Serializable

interface InstallResultListener : ProfileInstaller.DiagnosticsCallback {
    fun onResult(resultCode: Int, data: Serializable?)

    fun onDiagnostic()

    override fun onResultReceived(code: Int, data: Any?) = onResult(code, data as Serializable?)

    override fun onDiagnosticReceived(code: Int, data: Any?) = onDiagnostic()
}
