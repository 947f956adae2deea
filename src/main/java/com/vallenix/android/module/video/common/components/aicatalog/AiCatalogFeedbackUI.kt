/*
 * Builds and drives the AI catalog feedback UI for one episode: the like/dislike icons and a
 * slide-in panel where the user picks feedback tags and writes a description. popFeedback reuses
 * or inflates the panel, shows it through SlideManager, loads tags, and wires the submit button.
 * The selected tag ids live in one set per load, shared by each tag button's click handler and the
 * submit handler. bindFeedbackState and submitCommentStatus call each other: a tap posts the new
 * status, and only a successful reply updates the model and rebinds the icons.
 */
package com.vallenix.android.module.video.common.components.aicatalog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.video.common.R
import com.vallenix.android.module.video.common.databinding.VideoAiCatalogFeedbackBinding
import com.vallenix.android.module.video.common.utils.SlideManager
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.ui.shadow.ShadowButton
import unnamed.ApiServiceHolder
import unnamed.DensityUtils
import unnamed.RetrofitServiceFactory
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import io.reactivex.schedulers.Schedulers as d6f
import androidx.core.content.res.ResourcesCompat as lpe

class AiCatalogFeedbackUI(private val episode: Episode) {
	fun popFeedback(popRootView: ConstraintLayout, slideManager: SlideManager) {
		val v = popRootView.findViewById<ViewGroup>(R.id.feedback)

		// Reuses a panel that is already attached under this root, so opening feedback again does
		// not stack a second copy of the layout.
		val binding = if (v == null) {
			VideoAiCatalogFeedbackBinding.inflate(
				LayoutInflater.from(popRootView.context),
				popRootView,
				true
			)
		} else {
			VideoAiCatalogFeedbackBinding.bind(v)
		}

		val id = episode.id

		// Matches the root's current height so the panel fills it; if the root has not been laid
		// out yet, this is 0.
		binding.feedbackContainer.minimumHeight = popRootView.height
		// Clears text left over from an earlier opening of the reused panel.
		binding.feedbackDesc.text = null

		slideManager.show(binding.root)
		// The tags are requested off the main thread and delivered back on it. The submit button
		// and the tags are wired only when this reply arrives.
		RetrofitServiceFactory.createService(ApiServiceHolder.getBaseUrl(), ApiServiceHolder::class.java)
			.getFeedbackTags(id, episode.bizId, episode.bizType)
			.subscribeOn(d6f.io())
			.observeOn(cj.mainThread())
			.subscribe(object : BaseRspObserver<List<FeedbackTag>>() {
				override fun onRspData(data: List<FeedbackTag>) {
					// Keeps the picked tag ids in the order they were selected
					val selectTagIds = linkedSetOf<Int>()
					binding.submitFeedback.setOnClickListener {
						// Submitting is a no-op until at least one tag is selected; the grey style
						// from updateSubmitStyle shows this.
						if (selectTagIds.isEmpty()) {
							return@setOnClickListener
						}

						val desc = binding.feedbackDesc.text.toString()

						// Descriptions longer than 200 characters are rejected with a toast, and
						// nothing is sent.
						if (desc.length > 200) {
							ToastUtils.showShort("最多输入200字")
							return@setOnClickListener
						}

						KeyboardUtils.hideSoftInput(binding.feedbackDesc)
						RetrofitServiceFactory.createService(ApiServiceHolder.getBaseUrl(), ApiServiceHolder::class.java)
							.submitFeedback(
								id,
								selectTagIds.toList(),
								desc,
								episode.bizId,
								episode.bizType
							)
							.subscribeOn(d6f.io())
							.observeOn(cj.mainThread())
							.subscribe(object : BaseRspObserver<Boolean>() {
								override fun onRspData(data: Boolean) {
									ToastUtils.showShort("反馈成功")
									slideManager.hideTop()
								}

								// An HTTP error also closes the panel, so the user never stays on
								// a panel whose submit failed.
								override fun onHttpError(code: Int, e: Throwable?) {
									ToastUtils.showShort("反馈失败")
									slideManager.hideTop()
								}
							})
					}

					// The set is empty at this point, so the submit button starts in the grey
					// style.
					updateSubmitStyle(selectTagIds, binding)
					// Drops tag buttons from an earlier load before adding this reply's tags, in
					// their list order.
					binding.feedbackTags.removeAllViews()
					data.forEach { tag ->
						val feedbackTag = ShadowButton(binding.root.context)
						feedbackTag.renderTag(selectTagIds, binding, tag)
						binding.feedbackTags.addView(feedbackTag)
					}
				}
			})
	}

