/*
 * Keeps one customer, identified by id and type, in LiveData and loads it from the remote service
 * on demand. getCustomer starts fetchCustomer only while the LiveData is still empty. The
 * response's data is posted into the LiveData, where observers receive it. The nested factory lets
 * ViewModelProvider build the model with these two constructor arguments.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.CustomerRequest;
import com.vallenix.android.retrofit.data.BaseRsp;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CustomerViewModel extends ViewModel {
    public final MutableLiveData<Customer> customerLiveData = new MutableLiveData<>();
    public final long customerId;
    public final int type;

    /**
     * Each model it creates gets the type and id captured here; the requested class is not
     * consulted, so it must be CustomerViewModel.
     */
    public static class CustomerViewModelFactory implements ViewModelProvider.Factory {
        public final long customerId;
        public final int type;

        public CustomerViewModelFactory(int i, long j) {
            this.type = i;
            this.customerId = j;
        }

        @Override
        @NonNull
        public <T extends ViewModel> T create(@NonNull Class<T> cls) {
            return (T) new CustomerViewModel(this.type, this.customerId);
        }

        @Override
        @NonNull
        public <T extends ViewModel> T create(@NonNull Class<T> cls, @NonNull CreationExtras creationParams) {
            // CreationExtras are ignored and creation goes through the one-argument overload.
            return create(cls);
        }
    }

    public CustomerViewModel(int i, long j) {
        this.type = i;
        this.customerId = j;
    }

    public static MutableLiveData customerLiveDataOf(CustomerViewModel customerViewModel) {
        return customerViewModel.customerLiveData;
    }

    public void fetchCustomer() {
        // The current value, null on the first fetch, is sent in the request along with id and
        // type.
        CustomerRequest request = CustomerRequest.create(this.customerId, this.type, this.customerLiveData.getValue());
        ServiceLocator6.getService().getCustomer(request).subscribe(new PhoneTimeErrorObserver<BaseRsp<Customer>>() {
            @Override
            public void onNext(BaseRsp<Customer> baseRsp) {
                super.onNext(baseRsp);
                // postValue can be called from any thread and hands the value to observers on the
                // main thread.
                CustomerViewModel.customerLiveDataOf(CustomerViewModel.this).postValue(baseRsp.getData());
            }
        });
    }

    /**
     * Returns the LiveData at once, and the customer arrives later if a fetch was needed. Repeated
     * calls before the response arrives each start another fetch, since the value stays null until
     * then.
     */
    public MutableLiveData<Customer> getCustomer() {
        if (this.customerLiveData.getValue() == null) {
            fetchCustomer();
        }
        return this.customerLiveData;
    }
}
