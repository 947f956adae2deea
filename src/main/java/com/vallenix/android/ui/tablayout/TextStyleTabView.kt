package com.vallenix.android.ui.tablayout

/**
 * A TabView bound specifically to a SelectedTextStyleListener.
 */
class TextStyleTabView(tabLayout: TabLayout, listener: SelectedTextStyleListener) :
    TabView(tabLayout, listener)
