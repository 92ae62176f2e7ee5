// Stand-in for Tencent COS (com.tencent.cos.xml, cos-android), which no registry here serves and whose storage
// service is not rebuilt: an upload copies the file into a local folder (standin.StandIn.cosDir, which the
// backend stand-in serves) and its access URL is that folder's base URL (StandIn.cosBaseUrl) joined with the key.
// This class: the service, with the credentials its requests are signed with.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

public class CosXmlService {
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    public QCloudCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }
}
