/*
 * Binds the account_subject_sub_header_item layout: a RoundCornerShadowLayout root with one
 * required child, item_text. inflate inflates the layout and passes the result to bind. bind looks
 * up item_text and either returns a binding holding both views or throws a NullPointerException
 * naming the missing id. The fields are final, so a binding stays tied to the tree it was created
 * from.
 */
package com.vallenix.android.module.account.databinding;

import android.view.View;
import android.widget.TextView;

import com.vallenix.android.module.account.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;
import androidx.viewbinding.ViewBindings;


public final class AccountSubjectSubHeaderItemBinding implements unnamed.RootViewProvider {
    @androidx.annotation.NonNull
    public final com.vallenix.android.ui.RoundCornerShadowLayout root;

    @androidx.annotation.NonNull
    public final TextView itemText;

    public AccountSubjectSubHeaderItemBinding(@androidx.annotation.NonNull com.vallenix.android.ui.RoundCornerShadowLayout rootView, @androidx.annotation.NonNull TextView itemText) {
        this.root = rootView;
        this.itemText = itemText;
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountSubjectSubHeaderItemBinding bind(
            @androidx.annotation.NonNull View rootView) {
        // id is assigned before the lookup so the error path after the labeled block can name it.
        int id;
        missingId: {
            id = R.id.item_text;
            // The lookup covers only descendants of rootView. If the view carrying this id is not
            // a TextView, the cast throws ClassCastException instead of reporting a missing view.
            TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }

            // The root cast comes after the child check, so a missing item_text is reported first
            // even if the root has the wrong type.
            return new AccountSubjectSubHeaderItemBinding((RoundCornerShadowLayout) rootView, itemText);
        }
        // Reached only through the break above, so id is always R.id.item_text here. The message
        // carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountSubjectSubHeaderItemBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return com.vallenix.android.module.account.databinding.AccountSubjectSubHeaderItemBinding.inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountSubjectSubHeaderItemBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent size the root without adding it.
        // Attaching is then done by hand, so attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.account_subject_sub_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return com.vallenix.android.module.account.databinding.AccountSubjectSubHeaderItemBinding.bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public com.vallenix.android.ui.RoundCornerShadowLayout getRoot() {
        return root;
    }
}
