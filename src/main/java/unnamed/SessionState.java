/*
 * Holds one session's state: an encryptor, message state, a context, and index and sequence
 * counters that both start at -1.
 */
package unnamed;

public class SessionState {
    public final SodiumEncryptor encryptor = new SodiumEncryptor();
    public int index = -1;
    public short sequence = -1;
    public final MessageState messageState = new MessageState();
    public SessionContext context;
}
