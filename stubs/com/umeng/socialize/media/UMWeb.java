// Stand-in for Umeng share and sign-in (com.umeng.socialize), which no registry here serves and whose services
// (and the WeChat client) are not on this device: sharing opens nothing and reports cancel, sign-in reports
// that no one is signed in.
// This class: a web link to share, with its card's title, description and thumbnail.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
