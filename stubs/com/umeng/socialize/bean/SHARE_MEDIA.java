// Stand-in for Umeng share and sign-in (com.umeng.socialize), which no registry here serves and whose services
// (and the WeChat client) are not on this device: sharing opens nothing and reports cancel, sign-in reports
// that no one is signed in.
// This enum: the platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, SINA }
