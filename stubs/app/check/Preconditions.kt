// Stands for argument checks under the name app.check.Preconditions: checkArgument = Media3's
// Assertions.checkArgument; checkArgumentFormat = Guava's checkArgument(condition, template, arg),
// its arguments in the callers' order (template, arg, condition).
package app.check

import androidx.media3.common.util.Assertions

object Preconditions {
    fun checkArgument(expression: Boolean) = Assertions.checkArgument(expression)

    fun checkArgumentFormat(template: String, arg: Long, expression: Boolean) =
        com.google.common.base.Preconditions.checkArgument(expression, template, arg)
}
