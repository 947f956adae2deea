package unnamed;

/**
 * The share channels a report offers, in dialog order: 5 (in-app, with a link back to the
 * report), 0, 1, 2, 4, and 100 (the app's own feedback share).
 */
public class ShareDefaults {

    public static final int[] DEFAULT_CHANNELS = new int[]{5, 0, 1, 2, 4, 100};
}
