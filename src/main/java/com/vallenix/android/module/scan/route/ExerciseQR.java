/*
 * Decodes a Base64 QR payload into four int fields read at byte offsets 0, 4, 8 and 12, logs the
 * values through ScanLog and keeps them in an immutable object. The object can also serialize
 * itself to JSON through JsonUtil2.
 */
package com.vallenix.android.module.scan.route;

import android.util.Base64;

import com.vallenix.android.common.exception.DecodeQrException;
import com.vallenix.android.network.IJsonable;

import unnamed.ByteUtils;
import unnamed.JsonUtil2;
import unnamed.ScanLog;

@Deprecated
public class ExerciseQR implements IJsonable {
	public final int courseId;
	public final int version;
	public final int userId;
	public final int exerciseId;

	
	public ExerciseQR(int courseId, int version, int userId, int exerciseId) {
		this.courseId = courseId;
		this.version = version;
		this.userId = userId;
		this.exerciseId = exerciseId;
	}


	/**
	 * Every Throwable from Base64 decoding, the reads or the log call is caught and rethrown
	 * wrapped in DecodeQrException, so callers handle one checked exception type.
	 */
	public static ExerciseQR decodeBase64(String base64Input) throws DecodeQrException {
		try{
			byte[] buffer = Base64.decode(base64Input, Base64.DEFAULT);
			// The fields sit at consecutive 4-byte offsets; decoded bytes beyond the fourth int
			// are never read.
			int courseId = ByteUtils.readIntLittleEndian(buffer, 0);
			int version = ByteUtils.readIntLittleEndian(buffer, 4);
			int userId = ByteUtils.readIntLittleEndian(buffer, 8);
			int exerciseId = ByteUtils.readIntLittleEndian(buffer, 12);

			ScanLog.logExerciseQr(courseId, version, userId, exerciseId);
			return new ExerciseQR(courseId, version, userId, exerciseId);
		}catch(Throwable ex){
			throw new DecodeQrException(ex);
		}
	}


	@Override
	public String toString() {
		return "ExerciseQR [courseId=" + courseId + ", userId=" + userId + ", exerciseId=" + exerciseId + "]";
	}


	public String writeJson() {
		return JsonUtil2.toJsonString(this);
	}

}
