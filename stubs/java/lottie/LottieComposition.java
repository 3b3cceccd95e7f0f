// Stand-in for Lottie's LottieComposition: only the frame range Keyframe measures progress against.
package lottie;

public class LottieComposition {
    public final float startFrame;
    public final float endFrame;

    public LottieComposition(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public float getDurationFrames() {
        return endFrame - startFrame;
    }
}
