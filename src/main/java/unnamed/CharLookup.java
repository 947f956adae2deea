package unnamed;

public class CharLookup {

    public static final String[] EMPTY = new String[0];

    /**
     * The pinyin readings of c (with tone digits, e.g. "zhong1"), from pinyin4j's dictionary; null
     * for a character it does not know.
     */
    public static String[] lookup(char c) {
        return net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c);
    }

    /**
     * Same result as lookup(c).
     */
    public static String[] lookupEntries(char c) {
        return lookup(c);
    }
}
