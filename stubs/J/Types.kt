// Material3 1.3.1 types under the obfuscated names of the compiled UI: Typography (whose styles
// are extension properties in app/ui, the callers' package), TextFieldColors and the exposed
// dropdown's scope.
@file:OptIn(ExperimentalMaterial3Api::class)

package J

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Typography

typealias j2_2 = Typography

typealias T1_2 = TextFieldColors

typealias e0_2 = ExposedDropdownMenuBoxScope
