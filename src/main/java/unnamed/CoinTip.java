package unnamed;

import com.vallenix.android.common.data.BaseData;

/**
 * A coin reward to announce: its title, how many coins were given and the event it is logged as.
 */
public class CoinTip extends BaseData {
    public String title;
    public int coinCount;
    public String eventName;
}
