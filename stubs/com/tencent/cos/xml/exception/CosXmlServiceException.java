// Stand-in for Tencent COS (com.tencent.cos.xml, cos-android), which no registry here serves and whose storage
// service is not rebuilt: an upload copies the file into a local folder (standin.StandIn.cosDir, which the
// backend stand-in serves) and its access URL is that folder's base URL (StandIn.cosBaseUrl) joined with the key.
// This class: a request the service refused.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
