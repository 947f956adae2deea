package unnamed;

/** The wallet, balance and coupon service on the main host. */
public class WalletApis {

    public static WalletApi get() {
        return ServiceProvider.getDefault().getService(ServerUrls.getSchemeHost() + "/", WalletApi.class);
    }
}
