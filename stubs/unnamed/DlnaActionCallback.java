/*
 * Stand-in for the DLNA casting SDK's action callback (an outside SDK, not served; obfuscated name in
 * the project). The callers pass an empty one to stop().
 */
package unnamed;

public interface DlnaActionCallback {
}
