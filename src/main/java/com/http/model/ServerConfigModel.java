/*
 * Holds server-sent app settings in a private-field bean: a title, version strings, contact, key,
 * share and map strings, int fields for status, free_pz, ad_ctr and isShowBaiDu, and a list of
 * SyId entries. Setters and getters pass values through with no checks, and toString builds a
 * single-line text of most fields.
 */
package com.http.model;

import java.util.List;

public class ServerConfigModel {

    /*    标题    */
    private String name;
    /*    活动url    */
    private String baseacturl;
    /**
     * Int fields like this one read 0 when never set, so a stored 0 cannot be told apart from a
     * missing value.
     */
    private int status;
    /*    版本号    */
    private String version;
    /*    说明中的版本号    */
    private String versions;
    /*    客服qq    */
    private String kfqq;
    /*    qq群    */
    private String qunqq;
    /*    安卓秘钥    */
    private String azkey;
    /*    ios秘钥    */
    private String ioskey;
    /*    被拒绝原因    */
    private String refuseMsg;
    /**
     * synums and activate are kept as raw strings; this class parses neither.
     */
    private String synums;
    private String activate;
    /*    分享地址    */
    private String share;
    /**
     * Null until setSyids runs; no empty list is created here.
     */
    private List<SyId> syids;
    private String staticmap;
    private int free_pz;
    /*    广告点击区域    */
    private int ad_ctr;
    /*    是否显示百度图库按钮    */
    private int isShowBaiDu;

    /**
     * A non-static inner class, so code outside this model needs an enclosing instance to build
     * one, as in model.new SyId().
     */
    public class SyId {
        public String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public String getActivate() {
        return activate;
    }

    public int getAd_ctr() {
        return ad_ctr;
    }

    public String getAzkey() {
        return azkey;
    }

    public String getBaseacturl() {
        return baseacturl;
    }

    public int getFree_pz() {
        return free_pz;
    }

    public String getIoskey() {
        return ioskey;
    }

    public int getIsShowBaiDu() {
        return isShowBaiDu;
    }

    public String getKfqq() {
        return kfqq;
    }

    public String getName() {
        return name;
    }

    public String getQunqq() {
        return qunqq;
    }

    public String getRefuseMsg() {
        return refuseMsg;
    }

    public String getShare() {
        return share;
    }

    public String getStaticmap() {
        return staticmap;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this model.
     */
    public List<SyId> getSyids() {
        return syids;
    }

    public String getSynums() {
        return synums;
    }

    public String getVersion() {
        return version;
    }

    public String getVersions() {
        return versions;
    }

    public void setActivate(String activate) {
        this.activate = activate;
    }

    public void setAd_ctr(int ad_ctr) {
        this.ad_ctr = ad_ctr;
    }

    public void setAzkey(String azkey) {
        this.azkey = azkey;
    }

    public void setBaseacturl(String baseacturl) {
        this.baseacturl = baseacturl;
    }

    public void setFree_pz(int free_pz) {
        this.free_pz = free_pz;
    }

    public void setIoskey(String ioskey) {
        this.ioskey = ioskey;
    }

    public void setIsShowBaiDu(int isShowBaiDu) {
        this.isShowBaiDu = isShowBaiDu;
    }

    public void setKfqq(String kfqq) {
        this.kfqq = kfqq;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQunqq(String qunqq) {
        this.qunqq = qunqq;
    }

    public void setRefuseMsg(String refuseMsg) {
        this.refuseMsg = refuseMsg;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setStaticmap(String staticmap) {
        this.staticmap = staticmap;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stores the given reference as is, null included.
     */
    public void setSyids(List<SyId> syids) {
        this.syids = syids;
    }

    public void setSynums(String synums) {
        this.synums = synums;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }

    @Override
    public String toString() {
        // Writes fields in declaration order from name to ad_ctr, with string values in single
        // quotes; isShowBaiDu is not included. syids prints through the list's own toString, which
        // shows each SyId by class name and hash because SyId has no toString of its own.
        return "ServerConfigModel{name='" + this.name + '\'' + ", baseacturl='" + this.baseacturl + '\'' + ", status=" + this.status + ", version='" + this.version + '\'' + ", versions='" + this.versions + '\'' + ", kfqq='" + this.kfqq + '\'' + ", qunqq='" + this.qunqq + '\'' + ", azkey='" + this.azkey + '\'' + ", ioskey='" + this.ioskey + '\'' + ", refuseMsg='" + this.refuseMsg + '\'' + ", synums='" + this.synums + '\'' + ", activate='" + this.activate + '\'' + ", share='" + this.share + '\'' + ", syids=" + this.syids + ", staticmap='" + this.staticmap + '\'' + ", free_pz=" + this.free_pz + ", ad_ctr=" + this.ad_ctr + '}';
    }
}
