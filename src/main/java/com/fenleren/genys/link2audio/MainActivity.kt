/*
 * Hosts the Compose UI and captures plain-text shares. The trimmed text of a share intent is put
 * into the observable sharedText state, both at launch and when a new share reaches the running
 * activity.
 */
package com.fenleren.genys.link2audio

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.ui.common.ComposeRoot

class MainActivity : ComponentActivity() {
    val sharedText = mutableStateOf<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
        val app = application as Link2AudioApp
        setContent {
            ComposeRoot(app, this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls return this share rather than
        // the launch intent.
        setIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        if (intent.action == Intent.ACTION_SEND && intent.type == "text/plain") {
            // A share with no text extra sets the state to null and clears any earlier text.
            sharedText.value = intent.getStringExtra(Intent.EXTRA_TEXT)?.trim()
        }
    }
}
