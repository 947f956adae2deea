/*
 * Renders a sales product page and drives its purchase flow. onActivityCreated injects the routed
 * arguments, gets a ContentSPUViewModel and observes two streams. Description data is drawn into
 * the RecyclerView by showDescription. The first sale-guide emission stores fullSaleGuide and
 * saleInfo, starts observing the selected content, and starts a one-second refresh of the bottom
 * price, status and buy button. A buy click goes from onPurchaseClick through createBuyListener to
 * startPurchase, which opens a labels dialog whose callback runs handleBuy. handleBuy pays through
 * the pay handler or goes via teacher selection to goToPay, whose request code onActivityResult
 * handles. The tracking methods read the current selection from the view model and tolerate a null
 * view model.
 */
package com.vallenix.android.business.salecenter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.salecenter.data.ContentDescription;
import com.vallenix.android.business.salecenter.data.ContentSPUDetail;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.FullGuideCenter;
import com.vallenix.android.business.salecenter.data.GuideCenter;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.business.salecenter.data.ProductDescription;
import com.vallenix.android.business.salecenter.data.SaleContent;
import com.vallenix.android.business.salecenter.data.SaleInfo;
import com.vallenix.android.business.salecenter.data.SalesViewDescription;
import com.vallenix.android.business.sales_view.SalesElement;
import com.vallenix.android.business.sales_view.group.SalesGroupView;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectRequest;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacher;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacherResult;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.JsonUtil2;
import unnamed.KefuHelper;
import androidx.lifecycle.Observer;
import unnamed.Router;
import unnamed.SaleCenterPayHandler;
import unnamed.SaleStatus;
import unnamed.SalesElementListener;
import unnamed.SalesElementUtil;
import unnamed.SalesLabelsDialog;
import unnamed.SalesUiUtils;
import unnamed.SalesViewServices;
import unnamed.StringUtils5;
import unnamed.TouristLoginManager;
import unnamed.UserSession;
import unnamed.ViewAnimationHelper;
import unnamed.ViewHelper2;
import unnamed.ViewUtils5;
import unnamed.WindowStyleUtils;

