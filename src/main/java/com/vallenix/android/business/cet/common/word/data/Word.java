/*
 * Word is one vocabulary entry as Gson parses it from server JSON, and it also serves as the model
 * for list rows and study screens. The fields above the local-data marker are wire data. The
 * nested WordParaphrases, WordSentence, WordOtherForms and Highlight classes hold its meanings,
 * example sentences, inflected forms and highlight ranges. The transient fields below the marker
 * hold view state that screens and adapters set, such as view type, positions, flags and formatted
 * text. Every method is a plain getter or setter with no logic, so any consistency between fields
 * is up to the callers.
 */
package com.vallenix.android.business.cet.common.word.data;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Serializable covers the whole object graph. Every nested type here implements it, as does
 * WordHighFrequencyData. If any non-null, non-transient field (including a list or map element)
 * has a class that does not implement it, ObjectOutputStream throws NotSerializableException when
 * writing a Word.
 */
@SuppressWarnings({"unused", "MismatchedQueryAndUpdateOfCollection"})
public class Word extends BaseData implements Serializable {
    /**
     * 默写的空
     */
    public final static String SPELLING_HOLLOWED = "_";

    // Named values for the tag field further down. They match the 1, 2 and 3 listed in that
    // field's note, and this class never compares tag against them itself.
    public final static int TAG_READ = 1;
    public final static int TAG_LISTEN = 2;
    public final static int TAG_WRITE = 3;

    // Two mode values, 0 and 1. Nothing inside this class reads them or stores them in a field.
    public final static int ST_RECITE_WORD = 0;
    public final static int ST_PRACTICE = 1;

    /**
     * item
     */
    public static final int VT_ITEM = 0;
    /**
     * header
     */
    public static final int VT_HEADER = 1;
    /**
     * title
     */
    public static final int VT_TITLE = 2;
    /**
     * footer
     */
    public static final int VT_FOOTER = 3;
    /**
     * 首个item
     */
    public static final int VT_FIRST = 10;
    /**
     * 中间item
     */
    public static final int VT_MIDDLE = 11;
    /**
     * 只有一个
     */
    public static final int VT_SINGLE = 12;

    // Record id, kept apart from wordId below. Both are longs that stay 0 when the JSON lacks the
    // key, because Gson maps them by their exact field names.
    private long id;
    /**
     * 收藏的单词
     */
    private String word;
    // Word id. WordQuestion carries a field of the same name, and this class does not tie the two
    // together.
    private long wordId;
    // When parsing, Gson accepts either the key sentences or sentenceVOS for this list. If both
    // appear, the value read last is kept. When writing, it always emits sentences.
    @SerializedName(value = "sentences", alternate = "sentenceVOS")
    private List<WordSentence> sentences;
    // phonetic and audioUrl have no prefix, while ukphonetic and ukaudioUrl carry the uk one.
    // usOrUk is a plain int, and this class defines no constants for its values.
    private String phonetic;
    private String ukphonetic;
    private int usOrUk;
    // May be null when the key is missing; the getter below is marked @Nullable for that reason.
    private String audioUrl;
    private String ukaudioUrl;
    // spellAudio and paraphraseAudio are further audio strings, separate from audioUrl and
    // ukaudioUrl. Like them, they are null when absent.
    private String spellAudio;
    private String paraphraseAudio;
    // A single WordParaphrases, separate from the paraphrases list, paraphrasesInWordbook and
    // highVO's own list. The four are independent fields, and nothing here keeps them in step.
    private WordParaphrases paraphrase;
    /**
     * 单词联想
     */
    private List<WordMnemonicData> memorizationTips;
    // Read by both getVideoUrl and getLocalVideoUrl. There is no separate local copy, so
    // setVideoUrl changes what both of them return.
    private String videoUrl;
    private String tips;
    private String examForm;
    private String filmContent;
    // 用户是否收藏
    private boolean hasCollected;
    private String reason;
    private int showCount;
    // List of form name and value pairs. It is null rather than empty when the JSON omits it.
    private List<WordOtherForms> otherForms;
    // String-to-string maps parsed from JSON objects. They stay null when the key is missing, so
    // callers must check before iterating entries.
    private Map<String, String> synonym;
    private Map<String, String> antonym;
    /**
     * 0 - 低频词
     * 1 - 常见词
     * 2 - 高频词
     * 3 - 核心考试词
     * 5 - 小学
     * 6 - 初中
     * 7 - 高中
     */
    private int frequency;
    /**
     * 新增词汇频率
     */
    private String frequencyDesc;
    /**
     * 高频词数据
     */
    private WordHighFrequencyData highVO;
    // Two FrequencyDescData payloads, each read from its own key. They sit alongside the
    // frequencyDesc string and the highVO block, and this class does not choose between them.
    private FrequencyDescData frequencyDescV2;
    private FrequencyDescData frequencyDescV3;
    /**
     * 单词释义
     */
    private List<WordParaphrases> paraphrases;
    /**
     * 背词时间
     */
    private long time;
    // The questionId and rightOptionId pair also exists on WordQuestion. Both are 0 when the JSON
    // has no quiz data for this word.
    private long questionId;
    private int rightOptionId;

