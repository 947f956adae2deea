/*
 * Lets the user write or edit the note attached to one question, with text capped at 1000
 * characters and new images refused once four are attached. onCreate loads the existing note for
 * questionId, then setupViews fills the editor and attaches the click handlers, so those handlers
 * run with currentNote and imageAdapter set. Save either finishes unchanged, deletes the note when
 * text and images are both empty, or uploads local images in order and then creates or updates the
 * note. Every finish() first slides the content out, and finishWithResult reports whether the note
 * was cleared or saved.
 */
package com.vallenix.android.split.gwy.question.exercise.solution.note;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.tiku.common.api.TiUploadImageApi;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.exercise.utils.ResourceCleaner;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.data.Note;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.HttpException;

import unnamed.ActivityHelper;
import unnamed.ApiFactory4;
import unnamed.ApiUrls;
import unnamed.CollectionUtils3;
import unnamed.ResourcePathCloser;
import com.blankj.utilcode.util.UriUtils;
import unnamed.ImageGridAdapter3;
import unnamed.Logs;
import io.reactivex.Single;
import io.reactivex.Observable;
import unnamed.PermissionRequest;
import io.reactivex.ObservableSource;
import unnamed.Router;
import io.reactivex.SingleSource;
import unnamed.StackTraceUtils;
import unnamed.StringUtils5;
import unnamed.ApiRequest;
import unnamed.WindowStyleUtils;
import retrofit2.Response;

/**
 * tiCourse and questionId come from the route path; tiCourse picks the API instance used for every
 * note request.
 */
@Route(priority = 0, value = "/{tiCourse}/note/edit/{questionId}")
public class EditNoteActivity extends BaseActivity {
    /**
     * Enforced by the length filter set in onCreate and shown as the denominator of the character
     * counter.
     */
    private static final int TEXT_LENGTH_LIMIT = 1000;
    /**
     * Checked in canAddImage before each camera or gallery launch; each launch adds at most one
     * image.
     */
    private static final int IMAGE_COUNT_LIMIT = 4;
    /**
     * Request code of the image viewer opened by openImageViewer; onActivityResult matches on it.
     */
    private static final int IMAGE_SELECTOR_REQUEST_CODE = 1997;

    /**
     * Result extra: true after the note was cleared, false after it was saved.
     */
    private static final String KEY_SAVE_STATE = "state";
    private static final String KEY_QUESTION_ID = "key.question.id";

    /**
     * Created in onCreate; each kept camera photo file is registered with it.
     */
    public ResourceCleaner cleaner;

    @PathVariable
    public String tiCourse;
    @PathVariable
    public long questionId;

    /**
     * Appended to the loaded note's text in setupViews, so a non-empty value makes
     * hasUnsavedChanges true from the start.
     */
    @RequestParam(alternate = "note_append")
    public String appendNote = "";
    /**
     * Null until the load in onCreate returns; Note.emptyNote(questionId) when the server has no
     * note.
     */
    public Note currentNote;

    @BindView(R.id.take_photo)
    public ImageView takePhoto;
    @BindView(R.id.select_photo)
    public ImageView choosePhoto;
    @BindView(R.id.close)
    public View close;
    @BindView(R.id.save)
    public View save;
    @BindView(R.id.image_count)
    public TextView imageCount;
    @BindView(R.id.text_input)
    public EditText textInput;
    @BindView(R.id.image_list)
    public RecyclerView imageList;
    @BindView(R.id.text_length)
    public TextView textLength;

    /**
     * Created in setupViews; its list is the working set of images, remote ones as http URLs and
     * newly added ones as local URIs.
     */
    public ImageGridAdapter3 imageAdapter;

