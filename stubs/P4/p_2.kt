// OkHttp's call (RealCall), whose execute() the app's page downloader has inlined; the members it
// touches are in app/session/OkHttpMembers.kt.
package P4

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.connection.RealCall

typealias p_2 = RealCall

fun p_2(client: OkHttpClient, request: Request): RealCall = RealCall(client, request, false)
