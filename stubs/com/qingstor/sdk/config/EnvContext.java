/*
 * Stands in for the QingStor Java SDK (com.qingstor:sdk-java, not served by the registry here):
 * EnvContext, the account keys and the endpoint requests are sent to.
 */
package com.qingstor.sdk.config;

public class EnvContext {
    private final String accessKeyId;
    private final String secretAccessKey;
    private String protocol = "https";
    private String host = "qingstor.com";

    public EnvContext(String accessKeyId, String secretAccessKey) {
        this.accessKeyId = accessKeyId;
        this.secretAccessKey = secretAccessKey;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getSecretAccessKey() {
        return secretAccessKey;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getHost() {
        return host;
    }
}
