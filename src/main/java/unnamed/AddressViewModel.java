package unnamed;

import androidx.lifecycle.ViewModel;

import com.vallenix.android.module.address.data.Address;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's delivery addresses on a page and the one chosen for delivery. The chosen address is
 * never null: an empty Address (id 0) stands for "none chosen".
 */
public class AddressViewModel extends ViewModel {

    private final List<Address> addressList = new ArrayList<>();
    private Address selectedAddress = new Address();

    /**
     * Keeps the list; when nothing is chosen yet, the list's default address is chosen.
     */
    public void setAddressList(List<Address> list) {
        addressList.clear();
        if (list != null) {
            addressList.addAll(list);
        }
        if (selectedAddress.getId() == 0) {
            for (Address address : addressList) {
                if (address.isDefaultAddress()) {
                    selectedAddress = address;
                    break;
                }
            }
        }
    }

    public Address getSelectedAddress() {
        return selectedAddress;
    }

    public void setSelectedAddress(Address address) {
        selectedAddress = address != null ? address : new Address();
    }
}
