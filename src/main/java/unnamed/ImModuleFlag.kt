package unnamed

/**
 * Whether the build links the Tencent IM SDK. It does: the SDK is not served, and stubs/com/tencent/imsdk holds
 * its stand-in, which works on an in-process IM service, so ImModuleManager hands out the Tencent managers.
 */
object ImModuleFlag {
    const val INCLUDE_TENCENT_IM_SDK = true
}
