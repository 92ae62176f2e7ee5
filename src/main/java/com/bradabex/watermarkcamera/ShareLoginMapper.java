/*
 * Converts the key/value map from a Umeng social login into the SyncEntity sent to the app's
 * server. It sets the platform type name, copies the token and profile fields, and picks the
 * openid key by platform. Keys missing from the map leave the matching fields null.
 */
package com.bradabex.watermarkcamera;

import com.http.model.SyncEntity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class ShareLoginMapper {


	public static SyncEntity toSyncEntity(SHARE_MEDIA platform,Map<String, String> data){
		SyncEntity entity = new SyncEntity();
		entity.access_token = data.get("access_token");

		// For example, WEIXIN becomes "wechat" here, while SINA becomes "sina" and is changed to
		// "weibo" below.
		String platformName = platform.toString().toLowerCase();
		if(SHARE_MEDIA.WEIXIN.toString().toLowerCase().equals(platformName)){
			entity.type = "wechat";
		}else{
			entity.type = platformName;
		}

		if(SHARE_MEDIA.SINA.toString().equalsIgnoreCase(entity.type)){
			entity.openid = data.get("uid");
			entity.access_token = data.get("access_token");
			entity.type = "weibo";
		}else if(SHARE_MEDIA.WEIXIN.toString().equalsIgnoreCase(platform.toString())){
			entity.unionid = data.get("unionid");
			entity.openid = data.get("openid");
		}else{
			entity.openid = data.get("openid");
		}

		entity.nickname = data.get("name");
		entity.avatar = data.get("profile_image_url");

		return entity;
	}

}
