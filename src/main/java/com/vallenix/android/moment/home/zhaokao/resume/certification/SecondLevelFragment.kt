/*
 * Shows the child certification tags under one parent tag, fetched from the API, and highlights
 * those that are selected or are ancestors of a selected one. onCreate reads the parent id and the
 * current selection from the arguments, and onViewCreated builds the list and starts the fetch;
 * the adapter is attached only when the response arrives. A click is handed to
 * CertificationHelper, whose result is merged into the local selection, published to the
 * activity-scoped view model tagged 0, and pushed to the adapter. The observer takes updates
 * tagged 1 or 2 and ignores 0, so this fragment's own publications are not reapplied.
 */
package com.vallenix.android.moment.home.zhaokao.resume.certification

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentSelectCertificationSecondLevelBinding
import com.vallenix.android.moment.databinding.MomentSelectCertificationSecondLevelItemBinding
import com.vallenix.android.moment.home.zhaokao.data.Certification
import com.vallenix.android.moment.home.zhaokao.data.UserCertification
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ApiClient
import unnamed.BindingViewHolder
import unnamed.CertificationViewModel
import unnamed.DensityUtils

class SecondLevelFragment : BaseFragment() {
    @ViewBinding
    lateinit var binding: MomentSelectCertificationSecondLevelBinding

    /**
     * Stays 0 when no parent id was passed, and is then sent to the API as is.
     */
    private var parentId: Long = 0L
    private lateinit var certificationViewModel: CertificationViewModel
    /**
     * Null when the arguments hold no list; readers use orEmpty, so null behaves as an empty
     * selection.
     */
    private var certifications: List<UserCertification>? = null
    private val itemDecoration = SpacingDecoration()


    private fun setupRecyclerView() {
        // The layout's root view is the RecyclerView itself.
        binding.root.layoutManager = LinearLayoutManager(activity)
        binding.root.addItemDecoration(itemDecoration)
        // The list stays empty until the fetch succeeds. The lambda reads certifications at
        // response time, so selection changes made while waiting are still shown.
        fetchData(parentId) {
            binding.root.adapter =
                CertificationAdapter(it, certifications.orEmpty()) { certification ->
                    onItemClick(certification)
                }
        }
    }

    private fun onItemClick(certification: Certification) {
        // dataCb receives the selection produced by the helper, which is merged in applySelection.
        CertificationHelper().onSecondLevelClick(
            fbActivity = getFbActivity(),
            secondLevelSelect = certification,
            selectedCertifications = certifications,
            select = false,
            dataCb = { applySelection(certification, it) }
        )
    }

    private fun applySelection(
        parent: Certification,
        selected: List<UserCertification>?,
    ) {
        // Replaces the local selection with the helper's merge of the clicked item and its result
        // into the previous list.
        certifications = CertificationHelper().updateSelected(parent, selected, certifications)
        // Tag 0 marks the update as coming from this level; observeSelected here skips tag 0.
        ViewModelProvider(getFbActivity()).get(CertificationViewModel::class.java)
            .selectionLiveData.value = Pair(0, certifications.orEmpty())
        (binding.root.adapter as? CertificationAdapter)?.updateSelected(
            certifications.orEmpty()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLong returns 0 for a missing key, and the elvis covers a null arguments bundle.
        parentId = arguments?.getLong("parentId") ?: 0L
        certifications = arguments?.getParcelableArrayList<UserCertification>("certifications")
        certificationViewModel =
            ViewModelProvider(getFbActivity()).get(CertificationViewModel::class.java)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up before observing. If LiveData delivers a value at once, only the
        // selection field changes until the adapter exists.
        setupRecyclerView()
        observeSelected()
    }

    private fun fetchData(parentId: Long, onSuccess: (List<Certification>) -> Unit) {
        ApiClient.getApi().getCertificateTags(parentId)
            .subscribe(object : BaseRspObserver<List<Certification>>(viewLifecycleOwner) {
                override fun onRspData(data: List<Certification>) {
                    onSuccess(data)
                }
            })
    }

    private fun observeSelected() {
        certificationViewModel.selectionLiveData.observe(
            viewLifecycleOwner,
            Observer {
                if (it.first == 1 || it.first == 2) {
                    // Copies the incoming list so later changes to it do not reach this fragment's
                    // state.
                    certifications = it.second.toList()
                    (binding.root.adapter as? CertificationAdapter)?.updateSelected(
                        certifications.orEmpty()
                    )
                }
            },
        )
    }

    /**
     * The tag list is fixed for the adapter's life, and only the selection can be swapped.
     */
    class CertificationAdapter(
        private val data: List<Certification>,
        private var selectedCertifications: List<UserCertification>,
        private val onItemClickListener: (certification: Certification) -> Unit,
    ) : RecyclerView.Adapter<CertificationAdapter.ViewHolder>() {


        fun updateSelected(selectedCertifications: List<UserCertification>) {
            this.selectedCertifications = selectedCertifications
            // Every row is rebound, since any row's highlight can depend on the new selection.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return data.size
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(
                data[position],
                selectedCertifications,
                onItemClickListener
            )
        }

        class ViewHolder(viewGroup: ViewGroup) :
            BindingViewHolder<MomentSelectCertificationSecondLevelItemBinding>(
                viewGroup,
                MomentSelectCertificationSecondLevelItemBinding::class.java
            ) {
            /**
             * Example: a selection with id 9 and parentIds [5] highlights both the row with id 9
             * and the row with id 5. A null parentIds matches by id only.
             */
            fun bind(
                certification: Certification,
                selectedCertifications: List<UserCertification>,
                onItemClickListener: (certification: Certification) -> Unit,
            ) {
                // Highlighted when this item itself or one of its children is selected
                val isSelected = selectedCertifications.any { selected ->
                    selected.id == certification.id || selected.parentIds?.contains(certification.id) == true
                }
                binding.root.text = certification.name

                if (isSelected) {
                    binding.root.setTextColor(itemView.context.resources.getColor(R.color.fb_blue))
                    binding.root.typeface = Typeface.DEFAULT_BOLD
                    binding.root.setSolidColor(
                        Color.parseColor("#EBF1FE")
                    )
                } else {
                    binding.root.setTextColor(
                        Color.parseColor("#1B2126")
                    )
                    binding.root.typeface = Typeface.DEFAULT
                    binding.root.setSolidColor(
                        Color.parseColor("#F5F7FA")
                    )
                }
                // The listener is set again on each bind, so a recycled view reports the item it
                // now shows.
                binding.root.setOnClickListener {
                    onItemClickListener(certification)
                }
            }
        }

    }


    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Applied to every row, the last included, and no top offset is set.
            outRect.left = DensityUtils.dpToPx(12F)
            outRect.right = DensityUtils.dpToPx(15F)
            outRect.bottom = DensityUtils.dpToPx(12F)
        }
    }

    companion object {
        fun newInstance(parentId: Long, certification: List<UserCertification>): SecondLevelFragment {
            return SecondLevelFragment().apply {
                arguments = Bundle().apply {
                    putLong("parentId", parentId)
                    // The selection is copied into an ArrayList because the Bundle stores
                    // parcelable lists only in that type.
                    putParcelableArrayList("certifications", ArrayList(certification))
                }
            }
        }
    }
}
