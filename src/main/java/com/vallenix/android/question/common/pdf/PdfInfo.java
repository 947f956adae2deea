/*
 * Describes one PDF by its kind, a path segment and a raw key, and derives its page URL and local
 * file path. The base class builds two file-name keys from rawKey: cacheKey, shortened when long,
 * and an MD5 hash key. Most subclasses build the page URL under the tiku image host and the local
 * path under a per-user cache directory. The exercise, paper and error variants first look for a
 * file named by the hash key and fall back to the cacheKey name, so a file saved under either name
 * is found. UrlPdfInfo takes both URLs from its caller.
 */
package com.vallenix.android.question.common.pdf;

import android.text.TextUtils;

import okio.ByteString;

import unnamed.CacheFileUtils;
import unnamed.UserSession;
import unnamed.FileUtils3;
import unnamed.ApiHosts;

public abstract class PdfInfo {
    public String path;
    public String rawKey;
    public PDF_TYPE type;
    /**
     * The file-name key used when no hash-named file exists; set once in the constructor.
     */
    public String cacheKey;

    public PdfInfo(PDF_TYPE type, String path, String rawKey) {
        this.type = type;
        this.path = path;
        this.rawKey = rawKey;
        // Keys of 64 or more characters become their first 50 characters plus a 32-character MD5
        // hex digest, so a 100-character key becomes 82 characters. Null, empty or shorter keys
        // are kept unchanged.
        if (!TextUtils.isEmpty(rawKey) && rawKey.length() >= 64) {
            cacheKey = rawKey.substring(0, 50) + ByteString.encodeUtf8(rawKey).md5().hex();
        } else {
            cacheKey = rawKey;
        }
    }

    public String getPath() {
        return this.path;
    }

    public String getHashKey() {
        // String.valueOf turns a null rawKey into "null" before hashing, so this returns a
        // 32-character hex string even then.
        return ByteString.encodeUtf8(String.valueOf(this.rawKey)).md5().hex();
    }

    public abstract String getDownloadUrl();

    public abstract String getPageUrl();

