// OkHttp's platform (okhttp3.internal.platform.Platform); its members are in app/session/OkHttpMembers.kt.
package V4

typealias e_2 = okhttp3.internal.platform.Platform
