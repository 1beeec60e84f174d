// One obfuscated name for several library classes; DelegatingHolder kind 10 uses it as emoji2's
// edit-text helper internals: l = the EditText, m = its text watcher.
package E

class w_2 {
    @JvmField var l: Any? = null
    @JvmField var m: Any? = null
}
