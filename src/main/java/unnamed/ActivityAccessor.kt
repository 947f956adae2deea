package unnamed

import com.vallenix.android.base.activity.BaseActivity

object ActivityAccessor {
    // Has no body; every call fails
    @JvmStatic
    fun getActivity(accessor: ActivityAccessor): BaseActivity {
        // Callers get a NullPointerException whatever accessor is passed.
        throw NullPointerException()
    }
}
