/*
 * Shows a dialog that loads the child certifications of one given certification and lets the user
 * toggle them in a three-column grid. onCreate fetches the list once and only then installs
 * ThirdLevelAdapter, which keeps its own selection list seeded from the caller's. Each item click
 * flips that item's entry in the list and rebinds every row, so ThirdLevelItemHolder redraws from
 * the new list. Confirm reads a copy of the selection, maps each id back to a loaded Certification
 * and passes the result to dataCb.
 */
package com.vallenix.android.moment.home.zhaokao.resume.certification

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentCertificationThirdLevelDialogBinding
import com.vallenix.android.moment.databinding.MomentSelectCertificationThirdLevelItemBinding
import com.vallenix.android.moment.home.zhaokao.data.Certification
import com.vallenix.android.moment.home.zhaokao.data.UserCertification
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ApiClient
import unnamed.BindingViewHolder
import unnamed.DensityUtils
import unnamed.SpaceItemDecoration

@SuppressLint("NotifyDataSetChanged")
class ThirdLevelDialog(
    private val activity: FbActivity,
    private val certification: Certification,
    private val selectedCertifications: List<UserCertification>?,
    private val dataCb: (List<Certification>) -> Unit
) : BaseDialog(activity, activity.dialogManager, null) {

    // 已加载的资格证列表
    private var loadedCertifications: List<Certification>? = null

    @ViewBinding
    lateinit var binding: MomentCertificationThirdLevelDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.title.text = certification.name

        binding.close.setOnClickListener {
            dismiss()
        }
        // Selected ids with no match in loadedCertifications are dropped by mapNotNull. Before the
        // request returns no adapter is set, so dataCb is skipped and the dialog just closes.
        binding.confirm.setOnClickListener {
            (binding.recyclerView.adapter as? ThirdLevelAdapter)
                ?.let { adapter ->
                    adapter.getSelectedCertificationsCopy()
                        ?.map { it.id }
                        .orEmpty()
                        .mapNotNull { cid ->
                            loadedCertifications
                                ?.find { certification -> certification.id == cid }
                        }
                }
                ?.let {
                    dataCb(it)
                }

            dismiss()
        }
        // Tapping the root view closes the dialog without reporting any selection.
        binding.root.setOnClickListener {
            dismiss()
        }

        // The span count of 3 must match the column count given to SpaceItemDecoration.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(3, DensityUtils.dpToPx(12.0f), DensityUtils.dpToPx(12.5f))
        )
        binding.recyclerView.setPadding(DensityUtils.dpToPx(24.0f), 0, DensityUtils.dpToPx(24.0f), 0)

        // The response is kept in loadedCertifications so confirm can turn selected ids back into
        // full Certification objects.
        ApiClient.getApi()
            .getCertificateTags(certification.id)
            .subscribe(object : BaseRspObserver<List<Certification>>(activity) {
                override fun onRspData(data: List<Certification>) {
                    loadedCertifications = data

                    // A null selection becomes an empty list here because the adapter's toggle
                    // works through safe calls and would leave a null list unchanged.
                    binding.recyclerView.adapter = ThirdLevelAdapter(
                        certification,
                        data,
                        selectedCertifications ?: listOf()
                    )
                }
            })
    }

    /**
     * Never mutates a selection list in place: each toggle builds a copy and swaps it in.
     */
    class ThirdLevelAdapter(
        private val secondCertification: Certification,
        private val certifications: List<Certification>,
        private var selectedCertifications: List<UserCertification>?
    ) : RecyclerView.Adapter<ThirdLevelItemHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThirdLevelItemHolder {
            return ThirdLevelItemHolder(parent)
        }

        override fun onBindViewHolder(holder: ThirdLevelItemHolder, position: Int) {
            val certification = certifications[position]
            holder.bind(certification, selectedCertifications) {
                // Matching is by id only. With ids [5, 8] selected, tapping item 8 leaves [5], and
                // tapping item 9 gives [5, 8, 9].
                val selected = selectedCertifications
                    ?.find {
                        it.id == certification.id
                    }
                val copy = selectedCertifications
                    ?.toMutableList()
                if (selected != null) {
                    copy?.remove(selected)
                } else {
                    // The new entry's path is the second-level certification's parentId followed
                    // by its id, and its third field is left null.
                    copy?.add(
                        UserCertification(
                            certification.id,
                            certification.name,
                            null,
                            listOf(
                                secondCertification.parentId,
                                secondCertification.id
                            )
                        )
                    )
                }
                selectedCertifications = copy
                // Every row must be rebound because each holder decides its highlight from the
                // list it was given at bind time.
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return certifications.size
        }

        /**
         * Returns a snapshot, so later toggles can't change the list that confirm is mapping.
         */
        fun getSelectedCertificationsCopy(): List<UserCertification>? {
            return selectedCertifications?.toList()
        }

    }

    class ThirdLevelItemHolder(
        viewGroup: ViewGroup
    ) :BindingViewHolder<MomentSelectCertificationThirdLevelItemBinding>(
        viewGroup,
        MomentSelectCertificationThirdLevelItemBinding::class.java
    )
    {
        fun bind(
            certification: Certification,
            selectedCertifications: List<UserCertification>?,
            onItemClickListener: (Certification) -> Unit
        ) {
            // A row is selected when any entry shares its id, and a null or empty list means
            // nothing is selected.
            val isSelected = !selectedCertifications.isNullOrEmpty()
                    && selectedCertifications.any {
                        it.id == certification.id
                    }

            binding.root.text = certification.name

            // Both branches set text color, typeface and fill, so a recycled row never keeps a
            // previous item's highlight.
            if (isSelected) {
                binding.root.setTextColor(
                    itemView.context.resources.getColor(R.color.fb_blue)
                )
                binding.root.typeface = Typeface.DEFAULT_BOLD
                binding.root.setFillColor(
                    Color.parseColor("#EBF1FE")
                )
            } else {
                binding.root.setTextColor(
                    Color.parseColor("#1B2126")
                )
                binding.root.typeface = Typeface.DEFAULT
                binding.root.setFillColor(
                    Color.parseColor("#F5F7FA")
                )
            }

            // The holder only reports the click, and the adapter owns the selection change.
            binding.root.setOnClickListener {
                onItemClickListener(certification)
            }
        }
    }

    companion object
}
