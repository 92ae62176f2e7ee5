// Stand-in for Tencent COS (com.tencent.cos.xml, cos-android), which no registry here serves and whose storage
// service is not rebuilt: an upload copies the file into a local folder (standin.StandIn.cosDir, which the
// backend stand-in serves) and its access URL is that folder's base URL (StandIn.cosBaseUrl) joined with the key.
// This class: starts uploads.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {
    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    /** Starts uploading the file at srcPath as cosPath in the bucket; uploadId (resuming) is not needed here. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, srcPath);
        task.start();
        return task;
    }
}
