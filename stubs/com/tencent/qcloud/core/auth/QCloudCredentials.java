// Stand-in for Tencent Cloud credentials (com.tencent.qcloud.core.auth, from qcloud-foundation), which no
// registry here serves.
// This interface: a key pair to sign requests with.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
