/*
 * Holds the state of a sales page in four LiveData values: the loaded guide, the list of sale
 * contents, the selected content and the description shown. loadSaleGuide fetches the guide and
 * publishes its description. getSelectedContentData then loads the guide's contents, adds a
 * default teacher and customer data to each, and selects one. Label changes, teacher picks and
 * content switches all end in updateContent, which picks the description and republishes the
 * selected content. The loaders change content objects in place and emit the same instances.
 */
package com.vallenix.android.business.salecenter;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.salecenter.data.ContentSPUDetail;
import com.vallenix.android.business.salecenter.data.ContentSummary;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.CustomerRequest;
import com.vallenix.android.business.salecenter.data.FullGuideCenter;
import com.vallenix.android.business.salecenter.data.GuideCenter;
import com.vallenix.android.business.salecenter.data.LabelRequest;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.business.salecenter.data.ProductDescription;
import com.vallenix.android.business.salecenter.data.SPULabel;
import com.vallenix.android.business.salecenter.data.SPULabelGroup;
import com.vallenix.android.business.salecenter.data.SaleContent;
import com.vallenix.android.business.salecenter.data.SalesViewDescription;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacherResult;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.JsonUtil2;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import unnamed.SalesViewServices;
import unnamed.ServiceLocator6;
import unnamed.StringUtils5;

public class ContentSPUViewModel extends ViewModel {
  public final MutableLiveData<SalesViewDescription> salesViewDescription =
      new MutableLiveData<>();
  public final MutableLiveData<List<SaleContent>> saleContents = new MutableLiveData<>();
  public final MutableLiveData<SaleContent> selectedContent = new MutableLiveData<>();
  public final MutableLiveData<FullGuideCenter.SaleGuide> saleGuide = new MutableLiveData<>();

  /**
   * Sets the chosen product's content summary from its content type and product id, then builds
   * the title tags. If the user chose content and labels exist, the tags are the chosen labels'
   * values, marked true. Otherwise the tags are the label groups' titles, marked false. With
   * neither, the title tags are left as they were.
   */
  public static void fillTitleTags(@Nullable ContentSPUDetail contentSPUDetail) {
    if (contentSPUDetail == null
        || contentSPUDetail.getChosenContent() == null
        || contentSPUDetail.getChosenContent().getProductDescription() == null) {
      return;
    }
    Product product = contentSPUDetail.getChosenContent();
    ProductDescription productDescription = product.getProductDescription();
    productDescription.setContentSummary(
        new ContentSummary(product.getContentType(), product.getProductId()));
    List<String> tagValues = new ArrayList<>();
    if (contentSPUDetail.isHasUserChosenContent()
        && !CollectionUtils2.isEmpty(contentSPUDetail.getChosenContentLabels())) {
      for (SPULabel label : contentSPUDetail.getChosenContentLabels()) {
        tagValues.add(label.getLabelValue());
      }
      productDescription.setTitleTags(
          new ProductDescription.TitleTags(product.getTitle(), tagValues, true));
    } else if (!CollectionUtils2.isEmpty(contentSPUDetail.getLabels())) {
      for (SPULabelGroup labelGroup : contentSPUDetail.getLabels()) {
        tagValues.add(labelGroup.getLabelTitle());
      }
      productDescription.setTitleTags(
          new ProductDescription.TitleTags(product.getTitle(), tagValues, false));
    }
  }

  /**
   * Unlike fillTitleTags, the tags come from the guide's content summary. Its default content
   * becomes the summary, and every label group title becomes a tag, marked false. The title tags
   * are set even when that list is empty.
   */
  public static void fillGuideTitleTags(@Nullable FullGuideCenter.SaleGuide saleGuide) {
    if (saleGuide == null
        || saleGuide.getProductDescription() == null
        || saleGuide.getSaleCenter() == null
        || saleGuide.getSaleCenter().saleContent == null
        || saleGuide.getSaleCenter().saleContent.getContentSPUSummary() == null) {
      return;
    }
    ProductDescription productDescription = saleGuide.getProductDescription();
    GuideCenter.SaleContentExt.ContentSPUSummary contentSPUSummary =
        saleGuide.getSaleCenter().saleContent.getContentSPUSummary();
    productDescription.setContentSummary(contentSPUSummary.getDefaultContent());
    List<String> tagValues = new ArrayList<>();
    for (SPULabelGroup labelGroup : contentSPUSummary.getLabels()) {
      tagValues.add(labelGroup.getLabelTitle());
    }
    productDescription.setTitleTags(
        new ProductDescription.TitleTags(contentSPUSummary.getTitle(), tagValues, false));
  }

