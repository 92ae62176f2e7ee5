// Stand-in for Tencent Cloud credentials (com.tencent.qcloud.core.auth, from qcloud-foundation), which no
// registry here serves.
// This interface: hands out credentials.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
    QCloudCredentials getCredentials() throws Exception;
}
