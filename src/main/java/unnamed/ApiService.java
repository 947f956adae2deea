package unnamed;

/**
 * The base-URL service that ServiceLocator.getApiService looks up; its callers here use no request
 * of it yet.
 */
public interface ApiService {
}
