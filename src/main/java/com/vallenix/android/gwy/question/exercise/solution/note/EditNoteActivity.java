/*
 * Edits the note attached to one question: it loads the stored note from the server, fills a
 * length-limited text box and a grid of images, lets the user add images from the gallery or
 * camera and preview or delete them, then saves or clears the note. Data flows from the server
 * into the field note and, through setupContent, into the text box and the image adapter.
 * hasUnsavedChanges and saveNote both compare the editor against that note. Images already on the
 * server are kept as http URLs, while new ones are local URIs that saveNote uploads before calling
 * add or update. Each call to finish goes through the override, which hides the keyboard and plays
 * a slide-out before closing.
 */
package com.vallenix.android.gwy.question.exercise.solution.note;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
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
import com.blankj.utilcode.util.UriUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.tiku.common.api.TiUploadImageApi;
import com.vallenix.android.exercise.utils.ResourceCleaner;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.HttpException;

import unnamed.ActivityHelper;
import unnamed.AnalyticsEventBuilder;
import retrofit2.Response;
import unnamed.ApiUrls;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils3;
import unnamed.ImageCompressor;
import unnamed.ImageGridAdapter3;
import unnamed.Logs;
import io.reactivex.Single;
import io.reactivex.Observable;
import unnamed.PermissionRequest;
import unnamed.ApiPaths;
import unnamed.Router;
import unnamed.StackTraceUtils;
import unnamed.StringUtils4;
import unnamed.ApiRequest;
import unnamed.WindowStyleUtils;

@Route(value = "/{tiCourse}/note/edit/{questionId}", priority = 1)
public class EditNoteActivity extends BaseActivity {
  /**
   * Maximum images per note. canAddImage blocks further additions at this count, and the counter
   * uses it as the denominator, e.g. "3/4".
   */
  private static final int IMAGE_LIMIT = 4;
  /**
   * Maximum characters. It is enforced by the LengthFilter in onCreate and shown in the counter,
   * so 12 typed characters display as "12/1000字".
   */
  private static final int TEXT_LIMIT = 1000;
  /**
   * Request code used to open the preview screen; onActivityResult reads the returned image list
   * only when this code matches.
   */
  private static final int REQUEST_IMAGE_PREVIEW = 1997;
  /**
   * Bundle keys under which onSaveInstanceState keeps the unsaved images and text for onCreate to
   * restore.
   */
  private static final String IMAGES_KEY = "images_key";
  private static final String TEXT_KEY = "text_key";
  /**
   * Result extras set by finishWithResult: whether the note was deleted, and which question it
   * belongs to.
   */
  private static final String KEY_STATE = "state";
  private static final String KEY_QUESTION_ID = "key.question.id";

  @BindView(R.id.close)
  public View close;

  @BindView(R.id.save)
  public View save;

  @BindView(R.id.text_input)
  public EditText textInput;

  @BindView(R.id.text_length)
  public TextView textLength;

  @BindView(R.id.image_list)
  public RecyclerView imageList;

  @BindView(R.id.image_count)
  public TextView imageCount;

  @BindView(R.id.take_photo)
  public ImageView takePhoto;

  @BindView(R.id.select_photo)
  public ImageView choosePhoto;

  /**
   * Created in setupContent once the note has loaded and null before that, which is why several
   * methods check it.
   */
  public ImageGridAdapter3 imageAdapter;

  @PathVariable
  public long questionId;

  @PathVariable
  public String tiCourse;

  /**
   * Text appended after the stored note content when the editor opens; it defaults to empty so the
   * concatenation adds nothing when the parameter is absent.
   */
  @RequestParam(alternate = "note_append")
  public String appendNote = "";

  /**
   * Optional image path added as an extra grid entry after the note's stored images.
   */
  @RequestParam
  @Nullable
  public String appendImage = null;

  @RequestParam
  public int questionType;

