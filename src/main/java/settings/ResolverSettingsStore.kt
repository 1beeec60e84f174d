package settings

/** SourceResolver's name for the settings store, which holds the resolver backend's settings. */
typealias ResolverSettingsStore = app.core.TaggedHolder