  private ObservableSource<SaleContent> loadContentWithLabels(
      @NonNull List<Customer.CustomSPULabel> labels, @NonNull SaleContent content) {
    // zip waits for both the teacher request and the customer request. Both change and emit the
    // same content instance, so the combiner just returns it. If either fails, the zipped stream
    // fails.
    return Observable.zip(
        loadDefaultTeacher(content),
        loadCustomer(content, labels),
        (ignore1, ignore2) -> keepContent(content, ignore1, ignore2));
  }

  private ObservableSource<List<SaleContent>> loadContents(
      @NonNull List<SaleContent> contents) {
    // concatMap loads contents one at a time and keeps their order. toList emits once all have
    // finished, and any single failure fails the whole list.
    return Observable.fromIterable(contents)
        .concatMap(this::loadContent)
        .toList()
        .toObservable();
  }

  private ObservableSource<SaleContent> loadContent(SaleContent content) {
    // Works like loadContentWithLabels but passes no custom labels, so the customer request
    // carries an empty service list.
    return Observable.zip(
        loadDefaultTeacher(content),
        loadCustomer(content, null),
        (ignore1, ignore2) -> keepGuideContent(content, ignore1, ignore2));
  }

  /**
   * Handles three cases. With no chosen content, the content passes straight through. A
   * user-chosen product that allows teacher choice fetches and stores its default teacher. Any
   * other chosen product has its default teacher cleared.
   */
  public final Observable<SaleContent> loadDefaultTeacher(@NonNull SaleContent content) {

    if (content.getContentSPUDetail().getChosenContent() == null) {
      return Observable.just(content);
    }

    if (content.getContentSPUDetail().isHasUserChosenContent()
        && content.getContentSPUDetail().getChosenContent().isCanChooseTeacher()) {
      Product product = content.getContentSPUDetail().getChosenContent();
      return SalesViewServices.getSalesViewService()
          .getDefaultPreAssignTeacher(product.getProductId(), product.getContentType())
          .map(
              rsp -> {
                product.setDefaultTeacher(rsp.getData());
                return content;
              });
    } else {
      content.getContentSPUDetail().getChosenContent().setDefaultTeacher(null);
      return Observable.just(content);
    }
  }

  /**
   * Custom service labels are split off because they go into the customer request, and only the
   * other labels are posted. With justUpdateLocally the post is skipped and the current content is
   * reused. Otherwise the server's returned detail replaces the content's detail before the
   * teacher and customer are reloaded. Nothing happens when no content is selected.
   */
  public void updateLabels(
      @NonNull Collection<SPULabel> labels, boolean justUpdateLocally) {
    SaleContent content = selectedContent.getValue();
    if (content == null) {
      return;
    }
    List<SPULabel> otherSPULabels = new LinkedList<>();
    List<Customer.CustomSPULabel> customSPULabels = new LinkedList<>();
    for (SPULabel label : labels) {
      if (label instanceof Customer.CustomSPULabel) {
        customSPULabels.add(((Customer.CustomSPULabel) label));
      } else {
        otherSPULabels.add(label);
      }
    }
    Observable<SaleContent> contentObservable;
    if (justUpdateLocally) {
      contentObservable = Observable.just(content);
    } else {
      LabelRequest labelRequest = new LabelRequest();
      labelRequest.setLabels(otherSPULabels);
      contentObservable =
          ServiceLocator6.getService()
              .postLabels(content.getContentSPUDetail().getId(), labelRequest)
              .map(rsp -> setContentDetail(content, rsp));
    }
    contentObservable
        .flatMap((SaleContent c) -> loadContentWithLabels(customSPULabels, c))
        .subscribe(
            new ApiObserverNew<SaleContent>() {
              @Override
              public void onData(SaleContent saleContent) {
                ContentSPUViewModel.this.updateContent(saleContent);
              }
            });
  }

