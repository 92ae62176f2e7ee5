// Stand-in for Tencent COS (com.tencent.cos.xml, cos-android), which no registry here serves and whose storage
// service is not rebuilt: an upload copies the file into a local folder (standin.StandIn.cosDir, which the
// backend stand-in serves) and its access URL is that folder's base URL (StandIn.cosBaseUrl) joined with the key.
// This class: the transfer settings (none are needed for a local copy).
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
