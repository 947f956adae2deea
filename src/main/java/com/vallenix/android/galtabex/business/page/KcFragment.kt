/*
 * Open fragment base for Kc pages that adds nothing to CetFragment itself.
 */
package com.vallenix.android.galtabex.business.page

import com.vallenix.android.business.cet.common.page.CetFragment

open class KcFragment : CetFragment()
