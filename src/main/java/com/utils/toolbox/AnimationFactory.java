/*
 * Builds looping pulse animations for a view. Each method returns a new AnimationSet that scales
 * the view about its center while fading it. The fading variant picks up where the plain pulse
 * ends, in both size and alpha.
 */
package com.utils.toolbox;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public class AnimationFactory {

	public static AnimationFactory newInstance() {
		return new AnimationFactory();
	}

	public Animation createPulseAnimation() {

		// Passing true makes the scale and alpha children share the set's interpolator, so both
		// change in step.
		AnimationSet retVal = new AnimationSet(true);

		ScaleAnimation mScaleAnimation = new ScaleAnimation(1F, 1.4F, 1F, 1.4F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);

		AlphaAnimation mAlphaAnimation = new AlphaAnimation(1f, 0.5f);

		mScaleAnimation.setDuration(800);
		mScaleAnimation.setRepeatCount(Animation.INFINITE);
		mAlphaAnimation.setRepeatCount(Animation.INFINITE);

		retVal.setDuration(800);

		retVal.addAnimation(mScaleAnimation);
		retVal.addAnimation(mAlphaAnimation);

		return retVal;
	}

	public Animation createFadingPulseAnimation() {
		AnimationSet retVal = new AnimationSet(true);

		// Starts at 1.4, the size the plain pulse ends at, and grows to 1.8 while alpha goes from
		// 0.5 down to 0.1.
		ScaleAnimation mScaleAnimation = new ScaleAnimation(1.4F, 1.8F, 1.4F, 1.8F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);

		AlphaAnimation mAlphaAnimation = new AlphaAnimation(0.5f, 0.1f);

		mScaleAnimation.setDuration(800);
		mScaleAnimation.setRepeatCount(Animation.INFINITE);
		mAlphaAnimation.setRepeatCount(Animation.INFINITE);

		retVal.setDuration(800);

		retVal.addAnimation(mScaleAnimation);
		retVal.addAnimation(mAlphaAnimation);

		return retVal;
	}

}
