package unnamed;

/**
 * Posted on the RxBus once the zj video's chat group is joined; the chat component then shows its
 * input bar.
 */
public class GroupChangedEvent {
}
