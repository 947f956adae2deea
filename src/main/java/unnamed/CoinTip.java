package unnamed;

import com.vallenix.android.common.data.BaseData;

/**
 * A coin reward to announce: its title and how many coins were given.
 */
public class CoinTip extends BaseData {
    public String title;
    public int coinCount;
}
