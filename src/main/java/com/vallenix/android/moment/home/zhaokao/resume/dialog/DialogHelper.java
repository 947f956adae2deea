/*
 * Supplies resume-editing dialogs with their option lists, and holds the shared adapter and the
 * dialog launchers. showChoiceDialogByType maps a numeric field type to one of two sources: a
 * fixed list built from ResumeItem enums, or an asynchronous ApiClient tag request. Every path
 * ends by handing a list of DialogItemData to the caller's Consumer. The dialogs bind that list
 * into DialogItemAdapter, write a chosen item into the shared ResumeInfo, and then run their
 * Runnable. Date fields take a separate path through showDatePicker and applyPickedDate.
 */
package com.vallenix.android.moment.home.zhaokao.resume.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.home.zhaokao.data.ResumeInfo;
import com.vallenix.android.moment.home.zhaokao.data.ResumeItem;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ApiClient;
import androidx.core.util.Consumer;
import unnamed.PairSelectDialog;
import unnamed.ResumeDialogItemViewHolder;

public class DialogHelper {


    /**
     * Flat list adapter used by the choice and search dialogs. Every row is a
     * ResumeDialogItemViewHolder, and clicks are reported through one Consumer rather than per
     * row.
     */
    public static class DialogItemAdapter extends RecyclerView.Adapter<ResumeDialogItemViewHolder> {
        public List<DialogItemData> items;
        public Consumer<DialogItemData> itemClickListener;

        public DialogItemAdapter() {
        }

        public DialogItemAdapter(List<DialogItemData> items) {
            this.items = items;
        }

        public void setOnItemClickListener(Consumer<DialogItemData> listener) {
            this.itemClickListener = listener;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the adapter can be attached before any data arrives,
            // as the search dialog does with the no-argument constructor.
            return items != null ? items.size() : 0;
        }

        /**
         * Only swaps the reference. The caller must notify the adapter itself, as
         * SearchSchoolDialog does right after calling this.
         */
        public void setData(List<DialogItemData> data) {
            this.items = data;
        }

        @Override
        public void onBindViewHolder(@NonNull ResumeDialogItemViewHolder holder, int position) {
            // The listener is read at bind time, so a listener set after rows are bound only
            // reaches rows bound later.
            holder.bindItem(items.get(position), this.itemClickListener);
        }

