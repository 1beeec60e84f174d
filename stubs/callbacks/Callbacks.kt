// ContentRenderer is a Function4 whose invoke the decompiled code named renderTabContent.
package callbacks

interface ContentRenderer : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun renderTabContent(scope: Any?, tabState: Any?, composerRaw: Any?, changedFlags: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = renderTabContent(p1, p2, p3, p4)
}
