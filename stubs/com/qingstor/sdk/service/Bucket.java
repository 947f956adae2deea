/*
 * Stands in for the QingStor Java SDK (com.qingstor:sdk-java): one bucket in one zone, and the
 * put-object request with its input and output.
 */
package com.qingstor.sdk.service;

import com.qingstor.sdk.config.EnvContext;
import com.qingstor.sdk.model.OutputModel;
import com.qingstor.sdk.request.RequestHandler;
import com.qingstor.sdk.request.ResponseCallBack;

import java.io.File;

public class Bucket {
    private final EnvContext context;
    private final String zone;
    private final String bucketName;

    public Bucket(EnvContext context, String zone, String bucketName) {
        this.context = context;
        this.zone = zone;
        this.bucketName = bucketName;
    }

    /**
     * The request is only built here; it is sent by the handler's send(). The callback is for the
     * SDK's asynchronous send, which this stand-in does not have.
     */
    public RequestHandler putObjectAsyncRequest(String objectName, PutObjectInput input,
                                                ResponseCallBack<PutObjectOutput> callback) {
        return new RequestHandler(context, zone, bucketName, objectName, input.getBodyInputFile(),
                PutObjectOutput.class);
    }

    public static class PutObjectInput {
        private File bodyInputFile;

        public File getBodyInputFile() {
            return bodyInputFile;
        }

        public void setBodyInputFile(File bodyInputFile) {
            this.bodyInputFile = bodyInputFile;
        }
    }

    public static class PutObjectOutput extends OutputModel {
    }
}
