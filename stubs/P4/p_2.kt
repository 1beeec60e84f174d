// OkHttp's RealCall constructor (internal to OkHttp) under its obfuscated name; the app's page
// downloader has inlined the call's execute(), and the members it touches are in
// app/session/OkHttpMembers.kt.
package P4

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.connection.RealCall

fun p_2(client: OkHttpClient, request: Request): RealCall = RealCall(client, request, false)
