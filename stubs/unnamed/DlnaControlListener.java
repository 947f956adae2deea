/*
 * Stand-in for the DLNA casting SDK's control-page listener type (an outside SDK, not served;
 * obfuscated name in the project). The control page implements it and overrides nothing.
 */
package unnamed;

public interface DlnaControlListener {
}
