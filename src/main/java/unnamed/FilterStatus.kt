package unnamed

import com.vallenix.android.module.jidiban.search.FilterItems

/**
 * One filter category of the jidiban task search: its title, the query key its choices go under,
 * all its options, and the options chosen so far (none chosen means "all").
 */
data class FilterStatus(
    val title: String,
    val key: String,
    val options: List<FilterItems.FilterOption>,
    val selectedOptions: List<FilterItems.FilterOption> = emptyList(),
)
