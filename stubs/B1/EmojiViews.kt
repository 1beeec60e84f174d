// Stand for emoji2's views helper (emoji2-views-helper is not served) as DelegatingHolder kind 10
// uses it on an EditText: the helper, its text watcher, editable factory, key listener and input
// connection, processing text through EmojiCompat once it has loaded.
package B1

import android.text.Editable
import android.text.TextWatcher
import android.text.method.KeyListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText
import androidx.emoji2.text.EmojiCompat

/** The helper: a = its internal part (E.w_2). */
class a_2 {
    @JvmField var a: Any? = null
}

/** The text watcher: l = the EditText, m = its init callback, n = enabled. */
class j_2(@JvmField val l: EditText) : TextWatcher {
    @JvmField var m: Any? = null
    @JvmField var n = true

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (n && s != null && !l.isInEditMode && count > 0 && z1.h_2.a().b() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process(s, start, start + count)
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    companion object {
        /** Processes the whole text once EmojiCompat has loaded. */
        @JvmStatic
        fun a(editText: EditText, loadState: Int) {
            if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED && editText.isAttachedToWindow) {
                EmojiCompat.get().process(editText.editableText)
            }
        }
    }
}

/** The editable factory: a = its lock, b = the instance, c = the layout's change-watcher class. */
class b_2 : Editable.Factory() {
    companion object {
        @JvmField val a = Any()
        @JvmField var b: b_2? = null
        @JvmField var c: Class<*>? = null
    }
}

/** The key listener, handing emoji deletion to EmojiCompat first. */
class f(private val listener: KeyListener) : KeyListener by listener {
    override fun onKeyDown(view: android.view.View?, content: Editable?, keyCode: Int, event: android.view.KeyEvent?): Boolean =
        EmojiCompat.handleOnKeyDown(content!!, keyCode, event!!) || listener.onKeyDown(view, content, keyCode, event)
}

/** The input connection, handing emoji deletion to EmojiCompat first. */
class c_2(private val editText: EditText, connection: InputConnection, outAttrs: EditorInfo?) :
    InputConnectionWrapper(connection, false) {
    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean =
        EmojiCompat.handleDeleteSurroundingText(this, editText.editableText, beforeLength, afterLength, false) ||
            super.deleteSurroundingText(beforeLength, afterLength)
}