    /**
     * 单个出题在单词器全文等看的
     */
    private String shownTag;
    /**
     * 1,默写；其他，不是默写
     */
    private int sourceType;
    /**
     * 在单词本中显示的释义
     */
    private List<WordParaphrases> paraphrasesInWordbook;
    /**
     * 单词的默写提示，主要用于中文默写
     */
    private String showWord;
    /**
     * 是否学习过这个单词
     */
    private boolean hasLearn;

    private int wordType;
    /**
     * 最后一次/第一次（待定）学习的时间
     */
    private long learnedTime;
    // createTime, learnedTime and time are three separate longs. This class neither fills nor
    // compares them, and each is 0 when absent.
    private long createTime;

    /**
     * 表示是背词错词还是音频中文以及中文错词
     * 1,背词;2,听音频选择中文;3,听中文拼写英文
     */
    private int tag;

    ////////////////local data

    private transient int localViewType = VT_ITEM;
    // Every transient field in this block is skipped by Gson and by Java serialization. After Gson
    // parsing through the constructor, each holds its initializer value, for example VT_ITEM, 0 or
    // false. After Java deserialization, each holds the language default (0, false or null),
    // because initializers are not run then.
    private transient int localItemPosition = 0;
    private transient int localVideoPosition = 0;
    private transient boolean localTooSimple = false;
    // Starts as a zero-length array, so a freshly built Word can be iterated without a null check.
    // After Java deserialization the initializer is skipped and the field is null, and
    // setLocalRandomWords also accepts null.
    private transient String[] localRandomWords = new String[0];
    // Typed CharSequence so that styled text can be cached, not only a String. Being transient, it
    // is lost in any serialization round trip and must be rebuilt.
    private transient CharSequence localFrequencyDescHtml;
    /**
     * 例句底部学习面板
     */
    private transient AllWords.WordSentenceWrapper localStudyPanel;

    // Independent flags. Turning localEditing off does not clear localSelected, so callers must
    // reset both when leaving edit mode.
    private transient boolean localSelected;
    private transient boolean localEditing;
    private transient boolean localShowTranslate;
    private transient boolean localWrong;
    private transient boolean localFirstLight;
    /**
     * 是否是变形或者近义词等
     */
    private transient boolean localDetailView;
    // localShowListenText is initialized to false explicitly, but a boolean field would start
    // false anyway. localWordAuxPosition and localVocTopicId likewise start at 0.
    private transient boolean localShowListenText = false;
    /**
     * 在单词vp中的位置
     */
    private transient int localWordAuxPosition = 0;
    private transient int localVocTopicId = 0;
    /**
     * 单词考点
     */
    private transient String localReadingExplainFormat;
    private transient int localLinePhonetic = 0;
    // Cached time value and two formatted strings. Nothing here derives them from time,
    // learnedTime or createTime, so whoever sets those must refresh these too.
    private transient long localTimeCompact;
    private transient String localTimeFormat;
    private transient String localTimeFormatCompact;
    // Starts false; the swipe state is kept per Word, not per view.
    private transient boolean localSwipeOpen = false;