  /**
   * Loading happens only when forceRefresh is false, nothing is selected yet and a guide is known,
   * so repeated calls reuse the existing selection. The LiveData is returned at once and fills in
   * when loading ends.
   */
  public LiveData<SaleContent> getSelectedContentData(boolean forceRefresh) {
    if (!forceRefresh && selectedContent.getValue() == null && saleGuide.getValue() != null) {
      fetchSaleContents(saleGuide.getValue().getSaleCenter().getId())
          .flatMap(this::loadContents)
          .subscribe(
              new BaseApiObserver<List<SaleContent>>() {
                @Override
                public void onApiData(@NonNull List<SaleContent> saleContents) {
                  if (CollectionUtils.isEmpty(saleContents)) {
                    ToastUtils.showShort("商品数据不存在");
                    return;
                  }
                  ContentSPUViewModel.this.saleContents.setValue(saleContents);
                  // The first content flagged as recommended is selected; when none is flagged,
                  // the first in the list is. For example, with flags false, true, true the second
                  // entry is selected.
                  SaleContent target = saleContents.get(0);
                  for (SaleContent saleContent : saleContents) {
                    if (saleContent.getContentSPUDetail().isRecommend()) {
                      target = saleContent;
                      break;
                    }
                  }
                  ContentSPUViewModel.this.updateContent(target);
                }
              });
    }
    return selectedContent;
  }

  /**
   * Each custom label becomes one chosen service, using the label's service type and its option's
   * id. A null label collection gives an empty list. The customer data from the response is stored
   * on the content's detail.
   */
  @NonNull
  public final Observable<SaleContent> loadCustomer(
      @NonNull SaleContent content, @Nullable Collection<Customer.CustomSPULabel> labels) {
    Product product = content.getContentSPUDetail().getChosenContent();
    if (product == null) {
      return Observable.just(content);
    }
    List<CustomerRequest.ChosenService> chosenServices = new LinkedList<>();
    if (labels != null) {
      for (Customer.CustomSPULabel label : labels) {
        CustomerRequest.ChosenService chosenService = new CustomerRequest.ChosenService();
        chosenService.setServiceType(label.getCustomerService().getServiceType());
        chosenService.setServiceId(label.getServiceOption().getId());
        chosenServices.add(chosenService);
      }
    }

    CustomerRequest customerRequest =
        CustomerRequest.create(
            product.getProductId(), product.getContentType(), chosenServices);

    return ServiceLocator6.getService()
        .getCustomer(customerRequest)
        .map(
            rsp -> {
              content.getContentSPUDetail().setCustomer(rsp.getData());
              return content;
            });
  }

  public void onSaleGuideLoaded(FullGuideCenter.SaleGuide saleGuide) {
    // postValue delivers the guide later on the main thread, so saleGuide.getValue() may still
    // return the previous guide right after this call.
    this.saleGuide.postValue(saleGuide);
    // A product description gets the guide title tags filled in before it is published. Otherwise
    // the content description is used.
    if (saleGuide.getProductDescription() != null) {
      ContentSPUViewModel.fillGuideTitleTags(saleGuide);
      updateDescription(saleGuide.getProductDescription());
    } else {
      updateDescription(saleGuide.getContentDescription());
    }
  }

  public void loadSaleGuide(GuideCenter.SaleGuide saleGuide) {
    ServiceLocator6.getService()
        .fetchSaleGuide(saleGuide.getId())
        .subscribeOn(Schedulers.io())
        .subscribe(
            new BaseRspObserver<FullGuideCenter.SaleGuide>() {
              @Override
              public void onRspData(@NonNull FullGuideCenter.SaleGuide saleGuide) {
                ContentSPUViewModel.this.onSaleGuideLoaded(saleGuide);
              }
            });
  }

