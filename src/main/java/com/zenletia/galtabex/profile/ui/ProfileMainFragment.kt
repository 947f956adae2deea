/*
 * Shows the user's profile (nickname, grade, college, major and objectives) and opens an editor
 * for each row. delayInit asks the activity-scoped ProfileViewModel to load, wires the row clicks,
 * then observes userEntityLiveData. Each emission rewrites the text views, puts a red badge on
 * each empty field and rebuilds the objectives grid. Editors started for a result report back
 * through onActivityResult, which refreshes the view model, while the college and major searches
 * replace the screen and return through the back stack. Every view lookup goes through
 * requireView(), so these methods need the fragment's view to exist, since requireView() throws
 * otherwise.
 */
package com.zenletia.galtabex.profile.ui

import android.app.Activity.RESULT_OK
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import androidx.gridlayout.widget.GridLayout
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.galtabex.library.base.kc.ui.AbsFragment
import com.zenletia.common.getDrawableCompat
import com.zenletia.common.isEmptyOrNull
import com.zenletia.common.trackEvent
import com.zenletia.common.util.ActivityNavigator
import com.zenletia.galtabex.R
import com.zenletia.galtabex.buildEventParams
import com.zenletia.galtabex.account.ui.RenameNickNameActivity
import com.zenletia.galtabex.account.ui.AccountActivity
import com.zenletia.galtabex.util.AccountUtils
import com.zenletia.galtabex.objective.view.EditObjectiveActivity
import com.zenletia.galtabex.profile.model.UserEntity
import com.zenletia.galtabex.profile.vm.ProfileViewModel

/**
 * @desc 个人资料主界面
 */
class ProfileMainFragment : AbsFragment<ProfileViewModel>() {

    /**
     * Page name passed to every buildEventParams call here, paired with title.
     */
    private val profile = "profile"
    private val title = "我的资料"

    /**
     * Scoped to the host activity rather than this fragment, so any fragment of the same activity
     * that asks the same way gets this same instance and its LiveData.
     */
    override fun createViewModel(): ProfileViewModel {
        return ViewModelProviders.of(activity!!).get(ProfileViewModel::class.java)
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        getViewModel().loadUserInfo()
        initEvents()
        // The observer is tied to this fragment's lifecycle, and a null emission leaves the
        // previous values on screen.
        getViewModel().userEntityLiveData.observe(this, Observer {
            fun updateProfile(userEntity: UserEntity?) {
                if (userEntity == null) {
                    return
                }

                requireView().findViewById<TextView>(R.id.nickNameTextView)!!.text = userEntity.nickName

                // The badge is shown when the field is null or empty, so a missing grade shows a
                // badge and leaves the value text empty.
                updateBadgeDrawable(requireView().findViewById<TextView>(R.id.gradeTitleTextView)!!, userEntity.grade.isNullOrEmpty())
                requireView().findViewById<TextView>(R.id.gradeTextView)!!.text = userEntity.grade

                updateBadgeDrawable(requireView().findViewById<TextView>(R.id.collegeTitleTextView)!!, userEntity.college.isNullOrEmpty())
                requireView().findViewById<TextView>(R.id.collegeTextView)!!.text = userEntity.college

                updateBadgeDrawable(requireView().findViewById<TextView>(R.id.majorTitleTextView)!!, userEntity.major.isNullOrEmpty())
                requireView().findViewById<TextView>(R.id.majorTextView)!!.text = userEntity.major

                // Cleared before each rebuild; without this, every new emission would append
                // another set of items to the old ones.
                requireView().findViewById<GridLayout>(R.id.objectivesGridLayout)!!.removeAllViews()
                updateBadgeDrawable(requireView().findViewById<TextView>(R.id.objectiveTitleTextView)!!, userEntity.objectives.isEmptyOrNull())
                // A placeholder appears only when there are no objectives; otherwise the grid
                // below holds them and this text is cleared.
                requireView().findViewById<TextView>(R.id.objectiveTextView)!!.text = if (userEntity.objectives.isEmptyOrNull()) "未选择" else null
                addObjectiveItems(userEntity)
            }
            updateProfile(it)
        })

        // Shows the no-password notice only when AccountUtils reports no password; otherwise the
        // text is blanked.
        requireView().findViewById<TextView>(R.id.accountSetupTextView)!!.text = if (!AccountUtils.hasPassword()) {
            resources.getString(R.string.no_password)
        } else {
            ""
        }
        getViewModel().loadingState.observe(this, Observer<Unit> { })

        trackEvent("Profile_edit_View", buildEventParams(title, pageName = profile))
    }

    private fun addObjectiveItems(userEntity: UserEntity?) {
        // A null user or null list becomes empty, so nothing is added to the grid.
        val objectives = userEntity?.objectives ?: emptyList()
        val showList = ArrayList(objectives)

        val grid = requireView().findViewById<GridLayout>(R.id.objectivesGridLayout)!!
        val column = grid.columnCount

        // Drops every entry equal to OTHER, duplicates included, from the shown copy only. For
        // example, ["A", "其他", "B"] shows as ["A", "B"].
        for (objective in objectives) {
            if (objective == OTHER) {
                showList.remove(objective)
            }
        }
        // The return inside this inline lambda leaves addObjectiveItems itself, so items from
        // index 3 on are never added.
        showList.forEachIndexed { index, s ->
            var objectItemView = layoutInflater.inflate(R.layout.objectvies_item, requireView().findViewById<GridLayout>(R.id.objectivesGridLayout), false) as LinearLayout
            // at most three objectives are shown
            if (index > 2) return
            // The first item hides its vl view; each later item keeps it, to the left of its text.
            if (index == 0) {
                objectItemView.findViewById<View>(R.id.vl)!!.visibility = View.GONE
            }

            val textView = objectItemView.findViewById<TextView>(R.id.tv_object)!!
            textView.text = s
            val param = objectItemView.layoutParams as GridLayout.LayoutParams
            // The column wraps by the grid's column count. With 3 columns, indexes 0, 1 and 2 go
            // to columns 0, 1 and 2 with equal weight 1.
            val col = index % column
            param.columnSpec = GridLayout.spec(col, 1f)

            requireView().findViewById<GridLayout>(R.id.objectivesGridLayout)!!.addView(objectItemView)
        }
    }

