/*
 * Shows one notice as a vertical list: the first item is the notice itself, drawn by
 * ContentViewHolder, and each following item is an attachment row drawn by AttachmentViewHolder.
 * getItemViewType picks the holder by the item's class and onBindViewHolder casts by the same
 * test, so the two stay in step. The content row renders the notice HTML in a web view with an
 * injected script, and clicking an image calls ImageClick, which opens the image viewer route.
 * Attachment row clicks go to the AttachmentClickListener given to the constructor, and links in
 * the HTML go through the holder's interceptor.
 */
package com.vallenix.android.module.notification_center.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.notification_center.R;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.webview.FbWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CustomViewChromeClient;
import unnamed.FbWebViewClient;
import com.squareup.moshi.Types;
import unnamed.JsonUtil2;
import unnamed.Router;
import unnamed.TimeFormatter;
import unnamed.ApiRequest;

public class NoticeDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mixed list set by setData; null until then, which getItemCount reports as zero rows.
     */
    public List<BaseData> items;
    /**
     * Passed to every attachment holder when it is created; if null, row clicks do nothing but
     * tracking.
     */
    public AttachmentClickListener listener;

    public NoticeDetailAdapter(AttachmentClickListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is any non-Attachment item, so every other item class gets a content holder.
        if (viewType == 0) {
            return new ContentViewHolder(parent);
        } else {
            return new AttachmentViewHolder(parent, listener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts hold because getItemViewType uses the same instanceof test when the holder is
        // chosen.
        BaseData item = this.items.get(position);
        if (item instanceof NoticeDetail) {
            ((ContentViewHolder) holder).bind((NoticeDetail) item);
        } else if (item instanceof NoticeDetail.Attachment) {
            ((AttachmentViewHolder) holder).bind((NoticeDetail.Attachment) item);
        }
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * The list is kept as given, not copied, and every row is rebound; renderDetail builds a fresh
     * list for each render.
     */
    public void setData(List<BaseData> newData) {
        this.items = newData;
        notifyDataSetChanged();
    }

    // 0: notice content, 1: attachment
    @Override
    public int getItemViewType(int position) {
        BaseData item = this.items.get(position);
        // Example: [notice, a.pdf, b.zip] yields types 0, 1, 1.
        return item instanceof NoticeDetail.Attachment ? 1 : 0;
    }

    /**
     * Body row of the notice; bind reconfigures the web view's client and script bridge each time
     * it runs.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        public TextView title;

        @BindView(R.id.label)
        public TextView label;

        @BindView(R.id.attachment_label)
        public TextView attachment;

        @BindView(R.id.forward)
        public TextView forward;

        @BindView(R.id.receipt)
        public TextView receipt;

        @BindView(R.id.time)
        public TextView time;

        @BindView(R.id.target_wrapper)
        public View targetWrapper;

        @BindView(R.id.target_teacher)
        public TextView targetTeacher;

        @BindView(R.id.target_class)
        public TextView targetClass;

        @BindView(R.id.web_view)
        public FbWebView webView;

        @BindView(R.id.attachment_count)
        public TextView attachmentCount;

        public ContentViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.nc_notice_content_item, parent, false));
            ButterKnife.bind(this, this.itemView);
            // This client is replaced in bind by one carrying the link interceptor.
            FbWebViewClient client = new FbWebViewClient(this.itemView.getContext());
            this.webView.setWebViewClient(client);
        }

        /**
         * Fills every view from the notice, hiding optional parts with GONE, then loads the HTML
         * and shows the attachment count.
         */
        public void bind(NoticeDetail notice) {
            this.title.setText(notice.getTitle());
            if (notice.getLabel() != null) {
                this.label.setText(notice.getLabel().getName());
                this.label.setVisibility(View.VISIBLE);
            } else {
                this.label.setVisibility(View.GONE);
            }
            // The badge shows the bare count, e.g. 3 attachments give the text 3.
            if (CollectionUtils.isNotEmpty(notice.attachments)) {
                this.attachment.setText(String.valueOf(notice.attachments.size()));
                this.attachment.setVisibility(View.VISIBLE);
            } else {
                this.attachment.setVisibility(View.GONE);
            }
            this.forward.setVisibility(notice.isNeedForward() ? View.VISIBLE : View.GONE);
            // Done state uses white text on the done background, pending state uses orange text on
            // its own background; the receipt label below follows the same pattern.
            if (notice.alreadyForward()) {
                this.forward.setText("已转发");
                this.forward.setTextColor(0xFFFFFFFF);
                this.forward.setBackgroundResource(R.drawable.nc_rounded_label_done_bg);
            } else {
                this.forward.setText("转发");
                this.forward.setTextColor(0xFFFF6F00);
                this.forward.setBackgroundResource(R.drawable.nc_rounded_karry_label_bg);
            }
            this.receipt.setVisibility(notice.isNeedFeedback() ? View.VISIBLE : View.GONE);
            if (notice.alreadyFeedback()) {
                this.receipt.setText("已回执");
                this.receipt.setTextColor(0xFFFFFFFF);
                this.receipt.setBackgroundResource(R.drawable.nc_rounded_label_done_bg);
            } else {
                this.receipt.setText("回执");
                this.receipt.setTextColor(0xFF20D010);
                this.receipt.setBackgroundResource(R.drawable.nc_rounded_feta_label_bg);
            }
            this.time.setText(TimeFormatter.format(notice.getCreatedTime()));
            // The target block hides only when the scope label is empty and there are no class
            // titles; otherwise both lines are built, even if one has no values.
            if (CollectionUtils.isEmptyText(notice.getTeacherScope())
                    && CollectionUtils.isEmpty(notice.getBizProductTitles())) {
                this.targetWrapper.setVisibility(View.GONE);
            } else {
                this.targetWrapper.setVisibility(View.VISIBLE);

                SpanUtils teachersSpan = new SpanUtils();
                teachersSpan.append("适用老师").setForegroundColor(0xFF3C464F)
                        .appendImage(R.drawable.nc_vertical_divide_line)
                        .append(notice.getTeacherScope()).setForegroundColor(0xFF8A9095);
                this.targetTeacher.setText(teachersSpan.create());

                SpanUtils classesSpan = new SpanUtils();
                classesSpan.append("适用班级").setForegroundColor(0xFF3C464F)
                        .appendImage(R.drawable.nc_vertical_divide_line);
                // Each class title is followed by a space, so titles A and B read as 'A B '.
                for (String className : notice.getBizProductTitles()) {
                    classesSpan.append(className).setForegroundColor(0xFF8A9095).append(" ");
                }
                this.targetClass.setText(classesSpan.create());
            }
            // The script collects all image sources and reports clicks to the ImageClick interface
            String content = "<html><body><header><meta http-equiv='Content-Type' " +
                    "content='text/html;charset=utf-8'>" +
                    "<meta name='viewport' content='width=device-width, initial-scale=1.0'>" +
                    "<style>img {max-width:100%;}</style>" +
                    "<script type=\"text/javascript\">" +
                        "window.onload = function() {" +
                            "var json='[';" +
                            "var eles=document.getElementsByTagName('img');" +
                            "for(var i=0;i<eles.length;++i){" +
                                "json=json+'\"'+eles[i].getAttribute('src')+'\"';" +
                                "if(i<eles.length-1){" +
                                    "json=json+',';" +
                                "}" +
                            "} " +
                            "json=json+']';" +
                            "for(var i=0;i<eles.length;++i){" +
                                "var ele = eles[i];" +
                                "ele.addEventListener('click', function (e) {" +
                                    "ImageClick.click(e.srcElement.getAttribute('src'), json);" +
                                "});" +
                            "}" +
                        "};" +
                    "</script>" +
                    "</head><body>" +
                    notice.detail +
                    "</body></html>";
            // notice.detail is inserted unchanged into the page body, while the head caps image
            // width at the screen width. For images a.png and b.png the script builds the string
            // ["a.png","b.png"] and passes it along with the clicked src.
            WebView webView = this.webView;
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            // The same load is handed to the analytics helper with identical arguments.
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, null, content, "text/html", "utf-8", null);
            // JavaScript must be enabled for the injected onload script and the ImageClick bridge
            // to run.
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.setHorizontalScrollBarEnabled(false);
            this.webView.setVerticalScrollBarEnabled(false);
            this.webView.setWebChromeClient(new CustomViewChromeClient());
            // A fresh client on each bind routes link taps through handleLink.
            FbWebViewClient client = new FbWebViewClient(this.itemView.getContext());
            client.setUrlInterceptor(url -> handleLink(url));
            this.webView.setWebViewClient(client);
            // The bridge name must match the ImageClick identifier the script calls.
            this.webView.addJavascriptInterface(
                    new ImageClick(this.webView.getContext()), "ImageClick");
            if (CollectionUtils.isNotEmpty(notice.attachments)) {
                this.attachmentCount.setVisibility(View.VISIBLE);
                this.attachmentCount.setText(String.format(this.itemView.getResources().getString(
                        R.string.nc_attachment_count), notice.attachments.size()));
            } else {
                // INVISIBLE rather than GONE keeps the count's space in the layout.
                this.attachmentCount.setVisibility(View.INVISIBLE);
            }
        }

        private Boolean handleLink(String url) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                return Router.getInstance().openUri(this.itemView.getContext(), url);
            } else {
                Router.getInstance().open(
                        this.itemView.getContext(),
                        new ApiRequest.Builder().setUrl("/browser").putParam("url", url).build()
                );
                return true;
            }
        }
    }

    /**
     * Attachment row; the click listener is set once in the constructor and reads the attachment
     * field that bind updates, so a recycled row reports its current attachment.
     */
    public static class AttachmentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        public ImageView icon;

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.size)
        public TextView size;

        public NoticeDetail.Attachment attachment;

        public AttachmentViewHolder(@NonNull ViewGroup parent, AttachmentClickListener listener) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.nc_notice_attachment_item, parent, false));
            ButterKnife.bind(this, this.itemView);
            this.itemView.setOnClickListener(v -> {
                // The null checks cover a missing listener and a click before the first bind;
                // tracking runs either way.
                if (listener != null && this.attachment != null) {
                    listener.onClick(this.attachment);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public void bind(NoticeDetail.Attachment attachment) {
            this.attachment = attachment;
            // Matches exact lowercase formats only; for example doc or jpg fall to the generic
            // icon.
            switch (attachment.format) {
                case "pdf":
                    this.icon.setImageResource(R.drawable.nc_attachment_pdf_icon);
                    break;
                case "docx":
                    this.icon.setImageResource(R.drawable.nc_attachment_word_icon);
                    break;
                case "xlsx":
                    this.icon.setImageResource(R.drawable.nc_attachment_excel_icon);
                    break;
                case "png":
                    this.icon.setImageResource(R.drawable.nc_attachment_img_icon);
                    break;
                case "ppt":
                    this.icon.setImageResource(R.drawable.nc_attachment_ppt_icon);
                    break;
                case "zip":
                    this.icon.setImageResource(R.drawable.nc_attachment_zip_icon);
                    break;
                default:
                    this.icon.setImageResource(R.drawable.nc_attachment_icon);
                    break;
            }
            this.name.setText(attachment.name);
            // length is read as bytes: 1536 gives 1.5KB and 2048 gives 2.0KB.
            this.size.setText(String.format("%.1f", attachment.length / 1024.0f) + "KB");
        }
    }

    /**
     * Bridge object exposed to the page's script; holds the context used to open the image viewer.
     */
    public static class ImageClick extends BaseData {
        private final Context context;

        public ImageClick(Context context) {
            this.context = context;
        }

        /**
         * Called from the page's script, on a thread other than the UI thread, with the clicked
         * src and the JSON array of all image srcs.
         */
        @JavascriptInterface
        public void click(String url, String json) {
            List<Image> images = new LinkedList<>();
            List<String> imageStrings = (List<String>) JsonUtil2.fromJsonType(
                    json, Types.newParameterizedType(List.class, new Type[]{String.class}));
            // Each src becomes an Image with that path, in page order.
            for (String path: imageStrings) {
                Image image = new Image();
                image.setPath(path);
                images.add(image);
            }

            // initIndex is the clicked src's position in the array, e.g. b.png in [a.png, b.png]
            // gives 1; an empty src starts at 0.
            ApiRequest builder = new ApiRequest.Builder()
                    .setUrl("/moment/images/view")
                    .putParam("initIndex", !TextUtils.isEmpty(url) ? imageStrings.indexOf(url) : 0)
                    .putParam("images", images)
                    .putParam("action", "save")
                    .build();

            Router.getInstance().open(context, builder);
        }
    }

    /**
     * Receives the attachment of a tapped row; the activity passes its own handler.
     */
    public interface AttachmentClickListener {
        void onClick(NoticeDetail.Attachment attachment);
    }
}
