/*
 * Shows a scrolling list of words with their meanings and an optional pronunciation button, and
 * opens a word's detail page on tap. The words come from a JSON list in the request when that list
 * is non-empty. Otherwise they are fetched as question materials, either for the given question
 * ids or for the ids on the exercise's sheet. The activity is the AudioPlayListener for every row,
 * so all audio taps go through one FbMediaPlayer, which is replaced on each new play and released
 * on pause. The adapter holds the list, and the detail page receives its joinWords string plus the
 * tapped index.
 */
package com.vallenix.android.cet.exercise.ability.word;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.business.cet.common.word.databinding.CetExerciseAbilityWordItemBinding;
import com.vallenix.android.business.cet.common.word.databinding.CetExerciseAbilityWordListActivityBinding;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.cet.WordFullAccessory;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.videoplayer.FbMediaPlayer;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import lombok.Setter;

import unnamed.AnalyticsTracker;
import unnamed.ApiFactory4;
import unnamed.AudioPlayListener;
import unnamed.CollectionUtils;
import unnamed.ExerciseApi;
import unnamed.IdListFormatter;
import unnamed.JsonUtil2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.OnIndexSelectedListener;
import unnamed.PlayerEventListener;
import unnamed.PlayerListenerAdapter;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceProvider;
import com.google.gson.reflect.TypeToken;
import unnamed.ViewUtils3;
import unnamed.WordAccessoryHelper;
import unnamed.WordRouter;

@Route({"/{tiCourse}/ability/word/word/list/{exerciseId}",
        "/{tiCourse}/question/word/list"})
public class WordsListActivity extends CetActivity implements AudioPlayListener {
    // Filled only from the words request parameter; a network load passes its list straight to
    // showWords without storing it here.
    public List<WordFullAccessory> wordAccessories;
    // The single player shared by all rows, null until the first audio tap.
    public FbMediaPlayer mediaPlayer;

    @ViewBinding
    public CetExerciseAbilityWordListActivityBinding binding;

    @PathVariable
    public long exerciseId;
    // A JSON array of WordFullAccessory; when it parses to a non-empty list, no request is made.
    @RequestParam
    public String words;
    @RequestParam
    public String questionIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (CollectionUtils.isNotEmpty(words)) {
            wordAccessories = JsonUtil2.fromJsonType(words, new TypeToken<List<WordFullAccessory>>() {
            }.getType());
        }

        // Checked again after parsing, because a non-empty string can still give a null or empty
        // list, and that case falls back to loading.
        if (CollectionUtils.isNotEmpty(wordAccessories)) {
            showWords(wordAccessories);
        } else {
            loadWords();
        }

