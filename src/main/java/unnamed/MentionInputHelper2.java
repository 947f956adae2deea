/*
 * Watches a block editor for a typed '@' or '#' and opens the user or topic picker through the
 * router. The host must forward onActivityResult. Request code 3001 inserts a user-name block
 * followed by a space, and 3003 inserts a topic block, each into the engine, which is then pushed
 * back into the edit text. Topic ids are tracked in a list: it is capped at three when a topic is
 * inserted, trimmed when a topic block is deleted, and sent to the topic picker so that it knows
 * the current choices.
 */
package unnamed;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditEngine;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditText;
import com.vallenix.android.moment_base.ui.blockeditor.PostContentFrag;

import java.util.ArrayList;
import java.util.List;

public class MentionInputHelper2 {
    public FbActivity activity;
    public BlockEditText editText;
    public BlockEditEngine engine;
    /**
     * Ids of the topic blocks inserted so far. getSelectedTopicIds returns this live list rather
     * than a copy.
     */
    public List<Integer> selectedTopicIds = new ArrayList<>();
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
            // before is the number of replaced characters, so only pure insertions can open a picker.
            // The inserted text runs from i to i + count.
            if (before == 0) {
                // The inserted text runs from i to i + count. For example, typing "@" at index 5
                // gives subSequence(5, 6), which is "@". A paste such as "a@" does not trigger the
                // picker, because the whole inserted text must equal the trigger.
                CharSequence subSequence = charSequence.subSequence(i, count + i);
                if (StringUtils5.isEqual(subSequence, "@")) {
                    MentionInputHelper2.this.openUserPicker(true);
                } else if (VipFeatureFlags.isLivePkEnabled() && isTopicTrigger(charSequence, subSequence, i)) {
                    MentionInputHelper2.this.openTopicPicker(true);
                }
            }
        }

        // true when the inserted text is a half- or full-width '#' typed at the first '#' position
        public final boolean isTopicTrigger(CharSequence charSequence, CharSequence insertedText, int i) {
            if (!(TextUtils.equals(insertedText, "#") || TextUtils.equals(insertedText, "＃"))) {
                return false;
            }
            String text = charSequence.toString();
            // 65283 is the full-width number sign and 35 is '#'. Only the first occurrence of each
            // form counts. For example, in "#a#" an insertion at 2 finds '#' at 0, so it returns
            // false.
            int fullWidthIndex = text.indexOf(65283);
            if (fullWidthIndex < 0 || fullWidthIndex != i) {
                int halfWidthIndex = text.indexOf(35);
                if (halfWidthIndex < 0 || halfWidthIndex != i) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    public MentionInputHelper2(FbActivity fbActivity, BlockEditText blockEditText, BlockEditEngine blockEditEngine) {
        this.activity = fbActivity;
        this.editText = blockEditText;
        this.engine = blockEditEngine;
        blockEditText.addTextChangedListener(this.textWatcher);
        // Deleted spans are routed to onSpanDeleted, which keeps selectedTopicIds in step with the
        // text.
        blockEditText.setOnTextDeleteListener(spanBase -> MentionInputHelper2.this.onSpanDeleted(spanBase));
    }

    private void onSpanDeleted(TextSource2 spanBase) {
        if (spanBase instanceof TopicBlock) {
            // The long id is boxed as an Integer so that remove(Object) removes the value rather
            // than treating it as an index.
            this.selectedTopicIds.remove(Integer.valueOf(new Long(((TopicBlock) spanBase).getFrag().getTopicId()).intValue()));
        }
    }

    public void insertTopic(Topic topic, boolean z) {
        PostContentFrag postContentFrag = new PostContentFrag();
        String spannableString = String.valueOf(TopicTextFormatter.buildHashtagText(topic.getName(), null));
        postContentFrag.setType(3);
        postContentFrag.setDisplay(spannableString);
        postContentFrag.setTopicId(topic.getId());
        TopicBlock topicSpan = new TopicBlock(postContentFrag);
        // When z is true, the trigger character just typed sits one before the cursor and gets
        // replaced. For example, with the cursor at 6 after a '#' typed at 5, the range (5, 1) is
        // replaced.
        int selectionStart = this.editText.getSelectionStart() - (z ? 1 : 0);
        this.engine.replaceRange(selectionStart, z ? 1 : 0, topicSpan);
        this.editText.setEngine(this.engine);
        EditText blockEditText = this.editText;
        // The cursor goes after the inserted block, clamped to the text length.
        blockEditText.setSelection(Math.min(selectionStart + spannableString.length(), blockEditText.length()));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Codes 3001 and 3003 match the request codes that openUserPicker and openTopicPicker use.
        // Any other code, or a null intent, is ignored.
        if (requestCode != 3001) {
            if (requestCode != 3003 || intent == null) {
                return;
            }
            // The cap is checked before insertion, so with three ids already present a fourth
            // topic is refused with a toast.
            if (this.selectedTopicIds.size() >= 3) {
                ToastUtils.showShort(R.string.moment_most_topic_tip);
                return;
            }
            int fromAtChar = intent.getBooleanExtra("from_at_char", false) ? 1 : 0;
            Topic topic = (Topic) intent.getSerializableExtra(Topic.class.getName());
            insertTopic(topic, fromAtChar == 1);
            // A repeated topic still inserts a block, but its id is not added twice.
            if (!this.selectedTopicIds.contains(topic.getId())) {
                this.selectedTopicIds.add(Integer.valueOf(topic.getId()));
            }
        } else if (intent != null) {
            UserInfo userInfo = (UserInfo) intent.getSerializableExtra(UserInfo.class.getName());
            int fromAtChar = intent.getBooleanExtra("from_at_char", false) ? 1 : 0;
            // Nothing is inserted unless the user is present, has a non-blank name and has a
            // positive id.
            if (userInfo != null && !StringUtils5.isBlank(userInfo.getDisplayName()) && userInfo.getUserId() > 0) {
                PostContentFrag postContentFrag = new PostContentFrag();
                String str = "@" + userInfo.getDisplayName();
                postContentFrag.setType(4);
                postContentFrag.setDisplay(str);
                postContentFrag.setUserId(userInfo.getUserId());
                int selectionStart = this.editText.getSelectionStart() - fromAtChar;
                this.engine.replaceRange(selectionStart, fromAtChar, new UserNameBlock(postContentFrag));
                // A plain space is inserted right after the block. For example, the name "Ann"
                // gives "@Ann" of length 4; from start 5 the space lands at 9 and the cursor at
                // 10.
                this.engine.replaceRange(selectionStart + str.length(), 0, new PlainTextSource(" "));
                this.editText.setEngine(this.engine);
                EditText blockEditText = this.editText;
                blockEditText.setSelection(Math.min(selectionStart + str.length() + 1, blockEditText.length()));
            }
        }
    }

    public void openUserPicker(boolean z) {
        // The keyboard is hidden before the picker opens.
        KeyboardUtils.hideSoftInput(this.activity);
        // fromAtChar is passed in so that the result says whether a typed '@' must be replaced.
        Router.getInstance().open(this.activity, new ApiRequest.Builder().setUrl("/moment/at/user").putParam("fromAtChar", z).setRequestCode(3001).build());
        AnalyticsTracker.trackById(30030017L);
    }

    public void openTopicPicker(boolean z) {
        KeyboardUtils.hideSoftInput(this.activity);
        // The current ids are passed as "selectedIds" under request code 3003.
        Router.getInstance().open(this.activity, new ApiRequest.Builder().setUrl("/moment/topic/select").putParam("fromAtChar", z).putParam("selectedIds", this.selectedTopicIds).setRequestCode(3003).build());
        AnalyticsTracker.trackById(30030018L);
    }

    public List<Integer> getSelectedTopicIds() {
        return this.selectedTopicIds;
    }
}
