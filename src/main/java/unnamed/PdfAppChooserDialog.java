/*
 * Lists the apps that can view a local PDF and opens the file in the one the user taps. The
 * adapter asks the package manager for ACTION_VIEW handlers of application/pdf when onCreate runs.
 * show then checks that list and, if it is empty, fires a plain view intent itself and closes.
 * Tapping a row calls launchApp through a Consumer, which targets that app's component, grants
 * read access to the file URI and dismisses; tapping the root container only dismisses.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.pdf.viewer.databinding.PdfAppChooserBinding;
import com.vallenix.android.pdf.viewer.databinding.PdfAppItemBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.List;
import androidx.core.util.Consumer;

public class PdfAppChooserDialog extends BaseDialog {
    @NonNull
    public final Context context6;
    public final String filePath;
    @ViewBinding
    private PdfAppChooserBinding binding;

    public PdfAppChooserDialog(@NonNull Context context, DialogManager dialogManager, String filePath) {
        super(context, dialogManager, null);
        context6 = context;
        this.filePath = filePath;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        binding.rootContainer.setOnClickListener(this::onCloseClick);
        binding.apps.setAdapter(new AppAdapter(getContext(), this::launchApp, filePath));
    }

    @Override
    public void show() {
        super.show();
        // Without a binding the app list cannot be inspected, so the direct-launch fallback is
        // skipped.
        if (binding == null) {
            return;
        }
        // With no matching app the dialog would show an empty list, so it hands the file to the
        // system instead. If startActivity throws, e.g. ActivityNotFoundException, a short toast
        // is shown.
        if (binding.apps.getAdapter() == null || binding.apps.getAdapter().getItemCount() <= 0) {
            try {
                Intent pdf = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(UriUtils.file2Uri(new File(filePath)), "application/pdf")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context6.startActivity(pdf);
            } catch (Exception e) {
                ToastUtils.showShort("没有可以打开 PDF 文件的应用");
            }
            // Dismisses whether or not the launch succeeded.
            dismiss();
        }
    }

    private void launchApp(ResolveInfo info) {
        try {
            ActivityInfo activityInfo = info.activityInfo;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Setting the component sends the intent straight to the chosen activity, skipping the
            // system chooser.
            intent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
            intent.setDataAndType(UriUtils.file2Uri(new File(filePath)), "application/pdf");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Grants the chosen package read access to the file URI explicitly, on top of the flag
            // on the intent.
            getContext().grantUriPermission(info.activityInfo.packageName,
                    intent.getData(),
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
            getContext().startActivity(intent);
        } catch (Exception e) {
            // Any failure falls back to ExternalNavigator with the application context.
            ExternalNavigator.openPdfOrShowError(com.blankj.utilcode.util.Utils.getApp(), filePath);
        }
        dismiss();
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static class AppAdapter extends RecyclerView.Adapter<AppItemViewHolder> {

        public final Consumer<ResolveInfo> listener;
        public final String filePath;
        public final List<ResolveInfo> resolveInfos;
        public final PackageManager packageManager;

        public AppAdapter(Context context, final Consumer<ResolveInfo> listener, String filePath) {
            this.listener = listener;
            this.filePath = filePath;
            // Builds the same intent as the direct launch in show, so the listed apps are the ones
            // able to handle it. MATCH_DEFAULT_ONLY limits results to activities that accept the
            // default category.
            Intent pdf = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(UriUtils.file2Uri(new File(filePath)), "application/pdf")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            packageManager = context.getPackageManager();
            // The query runs once at construction, so apps installed while the dialog is open do
            // not appear.
            resolveInfos = packageManager.queryIntentActivities(pdf, PackageManager.MATCH_DEFAULT_ONLY);
        }

        @NonNull
        @Override
        public AppItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AppItemViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull AppItemViewHolder holder, int position) {
            holder.bind(resolveInfos.get(position), packageManager, listener);
        }

        @Override
        public int getItemCount() {
            return resolveInfos.size();
        }
    }

    public static class AppItemViewHolder extends BindingViewHolder<PdfAppItemBinding> {

        public AppItemViewHolder(@NonNull ViewGroup parent) {
            super(parent, PdfAppItemBinding.class);
        }

        public void bind(ResolveInfo app, PackageManager packageManager, Consumer<ResolveInfo> listener) {
            TextView label = binding.name;
            label.setText(app.loadLabel(packageManager));
            binding.icon.setImageDrawable(app.loadIcon(packageManager));
            // Only the label is clickable; a click hands the ResolveInfo to the listener, which
            // for this dialog is launchApp.
            label.setOnClickListener(v -> onItemClick(listener, app, v));
        }

        @SensorsDataInstrumented
        public static void onItemClick(Consumer<ResolveInfo> listener, ResolveInfo app, View v) {
            // The listener runs before the analytics call, so tracking happens after the launch
            // attempt and dismissal.
            listener.accept(app);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