    /**
     * Slides the content view in and runs the callback when the 250 ms transition ends; the
     * transition is scoped to content_container.
     */
    private void slideIn(Runnable runAfterEnter, View self) {
        Transition transition = new Slide();
        transition.setDuration(250L);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                runAfterEnter.run();
            }
        });
        TransitionManager.beginDelayedTransition((ViewGroup) findViewById(R.id.content_container), transition);
        self.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of slideIn: the view becomes INVISIBLE rather than GONE, and the callback, finishSelf
     * when called from finish, runs only after the slide ends.
     */
    private void slideOut(Runnable runBeforeExit, View self) {
        Transition transition = new Slide();
        transition.setDuration(250L);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                runBeforeExit.run();
            }
        });
        TransitionManager.beginDelayedTransition((ViewGroup) findViewById(R.id.content_container), transition);
        self.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.split_question_edit_note_activity;
    }

    @Override
    public int getBackgroundResId() {
        return 0;
    }

    @Override
    public boolean isNightThemeEnabled() {
        return true;
    }

    private void focusTextInput() {
        KeyboardUtils.showSoftInput(textInput);
        // Places the cursor after the last character, so text loaded from the note and appendNote
        // is extended rather than overwritten.
        textInput.setSelection(textInput.getText().length());
    }

    /**
     * The viewer opens in delete mode on the current images; the edited list comes back through
     * onActivityResult.
     */
    private void openImageViewer(Integer position) {
        Router.getInstance().open(this,
                new ApiRequest.Builder()
                        .setUrl("/moment/images/view")
                        .putParam("action", "delete")
                        .putParam("images", imageAdapter.getImages())
                        .putParam("initIndex", position)
                        .setRequestCode(IMAGE_SELECTOR_REQUEST_CODE)
                        .build());
    }

    @SensorsDataInstrumented
    private void onTakePhotoClick(View view) {
        if (canAddImage()) {
            requestCameraPermission();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onChoosePhotoClick(View view) {
        if (canAddImage()) {
            pickImageFromGallery();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSaveClick(View view) {
        KeyboardUtils.hideSoftInput(textInput);
        // An unchanged note finishes without any request; a changed note whose text is blank and
        // has no images is deleted from the server instead of being saved empty.
        if (!hasUnsavedChanges()) {
            finish();
        } else if (isEmptyInput()) {
            clearNote();
        } else {
            submitNote();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void focusInputWhenReady() {
        // Called when the slide-in ends; the post defers showing the keyboard to the input view's
        // message queue.
        textInput.post(this::focusTextInput);
    }

    @Override
    public void finish() {
        // Every finish, including the one in finishWithResult, waits for the slide-out to
        // complete; finishSelf then really finishes.
        runBeforeExit(this::finishSelf);
    }

    // 正式调用 finish
    private void finishSelf() {
        super.finish();
        ActivityHelper.afterFinish(this);
    }


    public final boolean canAddImage() {
        // At four images the launch is refused with a toast, so a fifth cannot be added from
        // camera or gallery.
        if (imageAdapter.getImages().size() >= IMAGE_COUNT_LIMIT) {
            ToastUtils.showShort(String.format("每条笔记最多添加%s张图片~", IMAGE_COUNT_LIMIT));
            return false;
        }
        return true;
    }

    public final void clearNote() {
        // Deleting needs currentNote.id, which is available because the save button is wired only
        // after the load.
        ApiFactory4.getApi(tiCourse).deleteNote(currentNote.id)
                .subscribe(new ApiObserverNew<Response<Void>>(this) {
                    @Override
                    public void onData(Response<Void> voidApiResponse) {
                        ToastUtils.showShort("笔记已清空");
                        EditNoteActivity.this.finishWithResult(true);
                    }
                });
    }

    public final boolean hasUnsavedChanges() {
        // Before the note has loaded nothing can have changed, so closing needs no confirmation.
        if (currentNote == null) {
            return false;
        }

        String input = textInput.getText().toString();
        String oriContent = currentNote.content != null ? currentNote.content : "";
        // Blank input counts as empty text, matching what submitNote would send.
        input = StringUtils5.isBlank(input) ? "" : input;
        if (!TextUtils.equals(oriContent, input)) {
            return true;
        }

        if (currentNote == null) {
            return true;
        }

        // Image checks: for example a note loaded with two accessories plus one gallery pick has 3
        // images against 2, so a change is reported.
        if (currentNote.accessories == null && imageAdapter.getImages().size() != 0) {
            return true;
        }

        if (currentNote.accessories != null && currentNote.accessories.length != imageAdapter.getImages().size()) {
            return true;
        }

        // With equal counts, any image whose path is not an http URL was added locally and still
        // needs uploading.
        for (Image image : imageAdapter.getImages()) {
            if (image.getPath().startsWith("http")) {
                continue;
            }
            return true;
        }

        return false;
    }

    public final boolean isEmptyInput() {
        String content = textInput.getText().toString();
        // True only when the text is blank and there are no images; onSaveClick then deletes the
        // note instead of saving it.
        return StringUtils5.isBlank(content) && imageAdapter.getImages().size() == 0;
    }

    public final void setupViews() {
        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the live length against the limit, e.g. 12/1000 after typing twelve
                // characters.
                textLength.setText(String.format("%s/%s字",
                        s.toString().length(),
                        TEXT_LENGTH_LIMIT));
            }
        });
        // Existing text plus appendNote; setText also fires the watcher above, so the counter
        // starts with the right length.
        String content = (currentNote.content != null ? currentNote.content : "") + appendNote;
        textInput.setText(content);

        ArrayList<Image> images = new ArrayList<>();
        if (currentNote.accessories != null) {
            for (Note.ImageAccessary accessary : currentNote.accessories) {
                Image image = new Image();
                // Existing images are shown by their user-image URL, which uploadImage later turns
                // back into an ID by stripping the same URL prefix.
                image.setPath(ApiUrls.getUserImageUrl(accessary.getImageId()));
                images.add(image);
            }
        }

        imageAdapter = new ImageGridAdapter3(this::openImageViewer);
        imageList.setAdapter(imageAdapter);
        ImageGridAdapter3.setupGridLayout(imageList, 4);
        imageAdapter.setData(images);
        refreshImageCount();

        // These click listeners are attached only here, after the note has loaded.
        takePhoto.setOnClickListener(this::onTakePhotoClick);
        choosePhoto.setOnClickListener(this::onChoosePhotoClick);
        close.setOnClickListener(this::onCloseClick);
        save.setOnClickListener(this::onSaveClick);
    }

    public final void refreshImageCount() {
        // 图片数量
        if (imageAdapter == null || imageAdapter.getItemCount() == 0) {
            imageCount.setVisibility(View.GONE);
        } else {
            imageCount.setVisibility(View.VISIBLE);
            imageCount.setText(String.format("%s/%s", imageAdapter.getItemCount(), IMAGE_COUNT_LIMIT));
        }
    }

    public final void submitNote() {
        // Progress is shown here for uploads and again in saveNote for the save step; error paths
        // close it through dialogManager.dismissCurrent.
        dialogManager.show2(this, "正在上传图片");

        Note note = new Note();
        note.questionId = questionId;
        note.content = textInput.getText().toString();
        note.content = StringUtils5.isBlank(note.content) ? "" : note.content;

        // Prefix of every user-image URL; for an existing image the rest of its URL is its image
        // ID.
        String prefix = ApiUrls.getUserImageUrl("");
        // concatMapSingle handles one image at a time and keeps their order, so accessories follow
        // the grid order and the note is saved only after every upload succeeds.
        Observable.fromIterable(imageAdapter.getImages())
                .concatMapSingle(image -> uploadImage(prefix, image))
                .toList()
                .toObservable()
                .flatMap(images -> saveNote(note, images))
                .onErrorResumeNext((Throwable throwable) -> onSaveConflict(note, throwable))
                .subscribe(new ApiObserverNew<Note>(this) {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        EditNoteActivity.this.dialogManager.dismissCurrent();
                    }

                    @Override
                    public void onData(Note data) {
                        // An empty note is what the 409 path returns when its refetch or update
                        // fails, so it is reported as a failed save.
                        if (data == null || data.isEmpty()) {
                            EditNoteActivity.this.dialogManager.dismissCurrent();
                            ToastUtils.showShort("笔记保存失败");
                            return;
                        }
                        ToastUtils.showShort("笔记保存成功");
                        EditNoteActivity.this.finishWithResult(false);
                    }
                });
    }

    private ObservableSource<Note> onSaveConflict(Note note, Throwable throwable) throws Exception {
        // On a 409 Conflict the note is taken to exist already on the server: it is refetched by
        // question ID and updated with the new content.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 409) {
            return ApiFactory4.getApi(tiCourse).getNotesByIds(Collections.singletonList(questionId))
                    .flatMap(noteList -> updateExistingNote(note, noteList))
                    .onErrorReturnItem(Note.emptyNote(questionId));
        }
        // Other errors pass on to the observer's handleError, which also closes the progress
        // dialog.
        return Observable.error(throwable);
    }

    private ObservableSource<Note> updateExistingNote(Note note, List<Note> notes) throws Exception {
        // Uses the first note returned; an empty list throws here and falls into the
        // onErrorReturnItem in onSaveConflict.
        return ApiFactory4.getApi(tiCourse)
                .updateNote(notes.get(0).getId(), note);
    }

    private ObservableSource<Note> saveNote(Note note, List<Note.ImageAccessary> accessories) throws Exception {
        dialogManager.show2(getSelf(), "正在保存笔记");
        if (accessories.size() != 0) {
            // The uploaded accessories are copied into the array in upload order.
            note.accessories = new Note.ImageAccessary[accessories.size()];
            accessories.toArray(note.accessories);
        }
        // A note loaded as empty is created; otherwise the loaded note's id is updated, so one
        // screen serves both cases.
        return currentNote.isEmpty() ?
                ApiFactory4.getApi(tiCourse).createNote(note) :
                ApiFactory4.getApi(tiCourse).updateNote(currentNote.id, note);
    }

    public static SingleSource<Note.ImageAccessary> uploadImage(String prefix, Image image) throws Exception {
        // 如果已经是网络图片，不需要再上传
        if (image.getPath().startsWith("http")) {
            Note.ImageAccessary accessary = new Note.ImageAccessary();
            // For example with prefix P, the path P + "abc" yields image ID "abc"; this relies on
            // remote paths having been built from the same prefix in setupViews.
            accessary.setImageId(image.getPath().substring(prefix.length()));
            return Single.just(accessary);
        }
        // Local URIs are uploaded and the returned ID is wrapped by toAccessary.
        return TiUploadImageApi.uploadImageUri(image.getPath())
                .map(EditNoteActivity::toAccessary);
    }

    public static Note.ImageAccessary toAccessary(String imageId) throws Exception {
        Note.ImageAccessary accessary = new Note.ImageAccessary();
        accessary.setImageId(imageId);
        return accessary;
    }

    public final void runAfterEnter(Runnable runnable) {
        View view = findViewById(R.id.content);
        // Posted so the slide-in starts from the view's message queue, after onCreate has
        // returned.
        view.post(() -> slideIn(runnable, view));
    }

    public final void runBeforeExit(Runnable runnable) {
        View view = findViewById(R.id.content);
        view.post(() -> slideOut(runnable, view));
    }

    public final void pickImageFromGallery() {
        // Only one image URI is read from the result in onPickImageResult.
        getHelper().launch(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                this::onPickImageResult);
    }

    private void launchCamera(boolean isPermitted) {
        // Called with the permission outcome; a refusal does nothing.
        if (!isPermitted) {
            return;
        }
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {

            // The camera writes the photo into this temporary file in the external cache, whose
            // URI is passed as EXTRA_OUTPUT.
            File proof = File.createTempFile(String.format("note_%s", System.currentTimeMillis()), ".jpg", getExternalCacheDir());
            proof.deleteOnExit();

            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.file2Uri(proof));

            // The file is captured in the callback so the result handler knows which file the
            // camera filled.
            getHelper().launch(captureIntent, activityResult -> onCameraResult(proof, activityResult));
        } catch (IOException e) {
            ToastUtils.showShort("启动系统相机失败");
            Logs.logger.error(
                    ExternalMarker.create("note",
                            "exception",
                            StackTraceUtils.getStackTraceString(e)),
                    "Create temp file failed");
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("启动系统相机失败");
            Logs.logger.error(
                    ExternalMarker.create("note",
                            "exception",
                            StackTraceUtils.getStackTraceString(e)),
                    "Activity not fount: MediaStore.ACTION_IMAGE_CAPTURE");
        }
    }

    public final void requestCameraPermission() {
        PermissionRequest
                .with(this)
                .addPermissions(Manifest.permission.CAMERA)
                .start(this::launchCamera);
    }

    private void onCameraResult(File proof, ActivityResult cameraResult) {
        // Cancelled captures add nothing; a kept photo is added by its file URI and its file
        // registered with cleaner.
        if (cameraResult.getResultCode() == RESULT_OK) {
            ArrayList<Image> images = imageAdapter.getImages();

            Image newImage = new Image();
            newImage.setPath(UriUtils.file2Uri(proof).toString());

            images.add(newImage);
            imageAdapter.setData(images);
            refreshImageCount();

            cleaner.register(new ResourcePathCloser(proof.getAbsolutePath()));
        }
    }

    private void onPickImageResult(ActivityResult pickImageResult) {
        // Nothing changes if the pick was cancelled or returned no intent or no URI.
        if (pickImageResult.getResultCode() != RESULT_OK || pickImageResult.getData() == null) {
            return;
        }
        Intent result = pickImageResult.getData();
        ArrayList<Image> images = imageAdapter.getImages();

        if (result.getData() != null) {
            Image newImage = new Image();
            newImage.setPath(result.getData().toString());
            images.add(newImage);
        }
        imageAdapter.setData(images);
        refreshImageCount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            ArrayList<Image> images = imageAdapter.getImages();
            // The viewer returns the full edited list, e.g. three images after deleting one of
            // four, which replaces the adapter's data; other OK results re-apply the current list.
            if (requestCode == IMAGE_SELECTOR_REQUEST_CODE) {
                images = (ArrayList<Image>) data.getSerializableExtra(Image.class.getName());
            }
            imageAdapter.setData(images);
            refreshImageCount();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Unsaved edits need confirmation; the positive button leaves through finish, so the
        // slide-out still runs.
        if (hasUnsavedChanges()) {
            AlertDialog2.AlertListener listener = new AlertDialog2.AlertListener() {
                @Override
                public void onPositive() {
                    EditNoteActivity.this.finish();
                }
            };
            new AlertDialog2.AlertDialogBuilder(this)
                    .setManager(dialogManager)
                    .setMessage("不保存笔记？")
                    .setPositiveText("不保存")
                    .setListener(listener)
                    .setCancelable2(true)
                    .build().show();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowStyleUtils.applyStyle(getWindow());
        WindowStyleUtils.setColor(getWindow(), 0);

        // Caps input at TEXT_LENGTH_LIMIT characters, so the counter never passes 1000.
        textInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(TEXT_LENGTH_LIMIT)});
        ApiFactory4.getApi(tiCourse)
                .getNotesByIds(Collections.singletonList(questionId))
                .subscribe(new ApiObserverNew<List<Note>>(this) {
                    @Override
                    public void onData(List<Note> notes) {
                        // No note, or a null first entry, yields an empty note, which saveNote
                        // later creates instead of updating.
                        if (CollectionUtils3.isEmpty(notes) || notes.get(0) == null) {
                            EditNoteActivity.this.currentNote = Note.emptyNote(questionId);
                        } else {
                            EditNoteActivity.this.currentNote = notes.get(0);
                        }
                        setupViews();
                    }
                });

        // Starts the slide-in at once, independent of the note load; the keyboard is shown when it
        // ends.
        runAfterEnter(this::focusInputWhenReady);
        cleaner = new ResourceCleaner(this);
    }

    public final void finishWithResult(boolean state) {
        // The result carries the save state and questionId; finish then runs the slide-out before
        // the activity ends.
        Intent intent = new Intent();
        intent.putExtra(KEY_SAVE_STATE, state);
        intent.putExtra(KEY_QUESTION_ID, questionId);
        setResult(RESULT_OK, intent);
        finish();
    }
}
