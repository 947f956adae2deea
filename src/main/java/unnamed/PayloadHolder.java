/*
 * Holds one kj value fixed at construction and returns it from getPayload.
 */
package unnamed;

public class PayloadHolder {
  public final kj payload;

  public PayloadHolder(kj payload) {
    this.payload = payload;
  }

  public kj getPayload() {
    return payload;
  }
}