	fun bindFeedbackState(
		aiCatalogData: AiCatalogData,
		likeView: ImageView,
		dislikeView: ImageView,
		feedbackCallback: () -> Unit
	) {
		// Any status other than LIKE or DISLIKE, such as the cancel values, shows both icons
		// unselected.
		when (aiCatalogData.commentStatus) {
			CommentStatus.LIKE -> {
				likeView.setImageResource(R.drawable.video_ai_catalog_liked)
				dislikeView.setImageResource(R.drawable.video_ai_catalog_dislike)
			}
			CommentStatus.DISLIKE -> {
				likeView.setImageResource(R.drawable.video_ai_catalog_like)
				dislikeView.setImageResource(R.drawable.video_ai_catalog_disliked)
			}
			else -> {
				likeView.setImageResource(R.drawable.video_ai_catalog_like)
				dislikeView.setImageResource(R.drawable.video_ai_catalog_dislike)
			}
		}

		// The status is read once at bind time. The listeners stay correct because every
		// successful submit calls this method again. Example: status LIKE, like tapped →
		// CANCEL_LIKE is sent.
		val commentStatus = aiCatalogData.commentStatus

		likeView.setOnClickListener {
			submitCommentStatus(
				aiCatalogData,
				likeView,
				dislikeView,
				feedbackCallback,
				if (commentStatus == CommentStatus.LIKE) {
					CommentStatus.CANCEL_LIKE
				} else {
					CommentStatus.LIKE
				}
			)
		}

		dislikeView.setOnClickListener {
			submitCommentStatus(
				aiCatalogData,
				likeView,
				dislikeView,
				feedbackCallback,
				if (commentStatus == CommentStatus.DISLIKE) {
					CommentStatus.CANCEL_DISLIKE
				} else {
					CommentStatus.DISLIKE
				}
			)
		}
	}

	private fun updateSubmitStyle(
		selectTagIds: MutableSet<Int>,
		binding: VideoAiCatalogFeedbackBinding
	) {
		// Grey text and fill mean nothing is selected; any selection switches to white text on the
		// fb_blue fill.
		if (selectTagIds.isEmpty()) {
			binding.submitFeedback.setTextColor(0xFF999999.toInt())
			binding.submitFeedback.setFillColor(
				0xFF4D4D4D.toInt()
			)
		} else {
			val blue = lpe.getColor(binding.submitFeedback.getResources(), R.color.fb_blue, null)
			binding.submitFeedback.setTextColor(0xFFFFFFFF.toInt())
			binding.submitFeedback.setFillColor(blue)
		}
	}

	/**
	 * Tapping a tag toggles its id in the shared set. A tag that is deselected and then reselected
	 * moves to the end of the insertion order. The tag's own style and the submit button's style
	 * are then refreshed.
	 */
	private fun ShadowButton.renderTag(
		selectTagIds: MutableSet<Int>,
		binding: VideoAiCatalogFeedbackBinding,
		tag: FeedbackTag
	) {
		setBorderWidth(DensityUtils.dp2px(1f))
		setPadding(DensityUtils.dp2px(17f), DensityUtils.dp2px(10f), DensityUtils.dp2px(17f), DensityUtils.dp2px(10f))
		setCornerRadius(DensityUtils.dp2px(6f))
		text = tag.name
		updateTagStyle(this, selectTagIds, tag)
		setOnClickListener {
			if (selectTagIds.contains(tag.id)) {
				selectTagIds.remove(tag.id)
			} else {
				selectTagIds.add(tag.id)
			}

			updateTagStyle(this, selectTagIds, tag)
			updateSubmitStyle(selectTagIds, binding)
		}
	}

	private fun updateTagStyle(
		thisRender: ShadowButton,
		selectTagIds: MutableSet<Int>,
		tag: FeedbackTag
	) {
		val blue = lpe.getColor(thisRender.getResources(), R.color.fb_blue, null)
		if (selectTagIds.contains(tag.id)) {
			thisRender.setBorderColor(blue)
			thisRender.setTextColor(0xFFFFFFFF.toInt())
			thisRender.setFillColor(blue)
		} else {
			thisRender.setBorderColor(0xFF4D4D4D.toInt())
			thisRender.setTextColor(0xFFE6E6E6.toInt())
			thisRender.setFillColor(Color.TRANSPARENT)
		}
	}

	/**
	 * Nothing changes locally unless the server reply succeeds.
	 */
	private fun submitCommentStatus(
		aiCatalogData: AiCatalogData,
		likeView: ImageView,
		dislikeView: ImageView,
		feedbackCallback: () -> Unit,
		commentStatus: CommentStatus
	) {
		RetrofitServiceFactory.createService(ApiServiceHolder.getBaseUrl(), ApiServiceHolder::class.java)
			.setCommentStatus(
				episode.id,
				commentStatus.type,
				episode.bizId,
				episode.bizType
			)
			.subscribeOn(d6f.io())
			.observeOn(cj.mainThread())
			.subscribe(object : BaseRspObserver<Boolean>() {
				override fun onRspData(data: Boolean) {
					// The model is updated before rebinding, so the new listeners compute their
					// toggle from the new status.
					aiCatalogData.commentStatus = commentStatus
					bindFeedbackState(
						aiCatalogData,
						likeView,
						dislikeView,
						feedbackCallback
					)

					// Only a new DISLIKE runs the callback; LIKE and either cancel do not.
					if (commentStatus == CommentStatus.DISLIKE) {
						feedbackCallback()
					}
				}
			})
	}
}
