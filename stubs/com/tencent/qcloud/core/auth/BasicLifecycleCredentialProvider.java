// Stand-in for Tencent Cloud credentials (com.tencent.qcloud.core.auth, from qcloud-foundation), which no
// registry here serves.
// This class: a provider that fetches new credentials when it has none valid.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {
    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws Exception;

    @Override
    public synchronized QCloudCredentials getCredentials() throws Exception {
        if (credentials == null || !credentials.isValid()) credentials = fetchNewCredentials();
        return credentials;
    }
}
