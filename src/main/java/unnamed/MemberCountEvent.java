package unnamed;

/**
 * Posted on the RxBus with the member count of the zj video's chat group.
 */
public class MemberCountEvent {
    public int memberCount;
}
