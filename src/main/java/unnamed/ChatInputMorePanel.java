/*
 * Builds and runs the grid of extra actions under a chat input. populateMorePanel chooses the
 * actions from the chat type, the user's feature flags and group-manager status and hands them to
 * MoreItemAdapter, whose holders show one titled icon cell per item and run its Consumer, if set,
 * on tap. Actions open routes, ask for a permission and then launch the camera or a file chooser,
 * or fill the input. Results return through onActivityResult, registered with the host activity by
 * the constructor, and are split by request code: 100 camera, 200 picked images, 300 file, 400
 * image preview, 500 phrase.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.im.R;
import com.vallenix.android.im.chat.subpage.phrase.Phrase;
import com.vallenix.android.im.data.UserFunction;
import com.vallenix.android.module.im.common.conversation.data.ChatItemSummary;
import com.vallenix.android.module.im.common.utils.FileUtils;
import com.vallenix.android.pickimage.Image;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import androidx.core.util.Consumer;

public class ChatInputMorePanel implements FbActivity.ActivityResultListener {
    public final ImInputView inputView;
    public final MoreItemAdapter adapter;
    /**
     * Written just before the camera launch with code 100 and cleared when that result arrives; if
     * it is null at that point, no preview opens.
     */
    public Uri captureUri;

    /**
     * One grid cell: a title, a drawable shown above it, and the action run with a null argument
     * on tap.
     */
    public static class MoreItem {
        public final Consumer<Void> onClick;
        public final int iconRes;
        public final String title;

        public MoreItem(String title, int iconRes, Consumer<Void> onClick) {
            this.title = title;
            this.iconRes = iconRes;
            this.onClick = onClick;
        }

        public static Consumer<Void> getOnClick(MoreItem moreItem) {
            return moreItem.onClick;
        }

        public static int getIconRes(MoreItem moreItem) {
            return moreItem.iconRes;
        }

        public static String getTitle(MoreItem moreItem) {
            return moreItem.title;
        }
    }

    /**
     * updateItems only swaps the list reference and does not notify, so callers must call
     * notifyDataSetChanged afterwards, as populateMorePanel does.
     */
    public static class MoreItemAdapter extends RecyclerView.Adapter<MoreItemHolder> {
        public List<MoreItem> items;

        public MoreItemAdapter() {
        }

        /**
         * Takes a raw List, so element types are not checked here; an element that is not a
         * MoreItem fails only when it is bound.
         */
        public static void setItems(MoreItemAdapter moreItemAdapter, List list) {
            moreItemAdapter.updateItems(list);
        }

        public final void updateItems(List<MoreItem> list) {
            this.items = list;
        }

        @Override
        @NonNull
        public MoreItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MoreItemHolder(viewGroup);
        }

        @Override
        public int getItemCount() {
            // Checked with CollectionUtils2.isEmpty before size() because items stays null until
            // the first populateMorePanel call.
            return !CollectionUtils2.isEmpty(this.items) ? this.items.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull MoreItemHolder moreItemHolder, int i) {
            MoreItemHolder.bind(moreItemHolder, this.items.get(i));
        }
    }

    public static class MoreItemHolder extends RecyclerView.ViewHolder {
        public MoreItemHolder(@NonNull View view) {
            // onCreateViewHolder passes the parent RecyclerView as the view, so the cell layout is
            // inflated with the parent's context and layout params but not attached, as
            // RecyclerView requires.
            super(LayoutInflater.from(view.getContext()).inflate(R.layout.im_input_more_panel_item, (ViewGroup) view, false));
        }

        public static void bind(MoreItemHolder moreItemHolder, MoreItem moreItem) {
            moreItemHolder.bindItem(moreItem);
        }

        @SensorsDataInstrumented
        public static void onItemClick(MoreItem moreItem, View view) {
            if (MoreItem.getOnClick(moreItem) != null) {
                MoreItem.getOnClick(moreItem).accept(null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public final void bindItem(final MoreItem moreItem) {
            TextView textView = (TextView) this.itemView.findViewById(R.id.title);
            textView.setText(MoreItem.getTitle(moreItem));
            // The icon goes in the top compound drawable slot so it sits above the title; 0 leaves
            // the other slots empty.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, MoreItem.getIconRes(moreItem), 0, 0);
            // The listener is reset on every bind, so a recycled cell runs the action of the item
            // it now shows.
            this.itemView.setOnClickListener(view -> onItemClick(moreItem, view));
        }
    }

    public ChatInputMorePanel(ImInputView imInputView, RecyclerView recyclerView) {
        this.inputView = imInputView;
        // Registering here is how camera, chooser, preview and phrase results get back to
        // onActivityResult.
        imInputView.getFbActivity().addActivityResultListener(this);
        MoreItemAdapter moreItemAdapter = new MoreItemAdapter();
        this.adapter = moreItemAdapter;
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        // Span count 4 is repeated for the decoration, with 35 dp and 20 dp spacings converted to
        // pixels.
        recyclerView.addItemDecoration(new SpaceItemDecoration(4, DensityUtils.dp2px(35.0f), DensityUtils.dp2px(20.0f)));
        recyclerView.setAdapter(moreItemAdapter);
    }

    private void startCamera(FbActivity fbActivity, boolean granted) {
        // Runs after the camera permission prompt. Denied gives a short toast; granted launches
        // only when some app handles the capture intent and a temp image file was created,
        // otherwise it returns with no feedback.
        if (!granted) {
            ToastUtils.showShort("\u8bf7\u5141\u8bb8\u76f8\u673a\u6743\u9650");
            return;
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent.resolveActivity(fbActivity.getPackageManager()) != null) {
            File createTempFile = FileUtils.createTempFile(FileUtils.FileType.IMG);
            if (createTempFile != null) {
                // The file URI is kept so the preview can open its path later. The camera itself
                // receives the URI from UriUtils.file2Uri.
                this.captureUri = Uri.fromFile(createTempFile);
                // The output extra tells the camera where to write the full-size image, and the
                // URI grants let it write there through that URI.
                intent.putExtra("output", UriUtils.file2Uri(createTempFile));
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fbActivity.startActivityForResult(intent, 100);
            }
        }
    }

    /**
     * Denied gives a short toast; granted opens the system chooser for any MIME type, limited to
     * openable content, with request code 300.
     */
    public static void startFilePicker(FbActivity fbActivity, boolean granted) {
        if (granted) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("*/*");
            intent.addCategory("android.intent.category.OPENABLE");
            fbActivity.startActivityForResult(intent, 300);
            return;
        }
        ToastUtils.showShort("\u8bf7\u5141\u8bb8\u5b58\u50a8\u6743\u9650\u7533\u8bf7");
    }

    private void onImageClick(Void v) {
        openImagePicker();
    }

    private void onCaptureClick(Void v) {
        requestCamera();
    }

    private void onFileClick(Void v) {
        requestStorage();
    }

    private void onPhoneClick(UserFunction userFunction, Void v) {
        this.inputView.setSendEnabled(userFunction.isSupportTrtc());
    }

    private void onNoticeClick(String str, Void v) {
        openNoticeCreate(str);
    }

    public final void openNoticeCreate(String str) {
        // Example: chat id abc gives /im/group/abc/noticeCreate, with editorName passed as a
        // parameter.
        Router.getInstance().open(this.inputView.getFbActivity(), new ApiRequest.Builder().setUrl(String.format("/im/group/%s/noticeCreate", new Object[]{this.inputView.getChatIdentify()})).putParam("editorName", str).build());
    }

    private void onAiAskClick(Void v) {
        openAiAsk();
    }

    private void onAiSummaryClick(Void v) {
        openAiSummary();
    }

    private void onFavoriteClick(Void v) {
        openFavorites();
    }

    public final void openAiAsk() {
        Router.getInstance().open(this.inputView.getFbActivity(), "/im/aiAsk");
    }

    public final void openAiSummary() {
        Router.getInstance().open(this.inputView.getFbActivity(), "/im/aiSummary/" + this.inputView.getChatIdentify());
    }

    private void onPhraseClick(Void v) {
        openPhraseList();
    }

    public final void requestCamera() {
        FbActivity activity = this.inputView.getFbActivity();
        // The activity is captured at request time and handed, with this panel, to startCamera
        // once the CAMERA prompt answers.
        PermissionRequest.with(activity).addPermissions("android.permission.CAMERA").start(granted -> onCameraPermission(this, activity, granted));
    }

    public final void openFavorites() {
        Router.getInstance().open(this.inputView.getFbActivity(), new ApiRequest.Builder().setUrl("/im/favorite/list").putParam("sendTarget", ChatItemSummary.fromTyped(this.inputView.getChatIdentify(), this.inputView.getChatType(), this.inputView.getChatName())).build());
    }

    public final void openPhraseList() {
        // Request code 500 sends the route's result to the branch where a returned phrase extra
        // replaces the input text.
        Router.getInstance().open(this.inputView.getFbActivity(), new ApiRequest.Builder().setUrl("/im/phrase/list").setRequestCode(500).build());
    }

    public final void requestStorage() {
        FbActivity activity = this.inputView.getFbActivity();
        PermissionRequest.with(activity).addPermissions("android.permission.READ_EXTERNAL_STORAGE").start(granted -> onStoragePermission(activity, granted));
    }

    public final void openImagePicker() {
        // Request code 200 sends the picker result to the branch that reads a List of Image keyed
        // by the Image class name.
        Router.getInstance().open(this.inputView.getFbActivity(), new ApiRequest.Builder().setUrl("/moment/images/pick").setRequestCode(200).build());
    }

    public static void onCameraPermission(ChatInputMorePanel chatInputMorePanel, FbActivity fbActivity, boolean granted) {
        chatInputMorePanel.startCamera(fbActivity, granted);
    }

    public static void onStoragePermission(FbActivity fbActivity, boolean granted) {
        startFilePicker(fbActivity, granted);
    }

    /**
     * Returns false only for request codes other than 100, 200, 300, 400 and 500; every handled
     * code returns true, even when nothing was done.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // captureUri is cleared on every code 100 result, success or not.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && this.captureUri != null) {
                // A captured photo is not sent directly: its file path opens the preview route,
                // whose result returns as code 400.
                Router.getInstance().open(this.inputView.getFbActivity(), new ApiRequest.Builder().setUrl("/im/image/preview").putParam("imagePath", this.captureUri.getPath()).setRequestCode(400).build());
            }
            this.captureUri = null;
        } else if (requestCode == 400) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                intent.getBooleanExtra("isOri", false);
                String stringExtra = intent.getStringExtra("path");
                // Only a non-empty path is forwarded, as a one-element list.
                if (!TextUtils.isEmpty(stringExtra)) {
                    this.inputView.showSuggestions(Collections.singletonList(stringExtra));
                }
            }
        } else if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                // Picked images arrive as a serialized List of Image under the Image class name;
                // their paths go to showSuggestions in list order.
                List list = (List) intent.getSerializableExtra(Image.class.getName());
                if (!CollectionUtils2.isEmpty(list)) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((Image) it.next()).getPath());
                    }
                    this.inputView.showSuggestions(arrayList);
                }
            }
        } else if (requestCode != 300) {
            // Code 300 is handled in the last branch and 500 here; neither checks resultCode, so
            // any result with the expected extra or data is used.
            if (requestCode != 500) {
                return false;
            }
            if (intent != null) {
                Phrase phrase = (Phrase) intent.getSerializableExtra("phrase");
                if (phrase != null) {
                    this.inputView.setInputText(phrase.getContent());
                }
            }
        } else if (intent != null && intent.getData() != null) {
            // The returned content URI is converted to a File and sent by name and path only when
            // that file exists.
            File file = UriUtils.uri2File(intent.getData());
            if (com.blankj.utilcode.util.FileUtils.isFileExists(file)) {
                this.inputView.sendFile(file.getName(), file.getPath());
            }
        }
        return true;
    }

    /**
     * The order is fixed: image and camera first, then file (chat type 2 or manager), phrase,
     * phone (phone support and chat type 2), notice (manager), two AI items for teachers, and
     * favorites last. Example: chat type 2, phrase and phone supported, neither manager nor
     * teacher gives image, camera, file, phrase, phone, favorites.
     */
    public void populateMorePanel(UserFunction userFunction, String editorName, boolean isGroupManager) {
        Resources resources = this.inputView.getFbActivity().getResources();
        ArrayList arrayList = new ArrayList();
        arrayList.add(new MoreItem(resources.getString(R.string.chat_image), R.drawable.im_input_image, (Consumer<Void>) v -> onImageClick(v)));
        arrayList.add(new MoreItem(resources.getString(R.string.chat_photo), R.drawable.im_input_capture, (Consumer<Void>) v -> onCaptureClick(v)));
        if (this.inputView.getChatType() == 2 || isGroupManager) {
            arrayList.add(new MoreItem(resources.getString(R.string.chat_file), R.drawable.im_input_file, (Consumer<Void>) v -> onFileClick(v)));
        }
        if (userFunction.isSupportPhrase()) {
            arrayList.add(new MoreItem(resources.getString(R.string.chat_phrase), R.drawable.im_input_phrase, (Consumer<Void>) v -> onPhraseClick(v)));
        }
        if (userFunction.isSupportPhone() && this.inputView.getChatType() == 2) {
            arrayList.add(new MoreItem(resources.getString(R.string.chat_phone), R.drawable.im_input_phone, (Consumer<Void>) v -> onPhoneClick(userFunction, v)));
        }
        if (isGroupManager) {
            arrayList.add(new MoreItem(resources.getString(R.string.group_notice), R.drawable.im_input_notice, (Consumer<Void>) v -> onNoticeClick(editorName, v)));
        }
        if (ImModuleManager.INSTANCE.isTeacher()) {
            arrayList.add(new MoreItem("AI\u95ee\u7b54", R.drawable.im_chat_input_ai_ask, (Consumer<Void>) v -> onAiAskClick(v)));
            arrayList.add(new MoreItem("AI\u603b\u7ed3", R.drawable.im_chat_input_ai_summary, (Consumer<Void>) v -> onAiSummaryClick(v)));
        }
        arrayList.add(new MoreItem("\u6536\u85cf", R.drawable.im_input_favorite, (Consumer<Void>) v -> onFavoriteClick(v)));
        // setItems only swaps the list, so this full refresh is what redraws the grid.
        MoreItemAdapter.setItems(this.adapter, arrayList);
        this.adapter.notifyDataSetChanged();
    }

    public void showMorePanel(UserFunction userFunction) {
        // No editor name and no manager status, so the file item shows only for chat type 2 and
        // the notice item never shows.
        populateMorePanel(userFunction, "", false);
    }
}
