// Stands for two Media3 classes under one name, app.state.StateHolder (both keep these members
// private): Transformer's FallbackListener (listeners = the Transformer's listener set, composition
// and originalRequest = what the fallback is reported against) and BackgroundThreadStateHandler
// (value = the state, owner = the listener told of changes).
package app.state

import androidx.media3.transformer.Composition
import androidx.media3.transformer.TransformationRequest

class StateHolder {
    var listeners: Any? = null
    var composition: Composition? = null
    var originalRequest: TransformationRequest? = null
    var value: Any? = null
    var owner: Any? = null
}
