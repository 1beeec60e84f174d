/*
 * DelegatingHolder keeps two untyped slots, primary and secondary, plus a kind tag, and each
 * method casts those slots to whatever its own role needs. The constructor used decides which
 * methods can work. Roles include an EditText helper, word-boundary navigation over a CharSequence
 * with a BreakIterator, paired fragment-state holders, an OkHttp client with a cookie store,
 * parsing of relative time text, an EGL context cache and a lazily frozen map. A method called on
 * an instance built for a different role fails with ClassCastException when it casts a slot,
 * because the kind tag is not checked.
 */
package app.session

import E.w_2
import G2.G_2
import K2.c0_2
import K3.P_2
import L4.v_2
import a3.C_2
import android.content.Context
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.os.Looper
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import androidx.media3.common.GlTextureInfo
import androidx.media3.common.util.BitmapLoader
import androidx.media3.transformer.AssetLoader
import androidx.media3.transformer.EditedMediaItem
import androidx.work.impl.WorkDatabase_Impl
import b3.F_2
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.text.BreakIterator
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Supplier
import java.util.regex.Pattern
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import w0.D_2

/**
 * A holder that delegates calls to another object.
 */
class DelegatingHolder : H0.e_2,
    K2.b_2,
    L1.s_2 {

    /**
     * Set by every constructor; only toString reads it (for 8 and 1), so no other method guards
     * against being called on the wrong kind of instance.
     */
    val kind: Int
    /**
     * Fixed after construction; secondary stays mutable because f and getCachedMap fill it lazily
     * on first use.
     */
    val primary: Any?
    var secondary: Any? = null

    constructor(primary: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Pairs the database with a DatabaseAdapter built from it with the argument 3, under kind 0.
     */
    constructor(db: WorkDatabase_Impl) {
        kind = 0
        primary = db
        secondary = DatabaseAdapter(db, 3)
    }

    /**
     * Builds the EditText role: a text watcher is attached and stored in w_2.m, and the helper is
     * kept in secondary so wrapKeyListener, wrapInputConnection and setEnabled can reach the
     * watcher through helper.a.
     */
    constructor(editText: EditText) {
        kind = 10
        primary = editText
        val helper = B1.a_2()
        val internal = w_2()
        internal.l = editText
        val watcher = B1.j_2(editText)
        internal.m = watcher
        editText.addTextChangedListener(watcher)
        // lazily create the shared editable factory
        if (B1.b_2.b == null) {
            // Double-checked locking: the outer null test avoids taking the lock once the factory
            // exists, and the inner test stops two racing threads from each creating one.
            synchronized(B1.b_2.a) {
                if (B1.b_2.b == null) {
                    val factory = B1.b_2()
                    // A failed class lookup is swallowed, so B1.b_2.c stays unset on platforms
                    // without that class while the factory is still published.
                    try {
                        B1.b_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            B1.b_2::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                    }
                    B1.b_2.b = factory
                }
            }
        }
        // Every EditText gets the same shared factory instance.
        editText.setEditableFactory(B1.b_2.b)
        helper.a = internal
        secondary = helper
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> primary = HashMap<Any?, Any?>()
            7 -> primary = ObjectHolder(7)
            8 -> {
                // The durations 20000 ms and 45000 ms are converted through M4.e_2.b into builder
                // fields s and t; secondary becomes the cookie store that executeRequest reads and
                // storeCookies writes.
                val clientBuilder = OkHttpClient.Builder()
                val unit = TimeUnit.MILLISECONDS
                clientBuilder.s = M4.e_2.b(20000L, unit)
                clientBuilder.t = M4.e_2.b(45000L, unit)
                clientBuilder.i = true
                clientBuilder.j = true
                primary = clientBuilder.build()
                secondary = LinkedHashMap<String, String>()
            }
            12 -> {
                primary = ObjectHolder(12)
                secondary = ObjectHolder(12)
            }
            13 -> {
                // The reference array has 16 slots, paired with a queue in secondary.
                val references = arrayOfNulls<Reference<*>>(16)
                primary = O.d_2(references)
                secondary = ReferenceQueue<Any?>()
            }
            else -> {
                primary = ArrayList<Any?>()
                E3.e_2(6)
                E1.h_2(this)
                secondary = AtomicInteger()
                Collections.synchronizedMap(HashMap<Any?, Any?>())
                Collections.synchronizedMap(HashMap<Any?, Any?>())
                Collections.synchronizedMap(HashMap<Any?, Any?>())
                E3.e_2(this)
                CopyOnWriteArrayList<Any?>()
                ArrayDeque<Any?>()
                E1.b_2(this, 1)
            }
        }
    }

    constructor(source: Collection<Any?>, values: IntArray) {
        kind = 5
        primary = P_2.k(source)
        secondary = values
    }

    /**
     * Reads style index 14, defaulting to true when absent; recycle sits in finally so the
     * TypedArray is released even if reading throws, and the result goes to setEnabled.
     */
    fun readStyleAttributes(attrs: AttributeSet?, defStyle: Int) = with(this.primary as EditText) {
        val array = context.obtainStyledAttributes(attrs, h.a_2.g, defStyle, 0)
        val res = try {
            if (array.hasValue(14)) array.getBoolean(14, true) else true
        } finally {
            array.recycle()
        }
        this@DelegatingHolder.setEnabled(res)
    }

    /**
     * A NumberKeyListener or an existing B1.f is returned unchanged and null stays null; any other
     * listener is wrapped in B1.f.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? = if (listener is NumberKeyListener
    ) listener else ((secondary as B1.a_2).a as w_2).let {
        if (listener is B1.f) listener
        else if (listener == null) null
        else if (listener is NumberKeyListener) listener else B1.f(listener)
    }

    /**
     * A null base connection yields null, and one that is already a B1.c_2 is returned as is
     * instead of being wrapped a second time.
     */
    fun wrapInputConnection(baseInputConnection: InputConnection?, outAttrs: EditorInfo?): B1.c_2? {
        val helper = secondary as B1.a_2
        return baseInputConnection?.let { connection ->
            (helper.a as w_2).let {
                if (connection is B1.c_2) connection
                else B1.c_2(it.l as EditText, connection, outAttrs)
            }
        }
    }

    /**
     * Finds the next boundary that starts a non-whitespace character, skipping boundaries that
     * land on spaces; for example, with boundaries at 2 and 4 in "ab  cd", starting at 0 skips 2
     * and returns 4. Reaching the text end returns -1.
     */
    override fun e(i: Int): Int {
        var j = i
        while (true) {
            val iterator = secondary as H0.f
            iterator.b(j)
            j = (iterator.e as BreakIterator).following(j)
            if (j == -1) return -1
            val text = primary as CharSequence
            if (j == text.length) return -1
            if (!Character.isWhitespace(text[j])) return j
        }
    }

    /**
     * Finds the previous boundary whose preceding character is not whitespace; landing on 0 is
     * reported as -1, so the start of text never counts.
     */
    override fun j(i: Int): Int {
        var j = i
        do {
            val iterator = secondary as H0.f
            iterator.b(j)
            j = (iterator.e as BreakIterator).preceding(j)
            if (j == -1 || j == 0) return -1
        } while (Character.isWhitespace((primary as CharSequence)[j - 1]))
        return j
    }

    /**
     * Unlike j, this tests the character at the boundary itself and accepts position 0.
     */
    override fun c(i: Int): Int {
        var j = i
        do {
            val iterator = secondary as H0.f
            iterator.b(j)
            j = (iterator.e as BreakIterator).preceding(j)
            if (j == -1) return -1
        } while (Character.isWhitespace((primary as CharSequence)[j]))
        return j
    }

    /**
     * Finds the next boundary that ends a word, meaning its preceding character is not whitespace;
     * unlike e, the text length is an accepted result.
     */
    override fun d(i: Int): Int {
        var j = i
        do {
            val iterator = secondary as H0.f
            iterator.b(j)
            j = (iterator.e as BreakIterator).following(j)
            if (j == -1) return -1
        } while (Character.isWhitespace((primary as CharSequence)[j - 1]))
        return j
    }

    /**
     * Adding records the item in both holders; removing records it in the second holder only when
     * the first does not hold it, so the second keeps entries across removals.
     */
    fun updateFragmentState(item: D_2, isAdded: Boolean) = (secondary as ObjectHolder).let { second ->
        (primary as ObjectHolder).let { first ->
            if (isAdded) {
                first.add(item)
                second.add(item)
            } else if (!(first.contents as w0.p0_2).contains(item)) second.add(item)
        }
    }

    /**
     * With firstOnly set, only the primary holder is consulted.
     */
    fun containsFragmentState(item: D_2, firstOnly: Boolean): Boolean =
        ((primary as ObjectHolder).contents as w0.p0_2).contains(item) ||
            (!firstOnly && ((secondary as ObjectHolder).contents as w0.p0_2).contains(item))

    /**
     * Always throws; it never returns normally.
     */
    fun checkAttached() {
        throw IllegalStateException("FragmentManager has not been attached to a host.")
    }

    fun executeRequest(request: m5.a_2): G_2 {
        val method = request.a
        val url = request.b
        val data = request.d
        val body = if (data != null) {
            M4.c_2.a(data.size, 0, data.size)
            v_2(data.size, data)
        } else {
            null
        }
        val builder = C2.h_2(5)
        // map WebSocket URLs to their HTTP(S) form
        val modURL = when {
            url!!.startsWith("ws:", true) -> "http:${url.substring(3)}"
            url.startsWith("wss:", true) -> "https:${url.substring(4)}"
            else -> url
        }
        val urlBuilder = L4.n_2()
        urlBuilder.c(null, modURL)
        builder.l = urlBuilder.a()
        builder.n(method!!, body)
        builder.k(
            "User-Agent",
            "Mozilla/5.0 (Windows NT 10.0; rv:78.0) Gecko/20100101 Firefox/78.0"
        )
        builder.k("Accept", "*/*")
        val cookies = mutableListOf<String>()
        // The site-specific stored cookie is sent only when the URL contains that host string; the
        // other stored cookie is sent for every request.
        val isYoutube = "youtube.com" in url
        @Suppress("UNCHECKED_CAST")
        val storedCookies = secondary as LinkedHashMap<String, String>
        if (isYoutube) storedCookies["youtube_restricted_mode_key"]?.let { cookies.add(it) }
        storedCookies["recaptcha_cookies"]?.let { cookies.add(it) }

        // Cookies are split on ";" plus optional spaces and de-duplicated in first-seen order, so
        // "a=1; b=2" and "b=2" give "a=1; b=2"; a blank result sends no Cookie header.
        val cookiesList = mutableListOf<String>()
        for (ck in cookies) {
            cookiesList.addAll(ck.split("; *".toRegex()))
        }
        val cookieHeader = cookiesList.toSet().joinToString("; ").trim()
        if (cookieHeader.isNotBlank()) builder.k("Cookie", cookieHeader)

        for ((key, values) in request.c) {
            // Header names mapped to an empty value list are skipped entirely.
            if (values.isNotEmpty()) {
                builder.q(key)
                for (value in values) {
                    val headersBuilder = builder.n as L4.l_2
                    e5.n_2.M(key)
                    e5.n_2.N(value, key)
                    e5.n_2.n(headersBuilder, key, value)
                }
            }
        }

        // execute the call synchronously, registering it with the dispatcher while it runs
        val client = primary as OkHttpClient
        val call = P4.p_2(client, L4.u_2(builder))
        // The flag makes each call single-use: a second execution throws.
        if (!call.p.compareAndSet(false, true)) {
            throw IllegalStateException("Already Executed")
        }
        call.o.h()
        call.q = Platform.a.h()
        // The call is queued on the dispatcher under its lock; on failure the finished
        // notification is sent before rethrowing, and on success it is sent after the call
        // returns.
        val response = try {
            val dispatcher = client.a
            synchronized(dispatcher) {
                @Suppress("UNCHECKED_CAST")
                (dispatcher.o as ArrayDeque<Any?>).add(call)
            }
            call.c()
        } catch (e: Throwable) {
            call.l.a.f(call)
            throw e
        }
        client.a.f(call)

        // use closes the response; status 429 throws before any cookies are saved, otherwise
        // Set-Cookie values are stored and the result is built from the status, headers, body text
        // (null without a body) and final URL.
        return response.use { mainResp ->
            if (mainResp.o == 429)
                throw n5.g_2("reCaptcha Challenge requested")
            storeCookies(mainResp.q.d())
            val mainRespBody = mainResp.r?.f()
            G_2(
                mainResp.o,
                mainResp.n,
                mainResp.q.d(),
                mainRespBody,
                (mainResp.l.m as HttpUrl).h
            )
        }
    }

    fun get(url: String): G_2 {
        val localization = C_2.n
        // Falls back to p5.c_2.n when C_2.n is null.
        return getWithParams(url, null, localization ?: p5.c_2.n)
    }

    fun getWithParams(
        url: String,
        params: Map<String?, List<String?>?>?,
        headers: p5.c_2
    ): G_2 {
        return executeRequest(m5.a_2(X1.o_2().apply {
            b = "GET"
            c = url
            @Suppress("UNCHECKED_CAST")
            val parameters = d as LinkedHashMap<Any?, Any?>
            // The map is cleared first, so only the caller's params remain; null params leave it
            // empty.
            parameters.clear()
            if (params != null) parameters.putAll(params)
            f = headers
        }))
    }

    fun postJson(
        url: String,
        params: Map<String?, List<String?>?>?,
        data: ByteArray?,
        headers: p5.c_2
    ): G_2 {
        val actualHeaders = HashMap(params ?: mapOf())
        // Overwrites any caller-supplied Content-Type entry.
        actualHeaders["Content-Type"] = listOf("application/json")
        return executeRequest(m5.a_2(X1.o_2().apply {
            b = "POST"
            c = url
            e = data
            @Suppress("UNCHECKED_CAST")
            val parameters = d as LinkedHashMap<Any?, Any?>
            parameters.clear()
            parameters.putAll(actualHeaders)
            f = headers
        }))
    }

    /**
     * secondary holds the reference time. Amount 2 with YEARS subtracts two years and one extra
     * day, then truncates to midnight with the flag true; amount 5 with MINUTES subtracts five
     * minutes untruncated with the flag false.
     */
    fun buildDateTime(amount: Int, unit: ChronoUnit): p5.b_2 {
        val now = secondary as LocalDateTime
        val minus =
            if (unit == ChronoUnit.YEARS) now.minusYears(amount.toLong())
                .minusDays(1)
            else now.minus(
                amount.toLong(), unit
            )
        val period = unit.isDateBased
        return p5.b_2((if (period) minus.truncatedTo(ChronoUnit.DAYS) else minus), period)
    }

    /**
     * Fixed phrases from the pattern table win first; otherwise all non-digits are stripped, so "3
     * hours ago" gives 3 and text without digits gives 1, and the first unit in seconds-to-years
     * order whose word list matches is used, or E5.j_2 is thrown.
     */
    fun parseRelativeTime(textLowerCase: String): p5.b_2 {
        val patterns = primary as H5.c_2
        for ((key, values) in patterns.i as Map<*, *>) {
            val unit = key as ChronoUnit
            for ((phrase, amount) in values as Map<*, *>) {
                val phraseText = phrase as String
                val count = amount as Int
                if (matches(textLowerCase, phraseText)) return buildDateTime(count, unit)
            }
        }
        val match = textLowerCase.replace(Regex("\\D+"), "")
        val value = match.toIntOrNull() ?: 1
        val times = EnumMap<ChronoUnit, Any?>(ChronoUnit::class.java).apply {
            put(ChronoUnit.SECONDS, patterns.b)
            put(ChronoUnit.MINUTES, patterns.c)
            put(ChronoUnit.HOURS, patterns.d)
            put(ChronoUnit.DAYS, patterns.e)
            put(ChronoUnit.WEEKS, patterns.f)
            put(ChronoUnit.MONTHS, patterns.g)
            put(ChronoUnit.YEARS, patterns.h)
        }
        @Suppress("UNCHECKED_CAST")
        return buildDateTime(value, times.entries.stream()
            .filter { entry -> (entry.value as Iterable<*>).any { matches(textLowerCase, it as String) } }
            .map { t -> t.key }
            .findFirst().orElseThrow(E5.j_2(textLowerCase, 4) as Supplier<out Throwable>))
    }

    /**
     * Equal strings match at once; an empty separator in holder.a falls back to a case-insensitive
     * substring test.
     */
    fun matches(text: String, textToMatch: String): Boolean {
        if (text == textToMatch) return true
        val holder = primary as H5.c_2
        if (holder.a.isEmpty()) {
            return text.lowercase(Locale.getDefault()).contains(textToMatch.lowercase(Locale.getDefault()))
        }
        val quotedMatch = Pattern.quote(textToMatch.lowercase(Locale.getDefault()))
        // A space separator widens to whitespace characters and digits, so "hours" matches inside
        // "3hours ago" as well as "3 hours ago".
        val separator = if (holder.a == " ") "[ \\t\\xA0\\u1680\\u180e\\u2000-\\u200a\\u202f\\u205f\\u3000\\d]" else Pattern.quote(
            holder.a
        )
        val thisRegex = "(^|$separator)$quotedMatch(\$|$separator)"
        return thisRegex.toPattern().matcher(text.lowercase(Locale.getDefault())).find()
    }

    /**
     * Only the part before the first ';' is kept and split at the first '='; entries with an empty
     * name or value are ignored, and a later cookie with the same name replaces the earlier one as
     * "name=value".
     */
    fun storeCookies(headers: TreeMap<String, List<String>>) {
        headers["Set-Cookie"]?.forEach {
            it.split(';')[0].trim().let {
                val idx = it.indexOf('=')
                if (idx > 0) it.substring(0, idx).trim() to it.substring(idx + 1).trim()
                else null
            }?.run {
                @Suppress("UNCHECKED_CAST")
                if (first.isNotBlank() && second.isNotBlank()) (secondary as LinkedHashMap<String, String>)[first] =
                    "$first=$second"
            }
        }
    }

    /**
     * The context is created through primary once and cached in secondary; later calls return the
     * cached context whatever their arguments.
     */
    override fun f(display: EGLDisplay?, mSurface: Int, mOpts: IntArray?): EGLContext? {
        if ((secondary as EGLContext?) == null) {
            secondary = (primary as ObjectHolder).f(display, mSurface, mOpts)
        }
        return secondary as EGLContext?
    }

    override fun h(mContext: EGLContext?, display: EGLDisplay?): EGLSurface =
        (primary as ObjectHolder).run { O1.a_2.i(mContext, display) }

    /**
     * Does nothing when no context has been created yet.
     */
    override fun i(display: EGLDisplay?) {
        (secondary as EGLContext?)?.let {
            O1.a_2.o(it, display)
        }
    }

    override fun g(textureId: Int, width: Int, height: Int): GlTextureInfo = (primary as ObjectHolder).g(textureId, width, height)

    override fun b(audioProcessor: EditedMediaItem, url: Looper, callback: AssetLoader.Listener, `extractor$Factory`: AssetLoader.CompositionSettings): AssetLoader {
        // Only the b flag of the composition settings is forwarded, together with the context and
        // bitmap loader from the slots.
        val flag = `extractor$Factory`.b
        return c0_2((primary as Context), audioProcessor, callback, (secondary as BitmapLoader), flag)
    }

    override fun a(display: EGLDisplay?, mNativeDisplay: Any?, mFormat: Int, mWidth: Boolean): EGLSurface =
        (primary as ObjectHolder).a(display, mNativeDisplay, mFormat, mWidth)

    /**
     * Does nothing when the state is unchanged; the watcher's pending init callback is removed
     * from the registry under its write lock, and enabling then applies the current registry
     * config.
     */
    fun setEnabled(bool: Boolean) {
        val watcher = ((secondary as B1.a_2).a as w_2).m as B1.j_2
        if (watcher.n != bool) {
            if (watcher.m != null) {
                val registry = z1.h_2.a()
                val callback = watcher.m
                F_2.r(callback, "initCallback cannot be null")
                val lock = registry.a
                lock.writeLock().lock()
                try {
                    registry.b.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.n = bool
            if (bool) {
                val config = z1.h_2.a().b()
                B1.j_2.a(watcher.l, config)
            }
        }
    }

    /**
     * Synchronized so the snapshot is built once; it copies primary at first call, and later
     * changes to primary are not reflected.
     */
    @Synchronized
    fun getCachedMap(): Map<*, *> {
        if ((secondary as Map<*, *>?) == null) secondary =
            Collections.unmodifiableMap(HashMap<Any?, Any?>(primary as HashMap<*, *>))
        return (secondary as Map<*, *>)
    }

    /**
     * True when either holder contains anything.
     */
    fun hasEntries(): Boolean =
        !(((secondary as ObjectHolder).contents as w0.p0_2).isEmpty() && ((primary as ObjectHolder).contents as w0.p0_2).isEmpty())

    /**
     * Kind 8 prints only the simple class name.
     */
    override fun toString(): String {
        return when (kind) {
            8 -> javaClass.simpleName
            1 -> {
                val sb = StringBuilder(128)
                sb.append("FragmentManager{")
                sb.append(Integer.toHexString(System.identityHashCode(this)))
                sb.append(" in ")
                sb.append("null")
                sb.append("}}")
                sb.toString()
            }

            else -> super.toString()
        }
    }
}