    public String getLocalReadingExplainFormat() {
        return localReadingExplainFormat;
    }

    public void setLocalReadingExplainFormat(String localReadingExplainFormat) {
        this.localReadingExplainFormat = localReadingExplainFormat;
    }

    // Returns the server field videoUrl, the same value as getVideoUrl. There is no setter with
    // the local prefix.
    public String getLocalVideoUrl() {
        return videoUrl;
    }

    public int getLocalVideoPosition() {
        return localVideoPosition;
    }

    public void setLocalVideoPosition(int localVideoPosition) {
        this.localVideoPosition = localVideoPosition;
    }

    public AllWords.WordSentenceWrapper getLocalStudyPanel() {
        return localStudyPanel;
    }

    public void setLocalStudyPanel(AllWords.WordSentenceWrapper localStudyPanel) {
        this.localStudyPanel = localStudyPanel;
    }

    public int getLocalViewType() {
        return localViewType;
    }

    public void setLocalViewType(int localViewType) {
        this.localViewType = localViewType;
    }

    // Unlike the transient local fields above, this one, localWordStrokeUbb and
    // localFrequencyHighlightUbb are ordinary fields. Gson therefore reads and writes them under
    // these exact key names, and Java serialization keeps them.
    private String localWordUbb;

    public String getLocalWordUbb() {
        return localWordUbb;
    }

    public void setLocalWordUbb(String localWordUbb) {
        this.localWordUbb = localWordUbb;
    }

    private String localWordStrokeUbb;

    private String localFrequencyHighlightUbb;

    public long getLocalTimeCompact() {
        return localTimeCompact;
    }

    public void setLocalTimeCompact(long localTimeCompact) {
        this.localTimeCompact = localTimeCompact;
    }

    public String getLocalTimeFormatCompact() {
        return localTimeFormatCompact;
    }

    public void setLocalTimeFormatCompact(String localTimeFormatCompact) {
        this.localTimeFormatCompact = localTimeFormatCompact;
    }

    public String getLocalTimeFormat() {
        return localTimeFormat;
    }

    public void setLocalTimeFormat(String localTimeFormat) {
        this.localTimeFormat = localTimeFormat;
    }

    public int getLocalLinePhonetic() {
        return localLinePhonetic;
    }

    public void setLocalLinePhonetic(int localLinePhonetic) {
        this.localLinePhonetic = localLinePhonetic;
    }

    public boolean isLocalSwipeOpen() {
        return localSwipeOpen;
    }

    public void setLocalSwipeOpen(boolean localSwipeOpen) {
        this.localSwipeOpen = localSwipeOpen;
    }

    public String getLocalFrequencyHighlightUbb() {
        return localFrequencyHighlightUbb;
    }

    public void setLocalFrequencyHighlightUbb(String localFrequencyHighlightUbb) {
        this.localFrequencyHighlightUbb = localFrequencyHighlightUbb;
    }

    public String getLocalWordStrokeUbb() {
        return localWordStrokeUbb;
    }

    public void setLocalWordStrokeUbb(String localWordStrokeUbb) {
        this.localWordStrokeUbb = localWordStrokeUbb;
    }

    public int getLocalVocTopicId() {
        return localVocTopicId;
    }