        @NonNull
        @Override
        public ResumeDialogItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ResumeDialogItemViewHolder(parent);
        }
    }

    /**
     * Types 1, 7, 12, 13 and 18 come from local enums and call back synchronously. The other
     * listed types call back later, when their tag request returns. A type not listed here makes
     * no request and never invokes the callback, so the calling dialog receives no content.
     */
    public static void showChoiceDialogByType(FbActivity activity, int type, Consumer<List<DialogItemData>> callback) {
        switch (type) {
            case 1: // gender
            case 7: // source
            case 12: // college type
            case 13: // new grad
            case 18: // work time
                loadEnumOptions(type, callback);
                break;
            case 8: // degree
                // Degree uses the kind-based major-tag request, while the other tag types go
                // through the category filter list.
                loadArticleTagsByKind(activity, 9, callback);
                break;
            case 4: // nation
                loadArticleTagsByCategory(activity, 16, callback);
                break;
            case 6: // special identity
                loadArticleTagsByCategory(activity, 12, callback);
                break;
            case 19: // work experience
                loadArticleTagsByCategory(activity, 13, callback);
                break;
            case 3: // political identity
                loadArticleTagsByCategory(activity, 11, callback);
                break;
            case 10: // academic degree
                loadArticleTagsByCategory(activity, 18, callback);
                break;
            case 16: // qualification certificate
                loadArticleTagsByCategory(activity, 15, callback);
                break;
            case 15: // skill certificate
                loadArticleTagsByCategory(activity, 14, callback);
                break;
        }
    }

    /**
     * The options keep the order of the response. The callback is invoked only from onRspData, and
     * it is skipped when callback is null.
     */
    public static void loadArticleTagsByKind(FbActivity activity, int kind, Consumer<List<DialogItemData>> callback) {
        ApiClient.getInstance().getResumeMajorTags(0L, kind).subscribe(new BaseRspObserver<List<ArticleTag>>(activity) {
            @Override
            public void onRspData(@NonNull List<ArticleTag> articleTags) {
                List<DialogItemData> list = new ArrayList<>();
                for (ArticleTag tag : articleTags) {
                    // Each option keeps its ArticleTag, which the single and multi choice dialogs
                    // store into ResumeInfo instead of the id.
                    list.add(new DialogItemData(tag.getId(), tag.getName(), tag));
                }
                if (callback != null) {
                    callback.accept(list);
                }
            }
        });
    }

    /**
     * Same mapping as loadArticleTagsByKind, but the tags come from getTagFilterList for the given
     * category.
     */
    public static void loadArticleTagsByCategory(FbActivity activity, int category, Consumer<List<DialogItemData>> callback) {
        ApiClient.getInstance().getTagFilterList(0L, category).subscribe(new BaseRspObserver<List<ArticleTag>>(activity) {
            @Override
            public void onRspData(@NonNull List<ArticleTag> articleTags) {
                List<DialogItemData> list = new ArrayList<>();
                for (ArticleTag tag : articleTags) {
                    list.add(new DialogItemData(tag.getId(), tag.getName(), tag));
                }
                if (callback != null) {
                    callback.accept(list);
                }
            }
        });
    }

    /**
     * Builds the options in enum declaration order from each constant's id and name, using the
     * constructor without a tag. An unrecognised type still invokes the callback, with an empty
     * list.
     */
    public static void loadEnumOptions(int type, Consumer<List<DialogItemData>> callback) {
        List<DialogItemData> list = new ArrayList<>();
        if (type == 1) {
            for (ResumeItem.Gender item : ResumeItem.Gender.values()) {
                list.add(new DialogItemData(item.id, item.name));
            }
        } else if (type == 7) {
            for (ResumeItem.Source item : ResumeItem.Source.values()) {
                list.add(new DialogItemData(item.id, item.name));
            }
        } else if (type == 12) {
            for (ResumeItem.CollegeType item : ResumeItem.CollegeType.values()) {
                list.add(new DialogItemData(item.id, item.name));
            }
        } else if (type == 13) {
            for (ResumeItem.NewGrad item : ResumeItem.NewGrad.values()) {
                list.add(new DialogItemData(item.id, item.name));
            }
        } else if (type == 18) {
            for (ResumeItem.WorkTime item : ResumeItem.WorkTime.values()) {
                list.add(new DialogItemData(item.id, item.name));
            }
        }
        if (callback != null) {
            callback.accept(list);
        }
    }


    /**
     * Converts the picker's year, zero-based month and day into epoch milliseconds. The value goes
     * to birthday for type 5 or graduatedTime for type 14. Any other type changes nothing, but
     * onDone still runs.
     */
    public static void applyPickedDate(int type, ResumeInfo resumeInfo,
                                       Runnable onDone, DatePicker ignored,
                                       int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        // set replaces only year, month and day, so the stored milliseconds carry the time of day
        // at which the date was picked, not midnight.
        cal.set(year, month, day);
        if (type == 5) {
            resumeInfo.birthday = (cal.getTimeInMillis());
        } else if (type == 14) {
            resumeInfo.graduatedTime = (cal.getTimeInMillis());
        }
        if (onDone != null) {
            onDone.run();
        }
    }

    /**
     * Opens a holo-light date picker preselected to today. The result is applied only through the
     * listener, when the user sets a date.
     */
    public static void showDatePicker(Context context, int type, ResumeInfo resumeInfo, Runnable _onDone) {
        Calendar cal = Calendar.getInstance();
        new DatePickerDialog(context,
                DatePickerDialog.THEME_HOLO_LIGHT,
                (datePicker, year, month, dayOfMonth) ->
                        applyPickedDate(type, resumeInfo, _onDone, datePicker, year, month, dayOfMonth),
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static void showPairSelectDialog(FbActivity activity, int leftType, int rightType, ResumeInfo resumeInfo, Runnable _onDone) {
        new PairSelectDialog(activity, leftType, rightType, resumeInfo, _onDone).show();
    }

    /**
     * This launcher and the next two only build and show their dialog. The dialog itself loads its
     * options, writes the choice into resumeInfo and runs _onDone.
     */
    public static void showMultiChoiceDialog(FbActivity activity, int chcoiceType, ResumeInfo resumeInfo, Runnable _onDone) {
        new MultiChoiceDialog(activity, chcoiceType, resumeInfo, _onDone).show();
    }

    public static void showSearchSchoolDialog(FbActivity activity, ResumeInfo resumeInfo, Runnable _onDone) {
        new SearchSchoolDialog(activity, resumeInfo, _onDone).show();
    }

    public static void showSingleChoiceDialog(FbActivity activity, int choiceType, ResumeInfo resumeInfo, Runnable _onDone) {
        new SingleChoiceDialog(activity, choiceType, resumeInfo, _onDone).show();
    }
}
