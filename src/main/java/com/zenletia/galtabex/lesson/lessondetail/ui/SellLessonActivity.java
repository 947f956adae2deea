/*
 * Shows a course's sale page: a header with cover, title, price and slogan, a four-page tab pager,
 * and a bottom bar with buy, action, login and reserve buttons. The presenter loads the course and
 * drives the screen through the SellLessonView callbacks, and the activity sends button clicks
 * back to it. The shared fragments list has a fixed order: index 0 is a WebViewFragment and
 * indexes 1 to 3 are SellLessonFragments with lesson_type 1 to 3. Many methods cast by index, so
 * that order must hold. Creation runs binding, then the view model, then initFragments, then
 * initViews.
 */
package com.zenletia.galtabex.lesson.lessondetail.ui;

import android.app.Dialog;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.umeng.socialize.UMShareAPI;
import com.zenletia.common.pay.PayUtil;
import com.zenletia.common.util.CountDownFormatter;
import com.zenletia.common.util.DisplayUtils;
import com.zenletia.common.util.Logger;
import com.galtabex.classroom.common.NetworkUtil;
import com.zenletia.common.util.TextBadgeHelper;
import com.zenletia.common.util.LiveEventBus;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.account.helper.LoginNavigator;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.common.ui.WebViewFragment;
import com.zenletia.galtabex.common.ui.dialog.ShareDialogFactory;
import com.zenletia.galtabex.common.ui.widget.dialog.PayResultDialog;
import com.zenletia.galtabex.databinding.SellLessonActivityBinding;
import com.zenletia.galtabex.databinding.SellLessonCustomTabBinding;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.SellLessonInfo;
import com.zenletia.galtabex.lesson.lessondetail.presenter.CashBackViewModel;
import com.zenletia.galtabex.lesson.lessondetail.presenter.SellLessonPresenter;
import com.zenletia.galtabex.lesson.lessondetail.ui.adapter.SellLessonPagerAdapter;
import com.zenletia.galtabex.lesson.lessondetail.ui.fragment.SellLessonFragment;
import com.zenletia.galtabex.util.LoadingDialogUtil;
import com.zenletia.galtabex.util.PriceFormatter;
import com.zenletia.galtabex.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to its own pager's page events and implements the view interface that the presenter
 * calls.
 */
