// Stand-in for Tencent Cloud credentials (com.tencent.qcloud.core.auth, from qcloud-foundation), which no
// registry here serves.
// This interface: credentials valid for a time.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {
    /** Whether the credentials are within their time now. */
    boolean isValid();
}
