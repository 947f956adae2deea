/*
 * Describes a downloadable PDF by type, module prefix and raw id, and derives its remote URL and
 * its per-user cache path on the device. Each subclass builds the cache path from a directory
 * chosen by type and an owning id, using cacheKey or the MD5 of rawId as the file name. The
 * exercise, paper and MKDS variants first look for a file named by the hash; otherwise they return
 * the cacheKey path, which is where new downloads go. Those three variants return an empty URL for
 * types they do not handle.
 */
package com.vallenix.android.split.question.common.pdf;

import android.text.TextUtils;

import okio.ByteString;

import unnamed.ApiHosts;
import unnamed.ApiUrls;
import unnamed.CacheFileUtils;
import unnamed.FileUtils3;
import unnamed.UserSession;

public abstract class PdfInfo {

    public String prefix;
    public String rawId;
    public PDF_TYPE type;
    // 本地缓存文件名使用的key
    public String cacheKey;

    public PdfInfo(PDF_TYPE type, String prefix, String rawId) {
        this.type = type;
        this.prefix = prefix;
        this.rawId = rawId;
        // Ids shorter than 64 characters are used as they are. Longer ids become the first 50
        // characters plus the 32-character MD5 hex; for example, a 200-character id gives an
        // 82-character key. A null or empty rawId leaves cacheKey null or empty.
        if (TextUtils.isEmpty(rawId) || rawId.length() < 64) {
            // 长度小于64时直接使用原始id
            this.cacheKey = rawId;
        } else {
            this.cacheKey =
                    rawId.substring(0, 50)
                            + ByteString.encodeUtf8(rawId).md5().hex();
        }

    }

    public enum PDF_TYPE {
        EXERCISE_QUESTION,
        EXERCISE_SOLUTION,
        PAPER_QUESTION,
        MKDS_QUESTION,
        MKDS_SOLUTION,
        KEYPOINT_TREE_EXPORT,
        KEYPOINT_QUESTION
    }
    public String getRawId() {
        return rawId;
    }

    /**
     * Unlike cacheKey, this is always the full MD5 hex. String.valueOf turns a null rawId into the
     * text null before hashing.
     */
    public String getIdHash() {
        return ByteString.encodeUtf8(String.valueOf(rawId)).md5().hex();
    }

    public String getPrefix() {
        return prefix;
    }

    // 保存地址
    public abstract String getLocalPath();

    // 远程文件地址
    public abstract String getRemoteUrl();

    public PDF_TYPE getType() {
        return type;
    }

    public static String getBaseUrl(String prefix) {
        return String.format("%s/android/pdf/tiku/%s", ApiHosts.urlImgHost, prefix);
    }

    public static class ExercisePdfInfo extends PdfInfo {
        public long exerciseId;

        /**
         * Parameter order is rawId then prefix, while the superclass constructor takes prefix then
         * rawId.
         */
        public ExercisePdfInfo(PDF_TYPE type, String rawId, String prefix, long exerciseId) {
            super(type, prefix, rawId);
            this.exerciseId = exerciseId;
        }

        public long getExerciseId() {
            return this.exerciseId;
        }

        @Override
        public String getLocalPath() {
            // Solution PDFs are cached under error_pdf_download and every other type under
            // paper_pdf_download.
            boolean bSolution = PDF_TYPE.EXERCISE_SOLUTION == type;
            // 本地缓存文件存在两种命名规则
            String cacheFilePath = CacheFileUtils.buildFilePath(
                    CacheFileUtils.buildPathWithSuffix(UserSession.getInstance().getUserId(), bSolution ?
                            "error_pdf_download" : "paper_pdf_download", prefix),
                    String.valueOf(exerciseId),
                    getIdHash(),
                    CacheFileUtils.pdfExtension);
            // The hash-named file is returned only if it exists. Otherwise the cacheKey-named path
            // is returned whether or not a file is there.
            if (FileUtils3.isFileExists(cacheFilePath)) {
                return cacheFilePath;
            }
            return CacheFileUtils.buildFilePath(
                    CacheFileUtils.buildPathWithSuffix(UserSession.getInstance().getUserId(), bSolution ?
                            "error_pdf_download" : "paper_pdf_download", prefix),
                    String.valueOf(exerciseId),
                    cacheKey,
                    CacheFileUtils.pdfExtension);
        }

        @Override
        public String getRemoteUrl() {
            // Questions map to /exercise/<exerciseId> and solutions to /report/<exerciseId> under
            // the base URL; other types return an empty string.
            if (PDF_TYPE.EXERCISE_QUESTION == this.type) {
                String url = String.format("%s/exercise/%s", getBaseUrl(this.prefix), exerciseId);
                return url;
            } else if (PDF_TYPE.EXERCISE_SOLUTION == this.type) {
                String url = String.format("%s/report/%s", getBaseUrl(this.prefix), exerciseId);
                return url;
            }
            return "";
        }

        /**
         * questionIds becomes rawId, so it determines the cache file name.
         */
        public static ExercisePdfInfo createQuestion(String prefix, long exerciseId, String questionIds) {
            return new ExercisePdfInfo(PDF_TYPE.EXERCISE_QUESTION, questionIds, prefix, exerciseId);
        }
        public static ExercisePdfInfo createSolution(String prefix, long exerciseId, String wrongIds) {
            return new ExercisePdfInfo(PDF_TYPE.EXERCISE_SOLUTION, wrongIds, prefix, exerciseId);
        }

    }

    public static class PaperPdfInfo extends PdfInfo {
        public long paperId;

