/*
 * Base activity for Kc pages; its only change is setting the page background to the kc_page_color
 * resource.
 */
package com.vallenix.android.galtabex.business.page

import com.vallenix.android.business.cet.common.page.CetActivity
import com.vallenix.android.galtabex.R

open class KcActivity : CetActivity()
{
    override fun getBackgroundResId(): Int = R.color.kc_page_color
}
