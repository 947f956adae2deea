package unnamed

/** Which paper module page a text sits on, for the mark/highlight/copy click events. */
class ModulePageParams(
    @JvmField var paperType: String? = null,
    @JvmField var page_name: String? = null
)
