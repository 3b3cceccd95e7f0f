// Stand-in for the CountAnimationTextView library: a TextView that counts its shown number from one value to another.
package com.daasuu.cat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CountAnimationTextView extends TextView {
    public long animationDuration = 1000;
    public ValueAnimator animator;

    public CountAnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public void countAnimation(int from, int to) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(a -> setText(String.valueOf(a.getAnimatedValue())));
        setText(String.valueOf(from));
        animator.start();
    }
}
