package unnamed;

import com.vallenix.android.module.yingyu.listen.lrc.HostData;

/**
 * Supplies the listening page's current state (playing material, play flag) to its adapters.
 */
public interface HostProvider {
    HostData getHostData();
}
