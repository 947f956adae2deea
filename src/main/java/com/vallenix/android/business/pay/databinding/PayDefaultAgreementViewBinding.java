/*
 * Holds direct references to the checkbox image and the two text views of the
 * pay_default_agreement_view layout, so callers reach them without repeated lookups. This binding
 * has no root of its own. inflate adds the layout's views straight into the given parent, bind
 * then looks the three views up under that parent, and getRoot returns the parent. bind throws as
 * soon as one id is missing, naming that id.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.pay.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayDefaultAgreementViewBinding implements RootViewProvider {
    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView prefix;

    @NonNull
    public final View root;

    public PayDefaultAgreementViewBinding(@NonNull View root, @NonNull ImageView checkbox,
            @NonNull TextView content, @NonNull TextView prefix) {
        this.root = root;
        this.checkbox = checkbox;
        this.content = content;
        this.prefix = prefix;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PayDefaultAgreementViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching. A break out of this block therefore
        // leaves id at the first view that was not found, and the code after the block can name
        // it.
        missingId: {
            id = R.id.default_agreement_checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.default_agreement_content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.default_agreement_prefix;
            TextView prefix = ViewBindings.findChildViewById(rootView, id);
            if (prefix == null) {
                break missingId;
            }

            return new PayDefaultAgreementViewBinding(rootView, checkbox, content, prefix);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayDefaultAgreementViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent, this two-argument inflate attaches the layout to parent and
        // returns parent, which is why bind is given parent. If parent already holds another view
        // with one of these ids, the lookup may return that one instead.
        inflater.inflate(R.layout.pay_default_agreement_view, parent);
        return bind(parent);
    }
}
