package com.vallenix.android.module.vip.radio.bean

import unnamed.p58

/**
 * Read by RadioVideoInfoBeanJsonAdapter; detail stays "" when the key is absent.
 */
@p58(generateAdapter = true)
class RadioVideoInfoBean(
    val detail: String
)
