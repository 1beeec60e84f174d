// ScreenLambda's name for ElementMapper, whose kind 10 is the tabs' AnimatedContent transition.
package transition

typealias TransitionLambda = app.coroutine.ElementMapper
