/*
 * Supplies Tencent Cloud session credentials built from a TXConfig holding a temporary secret id,
 * key and token together with begin and expiry times.
 */
package com.bradabex.watermarkcamera.utils;

import com.http.model.TXConfig;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

public class TxCredentialProvider extends BasicLifecycleCredentialProvider {

    private final TXConfig config;

    public TxCredentialProvider(TXConfig config) {
        this.config = config;
    }

    /**
     * The base lifecycle provider calls this when it needs credentials; the config is read on
     * every call, and the begin time is passed before the expiry time.
     */
    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() {
        String tmpSecretId = config.getTmpSecretId();
        String tmpSecretKey = config.getTmpSecretKey();
        String sessionToken = config.getTmpToken();
        long expiredTime = config.getExpires();
        long beginTime = config.getAdd_time();

        return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, beginTime, expiredTime);
    }

}
