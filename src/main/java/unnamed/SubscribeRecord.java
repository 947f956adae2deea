package unnamed;

/**
 * A WeChat subscribe-message result the zj video page reports: the user's open id with the scene
 * and reserved value of the request.
 */
public class SubscribeRecord {
    public String openId;
    public int scene;
    public String reserved;
}
