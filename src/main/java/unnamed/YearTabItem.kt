package unnamed

import android.view.View
import android.widget.TextView

/**
 * One year tab of the tiku tab's exam history row: its selected and normal backgrounds and its title.
 */
class YearTabItem(val selectedBgView: View, val normalBgView: View, val titleView: TextView)
