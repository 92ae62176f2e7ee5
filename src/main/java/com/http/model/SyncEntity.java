/*
 * Carries one account's sign-in data as public string fields and is Serializable; toString prints
 * openid, token, type, nickname, verify, phone and avatar, and leaves out invite, itemId and
 * unionid.
 */
package com.http.model;

import java.io.Serializable;

public class SyncEntity implements Serializable {
  public String access_token;
  public String avatar;
  public String invite;
  public String itemId;
  public String nickname;
  public String openid;
  public String phone;
  public String type;
  public String unionid;
  public String verify;
  public SyncEntity() {
  }

  @Override
  public String toString() {
    return "SyncEntity{openid='" + this.openid + '\'' + ", access_token='" + this.access_token + '\'' + ", type='" + this.type + '\'' + ", nickname='" + this.nickname + '\'' + ", verify='" + this.verify + '\'' + ", phone='" + this.phone + '\'' + ", avatar='" + this.avatar + '\'' + '}';
  }
}