public class ContentSPUFragment
  extends FbFragment
{
  @BindView(R.id.buy)
  public TextView buyView;
  /**
   * Captured from the layout the first time bindSaleViews runs and restored whenever the status
   * leaves the gray states; it stays null until that first bind.
   */
  private Drawable buyDefaultBackground;
  /**
   * The fields marked RequestParam are filled by Router.inject in onActivityCreated from the
   * bundle that buildArguments builds under keys of the same names.
   */
  @RequestParam
  public String bizName;
  /**
   * The sale info currently on screen: the user's chosen product when there is one, otherwise the
   * guide's sale center. It feeds the buy-button tracking tag.
   */
  public SaleInfo saleInfo;
  /**
   * Set on the first sale-guide emission and null before that; while it is null, bindSaleViews
   * uses the faqUrl argument and the loggers receive null.
   */
  public FullGuideCenter.SaleGuide fullSaleGuide;
  /**
   * Created in createContentView around the inflated root and used to toggle visibility and click
   * listeners by view id.
   */
  public ViewHelper2 viewWrapper;
  /**
   * Assigned in onActivityCreated; until then the tracking methods treat it as null and send no
   * detail.
   */
  public ContentSPUViewModel viewModel;
  @BindView(R.id.nav_bar_container)
  public View navBar;
  @BindView(R.id.nav_bar_back)
  public View navBarBack;
  @RequestParam
  public String kePrefix;
  @RequestParam
  public String payUrl;
  @BindView(R.id.promotion_slogan)
  public TextView promotionSloganView;
  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;
  @BindView(R.id.sale_info)
  public TextView saleInfoView;
  /**
   * Comes from the "simpleSaleGuide" argument, which buildArguments stores as JSON; its id feeds
   * the kefu listener and the element view timer.
   */
  @RequestParam
  private GuideCenter.SaleGuide simpleSaleGuide;
  /**
   * Absent from the arguments when buildArguments received null, so the field may stay null.
   */
  @RequestParam
  private String faqUrl;
  @BindView(R.id.price)
  public TextView priceView;
  /**
   * Slides the help entry to position 0 when the list stops and to 1 when dragging starts; the
   * settling state leaves it where it is. It is registered by bindSaleViews when both FAQ and kefu
   * are shown, and again after showDescription clears all listeners.
   */
  public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener()
  {
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView view, int newState)
    {
      super.onScrollStateChanged(view, newState);
      if (newState == RecyclerView.SCROLL_STATE_IDLE)
      {
        ViewAnimationHelper.slideTo(ContentSPUFragment.this.viewWrapper.getView(R.id.help_entry), 0);
        return;
      }
      if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
        ViewAnimationHelper.slideTo(ContentSPUFragment.this.viewWrapper.getView(R.id.help_entry), 1);
      }
    }
  };
  
  /**
   * saleGuide must be non-null. An empty ke prefix becomes "gwy", and the "faqUrl" key is written
   * only when a value is given, so a null leaves the injected field untouched.
   */
  public static Bundle buildArguments(GuideCenter.SaleGuide saleGuide, String payUrl, String faqUrl, String bizName)
  {
    Bundle bundle = new Bundle();
    String prefix;
    if (StringUtils5.isEmpty(saleGuide.getKePrefix())) {
      prefix = "gwy";
    } else {
      prefix = saleGuide.getKePrefix();
    }
    bundle.putString("kePrefix", prefix);
    bundle.putString("simpleSaleGuide", JsonUtil2.toJsonString(saleGuide));
    bundle.putString("payUrl", payUrl);
    if (faqUrl != null) {
      bundle.putString("faqUrl", faqUrl);
    }
    bundle.putString("bizName", bizName);
    return bundle;
  }
  
  /**
   * Maps the parsed status string to a tracking tag. Null info gives null, the first literal gives
   * buy_button and the second gives notonsale_button. Every other string, including unexpected
   * ones, gives stopselling_button.
   */
  public static String getBuyButtonTag(@Nullable SaleInfo info)
  {
    if (info == null) {
      return null;
    }
    String statusStr = SaleStatus.parseStatus(info).getStatusStr();
    if (statusStr.equals("购买")) {
      return "buy_button";
    }
    if (statusStr.equals("即将开售")) {
      return "notonsale_button";
    }
    return "stopselling_button";
  }
  
  /**
   * The title bar is tinted and the window switches to the scrolled style once scrollY passes
   * 150dp. At a density of 2 the threshold is 300px, so 301 counts as scrolled and 300 does not.
   * scrollY is unboxed and must not be null.
   */
  public static void applyTitleBarState(View titleBar, Window window, Integer scrollY)
  {
    boolean scrolled = scrollY.intValue() > DensityUtils.dp2px(150.0F);
    ViewAnimationHelper.tintViewTree(titleBar, scrolled ? 637534208 : -1, SalesUiUtils::applyTint);
    if (scrolled) {
      WindowStyleUtils.applyScrolledStyle(window);
    } else {
      WindowStyleUtils.applyDefaultStyle(window);
    }
  }
  
  /**
   * Also invoked directly with a throwaway View when a title-tags element is clicked, so
   * startPurchase must not depend on the clicked view beyond tracking.
   */
  public View.OnClickListener createBuyListener(final GuideCenter.SaleCenter saleCenter)
  {
    return new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        ContentSPUFragment.this.startPurchase(saleCenter, view);
      }
    };
  }
  
  /**
   * Callback from SalesLabelsDialog. The checks run in order. Guests and tourists get the login
   * dialog. A product that cannot be bought shows its own hint, or the default text when the hint
   * is empty. In sale mode the handler checks the agreement and pays. Otherwise the teacher flow
   * runs. The chosen product is assumed non-null here.
   */
  private void handleBuy(SaleCenterPayHandler payHandler, ContentSPUDetail detail)
  {
    if (!UserSession.getInstance().isLogin() || UserSession.getInstance().isTourist())
    {
      TouristLoginManager.showLoginWithCancel(getFbActivity(), false);
      return;
    }
    Product product = detail.getChosenContent();
    if (!product.isCanBuy())
    {
      String hint = "暂时不能购买此商品";
      if (!TextUtils.isEmpty(product.getCanBuyHint())) {
        hint = product.getCanBuyHint();
      }
      ToastUtils.showShort(hint);
      return;
    }
    if (payHandler.isSaleMode())
    {
      payHandler.checkAgreementAndPay(getFbActivity());
      return;
    }
    chooseTeacherThenPay(detail, product);
  }
  
  /**
   * Runs on every selected-content change and again each second from the refresh loop, so every
   * step must be repeatable. When neither a chosen product nor saleCenter exists, it returns
   * before touching any view.
   */
  public final void bindSaleViews(ContentSPUDetail detail, final GuideCenter.SaleCenter saleCenter)
  {
    SaleInfo info;
    if ((detail != null) && (detail.isHasUserChosenContent()) && (detail.getChosenContent() != null)) {
      info = detail.getChosenContent();
    } else {
      info = saleCenter;
    }
    if (info == null) {
      return;
    }
    this.priceView.setText(SaleStatus.getPriceDisplay(detail, saleCenter));
    if (TextUtils.isEmpty(info.getPromotionSlogan()))
    {
      this.promotionSloganView.setVisibility(View.GONE);
    }
    else
    {
      this.promotionSloganView.setVisibility(View.VISIBLE);
      this.promotionSloganView.setText(info.getPromotionSlogan());
    }
    this.saleInfoView.setText(SaleStatus.buildSaleText(info, "\n"));
    SaleStatus saleStatus = SaleStatus.parseStatus(info);
    this.buyView.setText(saleStatus.getStatusStr());
    int status = saleStatus.getStatus();
    // Status 2 marks the button selected. Statuses 0, 1, 2 and -1 keep it enabled, and 1 and -1
    // also get the gray background; other statuses get the layout's own background.
    if (this.buyDefaultBackground == null) {
      this.buyDefaultBackground = this.buyView.getBackground();
    }
    this.buyView.setSelected(status == 2);
    this.buyView.setEnabled((status == 0) || (status == 2) || (status == 1) || (status == -1));
    if ((status == 1) || (status == -1)) {
      this.buyView.setBackgroundResource(R.drawable.sales_buy_button_gray_bg);
    } else {
      this.buyView.setBackground(this.buyDefaultBackground);
    }
    this.buyView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        ContentSPUFragment.this.onPurchaseClick(saleCenter, view);
      }
    });
    // A non-empty FAQ URL from the full guide overrides the one passed in the arguments.
    String saleFaqUrl = this.faqUrl;
    if ((this.fullSaleGuide != null) && (!TextUtils.isEmpty(this.fullSaleGuide.getSaleFAQUrl()))) {
      saleFaqUrl = this.fullSaleGuide.getSaleFAQUrl();
    }
    View.OnClickListener kefuListener = KefuHelper.createActionListener(getFbActivity(), this.simpleSaleGuide.getId(), detail, saleCenter);
    final String faqTarget = saleFaqUrl;
    View.OnClickListener faqListener = new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        ContentSPUFragment.this.openFaq(faqTarget, view);
      }
    };
    boolean hasFaq = CollectionUtils.isNotEmpty(saleFaqUrl);
    boolean hasKefu;
    // Kefu is hidden when the status is -1, even if a listener could be built.
    if ((kefuListener != null) && (info.getStatus() != -1)) {
      hasKefu = true;
    } else {
      hasKefu = false;
    }
    // There are three mutually exclusive layouts. With both actions the combined help entry shows
    // and uses help_kefu and help_faq. With one action only that single button shows. With neither
    // everything is hidden. The listeners are set on all four ids regardless.
    this.viewWrapper.setVisible(R.id.help_entry, (hasFaq) && (hasKefu))
      .setVisible(R.id.faq, (hasFaq) && (!hasKefu))
      .setVisible(R.id.kefu, (!hasFaq) && (hasKefu))
      .setOnClickListener(R.id.kefu, kefuListener)
      .setOnClickListener(R.id.help_kefu, kefuListener)
      .setOnClickListener(R.id.faq, faqListener)
      .setOnClickListener(R.id.help_faq, faqListener);
    if ((hasFaq) && (hasKefu))
    {
      // Removing before adding keeps the once-a-second rebinds from stacking duplicate listeners.
      this.recyclerView.removeOnScrollListener(this.scrollListener);
      this.recyclerView.addOnScrollListener(this.scrollListener);
    }
  }
  
  public static ContentSPUFragment newInstance(GuideCenter.SaleGuide saleGuide, String payUrl, String faqUrl, String bizName)
  {
    // The fragment reads these values back through Router.inject, not through constructor state,
    // so they survive recreation with the arguments.
    Bundle arguments = buildArguments(saleGuide, payUrl, faqUrl, bizName);
    ContentSPUFragment fragment = new ContentSPUFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
  
  /**
   * Dialog callback; the Void result is ignored, and teacher selection is opened with the
   * product-type page as its source.
   */
  private void openProductTypeSelect(Void result)
  {
    openSelectTeacher("商品类型选择页");
  }
  
  @SensorsDataInstrumented
  private void openFaq(String url, View view)
  {
    // Opens the in-app browser route titled FAQ; the click is tracked after the route is opened.
    Router.getInstance().open(this, new ApiRequest.Builder().path("/browser").param("url", url).param("title", "FAQ").build());
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
  
  @SensorsDataInstrumented
  public static void onBackClick(FragmentActivity activity, View view)
  {
    activity.finish();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
  
  /**
   * Runs for each description emission. If SalesGroupView can update the bound product description
   * in place, nothing is rebuilt. Otherwise the list is reset: all scroll listeners are dropped,
   * including an earlier title-bar listener, the help-entry listener is re-added, decorations are
   * removed and videos paused. It then binds by type, and any other description type leaves the
   * list reset but unbound.
   */
  private void showDescription(FragmentActivity activity, SalesViewDescription description)
  {
    if (SalesGroupView.updateProductDescription(this.recyclerView, description)) {
      return;
    }
    this.recyclerView.clearOnScrollListeners();
    this.recyclerView.addOnScrollListener(this.scrollListener);
    // Decorations are removed from the last index down so that each removal does not shift the
    // indices still to be visited.
    int i = this.recyclerView.getItemDecorationCount() - 1;
    while (i >= 0)
    {
      this.recyclerView.removeItemDecorationAt(i);
      i -= 1;
    }
    SalesElementUtil.pauseVideos(this.recyclerView);
    if ((description instanceof ProductDescription))
    {
      final ProductDescription productDescription = (ProductDescription)description;
      SalesGroupView.bindProductView(this, this.recyclerView, this.navBar, this.kePrefix, productDescription, new SalesElementListener()
      {
        @Override
        public void onElementExpose(SalesElement element)
        {
          int index = SalesGroupView.indexInModule(productDescription, element);
          // The head summary reports only its own tag: top_video for element type 20 and top_pic
          // otherwise.
          if (element == productDescription.getHeadSummary())
          {
            String tag;
            if (element.type == 20) {
              tag = "top_video";
            } else {
              tag = "top_pic";
            }
            ContentSPUFragment.trackSalesEventFor(ContentSPUFragment.this, tag, index);
            return;
          }
          // Other elements may report up to two exposure tags; empty tags are skipped.
          String exposeTag = SalesGroupView.getExposurePage(element);
          if (!StringUtils5.isEmpty(exposeTag)) {
            ContentSPUFragment.trackSalesEventFor(ContentSPUFragment.this, exposeTag, index);
          }
          String extraExposeTag = SalesGroupView.getDetailsPage(element);
          if (!StringUtils5.isEmpty(extraExposeTag)) {
            ContentSPUFragment.trackSalesEventFor(ContentSPUFragment.this, extraExposeTag, index);
          }
        }
        
        @Override
        public void onElementClick(SalesElement element)
        {
          // A title-tags click starts the buy flow as if the buy button were pressed, using the
          // full guide's sale center, so fullSaleGuide must already be set. The click is tracked
          // for every element.
          if ((element instanceof SalesGroupView.TitleTagsElement)) {
            ContentSPUFragment.this.createBuyListener(ContentSPUFragment.getFullSaleGuide(ContentSPUFragment.this).getSaleCenter()).onClick(new View(ContentSPUFragment.this.getContext()));
          }
          ContentSPUFragment.this.trackProductClick(SalesGroupView.getClickPage(element));
        }
        
        @Override
        public void onTeacherPicClick()
        {
          ContentSPUFragment.this.trackProductClick("product_teacher_pic");
        }
        
        @Override
        public void onVideoPause(SalesElement element)
        {
          SaleCenterEventLogger.ElementViewTimer.get(ContentSPUFragment.this).pauseElement(element);
        }
        
        @Override
        public void onSelectTeacherClick()
        {
          Product product = ContentSPUFragment.getChosenProduct(ContentSPUFragment.this);
          String tag;
          // The tag tells whether the user is changing an existing teacher or choosing a first
          // one.
          if ((product != null) && (product.getSelectedTeacher() != null)) {
            tag = "xbteacher_alter";
          } else {
            tag = "xbteacher_choose";
          }
          ContentSPUFragment.this.trackProductClick(tag);
          ContentSPUFragment.this.openSelectTeacher("商品详情页");
        }
        
        @Override
        public void onVideoStart(SalesElement element, int first, int second)
        {
          // The two int arguments are not used; the timer is keyed by the simple guide id and the
          // element.
          SaleCenterEventLogger.ElementViewTimer.get(ContentSPUFragment.this).startElement(ContentSPUFragment.getSimpleSaleGuide(ContentSPUFragment.this).getId(), element);
        }
        
        @Override
        public void onVideoClick(SalesElement element)
        {
          if (element == productDescription.getHeadSummary()) {
            ContentSPUFragment.this.trackProductClick("top_video");
          } else {
            ContentSPUFragment.this.trackProductEvent("product_details_video", SalesGroupView.indexInModule(productDescription, element));
          }
          SaleCenterEventLogger.ElementViewTimer.get(ContentSPUFragment.this).startElement(ContentSPUFragment.getSimpleSaleGuide(ContentSPUFragment.this).getId(), element);
        }
      });
    }
    else if ((description instanceof ContentDescription))
    {
      final View titleBar = activity.findViewById(R.id.title_bar);
      final Window window = activity.getWindow();
      // Content descriptions drive the title-bar tint and window style from the scroll position,
      // unlike the product path.
      ViewAnimationHelper.postScrollListener(activity, this.recyclerView, scrollY -> applyTitleBarState(titleBar, window, scrollY));
      final List elements = ((ContentDescription)description).getElements();
      SalesElementUtil.setupRecyclerView(this.recyclerView, elements, new SalesElementListener()
      {
        @Override
        public void onElementExpose(SalesElement element)
        {
          // Only exposures of type 20 elements are tracked on this path; the index is -1 when the
          // list is null or lacks the element.
          if (element.type == 20)
          {
            trackElementEvent(10030085L, element);
            int index;
            if (elements == null) {
              index = -1;
            } else {
              index = elements.indexOf(element);
            }
            ContentSPUFragment.trackSalesEventFor(ContentSPUFragment.this, "product_details_video", index);
          }
        }
        
        @Override
        public void onVideoPause(SalesElement element)
        {
          SaleCenterEventLogger.ElementViewTimer.get(ContentSPUFragment.this).pauseElement(element);
        }
        
        @Override
        public void onVideoStart(SalesElement element, int first, int second)
        {
          SaleCenterEventLogger.ElementViewTimer.get(ContentSPUFragment.this).startElement(ContentSPUFragment.getSimpleSaleGuide(ContentSPUFragment.this).getId(), element);
        }
        
        @Override
        public void onVideoClick(SalesElement element)
        {
          trackElementEvent(10030012L, element);
          int index;
          if (elements == null) {
            index = -1;
          } else {
            index = elements.indexOf(element);
          }
          ContentSPUFragment.this.trackProductEvent("product_details_video", index);
          SaleCenterEventLogger.ElementViewTimer.get(ContentSPUFragment.this).startElement(ContentSPUFragment.getSimpleSaleGuide(ContentSPUFragment.this).getId(), element);
        }
        
        // Does nothing without an activity or intent. The course comes from the "tiCourse" extra,
        // falling back to "tikuPrefix" when that is empty, and is sent with the element's list
        // index.
        public final void trackElementEvent(long eventId, SalesElement element)
        {
          if ((ContentSPUFragment.this.getActivity() == null) || (ContentSPUFragment.this.getActivity().getIntent() == null)) {
            return;
          }
          String course = ContentSPUFragment.this.getActivity().getIntent().getStringExtra("tiCourse");
          if (CollectionUtils.isEmpty(course)) {
            course = ContentSPUFragment.this.getActivity().getIntent().getStringExtra("tikuPrefix");
          }
          int index;
          if (elements == null) {
            index = -1;
          } else {
            index = elements.indexOf(element);
          }
          AnalyticsTracker.trackById(eventId, new Object[] { "course", course, "index", Integer.valueOf(index) });
        }
      });
    }
  }
  
  /**
   * Returns a product only when the user explicitly chose content; a default selection, a missing
   * value or a missing detail all give null.
   */
  public final Product findChosenProduct()
  {
    SaleContent content = this.viewModel.getSelectedContentData(true).getValue();
    if ((content != null) && (content.getContentSPUDetail() != null) && (content.getContentSPUDetail().isHasUserChosenContent())) {
      return content.getContentSPUDetail().getChosenContent();
    }
    return null;
  }
  
  public ContentSPUViewModel getViewModel()
  {
    return this.viewModel;
  }
  
  public void loadSaleGuide()
  {
    this.viewModel.loadSaleGuide(this.simpleSaleGuide);
  }
  
  /**
   * The order matters. Arguments are injected before loadSaleGuide reads simpleSaleGuide, and the
   * description observer is attached before loading starts. With no activity it returns early and
   * viewModel stays null.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    final FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    this.navBarBack.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        ContentSPUFragment.onBackClick(activity, view);
      }
    });
    ViewUtils5.fitStatusBar(this.navBar);
    Router.getInstance().inject(getArguments(), this);
    this.viewModel = new ViewModelProvider(this).get(ContentSPUViewModel.class);
    this.viewModel.getDescriptionData().observe(getViewLifecycleOwner(), description -> showDescription(activity, description));
    loadSaleGuide();
    this.viewModel.getSaleGuideData().observe(getViewLifecycleOwner(), new Observer<FullGuideCenter.SaleGuide>()
    {
      private void bindSaleContent(FullGuideCenter.SaleGuide saleGuide, SaleContent content)
      {
        ContentSPUDetail detail = content.getContentSPUDetail();
        // The chosen product replaces the guide's sale center as saleInfo only when the user chose
        // one; the buy-button tag is then tracked from that value.
        ContentSPUFragment.setSaleInfo(ContentSPUFragment.this, (detail.isHasUserChosenContent()) && (detail.getChosenContent() != null) ? detail.getChosenContent() : saleGuide.getSaleCenter());
        ContentSPUFragment.bindSaleViewsFor(ContentSPUFragment.this, detail, saleGuide.getSaleCenter());
        SaleCenterEventLogger.logDetail(saleGuide.getSaleCenter(), detail, ContentSPUFragment.this.getActivity(), ContentSPUFragment.this.bizName);
        ContentSPUFragment.trackEventFor(ContentSPUFragment.this, ContentSPUFragment.buyButtonTagFor(ContentSPUFragment.getSaleInfo(ContentSPUFragment.this)));
      }
      
      @Override
      public void onChanged(final FullGuideCenter.SaleGuide saleGuide)
      {
        // The observer removes itself, so this setup runs once even if the guide data emits again.
        ContentSPUFragment.this.viewModel.getSaleGuideData().removeObserver(this);
        ContentSPUFragment.setFullSaleGuide(ContentSPUFragment.this, saleGuide);
        ContentSPUFragment.setSaleInfo(ContentSPUFragment.this, saleGuide.getSaleCenter());
        // Observing starts only now because bindSaleContent needs the loaded guide.
        ContentSPUFragment.this.viewModel.getSelectedContentData(true).observe(ContentSPUFragment.this.getViewLifecycleOwner(), content -> bindSaleContent(saleGuide, content));
        // Refreshes the price and sale info every second while attached.
        ContentSPUFragment.this.saleInfoView.post(new Runnable()
        {
          @Override
          public void run()
          {
            // The loop stops only once the fragment is detached; otherwise each run reschedules
            // itself.
            if (ContentSPUFragment.this.isDetached()) {
              return;
            }
            SaleContent content = ContentSPUFragment.this.viewModel.getSelectedContentData(true).getValue();
            ContentSPUFragment.bindSaleViewsFor(ContentSPUFragment.this, content != null ? content.getContentSPUDetail() : null, saleGuide.getSaleCenter());
            ContentSPUFragment.this.saleInfoView.postDelayed(this, TimeUnit.SECONDS.toMillis(1L));
          }
        });
        // Posted so the buy-button exposure is tracked after the first refresh pass has bound the
        // views.
        ContentSPUFragment.this.saleInfoView.post(() -> trackBuyButtonShown(saleGuide));
        // The first detail log has no detail yet; bindSaleContent logs again with the selected
        // detail.
        SaleCenterEventLogger.logDetail(saleGuide.getSaleCenter(), null, ContentSPUFragment.this.getFbActivity(), ContentSPUFragment.this.bizName);
      }
      
      private void trackBuyButtonShown(FullGuideCenter.SaleGuide saleGuide)
      {
        ContentSPUFragment.trackEventFor(ContentSPUFragment.this, ContentSPUFragment.buyButtonTagFor(saleGuide.getSaleCenter()));
      }
    });
    ViewAnimationHelper.playSlideBounce(this.viewWrapper.getView(R.id.faq));
    ViewAnimationHelper.playSlideBounce(this.viewWrapper.getView(R.id.kefu));
  }
  
  /**
   * The view model gets the first chance at every result. Code 1129 is the one goToPay uses, and
   * only RESULT_OK shows the success toast; other results for 1129 are consumed silently. Any
   * other code goes to the superclass.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if (this.viewModel.onActivityResult(requestCode, resultCode, data)) {
      return;
    }
    if (requestCode == 1129)
    {
      if (resultCode == Activity.RESULT_OK) {
        ToastUtils.showShort("购买成功");
      }
    }
    else
    {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
  
  @Override
  public void onConfigurationChanged(@NonNull Configuration configuration)
  {
    super.onConfigurationChanged(configuration);
    // Visible items are refreshed later so they can relayout for the new configuration.
    SalesGroupView.refreshVisibleItemsLater(this.recyclerView);
  }
  
  /**
   * Returns null if inflation throws, in which case viewWrapper is never set. The hint group's
   * visibility comes from SalesUiUtils.
   */
  @Override
  public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    try
    {
      View view = inflater.inflate(R.layout.sales_content_spu_fragment, container, false);
      this.viewWrapper = new ViewHelper2(view);
      this.viewWrapper.setVisible(R.id.hint_group, SalesUiUtils.isHintVisible(true));
      return view;
    }
    catch (Exception e)
    {
      return null;
    }
  }
  
  /**
   * Logs an exposure event for the current selection. An index is attached only when it is
   * positive: index 3 sends {"index":"3"}, while 0 and -1 send no params.
   */
  public final void trackSalesEvent(String event, int index)
  {
    ContentSPUViewModel model = this.viewModel;
    SaleContent content;
    if (model != null) {
      content = model.getSelectedContentData(true).getValue();
    } else {
      content = null;
    }
    ContentSPUDetail detail = null;
    if (content != null) {
      detail = content.getContentSPUDetail();
    }
    Map<String, String> params = index > 0 ? Collections.singletonMap("index", String.valueOf(index)) : null;
    SaleCenterEventLogger.logElementShowEvent(event, this.fullSaleGuide, detail, getActivity(), params, this.bizName);
  }
  
  /**
   * The -1 index means no index parameter is attached.
   */
  public final void trackEvent(String event)
  {
    trackSalesEvent(event, -1);
  }
  
  public void trackProductClick(String event)
  {
    trackProductEvent(event, -1);
  }
  
  /**
   * Same lookup and index rule as trackSalesEvent, but logged as an operation event instead of an
   * exposure.
   */
  public void trackProductEvent(String event, int index)
  {
    ContentSPUViewModel model = this.viewModel;
    SaleContent content;
    if (model != null) {
      content = model.getSelectedContentData(true).getValue();
    } else {
      content = null;
    }
    ContentSPUDetail detail = null;
    if (content != null) {
      detail = content.getContentSPUDetail();
    }
    Map<String, String> params = index > 0 ? Collections.singletonMap("index", String.valueOf(index)) : null;
    SaleCenterEventLogger.logOperationEvent(event, this.fullSaleGuide, detail, getActivity(), params, this.bizName);
  }
  
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser)
  {
    super.setUserVisibleHint(isVisibleToUser);
    // Videos pause when the page becomes invisible; nothing resumes them when it is shown again.
    if (!isVisibleToUser) {
      SalesElementUtil.pauseVideos(this.recyclerView);
    }
  }
  
  /**
   * The teacher is the selected one or else the default. When teachers cannot be chosen or there
   * is none, it pays directly. Otherwise it shows a loading dialog and sends the choice. Success
   * stores the returned teacher and failure clears the selection, and both then pay. onFinish
   * dismisses the dialog.
   */
  public void chooseTeacherThenPay(final ContentSPUDetail detail, final Product product)
  {
    if (!product.isCanChooseTeacher())
    {
      goToPay(detail, product);
      return;
    }
    SelectTeacher teacher = product.getSelectedTeacher();
    SelectTeacher defaultTeacher = product.getDefaultTeacher();
    if (teacher == null) {
      teacher = defaultTeacher;
    }
    if (teacher == null)
    {
      goToPay(detail, product);
      return;
    }
    getDialogManager().show2(getActivity(), "");
    SelectRequest request = new SelectRequest(product.getProductId(), product.getContentType(), teacher.getTeacherId(), UserSession.getInstance().getUserId());
    SalesViewServices.getSalesViewService().chooseTeacher(request).subscribe(new ApiObserverNew<BaseRsp<SelectTeacherResult>>()
    {
      @Override
      public void handleError(Throwable error)
      {
        super.handleError(error);
        product.setSelectedTeacher(null);
        ContentSPUFragment.this.goToPay(detail, product);
      }
      
      @Override
      public void onFinish()
      {
        super.onFinish();
        ContentSPUFragment.this.getDialogManager().dismissCurrent();
      }
      
      @Override
      public void onData(BaseRsp<SelectTeacherResult> rsp)
      {
        product.setSelectedTeacher(rsp.getData());
        ContentSPUFragment.this.goToPay(detail, product);
      }
    });
  }
  
  public void goToPay(ContentSPUDetail detail, Product product)
  {
    // An empty payUrl falls back to the default pay route. Request code 1129 ties the result to
    // onActivityResult.
    String path = this.payUrl;
    if (TextUtils.isEmpty(path)) {
      path = "/sale/center/pay";
    }
    Router.getInstance().open(this, new ApiRequest.Builder().path(path).param("productInfo", product).param("serviceOptions", Customer.mergeServiceOptions(detail.getCustomer())).param("source", SaleCenterStatisticsUtil.getSource(getActivity())).requestCode(1129).build());
  }
  
  /**
   * Hides the hint group as GONE, builds a pay handler from the activity-scoped pay view model,
   * and opens the labels dialog. The dialog's buy callback goes to handleBuy and its other
   * callback to openProductTypeSelect.
   */
  @SensorsDataInstrumented
  private void startPurchase(GuideCenter.SaleCenter saleCenter, View view)
  {
    this.viewWrapper.setVisibility(R.id.hint_group, 8);
    final SaleCenterPayHandler payHandler = new SaleCenterPayHandler(saleCenter, SaleCentersPayViewModel.viewModelOf(getActivity()));
    // With the same owner and class, ViewModelProvider returns the instance already held in
    // viewModel.
    ContentSPUViewModel model = new ViewModelProvider(this).get(ContentSPUViewModel.class);
    new SalesLabelsDialog(getFbActivity(), getDialogManager(), model, this.bizName, detail -> handleBuy(payHandler, detail), result -> openProductTypeSelect(result)).observe(payHandler, this);
    SaleCenterStatisticsUtil.trackProductClick(this.payUrl, SaleCenterStatisticsUtil.getSource(getActivity()));
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
  
  /**
   * Tracks the buy_button operation before delegating to the shared buy listener.
   */
  @SensorsDataInstrumented
  private void onPurchaseClick(GuideCenter.SaleCenter saleCenter, View view)
  {
    trackProductClick("buy_button");
    createBuyListener(saleCenter).onClick(view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
  
  /**
   * Without a chosen product it only shows a long toast. Otherwise it routes to teacher selection
   * with request code 1997, and currSelectTeacherId is 0 when the product has neither a selected
   * nor a default teacher.
   */
  public void openSelectTeacher(String from)
  {
    Product product = findChosenProduct();
    if (product != null)
    {
      SelectTeacher teacher = product.getSelectedTeacher();
      SelectTeacher defaultTeacher = product.getDefaultTeacher();
      if (teacher == null) {
        teacher = defaultTeacher;
      }
      Router.getInstance().open(this, new ApiRequest.Builder().path("/sales/group/selectTeacher").param("kePrefix", this.kePrefix).param("contentId", product.getProductId()).param("contentType", product.getContentType()).param("currSelectTeacherId", teacher != null ? teacher.getTeacherId() : 0).param("contentTitle", product.getTitle()).param("from", from).requestCode(1997).build());
      return;
    }
    ToastUtils.showLong("选择班型后，系统将为您精选小班老师");
  }
  
  /**
   * These static helpers let the anonymous listeners and observers read and write the fragment's
   * fields and call its methods.
   */
  public static SaleInfo getSaleInfo(ContentSPUFragment fragment)
  {
    return fragment.saleInfo;
  }
  
  public static FullGuideCenter.SaleGuide getFullSaleGuide(ContentSPUFragment fragment)
  {
    return fragment.fullSaleGuide;
  }
  
  public static GuideCenter.SaleGuide getSimpleSaleGuide(ContentSPUFragment fragment)
  {
    return fragment.simpleSaleGuide;
  }
  
  public static void setSaleInfo(ContentSPUFragment fragment, SaleInfo saleInfo)
  {
    fragment.saleInfo = saleInfo;
  }
  
  public static void setFullSaleGuide(ContentSPUFragment fragment, FullGuideCenter.SaleGuide saleGuide)
  {
    fragment.fullSaleGuide = saleGuide;
  }
  
  public static Product getChosenProduct(ContentSPUFragment fragment)
  {
    return fragment.findChosenProduct();
  }
  
  public static void trackEventFor(ContentSPUFragment fragment, String event)
  {
    fragment.trackEvent(event);
  }
  
  public static void trackSalesEventFor(ContentSPUFragment fragment, String event, int index)
  {
    fragment.trackSalesEvent(event, index);
  }
  
  public static void bindSaleViewsFor(ContentSPUFragment fragment, ContentSPUDetail detail, GuideCenter.SaleCenter saleCenter)
  {
    fragment.bindSaleViews(detail, saleCenter);
  }
  
  public static String buyButtonTagFor(SaleInfo info)
  {
    return getBuyButtonTag(info);
  }
}