    public void setLocalVocTopicId(int localVocTopicId) {
        this.localVocTopicId = localVocTopicId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public long getWordId() {
        return wordId;
    }

    public void setWordId(long wordId) {
        this.wordId = wordId;
    }

    public List<WordSentence> getSentences() {
        return sentences;
    }

    public void setSentences(List<WordSentence> sentences) {
        this.sentences = sentences;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }

    public String getUkphonetic() {
        return ukphonetic;
    }

    public void setUkphonetic(String ukphonetic) {
        this.ukphonetic = ukphonetic;
    }

    public int getUsOrUk() {
        return usOrUk;
    }

    public void setUsOrUk(int usOrUk) {
        this.usOrUk = usOrUk;
    }

    // audioUrl is null when the JSON lacks it, so callers must check before use. The other URL
    // getters carry no annotation, but they can be null in the same way.
    @Nullable
    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getUkaudioUrl() {
        return ukaudioUrl;
    }

    public void setUkaudioUrl(String ukaudioUrl) {
        this.ukaudioUrl = ukaudioUrl;
    }

    public String getSpellAudio() {
        return spellAudio;
    }

    public void setSpellAudio(String spellAudio) {
        this.spellAudio = spellAudio;
    }

    public String getParaphraseAudio() {
        return paraphraseAudio;
    }

    public void setParaphraseAudio(String paraphraseAudio) {
        this.paraphraseAudio = paraphraseAudio;
    }

    public WordParaphrases getParaphrase() {
        return paraphrase;
    }

    public void setParaphrase(WordParaphrases paraphrase) {
        this.paraphrase = paraphrase;
    }

    public List<WordMnemonicData> getMemorizationTips() {
        return memorizationTips;
    }

    public void setMemorizationTips(List<WordMnemonicData> memorizationTips) {
        this.memorizationTips = memorizationTips;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getExamForm() {
        return examForm;
    }

    public void setExamForm(String examForm) {
        this.examForm = examForm;
    }

    public String getFilmContent() {
        return filmContent;
    }

    public void setFilmContent(String filmContent) {
        this.filmContent = filmContent;
    }

    public boolean isHasCollected() {
        return hasCollected;
    }

    // Reads visiable, which is declared below these accessors. It is not transient, so Gson and
    // Java serialization both include it under that name.
    public boolean isVisiable() {
        return visiable;
    }

    public void setVisiable(boolean visiable) {
        this.visiable = visiable;
    }

    // Declared after its accessors; Java allows fields in any order.
    private boolean visiable;

    public void setHasCollected(boolean hasCollected) {
        this.hasCollected = hasCollected;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getShowCount() {
        return showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public List<WordOtherForms> getOtherForms() {
        return otherForms;
    }

    public void setOtherForms(List<WordOtherForms> otherForms) {
        this.otherForms = otherForms;
    }

    public Map<String, String> getSynonym() {
        return synonym;
    }

    public void setSynonym(Map<String, String> synonym) {
        this.synonym = synonym;
    }

    public Map<String, String> getAntonym() {
        return antonym;
    }

    public void setAntonym(Map<String, String> antonym) {
        this.antonym = antonym;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getFrequencyDesc() {
        return frequencyDesc;
    }

    public void setFrequencyDesc(String frequencyDesc) {
        this.frequencyDesc = frequencyDesc;
    }

    public WordHighFrequencyData getHighVO() {
        return highVO;
    }

    public void setHighVO(WordHighFrequencyData highVO) {
        this.highVO = highVO;
    }

    public FrequencyDescData getFrequencyDescV2() {
        return frequencyDescV2;
    }

    public void setFrequencyDescV2(FrequencyDescData frequencyDescV2) {
        this.frequencyDescV2 = frequencyDescV2;
    }

    public FrequencyDescData getFrequencyDescV3() {
        return frequencyDescV3;
    }

    public void setFrequencyDescV3(FrequencyDescData frequencyDescV3) {
        this.frequencyDescV3 = frequencyDescV3;
    }

    public List<WordParaphrases> getParaphrases() {
        return paraphrases;
    }

    public void setParaphrases(List<WordParaphrases> paraphrases) {
        this.paraphrases = paraphrases;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public int getRightOptionId() {
        return rightOptionId;
    }

    public void setRightOptionId(int rightOptionId) {
        this.rightOptionId = rightOptionId;
    }

    public String getShownTag() {
        return shownTag;
    }

    public void setShownTag(String shownTag) {
        this.shownTag = shownTag;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public List<WordParaphrases> getParaphrasesInWordbook() {
        return paraphrasesInWordbook;
    }

    public void setParaphrasesInWordbook(List<WordParaphrases> paraphrasesInWordbook) {
        this.paraphrasesInWordbook = paraphrasesInWordbook;
    }

    public String getShowWord() {
        return showWord;
    }

    public void setShowWord(String showWord) {
        this.showWord = showWord;
    }

    public boolean isHasLearn() {
        return hasLearn;
    }

    public void setHasLearn(boolean hasLearn) {
        this.hasLearn = hasLearn;
    }

    // Setter only; this class exposes no getter for wordType.
    public void setWordType(int wordType) {
        this.wordType = wordType;
    }

    public long getLearnedTime() {
        return learnedTime;
    }

    public void setLearnedTime(long learnedTime) {
        this.learnedTime = learnedTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isLocalEditing() {
        return localEditing;
    }

    public void setLocalEditing(boolean localEditing) {
        this.localEditing = localEditing;
    }

    public boolean isLocalSelected() {
        return localSelected;
    }

    public void setLocalSelected(boolean localSelected) {
        this.localSelected = localSelected;
    }

    public boolean isLocalDetailView() {
        return localDetailView;
    }

    public void setLocalDetailView(boolean localDetailView) {
        this.localDetailView = localDetailView;
    }

    public boolean isLocalShowListenText() {
        return localShowListenText;
    }

    public void setLocalShowListenText(boolean localShowListenText) {
        this.localShowListenText = localShowListenText;
    }

    public int getLocalWordAuxPosition() {
        return localWordAuxPosition;
    }

    public void setLocalWordAuxPosition(int localWordAuxPosition) {
        this.localWordAuxPosition = localWordAuxPosition;
    }

    public boolean isLocalWrong() {
        return localWrong;
    }

    public void setLocalWrong(boolean localWrong) {
        this.localWrong = localWrong;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    // Returns the stored array itself, not a copy. Writes into it by the caller change this Word's
    // state.
    public String[] getLocalRandomWords() {
        return localRandomWords;
    }

    public void setLocalRandomWords(String[] localRandomWords) {
        this.localRandomWords = localRandomWords;
    }

    // Returns the cached text, or null until setLocalFrequencyDescHtml has been called or after
    // deserialization.
    public CharSequence getLocalFrequencyDescHtml() {
        return localFrequencyDescHtml;
    }

    public void setLocalFrequencyDescHtml(CharSequence localFrequencyDescHtml) {
        this.localFrequencyDescHtml = localFrequencyDescHtml;
    }

    public boolean isLocalTooSimple() {
        return localTooSimple;
    }

    public void setLocalTooSimple(boolean localTooSimple) {
        this.localTooSimple = localTooSimple;
    }

    public boolean isLocalShowTranslate() {
        return localShowTranslate;
    }

    public void setLocalShowTranslate(boolean localShowTranslate) {
        this.localShowTranslate = localShowTranslate;
    }

    public int getLocalItemPosition() {
        return localItemPosition;
    }

    public void setLocalItemPosition(int localItemPosition) {
        this.localItemPosition = localItemPosition;
    }

    public boolean isLocalFirstLight() {
        return localFirstLight;
    }

    public void setLocalFirstLight(boolean localFirstLight) {
        this.localFirstLight = localFirstLight;
    }

    // A form name and form value pair. It has getters only, so its values come from
    // deserialization, and both are null when the keys are absent.
    public static class WordOtherForms extends BaseData implements Serializable {
        /***
         * 单词变形形式
         */
        private String formName;
        /***
         * 单词变形词
         */
        private String formValue;

        public String getFormName() {
            return formName;
        }

        public String getFormValue() {
            return formValue;
        }
    }

    // One meaning, with its sentenceEn and sentenceCn pair and enSex. This type is reused by Word
    // (paraphrase, paraphrases, paraphrasesInWordbook), WordHighFrequencyData and WordQuestion.
    public static class WordParaphrases extends BaseData implements Serializable {
        /***
         * 单词释义
         */
        private String paraphrase;
        private String sentenceEn;
        private String sentenceCn;
        private String enSex;
        /**
         * Has a getter but no setter, so its value comes from parsed data. It is false when the
         * key is missing.
         */
        private boolean primary;
        /**
         * 是从句子VOS出来的，还是sentence对象出来的
         */
        private String localSource;
        /**
         * 例句发音
         */
        private String localAudio;
        /**
         * 例句高亮
         */
        private List<Highlight> localHighlightRanges;

        public String getParaphrase() {
            return paraphrase;
        }

        public String getSentenceEn() {
            return sentenceEn;
        }

        public String getSentenceCn() {
            return sentenceCn;
        }

        public String getEnSex() {
            return enSex;
        }

        public void setEnSex(String enSex) {
            this.enSex = enSex;
        }

        public void setParaphrase(String paraphrase) {
            this.paraphrase = paraphrase;
        }

        public void setSentenceCn(String sentenceCn) {
            this.sentenceCn = sentenceCn;
        }

        public void setSentenceEn(String sentenceEn) {
            this.sentenceEn = sentenceEn;
        }

        public boolean isPrimary() {
            return primary;
        }

        /**
         * localSource, localAudio and localHighlightRanges are not transient and have no setters
         * here. Nothing in this file assigns them, so they hold whatever was parsed under those
         * same key names, and null otherwise.
         */
        public String getLocalSource() {
            return localSource;
        }

        public String getLocalAudio() {
            return localAudio;
        }

        public List<Highlight> getLocalHighlightRanges() {
            return localHighlightRanges;
        }
    }

    // An example sentence with en and cn text, audio, source, word, vi and highlight lists.
    // Word.sentences and WordQuestion.sentenceList both hold lists of this type.
    public static class WordSentence extends BaseData implements Serializable {
        /***
         * 释义英文
         */
        private String en;
        /***
         * 释义中文
         */
        private String cn;
        /***
         * 音频
         */
        private String audio;
        /***
         * from
         */
        private String source;
        private String word;
        private String vi;
        /**
         * There are two distinct lists: highlightRange, which setHighlightRange can set, and
         * highlightRanges, declared further down with a getter only. Each maps to its own JSON
         * key, so one can be null while the other is filled.
         */
        private List<Highlight> highlightRange;

        public String getEn() {
            return en;
        }

        public String getSource() {
            return source;
        }

        public String getCn() {
            return cn;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public String getVi() {
            return vi;
        }

        public void setVi(String vi) {
            this.vi = vi;
        }

        public String getWord() {
            return word;
        }

        public List<Highlight> getHighlightRange() {
            return highlightRange;
        }

        public void setHighlightRange(List<Highlight> highlightRange) {
            this.highlightRange = highlightRange;
        }

        /**
         * Separate from highlightRange above; getHighlightRanges returns this list, not that one.
         */
        private List<Highlight> highlightRanges;

        public List<Highlight> getHighlightRanges() {
            return highlightRanges;
        }
    }

    // A start and end int pair with getters only. This class does not check that start is at most
    // end, nor does it state whether end is inclusive.
    public static class Highlight extends BaseData implements Serializable {
        private int start;
        private int end;

        public int getEnd() {
            return end;
        }

        public int getStart() {
            return start;
        }
    }
}
