// Stands for kotlinx.coroutines' FlowCollector under the obfuscated name E4.h_2.
package E4

import kotlinx.coroutines.flow.FlowCollector

interface h_2 : FlowCollector<Any?>
