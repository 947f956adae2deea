package unnamed;

/**
 * Receives the SEI payloads that the FLV video tag reader finds in an rtmp stream, with the
 * sample time they belong to (MediaPresenter hands them on to its listeners' onPayloadReceived).
 */
public interface DataSourceFactory {

    void onSeiData(byte[] data, long timeUs);
}