    private fun initEvents() {
        requireView().findViewById<LinearLayout>(R.id.nicknameViewGroup)!!.setOnClickListener {
            val pageName = profile
            trackEvent("Name_Click", buildEventParams(title, pageName = pageName))
            val intent = Intent(activity, RenameNickNameActivity::class.java)
            startActivityForResult(intent, RENAME_NICKNAME_REQUEST_CODE)
        }

        requireView().findViewById<LinearLayout>(R.id.gradeViewGroup)!!.setOnClickListener {
            val pageName = profile
            trackEvent("Grade_Click", buildEventParams(title, pageName = pageName))
            // Grade is picked in place without leaving this screen; the class name serves as the
            // fragment tag.
            ProfileGradeSelectFragment().show(fragmentManager!!, ProfileGradeSelectFragment::class.java.name)
        }

        requireView().findViewById<LinearLayout>(R.id.collegeViewGroup)!!.setOnClickListener {
            // The current college, or null before the first load, is passed to the search screen.
            val college = getViewModel().userEntityLiveData.value?.college
            val pageName = profile
            trackEvent("College_Click", buildEventParams(title, pageName = pageName))
            // Replaces the whole activity content. Adding to the back stack lets Back restore this
            // fragment.
            fragmentManager!!.beginTransaction().replace(android.R.id.content,
                    CollegeSearchFragment.newInstance(college), CollegeSearchFragment::class.java.name)
                    .addToBackStack(ProfileMainFragment::class.java.name)
                    .commit()
        }

        requireView().findViewById<LinearLayout>(R.id.majorViewGroup)!!.setOnClickListener {
            val major = getViewModel().userEntityLiveData.value?.major
            val pageName = profile
            trackEvent("Filed_Click", buildEventParams(title, pageName = pageName))
            fragmentManager!!.beginTransaction().replace(android.R.id.content,
                    MajorSearchFragment.newInstance(major), MajorSearchFragment::class.java.name)
                    .addToBackStack(ProfileMainFragment::class.java.name)
                    .commit()
        }

        requireView().findViewById<LinearLayout>(R.id.objectivesViewGroup)!!.setOnClickListener {
            val pageName = profile
            trackEvent("Object_Click", buildEventParams(title, pageName = pageName))
            val intent = Intent(activity, EditObjectiveActivity::class.java)
            // Sends the full stored list, OTHER included, under the "selected_objective" key.
            val objectives = getViewModel().userEntityLiveData.value?.objectives ?: emptyList()
            intent.putStringArrayListExtra("selected_objective", ArrayList(objectives))
            startActivityForResult(intent, EDIT_OBJECTIVE_REQUEST_CODE)
        }

        requireView().findViewById<LinearLayout>(R.id.accountViewGroup)!!.setOnClickListener {
            ActivityNavigator.start(activity, AccountActivity::class.java)
            trackEvent("Account_Click", buildEventParams(title, pageName = profile))
        }
    }

    /**
     * Only the third slot (end) is swapped. The other three are reused from the current drawables
     * so icons already set there survive.
     */
    private fun updateBadgeDrawable(target: TextView, show: Boolean) {
        val compoundDrawable = if (show) {
            getDrawableCompat(R.drawable.badge_red)
        } else {
            null
        }

        // compoundDrawables returns the left, top, right and bottom drawables in that order.
        target.setCompoundDrawablesRelativeWithIntrinsicBounds(target.compoundDrawables[0], target.compoundDrawables[1], compoundDrawable, target.compoundDrawables[3])
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A rename only triggers onNickNameUpdate, while an objectives edit reloads the whole
        // user. Any other result code is ignored.
        if (requestCode == RENAME_NICKNAME_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                getViewModel().onNickNameUpdate()
            }
        } else if (requestCode == EDIT_OBJECTIVE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                getViewModel().loadUserInfo()
            }
        }
    }

    /**
     * The listener passed in is replaced. Retrying shows the loading page and repeats the initial
     * load, so a result arrives through the same observer.
     */
    override fun showErrorPage(listener: View.OnClickListener?, errorMsgs: ArrayList<String>, errorImgRes: Int) {
        super.showErrorPage(object : View.OnClickListener {
            override fun onClick(v: View) {
                showLoadingPage()
                getViewModel().loadUserInfo()
            }
        }, errorMsgs, errorImgRes)
    }

    override fun getContentId(): Int {
        return R.layout.profile_main_fragment
    }

    companion object {
        /**
         * Objectives equal to this value are kept in the data but never shown in the grid.
         */
        const val OTHER = "其他"

        /**
         * Request codes that tell the two result-returning screens apart in onActivityResult.
         */
        private const val RENAME_NICKNAME_REQUEST_CODE = 0x8fc5
        private const val EDIT_OBJECTIVE_REQUEST_CODE = 0x3886
    }
}
