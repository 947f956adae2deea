/*
 * Loads the user's addresses into a list whose rows and clicks depend on mode. Add and row taps in
 * mode 1 open AddressEditActivity under REQUEST_EDIT, and a save or delete reported back there
 * reloads the list. In mode 2 a tap ends the activity with the tapped Address. Each load replaces
 * the addresses field and marks the row whose id equals addressId, and the adapter reads that
 * field each time it binds.
 */
package com.vallenix.android.module.address.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.address.R;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.address.view.AddressItemView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressApi;

/**
 * The user's addresses. Mode 1 manages them: a row opens the edit page and the title bar adds one.
 * Mode 2 picks one: the row of addressId is checked, and a tapped row is returned to the caller as
 * the "address" extra with RESULT_OK.
 */
@Route("/user/address/list")
public class AddressListActivity extends BaseActivity {

    /**
     * One request code serves both create and edit, because the reload does not depend on which of
     * the two was opened.
     */
    public static final int REQUEST_EDIT = 1;

    /**
     * Defaults to 1; only 2 returns the tapped address, and any other value opens the edit page on
     * a tap.
     */
    @RequestParam
    private int mode = 1;

    /**
     * Defaults to 0 when no id is passed, so a row is marked only if its id matches.
     */
    @RequestParam
    private int addressId;

    public TitleBar titleBar;
    public RecyclerView listView;
    /**
     * Replaced as a whole on each load rather than changed in place; the adapter reads this field
     * on every call, so the new list shows after the notify.
     */
    public List<Address> addresses = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.address_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        listView = findViewById(R.id.list);
        listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                AddressItemView itemView = new AddressItemView(parent.getContext());
                // Set here because a view built in code has no layout params, and the row should
                // fill the list's width.
                itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(itemView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Address address = addresses.get(position);
                // Action type 1 shows the edit icon; the pick mode shows the check mark instead.
                ((AddressItemView) holder.itemView).bind(address, 1 == mode ? 1 : 2);
                // The listener is set again on every bind, so a reused row always reports the
                // address it now shows.
                holder.itemView.setOnClickListener(v -> onAddressClick(address));
            }

            @Override
            public int getItemCount() {
                return addresses.size();
            }
        });
        titleBar.setRightText(getString(R.string.address_add));
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                // A null address makes openEdit start the edit page in create mode.
                openEdit(null);
            }
        });
        loadAddresses();
    }

    public final void onAddressClick(Address address) {
        if (2 == mode) {
            Intent intent = new Intent();
            // Address is Parcelable, so the whole object goes back to the caller, selected flag
            // included.
            intent.putExtra("address", address);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            openEdit(address);
        }
    }

    /**
     * A null address opens the edit page in create mode (1), any other in edit mode (2).
     */
    public final void openEdit(Address address) {
        Intent intent = new Intent(this, AddressEditActivity.class);
        intent.putExtra("mode", address == null ? 1 : 2);
        if (address != null) {
            intent.putExtra("address", address);
        }
        startActivityForResult(intent, REQUEST_EDIT);
    }

    public final void loadAddresses() {
        AddressApi.getInstance().listAddresses().subscribe(new ApiObserverNew<BaseRsp<List<Address>>>() {
            @Override
            public void onData(BaseRsp<List<Address>> listBaseRsp) {
                // A response with no data becomes an empty list, so getItemCount never meets null.
                addresses = listBaseRsp.getData() == null ? new ArrayList<>() : listBaseRsp.getData();
                for (Address address : addresses) {
                    // The flag is worked out again on every load, so only rows whose id equals
                    // addressId are marked, and with the default 0 none are unless an address has
                    // id 0.
                    address.setSelected(address.getId() == addressId);
                }
                listView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * A saved (RESULT_OK) or deleted (1000) address on the edit page reloads the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, leaves the list as it is.
        if (REQUEST_EDIT == requestCode && (Activity.RESULT_OK == resultCode || 1000 == resultCode)) {
            loadAddresses();
        }
    }
}
