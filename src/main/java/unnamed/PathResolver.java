package unnamed;

/**
 * Answers for a file and the url it comes from whether its download is still running.
 */
public interface PathResolver {

    boolean resolve(String url, String path);
}
