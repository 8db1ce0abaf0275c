package build

/** The installed app's version, compared by the app-update handler with the remote config. */
class VersionInfo(val versionCode: Int)
