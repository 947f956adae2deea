package unnamed;

import com.vallenix.android.business.cet.common.word.search.data.SearchWordData;

/**
 * Where a word clicked on a CET page is looked up from: each call gives the search request (the
 * course and collect type) for the word card.
 */
public interface PageInfo {

    SearchWordData getData();
}