public class SellLessonActivity extends BaseDatabindingActivity<SellLessonPresenter> implements ViewPager.OnPageChangeListener,
		SellLessonView {
	private SellLessonActivityBinding binding;
	public List<Fragment> fragments;
	private SellLessonPagerAdapter pagerAdapter;
	private SellLessonCustomTabBinding customTabBinding;
	private Dialog shareDialog;
	private View shareView;
	private CashBackViewModel cashBackViewModel;
	/**
	 * Set when a result with code 0 comes back. The next onResume clears it and reloads tab 3.
	 */
	private boolean pendingRefresh = false;

	/**
	 * Gives the base class the presenter, the layout, and a hook that runs once the binding
	 * exists.
	 */
	@Override
	protected PresenterFactory<SellLessonPresenter> createDelegate() {
		return new PresenterFactory<SellLessonPresenter>() {
			@Override
			public SellLessonPresenter createPresenter() {
				return new SellLessonPresenter(SellLessonActivity.this);
			}

			@Override
			public int getContentLayout() {
				return R.layout.acty_sell_lesson_layout;
			}

			@Override
			public void finishCreateDataBinding(ViewDataBinding binding,
			                                    Bundle bundle) {
				// The binding is stored first because initViews reads it. initFragments runs
				// before initViews because the pager adapter is built from the fragments list.
				SellLessonActivity.this.binding = (SellLessonActivityBinding) binding;
				// Scoped to this activity, so the share listener reads the same instance during
				// the activity's lifetime.
				cashBackViewModel = ViewModelProviders.of(SellLessonActivity.this).get(CashBackViewModel.class);
				initFragments(bundle);
				initViews();
			}
		};
	}

	/**
	 * On first launch it builds new fragments. After recreation it restores them from the fragment
	 * manager under the keys "0" to "3", which onSaveInstanceState writes. New fragments read
	 * course ids from the presenter, so the presenter must already hold them.
	 */
	private void initFragments(Bundle savedInstanceState) {
		fragments = new ArrayList<>();
		fragments.add(savedInstanceState == null ? new WebViewFragment() :
				getSupportFragmentManager().getFragment(savedInstanceState, String.valueOf(0)));
		fragments.add(savedInstanceState == null ? createType1Fragment() :
				getSupportFragmentManager().getFragment(savedInstanceState, String.valueOf(1)));
		fragments.add(savedInstanceState == null ? createType2Fragment() :
				getSupportFragmentManager().getFragment(savedInstanceState, String.valueOf(2)));
		fragments.add(savedInstanceState == null ? createType3Fragment() :
				getSupportFragmentManager().getFragment(savedInstanceState, String.valueOf(3)));
		// Sets the header to "course details", the same text createTitleInfo uses for the title
		// bar.
		setHeaderTitle("课程详情");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The keys must stay String.valueOf(index) so that initFragments finds each fragment at
		// the same list position after recreation.
		super.onSaveInstanceState(outState);
		getSupportFragmentManager().putFragment(outState, String.valueOf(0), fragments.get(0));
		getSupportFragmentManager().putFragment(outState, String.valueOf(1), fragments.get(1));
		getSupportFragmentManager().putFragment(outState, String.valueOf(2), fragments.get(2));
		getSupportFragmentManager().putFragment(outState, String.valueOf(3), fragments.get(3));
	}

	@NonNull
	private Fragment createType3Fragment() {
		// Type 3 uses the course id, like type 1, but has no expiration date.
		Bundle lesson3Arguments = createArguments(3, getPresenter().getCourseId());
		Fragment fragment3 = new SellLessonFragment();
		fragment3.setArguments(lesson3Arguments);
		return fragment3;
	}

	@NonNull
	private Bundle createArguments(int lessonType, String courseId) {
		Bundle lesson1Arguments = new Bundle();
		lesson1Arguments.putInt("lesson_type", lessonType);
		lesson1Arguments.putString("course_id", courseId);
		return lesson1Arguments;
	}

	@NonNull
	private Fragment createType2Fragment() {
		// Type 2 is keyed by the teacher course id instead of the course id.
		Bundle lesson2Arguments = createArguments(2, getPresenter().getTeacherCourseId());
		Fragment fragment2 = new SellLessonFragment();
		fragment2.setArguments(lesson2Arguments);
		return fragment2;
	}

	@NonNull
	private Fragment createType1Fragment() {
		Bundle lesson1Arguments = createArguments(1, getPresenter().getCourseId());
		// Only the type 1 page receives the expiration date.
		lesson1Arguments.putString("expiration_date", getPresenter().getExpirationDate());
		Fragment fragment1 = new SellLessonFragment();
		fragment1.setArguments(lesson1Arguments);
		return fragment1;
	}

	private void initViews() {
		onEvent("HomePage_CourseDetails_Pv");
		// The loading page stays up until showLessonInfo calls showNormalPage.
		showLoadingPage();
		pagerAdapter = new SellLessonPagerAdapter(getSupportFragmentManager(), fragments);
		binding.viewPager.setAdapter(pagerAdapter);
		// The limit equals the page count (4), so the pager keeps every page alive and the
		// index-based casts elsewhere reach fragments that still exist.
		binding.viewPager.setOffscreenPageLimit(fragments.size());
		binding.viewPager.addOnPageChangeListener(this);
		binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
		binding.tabLayout.setupWithViewPager(binding.viewPager);
		// Tab titles come from the adapter, so the tab count matches the fragment count.
		binding.tabLayout.setTabsFromPagerAdapter(pagerAdapter);

		binding.bottomBar.buyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When offline the click does nothing and gives no feedback.
				if (NetworkUtil.INSTANCE.isNetworkAvailable(getActivity())) {
					getPresenter().onBuyClick();
				}
			}
		});

		binding.bottomBar.actionButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (NetworkUtil.INSTANCE.isNetworkAvailable(getActivity())) {
					getPresenter().onActionButtonClick();
				}
			}
		});

		binding.bottomBar.loginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Login is the one bottom-bar action with no network check.
				LoginNavigator.navigate(getActivity());
			}
		});

		// The custom view is inflated without a parent and attached only to the last tab.
		// selectTab later changes its selected position.
		customTabBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.sell_lesson_custom_tab_view, null, false);
		customTabBinding.setSelectedPosition(0);
		// getTabAt(3) requires four tabs. With fewer tabs it returns null and this line throws.
		binding.tabLayout.getTabAt(3).setCustomView(customTabBinding.getRoot());
	}

	@Override
	public void showLessonInfo(SellLessonInfo info, boolean isRefresh) {
		binding.header.setPresenter(getPresenter());
		binding.setInfo(info);
		for (Fragment fragment : fragments) {
			if (fragment instanceof SellLessonFragment) {
				((SellLessonFragment) fragment).setCourseId(info.getCourseId());
			}
		}
		((WebViewFragment) fragments.get(0)).setWebUrl(getPresenter().getDetailUrl());
		((SellLessonFragment) fragments.get(2)).setTeacherIds(info.getTeacherIds());
		showNormalPage();
		// When isRefresh is false, the fragments keep their data and load it later through
		// onPageScrolled.
		if (isRefresh) {
			((SellLessonFragment) fragments.get(3)).refreshData();
			((SellLessonFragment) fragments.get(1)).refreshTeacherList();
		}
		onSellInfoLoaded(info);
	}

	private void onSellInfoLoaded(SellLessonInfo info) {

	}

	@Override
	public void onResume() {
		super.onResume();
		// The net error page shows only when offline and the bar state is not 3. In every other
		// case the presenter reloads on each resume.
		if (!NetworkUtil.INSTANCE.isNetworkAvailable(getActivity()) && getBarState().getState() != 3) {
			showNetError();
		} else {
			getPresenter().refreshData();
			// Any deferred refresh requested in onActivityResult is applied here, once, and the
			// flag is cleared so it does not run again.
			if (pendingRefresh) {
				pendingRefresh = false;
				((SellLessonFragment) fragments.get(3)).refreshData();
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// -1 is Activity.RESULT_OK, which reloads the presenter at once. 0 is RESULT_CANCELED,
		// which defers tab 3's reload to onResume, and onResume runs after this callback. Other
		// result codes change nothing.
		switch (resultCode) {
			case -1:
				getPresenter().refreshData();
				break;
			case 0:
				pendingRefresh = true;
				break;
		}
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards every result to the share SDK so that its share callbacks are delivered.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public TitleInfo createTitleInfo() {
		TitleInfo titleInfo = new TitleInfo();
		titleInfo.setTitle("课程详情");
		titleInfo.setBgResId(R.color.white);
		titleInfo.setShowCutOffLine(false);
		titleInfo.setShareListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When a cash-back share is valid and shareView is set, the click is passed to
				// that view instead of the dialog.
				if (cashBackViewModel.isCashBackShareValid() && shareView != null) {
					shareView.performClick();
				} else {
					// The dialog is built once and reused, so the URL and any cash-back parameters
					// are fixed when the first share happens.
					if (shareDialog == null) {
						String courseId = getPresenter().getCourseId();
						String shareTag = "app_coursedetail_" + courseId;
						String shareUrl = ShareDialogFactory.buildCourseShareUrl(courseId);
						if (cashBackViewModel.isCashBackShareValid()) {
							// For example, activity id 7 and user id 42 append
							// "?shareActId=7&shareActReferee=42" to the course share URL.
							shareUrl += "?shareActId=" + cashBackViewModel.getCashBackActivityId() + "&shareActReferee="
									+ LiveEventBus.getUserId();
						}
						shareDialog = ShareDialogFactory.createShareDialog(SellLessonActivity.this,
								getPresenter().getShareTitle(), shareTag, shareUrl, getPresenter().getShareDescription());
					}
					shareDialog.show();
					onEvent("HomePage_CourseDetails_clickShare");
				}
			}
		});
		return titleInfo;
	}

	@Override
	public void showCoverImage(final String imageUrl) {
		// Posted so the work runs after layout. If the width is still 0, measure(0, 0) measures
		// with UNSPECIFIED specs to get a size.
		binding.header.coverImage.post(new Runnable() {
			@Override
			public void run() {
				if (binding.header.coverImage.getMeasuredWidth() == 0) {
					binding.header.coverImage.measure(0, 0);
				}
				ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
						.newBuilderWithSource(Uri.parse(imageUrl));
				// A resize is requested only when the view is wider than the screen. For example,
				// a width of 1440 on a 1080-pixel screen asks Fresco to decode at the view's
				// measured size.
				if (binding.header.coverImage.getMeasuredWidth() > getResources().getDisplayMetrics().widthPixels) {
					imageRequestBuilder.setResizeOptions(new ResizeOptions(binding.header.coverImage.getMeasuredWidth(),
							binding.header.coverImage.getMeasuredHeight()));
				}
				ImageRequest imageRequest = imageRequestBuilder.build();
				// Passing the old controller lets Fresco reuse it instead of building one from
				// scratch.
				AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
						.setOldController(binding.header.coverImage.getController())
						.setImageRequest(imageRequest)
						.build();
				binding.header.coverImage.setController(draweeController);
			}
		});
	}

	@Override
	public void showTitle(String lessonTitle) {
		binding.header.titleText.setText(lessonTitle);
	}

	@Override
	public void showPrice(int lessonPrice) {
		// Each price text is cleared before appending, so repeated calls do not stack. Price 0
		// shows the free-limited label. Any other price shows "¥ " plus the formatted amount, at
		// 16/22sp in the header and 14/17sp in the bottom bar. For example, 199 becomes "¥ " +
		// PriceFormatter.format(199.0).
		binding.header.priceText.setText("");
		if (lessonPrice == 0) {
			TextBadgeHelper.appendStyledText(binding.header.priceText, getResources().getColor(R.color.sell_lesson_header_price_txt_bg),
					DisplayUtils.spToPx(this, 17.0F), "限量免费");
		} else {
			TextBadgeHelper.appendStyledText(binding.header.priceText, getResources().getColor(R.color.sell_lesson_header_price_txt_bg),
					DisplayUtils.spToPx(this, 16.0F), "¥ ");
			TextBadgeHelper.appendStyledText(binding.header.priceText, getResources().getColor(R.color.sell_lesson_header_price_txt_bg),
					DisplayUtils.spToPx(this, 22.0F), PriceFormatter.format((double) lessonPrice));
		}

		binding.bottomBar.priceText.setText("");
		if (lessonPrice == 0) {
			TextBadgeHelper.appendStyledText(binding.bottomBar.priceText, getResources().getColor(R.color.sell_lesson_header_price_txt_bg),
					DisplayUtils.spToPx(this, 17.0F), "限量免费");
		} else {
			TextBadgeHelper.appendStyledText(binding.bottomBar.priceText, getResources().getColor(R.color.sell_lesson_header_price_txt_bg),
					DisplayUtils.spToPx(this, 14.0F), "¥ ");
			TextBadgeHelper.appendStyledText(binding.bottomBar.priceText, getResources().getColor(R.color.sell_lesson_header_price_txt_bg),
					DisplayUtils.spToPx(this, 17.0F), PriceFormatter.format((double) lessonPrice));
		}
	}

	@Override
	public void showSlogan(String lessonSlogan) {
		binding.header.descriptionText.setText(lessonSlogan);
	}

	@Override
	public void showCountDown(long sellStartTime, long discountEndTime) {
		// This appends to the description text rather than replacing it, so showSlogan must run
		// first or the countdown is overwritten.
		TextBadgeHelper.appendStyledText(binding.header.descriptionText, getResources().getColor(R.color.sell_lesson_header_price_txt_bg),
				DisplayUtils.spToPx(this, 12.0F), CountDownFormatter.formatCountDown(sellStartTime, discountEndTime, true));
	}

	@Override
	public void showButtonHint(String buttonHint) {
		binding.bottomBar.hintText.setText(buttonHint);
	}

	@Override
	public void showEnterClassroom() {
		// Each button state sets clickability, text, colour and background together, so calling
		// any state method fully replaces the previous one.
		binding.bottomBar.buyButton.setClickable(true);
		binding.bottomBar.buyButton.setText("进入教室");
		binding.bottomBar.buyButton.setBackgroundResource(R.drawable.sell_course_entry_room_bg);
		binding.bottomBar.buyButton.setTextColor(getResources().getColor(R.color.black));
	}

	@Override
	public void showComingSoon() {
		binding.bottomBar.buyButton.setText("即将开售");
		binding.bottomBar.buyButton.setBackgroundResource(R.drawable.sell_course_buy_bg_press);
		binding.bottomBar.buyButton.setTextColor(getResources().getColor(R.color.red2));
		binding.bottomBar.buyButton.setClickable(false);
	}

	@Override
	public void showStopSale() {
		binding.bottomBar.buyButton.setClickable(false);
		binding.bottomBar.buyButton.setText("已停售");
		binding.bottomBar.buyButton.setTextColor(getResources().getColor(R.color.white));
		binding.bottomBar.buyButton.setBackgroundResource(R.drawable.sell_course_buy_unclick_press);
	}

	@Override
	public void showSoldOut() {
		binding.bottomBar.buyButton.setClickable(false);
		binding.bottomBar.buyButton.setText(getResources().getString(R.string.sell_course_sold_out));
		binding.bottomBar.buyButton.setTextColor(getResources().getColor(R.color.white));
		binding.bottomBar.buyButton.setBackgroundResource(R.drawable.sell_course_buy_unclick_press);
	}

	@Override
	public void showBuyButton(SellLessonInfo lessonInfo) {
		binding.bottomBar.buyButton.setClickable(true);
		binding.bottomBar.buyButton.setTextColor(getResources().getColor(R.color.white));
		// The text depends on the integer part of the price. For example, 0.5 counts as 0 and
		// shows the free label.
		binding.bottomBar.buyButton.setText(lessonInfo.getPrice().intValue() == 0 ? "免费获取" : "立即抢购");
		binding.bottomBar.buyButton.setBackgroundResource(R.drawable.sell_course_buy_bg);
	}

	@Override
	public void showLoadingDialog(int resId) {
		LoadingDialogUtil.show(getActivity(), resId);
	}

	@Override
	public void disableBuyButton() {
		binding.bottomBar.buyButton.setClickable(false);
	}

	@Override
	public void onFreeOrderSuccess(final String orderNo) {
		dismissLoadingDialog();
		// The order number is captured now and given to the presenter only when the user confirms
		// the result dialog.
		PayUtil.showPayResultDialog(this,
				R.string.acty_pay_free_success_tip1, R.string.acty_pay_free_success_tip2,
				new PayResultDialog.OnClickListener() {
					@Override
					public void onClick(View v) {
						Logger.debug("SellLessonPresenter", "orderNo = " + orderNo);
						getPresenter().setOrderNo(orderNo);
						getPresenter().onFreeOrderConfirmed();
					}
				});
		// This re-enables the button with the enter-classroom text but keeps the current
		// background and colour, unlike showEnterClassroom.
		binding.bottomBar.buyButton.setClickable(true);
		binding.bottomBar.buyButton.setText("进入教室");
	}

	@Override
	public void onBuyFailed() {
		// The button is made clickable again so the user can retry the purchase.
		dismissLoadingDialog();
		ToastUtils.show(KcApplicationDelegate.instance.getContext(), "没抢到~");
		binding.bottomBar.buyButton.setClickable(true);
	}

	@Override
	public void updateReserveEntry(final SellLessonInfo lessonInfo) {
		// The reserve entry appears only when sale start is after stime and reserveType is 1. In
		// any other case the button's visibility is left unchanged.
		if (!(lessonInfo.getSellStart() > lessonInfo.getStime() && lessonInfo.getReserveType() == 1)) {
			return;
		}
		binding.bottomBar.reserveButton.setVisibility(View.VISIBLE);
		// hasReserved == 1 shows the reserved state. Any other value offers the free subscription.
		if (lessonInfo.getHasReserved() == 1) {
			showReservedButton();
		} else {
			showFreeSubscribeButton(lessonInfo);
		}
	}

	@Override
	public void showShareButton() {
		setShareVisible(true);
	}

	@Override
	public void hideShareButton() {
		setShareVisible(false);
	}

	/**
	 * 展示“免费预约”入口
	 */
	private void showFreeSubscribeButton(final SellLessonInfo lessonInfo) {
		binding.bottomBar.reserveButton.setText("免费预约");
		binding.bottomBar.reserveButton.setBackgroundResource(R.drawable.sell_course_not_subscribe_bg);
		binding.bottomBar.reserveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openFreeSubscribe(lessonInfo);
			}
		});
	}

	/**
	 * Opens the subscribe screen with request code 1. Its result is handled in onActivityResult by
	 * result code alone.
	 */
	private void openFreeSubscribe(SellLessonInfo lessonInfo) {
		Intent intent = new Intent();
		intent.putExtra("course_id", lessonInfo.getCourseId());
		// TextUtils.isEmpty is true for null as well, so a missing QQ group is passed as "".
		intent.putExtra("subscribe_qq", TextUtils.isEmpty(lessonInfo.getReserveQQGroup()) ? "" : lessonInfo
				.getReserveQQGroup());
		intent.setClass(this, FreeSubscribeActivity.class);
		startActivityForResult(intent, 1);
		onEvent("HomePage_CourseDetails_cilckBook");
	}

	/**
	 * 尝试预约
	 *
	 * @return 是否尝试过预约
	 */
	private boolean tryReserveLesson(SellLessonInfo lessonInfo) {
		// Returns false without calling the presenter when no user is logged in or the lesson is
		// already reserved.
		if (!AccountManager.getInstance().isLoggedIn()) {
			return false;
		}
		if (lessonInfo.getHasReserved() == 1) {
			return false;
		}
		getPresenter().reserveLesson();
		return true;
	}

	/**
	 * 展示“已预约”入口
	 */
	private void showReservedButton() {
		binding.bottomBar.reserveButton.setText("已预约");
		binding.bottomBar.reserveButton.setBackgroundResource(R.drawable.sell_course_has_subscribe_bg);
		binding.bottomBar.reserveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getPresenter().onReservedClick();
				onEvent("HomePage_CourseDetails_cilckBook", "AlreadyBooked");
			}
		});
	}

	@Override
	public void hideReserveButton() {
		// Hiding is posted, and only when the button is visible, so calls that find it already
		// hidden do nothing.
		if (binding.bottomBar.reserveButton.getVisibility() == View.VISIBLE) {
			binding.bottomBar.reserveButton.post(new Runnable() {
				@Override
				public void run() {
					binding.bottomBar.reserveButton.setVisibility(View.GONE);
				}
			});
		}
	}

	@Override
	public void onLoadError(int errorCode) {
		// Only code 30000 shows the toast and the error page. Every code, this one included,
		// dismisses the loading dialog.
		if (errorCode == 30000) {
			ToastUtils.show(KcApplicationDelegate.instance.getContext(), "页面加载失败，请稍后重试");
			showNetError();
		}
		dismissLoadingDialog();
	}

	@Override
	public void showNetError() {
		// Retry reloads through the presenter rather than through a local refresh.
		showNetErrPage(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getPresenter().reload();
			}
		});
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// 滑到对应页签时加载其数据
		if (position == 1) {
			((SellLessonFragment) fragments.get(1)).loadData(1);
		} else if (position == 3) {
			((SellLessonFragment) fragments.get(3)).loadData(3);
		}
	}

	@Override
	public void onPageSelected(int position) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// Logs the tab event on every scroll-state change, not only when a tab is chosen.
		onEvent("HomePage_CourseDetails_cilcktab");
	}

	/**
	 * Updates only the custom view on tab 3. The pager's current page is not changed.
	 */
	public void selectTab(int position) {
		customTabBinding.setSelectedPosition(position);
	}

	@Override
	public void onDestroy() {
		// A showing share dialog is dismissed before the activity is torn down, so its window does
		// not outlive the activity.
		if (shareDialog != null && shareDialog.isShowing()) {
			shareDialog.dismiss();
		}
		super.onDestroy();
	}
}
