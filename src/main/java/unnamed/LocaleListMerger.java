package unnamed;

import androidx.annotation.RequiresApi;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Utility to handle Android 24+ LocaleList.
 */
@RequiresApi(24)
public final class LocaleListMerger {

	/**
	 * merge a and b without repeat, keeping the order of first appearance
	 * @return merged locale holder
	 */
	public static LocaleListHolder merge(LocaleListHolder a, LocaleListHolder b){
		// Insertion order keeps first appearance and nulls are dropped. Example: a=[en, fr],
		// b=[fr, de] gives [en, fr, de].
		Set<Locale> locales = new LinkedHashSet<Locale>();
		for(int i=0;i<a.size()+b.size();i++){
			Locale locale;
			if(i<a.size()){
				locale = a.get(i);
			}else{
				locale = b.get(i-a.size());
			}
			if(locale!=null) {
				locales.add(locale);
			}
		}
		return LocaleListHolder.of(locales.toArray(new Locale[locales.size()]));
	}

	public static LocaleListHolder mergeOrEmpty(LocaleListHolder locales1, LocaleListHolder locales2){
		// Returns empty when the first list is null or empty, even if the second has locales.
		if(locales1==null || locales1.isEmpty()) {
			return LocaleListHolder.getEmpty();
		}
		return merge(locales1, locales2);
	}

}
