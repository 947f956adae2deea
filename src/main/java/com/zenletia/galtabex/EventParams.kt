package com.zenletia.galtabex

/**
 * The parameters of a kc analytics event (Analytics.onEvent): the page title, a status and an
 * extra tag, each under its own key; the ones not given are left out.
 */
object EventParams {

    fun build(title: String?, status: String? = null, extra: String? = null): HashMap<String, String> {
        val params = HashMap<String, String>()
        title?.let { params["title"] = it }
        status?.let { params["status"] = it }
        extra?.let { params["extra"] = it }
        return params
    }
}