    public static String buildTikuUrl(String specialUrl) {
        // For example, "abc" gives the image host followed by "/android/pdf/tiku/abc".
        return String.format("%s/android/pdf/tiku/%s", ApiHosts.urlImgHost, specialUrl);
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

    /**
     * Holds caller-supplied page and download URLs and returns them unchanged.
     */
    public static class UrlPdfInfo extends PdfInfo {
        public final String downloadUrl;
        public final String pageUrl;

        public UrlPdfInfo(PDF_TYPE type, String path, String rawKey, String downloadUrl, String pageUrl) {
            super(type, path, rawKey);
            this.downloadUrl = downloadUrl;
            this.pageUrl = pageUrl;
        }

        @Override
        public String getDownloadUrl() {
            return this.downloadUrl;
        }

        @Override
        public String getPageUrl() {
            return this.pageUrl;
        }
    }

    public static class ExercisePdfInfo extends PdfInfo {
        public long exerciseId;

        public ExercisePdfInfo(PDF_TYPE type, String rawKey, String specialUrl, long exerciseId) {
            // specialUrl becomes the base path and rawKey the key. Note that the argument order
            // differs from the base constructor's.
            super(type, specialUrl, rawKey);
            this.exerciseId = exerciseId;
        }

        public static ExercisePdfInfo createQuestionInfo(String specialUrl, long exerciseId, String rawKey) {
            return new ExercisePdfInfo(PDF_TYPE.EXERCISE_QUESTION, rawKey, specialUrl, exerciseId);
        }

        public static ExercisePdfInfo createSolutionInfo(String specialUrl, long exerciseId, String rawKey) {
            return new ExercisePdfInfo(PDF_TYPE.EXERCISE_SOLUTION, rawKey, specialUrl, exerciseId);
        }

        @Override
        public String getPageUrl() {
            // A question gives ".../exercise/<id>" and a solution gives ".../report/<id>". Any
            // other type gives an empty string.
            if (PDF_TYPE.EXERCISE_QUESTION == type) {
                return String.format("%s/exercise/%s", buildTikuUrl(path), exerciseId);
            } else if (PDF_TYPE.EXERCISE_SOLUTION == type) {
                return String.format("%s/report/%s", buildTikuUrl(path), exerciseId);
            }
            return "";
        }

        @Override
        public String getDownloadUrl() {
            // 先读取hashKey对应的文件路径，有则直接返回
            // 如果没有，则使用cacheKey对应的路径
            String errorPdfPathWithoutHash = CacheFileUtils.buildFilePath(
                    CacheFileUtils.buildPathWithSuffix(UserSession.getInstance().getUserId(),
                            type == PDF_TYPE.EXERCISE_SOLUTION ? "error_pdf_download" : "paper_pdf_download",
                            this.path),
                    String.valueOf(exerciseId),
                    this.getHashKey(),
                    CacheFileUtils.pdfExtension);
            // The directory is error_pdf_download for solutions and paper_pdf_download otherwise,
            // under the user id and path. The subfolder is the exercise id and the file name is
            // the hash key. If that file exists, it is returned.
            if (FileUtils3.isFileExists(errorPdfPathWithoutHash)) {
                return errorPdfPathWithoutHash;
            }

            // Otherwise returns the same location named by cacheKey, without checking that it
            // exists.
            return CacheFileUtils.buildFilePath(
                    CacheFileUtils.buildPathWithSuffix(UserSession.getInstance().getUserId(),
                            type == PDF_TYPE.EXERCISE_SOLUTION ? "error_pdf_download" : "paper_pdf_download",
                            this.path),
                    String.valueOf(exerciseId),
                    cacheKey,
                    CacheFileUtils.pdfExtension);
        }
    }

    public static class PaperPdfInfo extends PdfInfo {
        public long paperId;

        public PaperPdfInfo(PDF_TYPE type, String rawKey, String specialUrl, long paperId) {
            super(type, specialUrl, rawKey);
            this.paperId = paperId;
        }

        public static PaperPdfInfo createPaperInfo(String specialUrl, long paperId, String rawKey) {
            return new PaperPdfInfo(PDF_TYPE.PAPER_QUESTION, rawKey, specialUrl, paperId);
        }

        @Override
        public String getPageUrl() {
            if (PDF_TYPE.PAPER_QUESTION == type) {
                // Only PAPER_QUESTION gets a page URL; any other type gives an empty string.
                return String.format("%s/paper/%s", buildTikuUrl(path), paperId);
            }
            return "";
        }

        @Override
        public String getDownloadUrl() {
            // 优先读取hash后的文件名路径
            String paperPathWithHash = CacheFileUtils.buildFilePath(
                    CacheFileUtils.buildPathWithSuffix(UserSession.getInstance().getUserId(), "paper_pdf_download", path),
                    String.valueOf(paperId),
                    this.getHashKey(),
                    CacheFileUtils.pdfExtension);
            // A file named by the hash key under paper_pdf_download and the paper id is preferred
            // when it exists.
            if (FileUtils3.isFileExists(paperPathWithHash)) {
                return paperPathWithHash;
            }
            // 如果没有，则使用cacheKey去获取
            return CacheFileUtils.buildFilePath(
                    CacheFileUtils.buildPathWithSuffix(UserSession.getInstance().getUserId(), "paper_pdf_download", path),
                    String.valueOf(paperId),
                    cacheKey,
                    CacheFileUtils.pdfExtension);
        }
    }

    public static class KeypointPdfInfo extends PdfInfo {
        public long exerciseId;

        public KeypointPdfInfo(PDF_TYPE type, String rawKey, String specialUrl, long exerciseId) {
            super(type, specialUrl, rawKey);
            this.exerciseId = exerciseId;
        }

        public static KeypointPdfInfo createKeypointInfo(String specialUrl, long exerciseId, String rawKey) {
            return new KeypointPdfInfo(PDF_TYPE.KEYPOINT_QUESTION, rawKey, specialUrl, exerciseId);
        }

        @Override
        public String getPageUrl() {
            // The exercise page URL is built for every type.
            return String.format("%s/exercise/%s", buildTikuUrl(path), exerciseId);
        }

        @Override
        public String getDownloadUrl() {
            // Only the cacheKey name is used, under keypoint_paper_pdf_download and the exercise
            // id, with no hash-named lookup.
            return CacheFileUtils.buildFilePath(CacheFileUtils.buildPathWithSuffix(UserSession.getInstance().getUserId(), "keypoint_paper_pdf_download", this.path), String.valueOf(exerciseId), cacheKey, CacheFileUtils.pdfExtension);
        }
    }

    public static class ErrorPdfInfo extends PdfInfo {
        public long paperId;
        public long exerciseId;
        public long sheetId;

        public ErrorPdfInfo(PDF_TYPE type, String specialUrl, long paperId, long exerciseId, long sheetId, String rawKey) {
            super(type, specialUrl, rawKey);
            this.paperId = paperId;
            this.exerciseId = exerciseId;
            this.sheetId = sheetId;
        }

        @Override
        public String getPageUrl() {
            // Always empty for this kind.
            return "";
        }

        @Override
        public String getDownloadUrl() {
            // Both exercise and MKDS solutions go to error_pdf_download; every other type goes to
            // paper_pdf_download.
            boolean isSolution = PDF_TYPE.EXERCISE_SOLUTION == type || PDF_TYPE.MKDS_SOLUTION == type;

            // 优先读取hash后的文件名路径
            String errorPathWithHash = CacheFileUtils.buildFilePath(
                    CacheFileUtils.buildPathWithSuffix(UserSession.getInstance().getUserId(),
                            isSolution ? "error_pdf_download" : "paper_pdf_download",
                            this.path),
                    String.format("%s-%s", paperId, exerciseId),
                    this.getHashKey(),
                    CacheFileUtils.pdfExtension);
            // The subfolder joins paper and exercise ids, so paper 12 with exercise 34 gives
            // "12-34". The hash-named file there wins; otherwise the cacheKey path is returned
            // unchecked.
            if (FileUtils3.isFileExists(errorPathWithHash)) {
                return errorPathWithHash;
            }
            // 如果hash后的路径没有，则尝试直接用cacheKey
            return CacheFileUtils.buildFilePath(
                    CacheFileUtils.buildPathWithSuffix(UserSession.getInstance().getUserId(),
                            isSolution ? "error_pdf_download" : "paper_pdf_download",
                            this.path),
                    String.format("%s-%s", paperId, exerciseId),
                    cacheKey,
                    CacheFileUtils.pdfExtension);
        }
    }
}
