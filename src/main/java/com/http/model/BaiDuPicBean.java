/*
 * Holds a picture-list response as public fields that Gson can fill by matching JSON keys to field
 * names. The top level carries counts and query text plus a list of DataDTO entries, one per
 * picture with its URLs, size, type and source page. Each entry may also hold a list of
 * ReplaceUrlDTO URL records.
 */
package com.http.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaiDuPicBean {
    public String bdFmtDispNum;
    public String bdIsClustered;
    public String bdSearchTime;
    /**
     * Stays null when the key is absent, so check it before iterating.
     */
    public List<DataDTO> data;
    public Integer displayNum;
    public String gsm;
    public Integer isNeedAsyncRequest;
    public Integer listNum;
    public String queryEnc;
    public String queryExt;

    public static class DataDTO {
        public String adPicId;
        public String adType;
        public String bdFromPageTitlePrefix;
        public String bdImgnewsDate;
        public Integer bdSetImgNum;
        public String bdSourceName;
        public String bdSrcType;
        /**
         * Object-typed fields accept any JSON shape; with Gson, a JSON object arrives as a map, an
         * array as a list and a number as a Double.
         */
        public Object commodityInfo;
        public String cs;
        public String currentIndex;
        public String di;
        public Object face_info;
        public String filesize;
        public String fromJumpUrl;
        public String fromPageTitle;
        public String fromPageTitleEnc;
        public String fromURL;
        public String fromURLHost;
        public String hasAspData;
        public Integer hasLarge;
        public String hasThumbData;
        public Integer height;
        public String hoverURL;
        public String imgCollectionWord;
        public String imgType;
        public String is;
        public Integer isAspDianjing;
        public Integer isCommodity;
        public Integer isCopyright;
        public Integer is_gif;
        public String largeTnImageUrl;
        public String middleURL;
        public String objURL;
        public String os;
        public Integer pageNum;
        public Integer partnerId;
        public String personalized;
        public String pi;
        public List<ReplaceUrlDTO> replaceUrl;
        public Object resourceInfo;
        public String shituToken;
        public String simid;
        public Object simid_info;
        public String source_type;
        public Integer spn;
        public String strategyAssessment;
        public String thumbURL;
        public String token;
        public String type;
        public Integer width;
        public Object xiangshi_info;

        /**
         * Each casing of a key lands in its own field, because Gson matches SerializedName values
         * exactly: "FromURL" fills fromURL while "FromUrl" fills fromUrl.
         */
        public static class ReplaceUrlDTO {
            @SerializedName("FromURL")
            public String fromURL;
            @SerializedName("FromUrl")
            public String fromUrl;
            @SerializedName("ObjURL")
            public String objURL;
            @SerializedName("ObjUrl")
            public String objUrl;
        }
    }
}
