/*
 * Chains a splash sequence through one listener class switched on kind. When a listener of any
 * kind but 0 sees its animation end, the flash fades out and the meteor slides in, and a kind-0
 * copy built from the same fields is attached to that move. The copy brings in the text, element
 * and character when the meteor move starts, and schedules the item images when it ends.
 */
package app.wish.ui;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import activity.ViewTask;
import databinding.SplashViews;
import interpolation.EasingInterpolator;
import kotlin.jvm.internal.Intrinsics;
import stars.StarsAdapter;

public final class AnimationStepListener implements Animator.AnimatorListener {

	public final SplashViews views;
	/**
	 * Shift in pixels: the meteor and character move by offsetX, while the text and element move
	 * by -offsetX.
	 */
	public final float offsetX;
	public final float alpha;
	public final StarsAdapter textTarget;
	/**
	 * Must hold at least textTarget.count image views, because that count alone bounds the loop.
	 */
	public final List items;
	public final int kind;

	public AnimationStepListener(SplashViews v, float offset, float alpha, StarsAdapter targets, List items, int kind) {
		this.kind = kind;
		
		this.views = v;
		this.offsetX = offset;
		this.alpha = alpha;
		this.textTarget = targets;
		this.items = items;
	}

	@Override
	public final void onAnimationCancel(Animator animator) {

		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter(animator, "p0");
				return;
			default:
				Intrinsics.checkNotNullParameter(animator, "p0");
				return;
		}

	}

	@Override
	public final void onAnimationEnd(Animator animator) {

		switch (kind) {
			case 0: {
				Intrinsics.checkNotNullParameter(animator, "p0");

				// With a count of 3, the tasks are posted to run after 0, 175 and 350 ms.
				int count = textTarget.count;

				// Reveals the items one after another
				for (int i = 0; i < count; i++) {
					Object item = items.get(i);
					Intrinsics.checkNotNullExpressionValue(item, "get(...)");
					ImageView img = (ImageView) item;
					img.postDelayed(new ViewTask(img, 24), i * 175L);
				}

				return;
			}
			default: {
				Intrinsics.checkNotNullParameter(animator, "p0");

				SplashViews splash = views;
				View flash = splash.flash;
				flash.animate().alpha(0.0f).setStartDelay(800).setDuration(600);

				View meteor = splash.meteor;
				meteor.animate()
					.alpha(1.0f)
					.translationXBy(offsetX)
					.setDuration(800)
					.setStartDelay(800)
					.setInterpolator(new EasingInterpolator());
				// View.animate() returns the view's one animator, so this listener is attached to
				// the meteor move set up just above.
				meteor.animate().setListener(new AnimationStepListener(views, offsetX, alpha, textTarget, items, 0));

				return;
			}
		}

	}

	@Override
	public final void onAnimationRepeat(Animator animator) {

		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter(animator, "p0");
			return;
			default:
				Intrinsics.checkNotNullParameter(animator, "p0");
			return;
		}

	}

	@Override
	public final void onAnimationStart(Animator animator) {

		switch (kind) {
			case 0: {
				Intrinsics.checkNotNullParameter(animator, "p0");

				SplashViews splash = views;
				View text = splash.text;
				Intrinsics.checkNotNullExpressionValue(text, "text");
				text.setVisibility(0);
				text = splash.text;
				text.setAlpha(0.0f);
				text = splash.text;
				text.animate().alpha(1.0f).setDuration(400);
				text = splash.text;
				// Goes to the same pending animator as the fade, so the slide shares its 400 ms
				// duration.
				text.animate().translationXBy(-offsetX);
				View element = splash.element;
				Intrinsics.checkNotNullExpressionValue(element, "element");
				element.setVisibility(0);
				element = splash.element;
				element.setAlpha(0.0f);
				element = splash.element;
				element.animate().alpha(alpha).setDuration(400);
				element = splash.element;
				element.animate().translationXBy(-offsetX);
				View character = splash.character;
				// Clearing the listener stops any earlier one on the character's animator from
				// firing when this move ends.
				character.animate().translationXBy(offsetX).setDuration(800).setListener(null);

				return;
			}
			default:
				Intrinsics.checkNotNullParameter(animator, "p0");
				return;
		}

	}

}
