// Stands for AndroidX DocumentFile's access to a document tree (the folder the user picked), under
// the names that DownloadWorker calls.
package storage

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

class SafTarget private constructor(private val tree: DocumentFile) {
    fun findByName(name: String): DocumentFile? = tree.findFile(name)

    fun createFile(mimeType: String, name: String): DocumentFile? = tree.createFile(mimeType, name)

    companion object {
        fun fromUri(context: Context, uri: Uri): SafTarget =
            SafTarget(DocumentFile.fromTreeUri(context, uri) ?: throw IllegalStateException("Folder invalid: $uri"))
    }
}
