/*
 * Maps document ids straight to entries of root, with the id ROOT standing for root itself. A
 * created document's display name becomes its id. query, openFile and both delete paths resolve
 * ids this way.
 */
package testing

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import java.io.File

/**
 * Test stand-in for the folder the user picks: a documents tree over a plain folder, answering the
 * calls that DocumentFile makes (query, create, delete, open).
 */
class FolderProvider : ContentProvider() {
    /**
     * This must be assigned before any query, call or open, or the lateinit access throws.
     */
    lateinit var root: File

    override fun onCreate(): Boolean = true

    private fun file(id: String) = if (id == ROOT) root else File(root, id)

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        // MatrixCursor's row builder skips any column missing from the projection, so a null
        // projection returns only the id and name.
        val cursor = MatrixCursor(projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME))
        val id = DocumentsContract.getDocumentId(uri)
        // A children query ignores the parent id and lists root's entries, sorted by name.
        val ids = if (uri.pathSegments.last() == "children") root.list().orEmpty().sorted() else listOf(id)
        for (child in ids) {
            val f = file(child)
            cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, child).add(Document.COLUMN_DISPLAY_NAME, f.name)
                .add(Document.COLUMN_MIME_TYPE, if (f.isDirectory) Document.MIME_TYPE_DIR else "application/octet-stream")
                .add(Document.COLUMN_SIZE, f.length()).add(Document.COLUMN_FLAGS, Document.FLAG_SUPPORTS_DELETE)
        }
        return cursor
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        // Any call without EXTRA_URI throws here. Methods other than the two below return an empty
        // Bundle.
        val uri = extras!!.getParcelable<Uri>(DocumentsContract.EXTRA_URI)!!
        val result = Bundle()
        if (method == "android:createDocument") {
            val name = extras.getString(Document.COLUMN_DISPLAY_NAME)!!
            // If a file with that name already exists, it is reused rather than renamed.
            File(root, name).createNewFile()
            result.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(uri, name))
        } else if (method == "android:deleteDocument") {
            file(DocumentsContract.getDocumentId(uri)).delete()
        }
        return result
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int =
        if (file(DocumentsContract.getDocumentId(uri)).delete()) 1 else 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int = 0

    companion object {
        const val ROOT = "root"
    }
}
