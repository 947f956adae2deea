package unnamed;

/**
 * The chat page holding MessagePresenter's lists: told whether only the teacher's messages are
 * shown.
 */
public interface ChatView {

    void setFilterEnabled(boolean filterEnabled);
}
