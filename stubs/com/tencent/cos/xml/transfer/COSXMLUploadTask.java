// Stand-in for Tencent COS (com.tencent.cos.xml, cos-android), which no registry here serves and whose storage
// service is not rebuilt: an upload copies the file into a local folder (standin.StandIn.cosDir, which the
// backend stand-in serves) and its access URL is that folder's base URL (StandIn.cosBaseUrl) joined with the key.
// This class: one upload, run on a worker thread; its listener is told the result on that thread (at once if
// the upload ended before the listener was set).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import standin.StandIn;

public class COSXMLUploadTask {
    private final CosXmlService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private CosXmlResultListener listener;
    private Runnable outcome;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        Runnable done;
        synchronized (this) {
            this.listener = listener;
            done = outcome;
        }
        if (done != null) done.run();
    }

    void start() {
        new Thread(this::run, "COSXMLUploadTask").start();
    }

    private void run() {
        Runnable result;
        try {
            QCloudCredentials credentials = service.getCredentialProvider() != null ? service.getCredentialProvider().getCredentials() : null;
            if (credentials == null) throw new CosXmlClientException("no credentials");
            if (credentials instanceof QCloudLifecycleCredentials && !((QCloudLifecycleCredentials) credentials).isValid()) {
                throw new CosXmlServiceException("ExpiredToken: the temporary credentials are not valid now");
            }
            String key = request.getCosPath().replaceFirst("^/+", "");
            File target = new File(StandIn.cosDir(), key);
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) throw new IOException("cannot make " + parent);
            Files.copy(new File(srcPath).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            COSXMLUploadTaskResult uploaded = new COSXMLUploadTaskResult();
            uploaded.httpCode = 200;
            uploaded.accessUrl = StandIn.cosBaseUrl() + "/" + key;
            result = () -> listener.onSuccess(request, uploaded);
        } catch (CosXmlServiceException e) {
            result = () -> listener.onFail(request, null, e);
        } catch (Exception e) {
            CosXmlClientException clientException = e instanceof CosXmlClientException ? (CosXmlClientException) e : new CosXmlClientException(e.toString());
            result = () -> listener.onFail(request, clientException, null);
        }
        boolean now;
        synchronized (this) {
            outcome = result;
            now = listener != null;
        }
        if (now) result.run();
    }
}
