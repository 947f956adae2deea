package unnamed;

/**
 * Posted on the RxBus when a chat message says the zj video's period has ended; the player then
 * completes and pauses.
 */
public class PeriodEndEvent {
}
