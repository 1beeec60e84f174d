/*
 * Wraps one untyped target object and offers unrelated operations on it, each of which casts
 * target to the one type it needs: a multi-value hash map, a flag builder, a three-slot array, a
 * JSON type token, a caption source, a download stream manager, a session or a selection manager.
 * The integer constructor picks which object target holds, so a caller must build the holder with
 * the kind matching the methods it will call, or the cast fails. Install results reported through
 * the listener interface are logged and passed on to a receiver held as target.
 */
package app.profile

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.media3.common.FlagSet
import androidx.media3.common.util.ParsableByteArray
import app.backend.BackendStatus
import app.backend.ProxyFactory
import app.backend.StatusSource
import app.backend.UiState
import app.check.Preconditions
import app.collection.OpenHashMap
import app.collection.OpenHashSet
import app.concurrent.Initializer
import app.core.CacheEntry
import app.core.CursorMode
import app.input.AdjustmentOptions
import app.input.FocusCompare
import app.install.InstallResultListener
import app.json.JsonException
import app.json.JsonReader
import app.media.Format
import app.media.FormatBuilder
import app.media.MimeTypeUtils
import app.player.OutputStreamManager
import app.player.PlaybackError
import app.player.PlayerSettings
import app.player.SessionImpl
import app.state.StateFactory
import app.state.ValuePolicies
import app.text.DataHolder
import app.text.SelectionManager
import app.util.CompatHolder
import app.util.HandlerWrapper
import app.value.FixedValue
import android.os.Build
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.Serializable
import java.io.StringReader
import java.nio.charset.StandardCharsets
import java.util.Collections

/**
 * target is public and mutable, so the type a method expects must still be there when that method
 * runs.
 */
class ProfileCallbackHolder(@JvmField var target: Any?) : InstallResultListener {
    companion object{
        // Counts how many blocks of the given size are needed to hold count items.
        @JvmStatic
        fun countBlocks(count:Int, blockSize:Int): Int {
            // For count 5 and block size 2 this returns 3. The loop counts only filled blocks, and
            // the final check adds one for a partly filled last block.
            var currentOffset = 0
            var blocks = 0
            repeat(count) {
                currentOffset++
                if (currentOffset == blockSize) {
                    blocks++
                    currentOffset = 0
                } else if (currentOffset > blockSize) {
                    blocks++
                    currentOffset = 1
                }
            }
            if (currentOffset > 0) {
                blocks++
            }
            return blocks
        }
    }

    constructor():this(null)

    /**
     * The kind selects target: 14 gives the three-slot array for pushFront, 16 the FlagSet.Builder
     * for setIndexed, 24 the OpenHashMap for the map methods, 28 null.
     */
    constructor(kind:Int): this(
        when(kind){
            in 14..14 -> arrayOfNulls<CacheEntry>(3)
            in 28..28 -> null
            in 16..16 -> FlagSet.Builder()
            in 10..10 -> PlayerSettings()
            in 26..26 -> linkedSetOf<Any>()
            in 22..22 -> {
                // Only this first instance becomes target; the one made on the next line is never
                // kept.
                val sparseIntArray = SparseIntArray()
                SparseIntArray()
                sparseIntArray
            }
            in 23..23 -> SparseArray<Any>(10)
            in 24..24 -> OpenHashMap()
            else ->
                {
                // Kinds not matched above, such as 0, get a CompatHolder whose first argument is
                // 13 on SDK 28 and later and 14 below it.
                if (Build.VERSION.SDK_INT >= 28) {
                    CompatHolder(13, false)
                } else {
                    CompatHolder(14, false)
                }
            }
        }
    )