        AnalyticsTracker.trackById(50011040L);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Releasing on pause stops any pronunciation when the screen is left; the next tap builds
        // a fresh player.
        releasePlayer();
    }

    public final void loadWords() {
        getDialogManager().show2(getSelf(), null);
        ExerciseApi api = ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi.class);

        // Without explicit question ids, they are read from the exercise sheet
        Observable<List<Question>> observable;
        // Given ids are used as they are; otherwise two requests run in sequence, the exercise
        // first and then the materials for its sheet's ids joined into one string.
        if (!TextUtils.isEmpty(questionIds)) {
            observable = api.getQuestionMaterials(questionIds);
        } else {
            observable = api.getExercise(exerciseId).flatMap(
                    exercise -> api.getQuestionMaterials(IdListFormatter.joinIds(exercise.getSheet().questionIds)));
        }

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseApiObserver<List<Question>>(getLifecycleOwner()) {
            @Override
            public void onHttpError(int requestCode, Throwable throwable) {
                super.onHttpError(requestCode, throwable);
                getDialogManager().dismissCurrent();
                // Any HTTP error dismisses the dialog and closes the screen.
                finish();
            }

            @Override
            public void onApiData(@NonNull List<Question> questionList) {
                getDialogManager().dismissCurrent();
                // The questions are reduced to their word accessories before display.
                showWords(WordAccessoryHelper.collectWordAccessories(questionList));
            }
        });
    }

    public final void showWords(List<WordFullAccessory> wordAccessories) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getSelf()));
        WordAdapter adapter = new WordAdapter(wordAccessories);
        // The lambda captures this adapter, so the detail page gets the joined words of exactly
        // the list on screen, with the tapped position as its starting index.
        adapter.setItemClickListener(index -> openWordDetail(adapter, index));
        adapter.setAudioListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    private void openWordDetail(WordAdapter adapter, int index) {
        WordRouter.openWordDetail(getSelf(), tiCourse, adapter.joinWords(), index);
    }

    @Override
    public void onEvent(String url, PlayerEventListener listener) {
        // Releasing first keeps at most one player alive: tapping row A and then row B stops A
        // before B starts.
        releasePlayer();

        mediaPlayer = new FbMediaPlayer(getSelf());
        mediaPlayer.addMediaListener(listener);
        mediaPlayer.setMediaPath(url, null);
        mediaPlayer.play();
    }

    public final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    // Binds each WordFullAccessory to a WordViewHolder and hands every row the same click and
    // audio listeners, which are set on the adapter before it is attached.
    public static class WordAdapter
            extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Setter
        public OnIndexSelectedListener itemClickListener;
        @Setter
        public AudioPlayListener audioListener;

        public List<WordFullAccessory> accessories;

        public WordAdapter(List<WordFullAccessory> accessories) {
            // The list is held by reference, and getItemCount and binding read it directly.
            this.accessories = accessories;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(
                @NonNull ViewGroup parent, int viewType) {
            return new WordViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((WordViewHolder) holder).bindAccessory(
                    position, accessories.get(position), itemClickListener, audioListener);
        }

        @Override
        public int getItemCount() {
            return accessories.size();
        }

        public String joinWords() {
            final StringBuilder wordsBuilder = new StringBuilder();
            // A null list or null entries are skipped rather than failing.
            for (int i = 0; accessories != null && i < accessories.size(); i++) {
                final WordFullAccessory accessory = accessories.get(i);
                if (accessory != null) {
                    wordsBuilder.append(accessory.getWord()).append(",");
                }
            }
            // Drops the trailing comma: for the words apple and bank the builder holds
            // "apple,bank," and returns "apple,bank", while an empty list returns an empty string.
            if (wordsBuilder.length() > 0) {
                wordsBuilder.deleteCharAt(wordsBuilder.length() - 1);
            }
            return wordsBuilder.toString();
        }
    }

    public static class WordViewHolder extends RecyclerView.ViewHolder {
        @ViewBinding
        public CetExerciseAbilityWordItemBinding binding;

        public WordViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.cet_exercise_ability_word_item, parent, false));
            binding = CetExerciseAbilityWordItemBinding.bind(itemView);
        }

        public void bindAccessory(
                int pos, WordFullAccessory accessory, OnIndexSelectedListener listener, AudioPlayListener audioListener) {
            final String audioUrl = accessory.getAudio();

            // The divider separates rows, so only the first row hides it.
            binding.divider.setVisibility(pos > 0 ? View.VISIBLE : View.GONE);
            binding.nameView.setText(accessory.getWord());
            binding.explainView.setText(accessory.getParaphrases());
            // The audio button is shown only when the accessory has an audio url.
            ViewUtils3.setVisibleOrGone(binding.audioView, CollectionUtils.isNotEmpty(audioUrl));

            binding.audioView.setOnClickListener(v -> {
                playAudio(audioListener, audioUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The position is captured at bind time; if the listener is null, the click is only
            // tracked.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onIndexSelected(pos);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public final void playAudio(AudioPlayListener audioListener, String url) {
            // Returns without playing when no listener is set or the url is empty.
            if (audioListener == null || CollectionUtils.isEmpty(url)) {
                return;
            }

            // The callbacks update this holder's icon: start switches to the animated drawable and
            // runs it, and pause restores the static one.
            audioListener.onEvent(url, new PlayerListenerAdapter() {
                @Override
                public void onPause() {
                    super.onPause();

                    binding.audioView.setImageResource(R.drawable.cet_exercise_audio_play_red);
                }

                @Override
                public void onStart() {
                    super.onStart();

                    binding.audioView.setImageResource(R.drawable.cet_exercise_audio_play_red_ani);
                    // getDrawable returns the drawable set on the line above, and the cast relies
                    // on that resource being a frame animation.
                    AnimationDrawable frameAnim = (AnimationDrawable)
                            binding.audioView.getDrawable();
                    frameAnim.run();
                }
            });
        }
    }
}
