package testing

import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.provider.DocumentsProvider
import java.io.File
import java.nio.file.Files
import org.robolectric.Robolectric

/**
 * A document-tree folder (what the folder picker hands the app) backed by a temporary directory:
 * document ids are paths under it, the tree's root is "tree".
 */
class FolderProvider : DocumentsProvider() {
    val base: File = Files.createTempDirectory("folder").toFile().also { File(it, "tree").mkdir() }

    override fun onCreate() = true

    override fun queryRoots(projection: Array<out String>?): Cursor = MatrixCursor(arrayOf("root_id"))

    override fun queryDocument(documentId: String, projection: Array<out String>?): Cursor =
        MatrixCursor(COLUMNS).apply { addRow(row(documentId)) }

    override fun queryChildDocuments(parentDocumentId: String, projection: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(COLUMNS).apply { File(base, parentDocumentId).list()!!.forEach { addRow(row("$parentDocumentId/$it")) } }

    override fun openDocument(documentId: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(base, documentId), ParcelFileDescriptor.parseMode(mode))

    override fun createDocument(parentDocumentId: String, mimeType: String, displayName: String): String =
        "$parentDocumentId/$displayName".also { File(base, it).createNewFile() }

    override fun isChildDocument(parentDocumentId: String, documentId: String) =
        documentId.startsWith("$parentDocumentId/")

    override fun deleteDocument(documentId: String) {
        File(base, documentId).delete()
    }

    private fun row(id: String): Array<Any> {
        val file = File(base, id)
        val mime = if (file.isDirectory) Document.MIME_TYPE_DIR else "application/octet-stream"
        return arrayOf(id, file.name, mime, file.length(), Document.FLAG_SUPPORTS_DELETE or Document.FLAG_DIR_SUPPORTS_CREATE)
    }

    /** The folder under the tree's root, as a content Uri the app can save and write to. */
    val treeUri: Uri
        get() = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "tree")

    fun file(name: String) = File(base, "tree/$name")

    companion object {
        const val AUTHORITY = "link2audio.test.folders"
        private val COLUMNS = arrayOf(
            Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE,
            Document.COLUMN_SIZE, Document.COLUMN_FLAGS,
        )

        fun install(): FolderProvider {
            val info = ProviderInfo().apply {
                authority = AUTHORITY
                exported = true
                grantUriPermissions = true
                readPermission = android.Manifest.permission.MANAGE_DOCUMENTS
                writePermission = android.Manifest.permission.MANAGE_DOCUMENTS
            }
            return Robolectric.buildContentProvider(FolderProvider::class.java).create(info).get()
        }
    }
}