    /**
     * Codes 1 to 8, 10 and 11 get a name for the log message, and any other code, such as 9, gets
     * an empty one.
     */
    override fun onResult(resultCode: Int, data: Serializable?) {
        val resultIdentifier = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged as errors, with data cast to Throwable, so data for
        // these codes must be a Throwable or null. All other codes go to the debug log.
        if (resultCode == 6 ||
                resultCode == 7 ||
                resultCode == 8) {
            Log.e("ProfileInstaller", resultIdentifier, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultIdentifier)
        }

        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    // <editor-fold defaultState="collapsed" desc="onEmpty">

    fun onEmpty() {}

    // </editor-fold>

    // <editor-fold defaultState="collapsed" desc="putOrMerge">
    fun putOrMerge(key: Any?, element: Any?) {
        val target = target as OpenHashMap
        var value = element
        // A negative index means the key is absent, and its bitwise inverse is the free slot. For
        // example, -4 gives slot 3.
        val index: Int = target.findInsertIndex(key)

        val isNew = index < 0
        val existing: Any? = if (isNew) null else target.values[index]

        // One value is stored as is, and a second one turns the entry into a set. The check is by
        // identity, so an equal but different object still creates a set, and the same object
        // passed twice leaves the entry unchanged.
        if (existing != null) {
            if (existing is OpenHashSet) {
                existing.add(value)
                value = existing
            } else if (existing !== value) {
                val set = OpenHashSet()
                set.add(existing)
                set.add(value)
                value = set
            } else
                value = existing
        }

        if (isNew) {
            val i = index.inv()
            target.keys[i] = key
            target.values[i] = value
        } else
            target.values[index] = value
    }
    // </editor-fold>

    // <editor-fold defaultState="collapsed" desc="setIndexed">

    fun setIndexed(index: Int, value: Boolean){
        val target = target as FlagSet.Builder
        // Passing false never clears a flag that is already set. It only leaves the builder
        // unchanged.
        if (value)
            target.add(index)
    }

    // </editor-fold>

    fun buildTable(): BackendStatus {
        // The snapshot is wrapped in a new BackendStatus, and each call attaches a new, empty
        // UiState to it.
        val map = (target as StatusSource).snapshot().run {
            val table = UiState()
            BackendStatus(this).apply { uiState = table }
        }
        return map
    }

    @Throws(JsonException::class)
    fun fromJson(value:String): Any? {
        val reader = StringReader(value)
        val jsonReader = JsonReader(reader)
        val parser = DataHolder(5, 0.toByte())
        parser.payload = jsonReader
        // The first token is read before readValue. The second call must return 0, so any text
        // after the first value, such as a second object, throws.
        parser.nextToken(false, false)
        val obj = parser.readValue()
        if (parser.nextToken(false,false) != 0)
            throw jsonReader.syntaxError(null, "Expected end of input, got "+ parser.token, true)
        val type = target as Class<*>
        // With Any::class.java as target any value passes, null included. For any other class,
        // null or a value of another class throws.
        if (type != Any::class.java &&
            (obj == null || !type.isAssignableFrom(obj.javaClass)))
            throw jsonReader.syntaxError(
                null,
                "JSON did not contain the correct type, expected " +
                        (type.simpleName + "."),
                true
            )
        return type.cast(obj)
    }

    fun parseCaptions(holder: DataHolder): List<*> {
        val data = ParsableByteArray(holder.payload as ByteArray)
        val caption = target as ProxyFactory
        // If no record of type 134 appears, the target cast to a list is returned. If several
        // appear, only the list from the last one is returned.
        var captions: List<*> = caption
        while (data.bytesLeft() > 0) {
            val payloadType = data.readUnsignedByte()
            val payloadSize = data.readUnsignedByte()
            // Each record is a type byte, a length byte and that many payload bytes. payloadEnd
            // lets the loop skip records it does not read.
            val payloadEnd = data.position + payloadSize
            if (payloadType == 134) {
                val list = ArrayList<Format>()
                captions = list
                // Only the low five bits give the entry count, so at most 31 entries are read.
                val reinitCount = data.readUnsignedByte().and(0x1F)
                for (i in 0 until reinitCount) {
                    val country = data.readString(3, StandardCharsets.UTF_8)
                    val ccc = data.readUnsignedByte()
                    // For example, ccc 0xC2 has the high bit set, giving cea-708 with channel
                    // count 0x02. Without the high bit the entry is cea-608 with channel 1.
                    val hasCcHeader = (0x80 and ccc) != 0
                    var ccCount: Int
                    val mimeType = if (hasCcHeader) {
                        ccCount = ccc and 0x3F
                        "application/cea-708"
                    } else {
                        ccCount = 1
                        "application/cea-608"
                    }
                    val ccTypeAndFlags = data.readUnsignedByte().toByte()
                    data.skipBytes(1)
                    // Only cea-708 entries carry initialization data: one byte, 1 when bit 0x40 of
                    // the flags byte is set and 0 otherwise.
                    val initializationData: List<ByteArray>? = if (!hasCcHeader) null else {
                        val topField = (0x40 and ccTypeAndFlags.toInt()) != 0
                        Collections.singletonList(if (topField) byteArrayOf(1) else byteArrayOf(0))
                    }
                    val format: Format = FormatBuilder().run {
                        sampleMimeType = MimeTypeUtils.normalize(mimeType)
                        language = country
                        accessibilityChannel = ccCount
                        this.initializationData = initializationData
                        Format(this)
                    }
                    list.add(format)
                }
            }
            // Jumping to payloadEnd, not to where parsing stopped, keeps the reader aligned even
            // if an entry's fields do not fill the record exactly.
            data.setPosition(payloadEnd)
        }
        return captions
    }

    fun createFuture(): State<Boolean> {
        val workerThread = Initializer.getInstance()
        // A load state of 1 gives a constant true. Otherwise a mutable false is handed to
        // InitCallback together with this holder.
        return if (workerThread.loadState() == 1) {
            FixedValue(true)
        } else {
            StateFactory.mutableValueOf(false, ValuePolicies.DEFAULT).also {
                workerThread.registerCallback(InitCallback(it, this))
            }
        }
    }

    fun setFileSizes(inflatedBytes: Long, rawBytes: Long) {
        val outputStreamManager = target as OutputStreamManager
        val progress = outputStreamManager.progress
        // The inflated size must be zero or more or the one special value shown. The raw size must
        // be positive or -1. Both sizes are stored before message 4 is posted to the downloader's
        // handler.
        Preconditions.checkArgument(inflatedBytes >= 0L || inflatedBytes == -9223372036854775807L)
        progress.inflatedBytes = inflatedBytes
        Preconditions.checkArgumentFormat("Invalid file size = %s", rawBytes, rawBytes > 0L || rawBytes == -1L)
        progress.rawBytes = rawBytes
        val downloaderThread = outputStreamManager.downloader
        // verifyState runs before the handler is read, so the message is only built once the
        // downloader has been checked.
        downloaderThread.verifyState()
        val handler = downloaderThread.handler
        val messageHolder = HandlerWrapper.obtainMessageHolder()
        messageHolder.message = handler.androidHandler.obtainMessage(4, 0,0, null)
        messageHolder.sendToTarget()
    }

    fun onError(e: Throwable){
        (target as SessionImpl).errorListener.onError(PlaybackError.create(e, 1000 + 1000))
    }

    // Shifts the given entry in at the front, dropping the last of the three.
    @Suppress("UNCHECKED_CAST")
    fun pushFront(dummy: CacheEntry?) {
        // For example, with entries [a, b, c], pushing x leaves [x, a, b] and c is dropped.
        // Passing null clears the first slot.
        var carried = dummy
        repeat(3) {
            val entries = target as Array<CacheEntry?>
            val tmp = entries[it]
            entries[it] = carried
            carried = tmp
        }
    }

    fun removeValue(key: Any?, value: Any?): Boolean {
        val target = target as OpenHashMap
        // A missing key, or one mapped to null, returns false without changes.
        val current = target.get(key)?:return false
        if (current is OpenHashSet) {
            val removed = current.remove(value)
            // When the last value leaves a set, the key goes too, so no key keeps an empty set.
            if (removed && current.isEmpty())
                target.remove(key)
            return removed
        }

        // A single stored value is matched with equals here, while removeFromAll matches it by
        // identity.
        if (current == value) {
            target.remove(key)
            return true
        }
        return false
    }

    fun removeFromAll(scope: Any?) {
        val target = target as OpenHashMap
        val metadata = target.metadata
        var shouldRemove: Boolean
        var group: Long
        var k = 0
        // len is the index of the last metadata group visited. The map is empty of groups when
        // metadata has fewer than two words.
        val len = metadata.size - 2
        if (len >= 0) while (true) {
            group = metadata[k]
            // Skip groups in which no slot is occupied.
            val blocks = group.inv() shl 7 and group and -0x7f7f7f7f7f7f7f80L
            if (blocks!=-0x7f7f7f7f7f7f7f80L) {
                // i2 is 8 for every group before len. On the group at len, k - len is 0, so i2
                // becomes 7 and the method returns after that group.
                val i2 = 8 - (k - len).inv().ushr(31)
                for (j in 0 until i2) {
                    // A low byte below 128 marks a used slot, and its entry index is k * 8 + j.
                    // Sets lose scope and are removed once empty, while single values are removed
                    // only if they are the same object as scope.
                    if (group.and(0xFFL) < 128L) {
                        val entry = (k shl 3) + j
                        val key = target.keys[entry]
                        val value = target.values[entry]
                        shouldRemove = if (value is OpenHashSet) {
                            value.remove(scope)
                            value.isEmpty()
                        } else value === scope
                        if(shouldRemove){
                            target.removeAt(entry)
                        }
                    }
                    group = group shr 8
                }
                if (i2 != 8) {
                    return
                }
            }
            if (k != len) {
                k++
            } else break
        }
    }

    fun updateCursor(inputSnapshot: TextFieldValue, duration: Long, allowGullyScroll: Boolean, options: AdjustmentOptions) {
        val selection = SelectionManager.updateSelection(target as SelectionManager, inputSnapshot, duration, allowGullyScroll, false, options, false)
        // A collapsed selection puts the handles in cursor mode, and a selection with any length
        // puts them in selection mode.
        val autoScrollAxis = if (FocusCompare.isCollapsed(selection)) CursorMode.Cursor else CursorMode.Selection
        (target as SelectionManager).setHandleMode(autoScrollAxis)
    }

}
