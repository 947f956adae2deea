/*
 * Order view model whose product hub is a BeforeInfoProductHub, which can also hold an address.
 * After the parent handles applyDiscountInfo, loadAddress requests the address on the io
 * scheduler. On the main thread, a successful response's data is copied into the current hub, and
 * the hub is posted to hubLiveData so observers redraw. The static helpers let the anonymous
 * observer reach the view model's hub and LiveData.
 */
package unnamed;

import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.pay.activity.base_new.OrderViewModel;
import com.vallenix.android.module.pay.activity.base_new.ProductHub;
import com.vallenix.android.module.pay.activity.base_new.before_info.BeforeInfoProductHub;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

public class OrderAddressViewModel extends OrderViewModel {

  @Override
  public void applyDiscountInfo(Product product, DiscountInfo discountInfo) {
    super.applyDiscountInfo(product, discountInfo);
    // A new address request starts on every discount change, so the address is fetched again each
    // time.
    loadAddress();
  }
  
  public final void loadAddress() {
    // 地址
    AddressApi.getInstance().getAddress()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new PhoneTimeErrorObserver<BaseRsp<Address>>() {
          @Override
          public void onNext(BaseRsp<Address> response) {
            super.onNext(response);
            // A null or failed response posts nothing, so the hub keeps whatever address it had.
            if (response != null && response.isSuccess()) {
              ProductHub productHub = hubOf(OrderAddressViewModel.this);
              // If createProductHub is overridden to return another hub type, the hub is still
              // posted, just without an address.
              if (productHub instanceof BeforeInfoProductHub) {
                ((BeforeInfoProductHub) productHub).setAddress(response.getData());
              }
              hubLiveData(OrderAddressViewModel.this).postValue(productHub);
            }
          }
        });
  }

  public static ProductHub hubOf(OrderAddressViewModel viewModel) {
    return viewModel.getCurrentHub();
  }

  public static MutableLiveData hubLiveData(OrderAddressViewModel viewModel) {
    return viewModel.hubLiveData;
  }

  public static MutableLiveData resultLiveData(OrderAddressViewModel viewModel) {
    return viewModel.hubLiveData;
  }

  @Override
  public ProductHub createProductHub() {
    return new BeforeInfoProductHub();
  }
}
