/*
 * Signs the user out as soon as this screen opens, then offers two ways onward. The screen clears
 * the WeChat authorization through Umeng, calls the application's logout with the isHome flag and
 * clears the cached current user. Its cancel button opens the activity class Tools returns for 3,
 * and its sure button opens LoginActivity with type 1. Both buttons finish this screen.
 */
package com.bradabex.watermarkcamera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.databinding.ActivityDropLineBinding;
import com.bradabex.watermarkcamera.utils.Tools;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import androidx.annotation.Nullable;

public class DropLineActivity extends BaseActivity<ActivityDropLineBinding>implements View.OnClickListener{


	/**
	 * Passing 0, 0 to overridePendingTransition turns off the opening animation.
	 */
	public static void start(Activity activity, Boolean isHome){
		Intent intent = new Intent(activity, DropLineActivity.class);
		intent.putExtra("isHome",isHome);
		activity.startActivity(intent);
		activity.overridePendingTransition(0, 0);
	}

	@Override
	public void initView(@Nullable Bundle savedInstanceState) {
		setStatusBarStyle(false);
		// Defaults to false when the caller gave no flag.
		boolean isHome = getIntent().getBooleanExtra("isHome",false);
		//退出登录
		UMShareAPI.get(this).deleteOauth(DropLineActivity.this, SHARE_MEDIA.WEIXIN,null);
		// Logout runs in initView whichever button is pressed later, so cancel does not restore
		// the session.
		MyApplication.getInstance().logout(isHome);
		binding.cancel.setOnClickListener(this);
		binding.sure.setOnClickListener(this);
		MyApplication.currentUser=null;

	}

	@Override
	public void onClick(View v) {
		Intent intent;
		int id = v.getId();
		if (id == R.id.cancel) {
			intent =  new Intent(this, Tools.Companion.getActivityClass(3));
			startActivity(intent);
			finish();
		} else if (id == R.id.sure) {
			intent =  new Intent(this, LoginActivity.class);
			intent.putExtra("type",1);
			startActivity(intent);
			finish();
		}
	}
}
