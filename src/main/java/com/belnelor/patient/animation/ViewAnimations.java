/*
 * Static helpers that start one-shot view animations: circular hide and reveal with an alpha
 * fallback below Lollipop, horizontal shakes, slides, fades, spring entrances, a background colour
 * blend and a size-and-corner morph. Each method builds its animator and starts it at once, so
 * callers learn of completion only through the listener they pass in. Methods that use
 * view.animate() work on the single ViewPropertyAnimator each view owns. The class keeps no state
 * between calls.
 */
package com.belnelor.patient.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.res.ResourcesCompat;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.daasuu.ei.Ease;
import com.daasuu.ei.EasingInterpolator;

public class ViewAnimations {

	/**
	 * Hides the view by shrinking a circle centred on (x, y), in the view's own coordinates, from
	 * the view's diagonal to zero over 400 ms; below Lollipop it fades to transparent instead.
	 * Either way the view ends INVISIBLE before listener hears onAnimationEnd.
	 */
	public static void circularHide(final int x, final int y, final View view, final AnimatorListenerAdapter listener) {
		// No point in the view is farther than the diagonal from any corner, so a circle of this
		// radius covers the whole view wherever (x, y) sits inside it; a 300 by 400 view gives
		// 500.
		final int initialRadius = (int) Math.sqrt(view.getHeight() * view.getHeight() + view.getWidth() * view.getWidth());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Animator circularReveal = ViewAnimationUtils.createCircularReveal(view, x, y, initialRadius, 0);

			circularReveal.setDuration(400);

			// make the view invisible when the animation is done
			circularReveal.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					view.setVisibility(View.INVISIBLE);
				}
			});

			// Added after the hiding listener, so the caller is told of the end once the view is
			// already INVISIBLE.
			circularReveal.addListener(listener);

			circularReveal.start();
		} else {
			// Starting from full opacity makes the fade last the whole 400 ms even if an earlier
			// animation left the view partly faded.
			view.setAlpha(1.0f);

			view.animate().alpha(0.0f).setDuration(400).setListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					view.setVisibility(View.INVISIBLE);
					// setListener holds only one listener, so the caller's end callback is
					// forwarded by hand after the view is hidden.
					listener.onAnimationEnd(animation);
				}
			}).start();
		}
	}

	/**
	 * Reverse of circularHide: the view is made VISIBLE first, then a circle grows from (x, y) out
	 * to the diagonal over 500 ms, or the view fades in from transparent below Lollipop.
	 */
	public static void circularShow(final int x, final int y, final View view, final AnimatorListenerAdapter listener) {
		final int finalRadius = (int) Math.sqrt(view.getHeight() * view.getHeight() + view.getWidth() * view.getWidth());
		// make the view visible and start the animation
		view.setVisibility(View.VISIBLE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Animator circularReveal = ViewAnimationUtils.createCircularReveal(view, x, y, 0, finalRadius);
			circularReveal.setDuration(500);
			circularReveal.addListener(listener);
			circularReveal.start();
		} else {
			view.setAlpha(0);
			view.animate().alpha(1).setDuration(500).setListener(listener).start();
		}
	}



	/**
	 * Shakes a view that rests at translationX minus offset, swinging 25, 25, 15 and 6 pixels
	 * either side of that point and ending there. With offset 10 the keyframes are -10, 15, -35,
	 * 15, -35, 5, -25, -4, -16, -10, all within 400 ms after a 400 ms delay.
	 */
	public static void shakeOffset(final View loginButton, int offset) {
		int petitDecalage = 6;
		int grandDecalage = 25;
		int moyenDecalage = 15;
		int prefixe = 0 - offset;

		ObjectAnimator animation = ObjectAnimator.ofFloat(loginButton, "translationX", 0 - offset, (prefixe + grandDecalage), (prefixe - grandDecalage), (prefixe + grandDecalage), (prefixe - grandDecalage), (prefixe + moyenDecalage), (prefixe - moyenDecalage), (prefixe + petitDecalage), (prefixe - petitDecalage), (0 - offset));
		animation.setStartDelay(400);
		animation.setDuration(400);
		animation.setInterpolator(new EasingInterpolator(Ease.ELASTIC_IN_OUT));

		animation.start();
	}

	/**
	 * yBy is relative, so the view rises offset pixels from wherever it is now, decelerating over
	 * 444 ms.
	 */
	public static void slideUp(View v, int offset, AnimatorListenerAdapter listener) {
		ViewPropertyAnimator animator = v.animate().yBy(-offset);
		animator.setDuration(444);
		animator.setInterpolator(new DecelerateInterpolator(2f));
		animator.setListener(listener);
		animator.start();
	}

	/**
	 * After 2000 ms, moves the view left by half the offset plus 20 pixels, with integer division:
	 * offset 100 or 101 both give 70.
	 */
	public static void slideLeft(View v, int offset, AnimatorListenerAdapter listener) {
		ViewPropertyAnimator animator = v.animate();
		animator.setStartDelay(2000);
		int divide = 10;
		offset = offset/2 + divide*2;
		animator.xBy(-offset).setDuration(444).setInterpolator(new DecelerateInterpolator(2f)).setListener(listener).start();
	}

	/**
	 * Fades v to alpha 0 over duration ms; the view is not set invisible, and a null view is
	 * ignored.
	 */
	public static void fadeOut(View v, int duration, AnimatorListenerAdapter listener) {
		if (v != null) {
			ViewPropertyAnimator animator = v.animate().alpha(0f).setDuration(duration);
			// animate() hands back the view's own ViewPropertyAnimator, so with a null listener
			// any listener set on it by an earlier call stays attached.
			if (listener != null) {
				animator.setListener(listener);
			}
			animator.start();
		}
	}

	/**
	 * A single nudge: translationX goes 0, 50, 0 over 400 ms with no delay; listener may be null.
	 */
	public static void shake(View v, AnimatorListenerAdapter listener) {
		int prefixe = 0;

		ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationX", 0, (prefixe + 50), 0);
		animator.setDuration(400);
		if (listener != null) {
			animator.addListener(listener);
		}
		animator.setInterpolator(new EasingInterpolator(Ease.ELASTIC_IN_OUT));

		animator.start();
	}

	public static void fadeOut(View v, int duration) {
		fadeOut(v, duration, null);
	}

	/**
	 * The same ten keyframes as shakeOffset with offset 0, so the view rests at 0: 0, 25, -25, 25,
	 * -25, 15, -15, 6, -6, 0, after 400 ms.
	 */
	public static void shakeWithDelay(View loginButton) {
		int petitDecalage = 6;
		int grandDecalage = 25;
		int moyenDecalage = 15;
		int prefixe = 0;

		ObjectAnimator animation = ObjectAnimator.ofFloat(loginButton, "translationX", 0, (prefixe + grandDecalage), (prefixe - grandDecalage), (prefixe + grandDecalage), (prefixe - grandDecalage), (prefixe + moyenDecalage), (prefixe - moyenDecalage), (prefixe + petitDecalage), (prefixe - petitDecalage), 0);
		animation.setStartDelay(400);
		animation.setDuration(400);
		animation.setInterpolator(new EasingInterpolator(Ease.ELASTIC_IN_OUT));

		animation.start();

	}

	/**
	 * After delay ms, drops the view one height below its place and springs it back to
	 * translationY 0; endListener fires when the spring settles.
	 */
	public static void springUp(View target, int delay, final DynamicAnimation.OnAnimationEndListener endListener) {
		final View fTarget = target;

		// new Handler() binds to the calling thread's Looper, so this must be called on a thread
		// that has one, normally the main thread that owns the view.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				// place the view one height below its final position
				fTarget.setTranslationY((float) fTarget.getHeight());
				// Alpha is forced to 1 so a view kept transparent until now appears as the spring
				// starts.
				fTarget.setAlpha(1f);

				// SpringAnimation
				SpringAnimation anim = new SpringAnimation(fTarget, DynamicAnimation.TRANSLATION_Y, 0f);
				// 200 equals SpringForce.STIFFNESS_LOW; the damping ratio stays at the spring's
				// default.
				anim.getSpring().setStiffness(200);
				anim.addEndListener(endListener);

				anim.start();
			}
		}, delay);

	}
	/**
	 * Blends the background from one colour resource to another over 250 ms with deceleration,
	 * setting a plain colour background on every frame. Both ids are resolved with a null theme.
	 */
	public static void animateBackgroundColor(final View v, int fromColorId, int toColorId, AnimatorListenerAdapter listener) {
		//Old color
		final int fromColor = ResourcesCompat.getColor(v.getResources(), fromColorId, null);

		//New color
		final int toColor = ResourcesCompat.getColor(v.getResources(), toColorId, null);

		ValueAnimator anim = new ValueAnimator();
		anim.setIntValues(fromColor, toColor);
		// ArgbEvaluator blends alpha, red, green and blue separately; plain int interpolation
		// between two packed colours would pass through unrelated hues.
		anim.setEvaluator(new ArgbEvaluator());
		anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				v.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());
			}
		});
		anim.setInterpolator(new DecelerateInterpolator());
		anim.setDuration(250);
		anim.addListener(listener);
		anim.start();
	}

	/**
	 * Fades v to opaque; the listener given, null included, replaces whatever listener the view's
	 * animator held. A null view is ignored.
	 */
	public static void fadeIn(final View v, int duration, AnimatorListenerAdapter animatorListenerAdapter) {
		if (v != null) {
			v.animate().alpha(1f).setDuration(duration).setListener(animatorListenerAdapter).start();
		}
	}
	/**
	 * Leaves the animator's listener untouched, so one set by an earlier call on this view still
	 * receives callbacks.
	 */
	public static void fadeIn(final View v, int duration) {
		if (v != null) {
			v.animate().alpha(1f).setDuration(duration).start();
		}
	}

	/**
	 * After delay ms, shrinks the view to 10% and springs both axes back to 1 with stiffness 500
	 * and damping 0.4; a ratio below 1 makes the view overshoot and bounce before settling.
	 * Separate springs drive X and Y, and only the Y spring reports to endListener.
	 */
	public static void springScaleIn(final View target, int delay, final DynamicAnimation.OnAnimationEndListener endListener) {
		final View fTarget = target;

		new Handler().postDelayed(new Runnable() {
			public void run() {
				// Initialize the size & alpha of the view
				target.setScaleX(0.1f);
				target.setScaleY(0.1f);
				target.setAlpha(1f);

				// spring back to full size
				SpringAnimation anim = new SpringAnimation(fTarget, DynamicAnimation.SCALE_X, 1f);
				anim.getSpring().setStiffness(500);
				anim.getSpring().setDampingRatio(0.4f);

				// the endListener is only added to the second animation
				SpringAnimation anim2 = new SpringAnimation(fTarget, DynamicAnimation.SCALE_Y, 1f);
				anim2.getSpring().setStiffness(500);
				anim2.getSpring().setDampingRatio(0.4f);

				anim2.addEndListener(endListener);
				anim2.start();

				anim.start();
			}
		}, delay);

	}
	/**
	 * Morphs a view toward a goalSize square: the corner radius runs from initialRadius to
	 * goalSize / 2 (integer division) in half of totalDuration, while width and height run to
	 * goalSize over all of it. With goalSize 120 and 600 ms the radius reaches 60 at 300 ms, which
	 * on a 120 by 120 shape is a circle.
	 */
	public static void animateCornerRadius(final View view, final GradientDrawable shape, float initialRadius, int goalSize, final int totalDuration) {

		// animate corner radius
		ObjectAnimator radiusAnim = ObjectAnimator.ofFloat(shape, "cornerRadius", initialRadius, goalSize / 2);
		radiusAnim.setDuration(totalDuration / 2);
		radiusAnim.start();

		// animate size
		animateSize(view, totalDuration, goalSize);

	}

	/**
	 * Animates layout height and width from their current laid-out sizes to goalSize pixels, with
	 * two independent animators sharing duration and deceleration.
	 */
	public static void animateSize(final View view, final int totalDuration, final int goalSize) {

		// vertical animation
		ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(), goalSize);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				int val = (Integer) valueAnimator.getAnimatedValue();
				// Writing LayoutParams alone does not resize the view; requestLayout on every
				// frame makes the parent measure it again with the new value.
				view.getLayoutParams().height = val;
				view.requestLayout();
			}
		});
		animator.setInterpolator(new DecelerateInterpolator());
		animator.setDuration(totalDuration);
		animator.start();

		// horizontal animation
		ValueAnimator widthAnimator = ValueAnimator.ofInt(view.getWidth(), goalSize);
		widthAnimator.setInterpolator(new DecelerateInterpolator());
		widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				int val = (Integer) valueAnimator.getAnimatedValue();
				view.getLayoutParams().width = val;
				view.requestLayout();
			}
		});
		widthAnimator.setInterpolator(new DecelerateInterpolator());
		widthAnimator.setDuration(totalDuration);
		widthAnimator.start();

	}
}
