/*
 * Describes one segment of a Lottie animation: a start and end value, the frames where it begins
 * and ends, and optional interpolators for the whole value or separately for x and y. Frame
 * positions are turned into progress fractions of the composition's duration and cached on first
 * use. containsProgress uses those fractions to tell whether this segment covers a given point in
 * the animation.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import lottie.LottieComposition;
import util.MessageBuilder;

public class Keyframe<T> {
    public final LottieComposition composition;
    // Sentinel values marking cached values that are not set yet.
    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    /**
     * Float.MIN_VALUE here means the progress has not been computed yet; the getters fill these
     * two fields lazily.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF pathCp1 = null;
    public PointF pathCp2 = null;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    /**
     * Null means the keyframe runs to the end of the composition, which gives it an end progress
     * of 1.
     */
    public Float endFrame;

    /**
     * Without a composition, the start is 0 and nothing is cached. Example: composition startFrame
     * 10, 60 duration frames and keyframe startFrame 25 give (25 - 10) / 60 = 0.25.
     */
    public float getStartProgress() {
        LottieComposition lottieComposition = composition;
        if (lottieComposition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            this.startProgress = (this.startFrame - lottieComposition.startFrame) / lottieComposition.getDurationFrames();
        }
        return this.startProgress;
    }

    /**
     * End progress is the start progress plus the keyframe's length as a fraction of the duration.
     * Continuing the example with endFrame 40: (40 - 25) / 60 + 0.25 = 0.5. Without a composition
     * it is 1.
     */
    public float getEndProgress() {
        float progress;
        LottieComposition lottieComposition = composition;
        if (lottieComposition == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                progress = 1.0f;
            } else {
                float startProgress = getStartProgress();
                progress = ((this.endFrame.floatValue() - this.startFrame) / lottieComposition.getDurationFrames()) + startProgress;
            }
            this.endProgress = progress;
        }
        return this.endProgress;
    }

    /**
     * True only when no interpolator of any kind is set, as for keyframes built from a single
     * value.
     */
    public boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    /**
     * Constructor for keyframes that may carry both a shared interpolator and per-axis ones.
     */
    public Keyframe(LottieComposition lottieComposition, T startValue, T endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = lottieComposition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition lottieComposition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = lottieComposition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Per-axis constructor: the shared interpolator is null, so isStatic depends only on the x and
     * y interpolators.
     */
    public Keyframe(LottieComposition lottieComposition, T startValue, T endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = lottieComposition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Builds a constant keyframe with no composition. Start and end are the same value, and the
     * progress range falls back to 0 and 1, so it matches every progress from 0 up to but not
     * including 1.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * The range is half-open: with the example range 0.25 to 0.5, progress 0.25 matches, while 0.5
     * falls to the next keyframe.
     */
    public boolean containsProgress(float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    @Override
    public String toString() {
        StringBuilder builder = MessageBuilder.start("Keyframe{startValue=");
        builder.append((Object) this.startValue);
        builder.append(", endValue=");
        builder.append((Object) this.endValue);
        builder.append(", startFrame=");
        builder.append(this.startFrame);
        builder.append(", endFrame=");
        builder.append((Object) this.endFrame);
        builder.append(", interpolator=");
        builder.append(this.interpolator);
        builder.append('}');
        return builder.toString();
    }
}