  /**
   * The chosen content's description is used only when the user made a choice and that product has
   * at least one description, with the product description preferred. Otherwise the guide's
   * description is republished. selectedContent is set last, after the description.
   */
  public final void updateContent(SaleContent content) {
    ContentSPUDetail detail = content.getContentSPUDetail();
    if (detail.isHasUserChosenContent()
        && detail.getChosenContent() != null
        && (detail.getChosenContent().getContentDescription() != null
            || detail.getChosenContent().getProductDescription() != null)) {
      Product chosenContent = detail.getChosenContent();
      if (chosenContent.getProductDescription() != null) {
        ContentSPUViewModel.fillTitleTags(detail);
        updateDescription(chosenContent.getProductDescription());
      } else {
        updateDescription(chosenContent.getContentDescription());
      }
    } else if (saleGuide.getValue() != null) {
      onSaleGuideLoaded(saleGuide.getValue());
    }
    selectedContent.setValue(content);
  }

  /**
   * Handles request code 1997 with RESULT_OK. A non-empty result_teacher extra is parsed into the
   * selected teacher. Missing data or an empty extra clears the teacher by applying null. Any
   * other request or result returns false.
   */
  public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    if (requestCode == 1997 && resultCode == Activity.RESULT_OK) {
      if (data != null) {
        String teacherJSON = data.getStringExtra("result_teacher");
        if (!StringUtils5.isEmpty(teacherJSON)) {
          applyTeacher(JsonUtil2.fromJson5(teacherJSON, SelectTeacherResult.class));
          return true;
        }
      }
      applyTeacher(null);
      return true;
    }
    return false;
  }

  /**
   * The first call always stores the value, even null. Later calls replace it only with a non-null
   * description that checkSame reports as different, so an equal description triggers no update.
   */
  public final void updateDescription(SalesViewDescription description) {
    if (salesViewDescription.getValue() == null) {
      salesViewDescription.setValue(description);
    } else {
      if (description != null && !salesViewDescription.getValue().checkSame(description)) {
        salesViewDescription.setValue(description);
      }
    }
  }

  /**
   * Stores the teacher on the selected chosen product, then updateContent republishes the same
   * content so observers see it. With nothing selected or no chosen product, nothing changes.
   */
  public final void applyTeacher(@Nullable SelectTeacherResult selectTeacherResult) {
    SaleContent content = selectedContent.getValue();
    if (null == content || null == content.getContentSPUDetail().getChosenContent()) {
      return;
    }
    content.getContentSPUDetail().getChosenContent().setSelectedTeacher(selectTeacherResult);
    updateContent(content);
  }

  /**
   * After the zip, teacher and customization are the same instance as current, so returning
   * current loses nothing.
   */
  private static SaleContent keepContent(
      SaleContent current, SaleContent teacher, SaleContent customization) {
    return current;
  }

  private static SaleContent keepGuideContent(
      SaleContent current, SaleContent teacher, SaleContent customization) {
    return current;
  }

  /**
   * Replaces the detail with the server response; the teacher and customer are reloaded afterwards
   * against this new detail.
   */
  private static SaleContent setContentDetail(
      SaleContent content, BaseRsp<ContentSPUDetail> rsp) {
    content.setContentSPUDetail(rsp.getData());
    return content;
  }

  public MutableLiveData<List<SaleContent>> getSaleContentsData() {
    return saleContents;
  }

  public MutableLiveData<FullGuideCenter.SaleGuide> getSaleGuideData() {
    return saleGuide;
  }

  public MutableLiveData<SalesViewDescription> getDescriptionData() {
    return salesViewDescription;
  }

  /**
   * Unwraps the response to its list of contents.
   */
  public Observable<List<SaleContent>> fetchSaleContents(long id) {
    return ServiceLocator6.getService().queryContents(id).map(BaseRsp::getData);
  }

  /**
   * Goes through updateContent, so the description and the selection change together.
   */
  public void onContentChanged(SaleContent saleContent) {
    updateContent(saleContent);
  }
}
