package com.vallenix.android.yingyu.product;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.databinding.YingyuPlansActivityBinding;

/**
 * The course's plan list page (the route table's "/{tiCourse}/plan/list"): its title bar and a
 * vertical list.
 *
 * <p>Written because the yingyu route table names this activity and the tree holds no source for
 * it; built from YingyuPlansActivityBinding and CetActivity (tiCourse) as MyTrainingsActivity
 * beside it. Nothing in the tree opens this route or tells which plans it lists or from which
 * call, so the list is laid out but given no adapter: it is written only as far as the tree
 * grounds it.
 */
@Route("/{tiCourse}/plan/list")
public class PlansActivity extends CetActivity {
    @ViewBinding
    public YingyuPlansActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }
}
