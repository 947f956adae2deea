package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The reading font size chosen by the user: level 1 (small), 2 (normal, the default) or 3 (large),
 * kept in AppPreferences. getScale gives the level's font scale. Listeners hear every change.
 */
public class FontSizeManager {

    public static final int SMALL = 1;
    public static final int NORMAL = 2;
    public static final int LARGE = 3;

    public static FontSizeManager instance;

    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static FontSizeManager getInstance() {
        if (instance == null) {
            synchronized (FontSizeManager.class) {
                if (instance == null) {
                    instance = new FontSizeManager();
                }
            }
        }
        return instance;
    }

    public int getFontSize() {
        // AppPreferences answers 0 while no size was stored.
        int fontSize = AppPreferences.getInstance().getFontSize();
        return fontSize == 0 ? NORMAL : fontSize;
    }

    public void setFontSize(int fontSize) {
        AppPreferences.getInstance().setFontSize(fontSize);
        for (Listener listener : listeners) {
            listener.onFontSizeChanged(fontSize);
        }
    }

    public float getScale() {
        switch (getFontSize()) {
            case SMALL:
                return 0.9f;
            case LARGE:
                return 1.2f;
            default:
                return 1.0f;
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public interface Listener {
        void onFontSizeChanged(int fontSize);
    }
}