  /**
   * When true, the close and save buttons also submit an analytics event through trackNoteAction.
   */
  @RequestParam
  public boolean isFromScreenShot = false;

  /**
   * Server copy of the note, or an empty note when none exists. It is the baseline for change
   * detection and decides between add and update in saveNote.
   */
  public Note note;
  public ResourceCleaner resourceCleaner;

  @Override
  public int getLayoutId() {
    return R.layout.question_edit_note_activity;
  }

  @Override
  public int getBackgroundResId() {
    return 0;
  }

  @Override
  public boolean isNightThemeEnabled() {
    return true;
  }

  @Override
  public void onCreate(Bundle save) {
    super.onCreate(save);

    WindowStyleUtils.enableTranslucent(getWindow());
    WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
    textInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(TEXT_LIMIT)});

    // The note loads asynchronously. Until onData runs, note and imageAdapter are null, so
    // hasUnsavedChanges returns false and onActivityResult does nothing.
    ApiPaths.createService(tiCourse).getNotesByQuestionIds(Collections.singletonList(questionId)).subscribe(new ApiObserverNew<List<Note>>(this) {
      @Override
      public void onData(List<Note> notes) {
        // Uses the first returned note. An empty list or null entry falls back to a fresh empty
        // note for this question, so later code can read note without null checks.
        if (!CollectionUtils3.isEmpty(notes) && notes.get(0) != null) {
          note = notes.get(0);
        } else {
          note = Note.emptyNote(questionId);
        }
        // After a configuration change, the saved images and text take priority over the server
        // copy; a fresh start passes nulls so setupContent uses the note.
        if (save != null) {
          ArrayList<Image> images = (ArrayList<Image>) save.getSerializable(IMAGES_KEY);
          String text = save.getString(TEXT_KEY);
          setupContent(images, text);
        } else {
          setupContent(null, null);
        }
      }
    });

    // Once the slide-in ends, the keyboard is shown and the cursor moved to the end of the text;
    // posting to textInput defers this until the view can take focus.
    animateEnter(() -> {
      textInput.post(() -> {
        KeyboardUtils.showSoftInput(textInput);
        textInput.setSelection(textInput.getText().length());
      });
    });

    resourceCleaner = new ResourceCleaner(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Acts only when the editor is set up and the result is OK. A preview result replaces the grid
    // with the list the preview screen returns; for any other code the current list is set again
    // and the counter refreshed.
    if (imageAdapter != null && resultCode == RESULT_OK) {
      ArrayList<Image> images = imageAdapter.getImages();
      if (requestCode == REQUEST_IMAGE_PREVIEW) {
        images = (ArrayList<Image>) data.getSerializableExtra(Image.class.getName());
      }
      imageAdapter.setData(images);
      updateImageCount();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onBackPressed() {
    // Asks for confirmation only when the edits differ from the loaded note, otherwise closes
    // directly; before the note loads nothing counts as a change.
    if (hasUnsavedChanges()) {
      new AlertDialog2.AlertDialogBuilder(this)
          .setManager(dialogManager)
          .setMessage("不保存笔记？")
          .setPositiveText("不保存")
          .setListener(new AlertDialog2.AlertListener() {
            @Override
            public void onPositive() {
              EditNoteActivity.this.finish();
            }
          })
          .setCancelable2(true)
          .build()
          .show();
    } else {
      finish();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stores only non-empty values, so onCreate gets null for missing keys and setupContent falls
    // back to the note's own content.
    if (imageAdapter != null && CollectionUtils.isNotEmpty(imageAdapter.getImages())) {
      outState.putSerializable(IMAGES_KEY, imageAdapter.getImages());
    }
    if (textInput != null && CollectionUtils.hasContent(textInput.getText())) {
      outState.putString(TEXT_KEY, textInput.getText().toString());
    }
  }

  public final void setupContent(ArrayList<Image> images, String text) {
    // The watcher is added before setText below so the counter also reflects the initial text.
    textInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        textLength.setText(String.format("%s/%s字", s.toString().length(), TEXT_LIMIT));
      }
    });

    // Stored content plus appended text forms the default, and non-empty restored text replaces
    // it. Example: content "abc" with appendNote "d" gives "abcd", but a restored "xyz" wins.
    String noteText = (note.content == null ? "" : note.content) + appendNote;
    noteText = TextUtils.isEmpty(text) ? noteText : text;
    textInput.setText(noteText);

    // Each stored accessory becomes an Image whose path is the user image URL for its id; these
    // http paths mark images already on the server.
    ArrayList<Image> currentImages = new ArrayList<>();
    if (note.accessories != null) {
      for (Note.ImageAccessary accessary : note.accessories) {
        Image image = new Image();
        image.setPath(ApiUrls.getUserImageUrl(accessary.getImageId()));
        currentImages.add(image);
      }
    }
    if (appendImage != null) {
      Image image = new Image();
      image.setPath(appendImage);
      currentImages.add(image);
    }
    imageAdapter = new ImageGridAdapter3(this::openImagePreview);
    imageList.setAdapter(imageAdapter);
    ImageGridAdapter3.setupGridLayout(imageList, IMAGE_LIMIT);

    // Restored images replace the list built from the note, including any appendImage entry.
    if (images != null) {
      imageAdapter.setData(images);
    } else {
      imageAdapter.setData(currentImages);
    }
    updateImageCount();

    takePhoto.setOnClickListener(this::onTakePhotoClick);
    choosePhoto.setOnClickListener(this::onChoosePhotoClick);

    // Captured once here and passed to the close and save handlers for analytics, so it reflects
    // the orientation at setup time.
    int orientation = getResources().getConfiguration().orientation;

    close.setOnClickListener(v -> onCloseClick(orientation, v));
    save.setOnClickListener(v -> onSaveClick(orientation, v));
  }

  public final void updateImageCount() {
    // Hidden until the note has loaded, and whenever the grid is empty.
    if (imageAdapter == null || imageAdapter.getItemCount() == 0) {
      imageCount.setVisibility(View.GONE);
      return;
    }
    imageCount.setVisibility(View.VISIBLE);
    imageCount.setText(String.format("%s/%s", imageAdapter.getItemCount(), IMAGE_LIMIT));
  }

  /**
   * Opens the image viewer in delete mode at the tapped position with the current list; the edited
   * list comes back through onActivityResult.
   */
  private void openImagePreview(Integer initIndex) {
    Router.getInstance().open(this,
        new ApiRequest.Builder()
            .uri("/moment/images/view")
            .addParam("action", "delete")
            .addParam("images", imageAdapter.getImages())
            .addParam("initIndex", initIndex)
            .requestCode(REQUEST_IMAGE_PREVIEW)
            .build());
  }

  /**
   * Called before each single addition. With 4 images already in the grid it shows a toast and
   * returns false.
   */
  public final boolean canAddImage() {
    if (imageAdapter.getImages().size() >= IMAGE_LIMIT) {
      ToastUtils.showShort(String.format("每条笔记最多添加%s张图片~", IMAGE_LIMIT));
      return false;
    }
    return true;
  }

  @SensorsDataInstrumented
  private void onTakePhotoClick(View v) {
    if (canAddImage()) {
      requestCameraPermission();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  private void onChoosePhotoClick(View v) {
    // Asks for storage read permission first and checks the limit only after it is granted; a
    // denial shows a toast instead.
    PermissionRequest.with(this).addPermissions(Manifest.permission.READ_EXTERNAL_STORAGE).start(isGranted -> {
      if (isGranted) {
        if (canAddImage()) {
          pickImage();
        }
      } else {
        ToastUtils.showLong("请允许权限申请");
      }
    });
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  public final void pickImage() {
    getHelper().startForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
        activityResult -> {
          // A cancelled pick or empty result does nothing. The URI is resolved to a file only to
          // check that it exists and is not a video. The content URI string is what gets stored,
          // and saveNote later uploads it because it does not start with http.
          if (activityResult.getResultCode() == RESULT_OK && activityResult.getData() != null) {
            Intent data = activityResult.getData();
            File file = UriUtils.uri2File(data.getData());
            if (file != null && !StringUtils4.isEmpty(file.getPath())) {
              if (String.valueOf(ImageCompressor.getMimeType(file.getPath())).startsWith("video")) {
                ToastUtils.showLong("不支持视频格式");
                return;
              }
              ArrayList<Image> images = imageAdapter.getImages();
              if (data.getData() != null) {
                Image image = new Image();
                image.setPath(data.getData().toString());
                images.add(image);
              }
              imageAdapter.setData(images);
              updateImageCount();
              return;
            }
            // Reached when the URI cannot be resolved to a file with a non-empty path.
            ToastUtils.showShort("无法打开文件");
          }
        });
  }

  public final void requestCameraPermission() {
    PermissionRequest.with(this)
        .addPermissions(Manifest.permission.CAMERA)
        .start(isGranted -> startCamera(isGranted));
  }

  private void startCamera(boolean isGranted) {
    if (isGranted) {
      try {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes to this file through EXTRA_OUTPUT, so the result intent is not read.
        File imageFile = File.createTempFile(String.format("note_%s", System.currentTimeMillis()), ".jpg", getExternalCacheDir());
        // Marks the file for removal when the process's VM exits.
        imageFile.deleteOnExit();
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.file2Uri(imageFile));
        getHelper().startForResult(takePictureIntent, activityResult -> {
          // On success the temp file's URI is added. It is a local path, so hasUnsavedChanges
          // reports a change and saveNote uploads it.
          if (activityResult.getResultCode() == RESULT_OK) {
            ArrayList<Image> images = imageAdapter.getImages();
            Image image = new Image();
            image.setPath(UriUtils.file2Uri(imageFile).toString());
            images.add(image);
            imageAdapter.setData(images);
            updateImageCount();
          }
        });
      } catch (IOException e) {
        // Both failures, temp file creation and no camera activity, show the same toast and log
        // the stack trace under a note marker.
        ToastUtils.showShort("启动系统相机失败");
        Logs.logger.error(ExternalMarker.create("note", "exception", StackTraceUtils.getStackTraceString(e)),
            "Create temp file failed");
      } catch (ActivityNotFoundException e) {
        ToastUtils.showShort("启动系统相机失败");
        Logs.logger.error(ExternalMarker.create("note", "exception", StackTraceUtils.getStackTraceString(e)),
            "Activity not fount: MediaStore.ACTION_IMAGE_CAPTURE");
      }
    }
  }

  @SensorsDataInstrumented
  private void onCloseClick(int orientation, View v) {
    if (isFromScreenShot) {
      // The second flag is whether the text box has content, the third whether the setup-time
      // orientation was landscape.
      trackNoteAction(false, CollectionUtils.hasContent(textInput.getText()), orientation == Configuration.ORIENTATION_LANDSCAPE);
    }
    finish();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  private void onSaveClick(int orientation, View v) {
    KeyboardUtils.hideSoftInput(textInput);
    if (isFromScreenShot) {
      trackNoteAction(true, CollectionUtils.hasContent(textInput.getText()), orientation == Configuration.ORIENTATION_LANDSCAPE);
    }
    // Three outcomes: nothing changed closes the screen, a changed note with blank text and no
    // images is deleted on the server, and anything else is saved.
    if (!hasUnsavedChanges()) {
      finish();
    } else if (isContentEmpty()) {
      clearNote();
    } else {
      saveNote();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  public final void clearNote() {
    // Deletes by the loaded note's id and on success reports removed=true to the caller; errors
    // are left to ApiObserverNew.
    ApiPaths.createService(tiCourse).deleteNote(note.id).subscribe(new ApiObserverNew<Response<Void>>(this) {
      @Override
      public void onData(Response<Void> r) {
        ToastUtils.showShort("笔记已清空");
        finishWithResult(true);
      }
    });
  }

  public final boolean hasUnsavedChanges() {
    if (note == null) {
      return false;
    }

    String text = textInput.getText().toString();
    String original = note != null ? (note.content == null ? "" : note.content) : "";
    // Blank input counts as empty text, so whitespace typed into an empty note is no change. Any
    // other difference from the stored content is a change.
    if (!TextUtils.equals(original, StringUtils4.isBlank(text) ? "" : text)) {
      return true;
    }
    // A count mismatch is a change, for example no stored images but one in the grid, or 3 stored
    // and 2 left after a deletion.
    if (note != null && note.accessories == null && imageAdapter.getImages().size() != 0 ||
        note.accessories != null && note.accessories.length != imageAdapter.getImages().size()) {
      return true;
    }
    // With equal counts, any local, non-http path means an image was swapped in. Equal counts with
    // only http paths are treated as unchanged.
    for (Image image : imageAdapter.getImages()) {
      if (!image.getPath().startsWith("http")) {
        return true;
      }
    }
    return false;
  }

  public final boolean isContentEmpty() {
    String realText = textInput.getText().toString();
    // Blank means whitespace-only; such text with no images makes onSaveClick delete the note.
    return StringUtils4.isBlank(realText) && imageAdapter.getImages().size() == 0;
  }

  public final void saveNote() {
    dialogManager.show2(this, "正在上传图片");
    // Builds a new note rather than editing the loaded one. This local shadows the field, so
    // this.note further down means the loaded note.
    final Note note = new Note();
    note.questionId = questionId;
    note.content = textInput.getText().toString();
    if (StringUtils4.isBlank(note.content)) {
      note.content = "";
    }
    // Server image ids are recovered by stripping this prefix. This assumes
    // ApiUrls.getUserImageUrl(id) is the prefix followed by id, as built in setupContent.
    final String webPrefix = ApiUrls.getUserImageUrl("");
    // concatMapSingle handles images one at a time in list order, so the accessories keep the grid
    // order. http images reuse the id after the prefix, and local ones are uploaded and take the
    // returned id. A failed upload errors the whole chain, so no save request is sent.
    Observable.fromIterable(imageAdapter.getImages())
        .concatMapSingle(image -> {
              if (image.getPath().startsWith("http")) {
                Note.ImageAccessary imageAccessary = new Note.ImageAccessary();
                imageAccessary.setImageId(image.getPath().substring(webPrefix.length()));
                return Single.just(imageAccessary);
              } else {
                return TiUploadImageApi.uploadImageUri(image.getPath())
                    .map(path -> {
                      Note.ImageAccessary imageAccessary = new Note.ImageAccessary();
                      imageAccessary.setImageId(path);
                      return imageAccessary;
                    });
              }
            }
        )
        .toList()
        .toObservable()
        .flatMap(imageAccessaries -> {
          // The dialog change is posted to the main thread because this step may run on whatever
          // thread the last upload emitted on.
          runOnUiThread(() -> {
            dialogManager.show2(getSelf(), "正在保存笔记");
          });
          // With no images, accessories stays unset on the new note.
          if (imageAccessaries.size() != 0) {
            note.accessories = new Note.ImageAccessary[imageAccessaries.size()];
            imageAccessaries.toArray(note.accessories);
          }
          // An empty loaded note means nothing exists on the server yet, so add is used; otherwise
          // the loaded note's id is updated.
          if (this.note.isEmpty()) {
            return ApiPaths.createService(tiCourse).addNote(note);
          } else {
            return ApiPaths.createService(tiCourse).updateNote(this.note.id, note);
          }
        })
        .onErrorResumeNext(e -> {
          // The note already exists on the server: update that one instead
          if (e instanceof HttpException && ((HttpException) e).code() == 409) {
            // Fetches the server's note for this question and updates it by id. If that fails, an
            // empty note is emitted, which onData reports as a save failure.
            return ApiPaths.createService(tiCourse).getNotesByQuestionIds(Collections.singletonList(questionId)).flatMap(
                notes -> {
                  return ApiPaths.createService(tiCourse).updateNote(notes.get(0).getId(), note);
                }
            ).onErrorReturnItem(Note.emptyNote(questionId));
          }
          // Any other error reaches handleError.
          return Observable.error(e);
        })
        .subscribe(new ApiObserverNew<Note>(this) {
          @Override
          public void handleError(Throwable e) {
            super.handleError(e);
            // Dismisses the progress dialog so the screen stays usable after a failed save.
            dialogManager.dismissCurrent();
          }

          @Override
          public void onData(Note serverNote) {
            // A null or empty reply counts as failure and leaves the screen open; success closes
            // with removed=false.
            if (serverNote == null || serverNote.isEmpty()) {
              dialogManager.dismissCurrent();
              ToastUtils.showShort("笔记保存失败");
            } else {
              ToastUtils.showShort("笔记保存成功");
              finishWithResult(false);
            }
          }
        });
  }

  public final void trackNoteAction(boolean isSaved, boolean isEntertest, boolean isLaterScape) {
    // Submits one analytics event; each flag is turned into one of two fixed strings.
    AnalyticsEventBuilder.obtain().putNumber("question_id", questionId).putNumber("question_type", questionType)
        .putString("button_name", isSaved ? "保存" : "关闭")
        .putString("is_entertest", isEntertest ? "是" : "否")
        .putString("video_direction", isLaterScape ? "横屏" : "竖屏")
        .submit("fb_videoresolution_screenshot_notesave_edit");
  }

  public final void finishWithResult(boolean removed) {
    // The caller receives RESULT_OK with the removed flag and question id. The result is set
    // before finish, whose override still animates before actually closing.
    Intent intent = new Intent();
    intent.putExtra(KEY_STATE, removed);
    intent.putExtra(KEY_QUESTION_ID, questionId);
    setResult(RESULT_OK, intent);
    finish();
  }

  public final void animateEnter(Runnable runnable) {
    // Posting waits until the view is attached. beginDelayedTransition on the container turns the
    // change to VISIBLE into a 250 ms slide, and the callback runs when it ends.
    View view = findViewById(R.id.content);
    view.post(() -> {
      Slide slide = new Slide();
      slide.setDuration(250);
      slide.addListener(new TransitionListenerAdapter() {
        @Override
        public void onTransitionEnd(@NonNull Transition transition) {
          super.onTransitionEnd(transition);
          runnable.run();
        }

      });
      TransitionManager.beginDelayedTransition((ViewGroup) findViewById(R.id.content_container), slide);
      view.setVisibility(View.VISIBLE);
    });
  }

  public final void animateExit(Runnable runnable) {
    // Mirror of animateEnter that slides the content out to INVISIBLE before running the callback;
    // finish relies on it.
    View view = findViewById(R.id.content);
    view.post(() -> {
      Slide slide = new Slide();
      slide.setDuration(250);
      slide.addListener(new TransitionListenerAdapter() {
        @Override
        public void onTransitionEnd(@NonNull Transition transition) {
          super.onTransitionEnd(transition);
          runnable.run();
        }
      });
      TransitionManager.beginDelayedTransition((ViewGroup) findViewById(R.id.content_container), slide);
      view.setVisibility(View.INVISIBLE);
    });
  }

  @Override
  public void finish() {
    // The real finish and the exit transition override run only when the slide-out ends, so the
    // activity stays open for about 250 ms after this call.
    KeyboardUtils.hideSoftInput(textInput);
    animateExit(() -> {
      super.finish();
      ActivityHelper.overrideFinishTransition(this);
    });
  }
}
