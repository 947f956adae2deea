package unnamed;

public class CharLookup {

    public static final String[] EMPTY = new String[0];

    /**
     * Each call goes through the CharDictionary instance; nothing is cached here.
     */
    public static String[] lookup(char c) {
        return CharDictionary.getInstance().get(c);
    }

    /**
     * Same result as lookup(c).
     */
    public static String[] lookupEntries(char c) {
        return lookup(c);
    }
}
