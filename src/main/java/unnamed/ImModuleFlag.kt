package unnamed

/**
 * Whether the build links the Tencent IM SDK. It does not (the SDK is not served; stubs/com/tencent/imsdk
 * holds a stand-in with no server), so ImModuleManager hands out its fallback managers.
 */
object ImModuleFlag {
    const val INCLUDE_TENCENT_IM_SDK = false
}