        public PaperPdfInfo(PDF_TYPE type, String rawId, String prefix, long paperId) {
            super(type, prefix, rawId);
            this.paperId = paperId;
        }

        @Override
        public String getLocalPath() {
            // 本地缓存文件存在两种命名规则
            String cacheFilePath = CacheFileUtils.buildFilePath(
                    CacheFileUtils.buildPathWithSuffix(UserSession.getInstance().getUserId(), "paper_pdf_download", prefix),
                    String.valueOf(paperId),
                    getIdHash(),
                    CacheFileUtils.pdfExtension);
            // Same two-step lookup as the exercise variant, always under paper_pdf_download with
            // paperId as the directory.
            if (FileUtils3.isFileExists(cacheFilePath)) {
                return cacheFilePath;
            }
            return CacheFileUtils.buildFilePath(
                    CacheFileUtils.buildPathWithSuffix(UserSession.getInstance().getUserId(), "paper_pdf_download", prefix),
                    String.valueOf(paperId),
                    cacheKey,
                    CacheFileUtils.pdfExtension);
        }

        @Override
        public String getRemoteUrl() {
            if (PDF_TYPE.PAPER_QUESTION == this.type) {
                String url = String.format("%s/paper/%s", getBaseUrl(this.prefix), this.paperId);
                return url;
            }
            return "";
        }

        public static PaperPdfInfo create(String prefix, long paperId, String rawId) {
            return new PaperPdfInfo(PDF_TYPE.PAPER_QUESTION, rawId, prefix, paperId);
        }
    }

    public static class MkdsPdfInfo extends PdfInfo {
        public long paperId;
        public long questionId;
        public long pdfId;


        public MkdsPdfInfo(PDF_TYPE type, String prefix, long paperId, long questionId, long pdfId, String rawId) {
            super(type, prefix, rawId);
            this.paperId = paperId;
            this.questionId = questionId;
            this.pdfId = pdfId;
        }
        @Override
        public String getLocalPath() {
            // 本地缓存文件存在两种命名规则
            boolean bSolution =
                    PDF_TYPE.EXERCISE_SOLUTION == type || PDF_TYPE.MKDS_SOLUTION == type;
            String cacheFilePath = CacheFileUtils.buildFilePath(
                    CacheFileUtils.buildPathWithSuffix(UserSession.getInstance().getUserId(), bSolution ?
                            "error_pdf_download" : "paper_pdf_download", prefix),
                    String.format("%s-%s", paperId, questionId),
                    getIdHash(),
                    CacheFileUtils.pdfExtension);
            if (FileUtils3.isFileExists(cacheFilePath)) {
                return cacheFilePath;
            }
            return CacheFileUtils.buildFilePath(
                    CacheFileUtils.buildPathWithSuffix(UserSession.getInstance().getUserId(), bSolution ?
                            "error_pdf_download" : "paper_pdf_download", prefix),
                    String.format("%s-%s", paperId, questionId),
                    cacheKey,
                    CacheFileUtils.pdfExtension);
        }
        @Override
        public String getRemoteUrl() {

            String url = "";
            // Question URLs include the paper id, question id and pdfId. Solution URLs use only
            // paperId, so the solutionId stored in pdfId is not part of them. Other types give an
            // empty string.
            if (PDF_TYPE.MKDS_QUESTION == type) {
                url = String.format("%s/jams/cdn/papers/%s/pdf/%s/%s", ApiUrls.buildAndroidUrl(this.prefix), paperId, questionId, this.pdfId);
            } else if (PDF_TYPE.MKDS_SOLUTION == type) {
                url = String.format("%s/jams/solution/%s/pdf",
                        ApiUrls.getAndroidUrl(this.prefix), paperId);
            }
            return url;
        }
        public static MkdsPdfInfo createQuestion(String prefix, long paperId, long questionId, long pdfId, String rawId) {
            return new MkdsPdfInfo(PDF_TYPE.MKDS_QUESTION, prefix, paperId, questionId, pdfId, rawId);
        }
        /**
         * solutionId is stored in the pdfId field.
         */
        public static MkdsPdfInfo createSolution(String prefix, long paperId, long questionId, long solutionId, String rawId) {
            return new MkdsPdfInfo(PDF_TYPE.MKDS_SOLUTION, prefix, paperId, questionId, solutionId, rawId);
        }

    }

    public static class KeypointPdfInfo extends PdfInfo {
        public long keypointId;

        public KeypointPdfInfo(PDF_TYPE type, String rawId, String prefix, long keypointId) {
            super(type, prefix, rawId);
            this.keypointId = keypointId;
        }

        @Override
        public String getLocalPath() {
            // Only the cacheKey-named file under keypoint_paper_pdf_download is used, with no
            // hash-name lookup.
            return CacheFileUtils.buildFilePath(
                    CacheFileUtils.buildPathWithSuffix(UserSession.getInstance().getUserId(), "keypoint_paper_pdf_download", prefix),
                    String.valueOf(keypointId),
                    cacheKey,
                    CacheFileUtils.pdfExtension);
        }

        @Override
        public String getRemoteUrl() {
            // Uses the /exercise/ path with keypointId whatever the type.
            return String.format("%s/exercise/%s", getBaseUrl(this.prefix), keypointId);
        }

        public static KeypointPdfInfo create(String prefix, long keypointId, String questionIds) {
            return new KeypointPdfInfo(PDF_TYPE.KEYPOINT_QUESTION, questionIds, prefix, keypointId);
        }

    }

}
