/*
 * A CetFragment whose only member is a page binding marked with @ViewBinding; it adds no behavior
 * of its own.
 */
package com.vallenix.android.module.yingyu.listen

import com.vallenix.android.business.cet.common.page.CetFragment
import com.vallenix.android.module.yingyu.listen.databinding.CetListenTrainingRouterPageBinding
import com.vallenix.android.viewbinding.ViewBinding

class CetListenTrainingRouterFragment : CetFragment() {

    @ViewBinding
    private lateinit var binding: CetListenTrainingRouterPageBinding
}
