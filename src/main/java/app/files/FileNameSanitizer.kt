package app.files

/**
 * Makes a name usable as a file name in the chosen folder: the characters that file systems refuse
 * (\ / : * ? " < > |) become "_", runs of whitespace one space, and the ends are trimmed.
 */
object FileNameSanitizer {
    fun sanitize(name: String): String =
        Regex("\\s+").replace(Regex("[\\\\/:*?\"<>|]").replace(name, "_"), " ").trim()
}
