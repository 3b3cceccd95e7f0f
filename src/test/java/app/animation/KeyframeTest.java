/*
 * Pins how Keyframe maps frames to progress within a LottieComposition spanning frames 10 to 70,
 * that is 60 frames. A start frame of 25 gives (25-10)/60 = 0.25, and an end frame of 55 gives
 * 0.75. containsProgress includes the start value and excludes the end value, so 0.25 is in the
 * range and 0.75 is out.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import lottie.LottieComposition;

public class KeyframeTest {
    @Test
    public void progressRangeIsHalfOpenFractionOfComposition() {
        LottieComposition composition = new LottieComposition(10f, 70f);
        Keyframe<Float> keyframe = new Keyframe<>(composition, 0f, 1f, null, 25f, 55f);
        assertEquals(0.25f, keyframe.getStartProgress(), 1e-6f);
        assertEquals(0.75f, keyframe.getEndProgress(), 1e-6f);
        assertTrue(keyframe.containsProgress(0.25f));
        assertTrue(keyframe.containsProgress(0.5f));
        assertFalse(keyframe.containsProgress(0.75f));
        assertFalse(keyframe.containsProgress(0.2f));

        // No end frame runs to the end; the x/y constructor keeps its end; no composition spans 0..1.
        assertEquals(1f, new Keyframe<>(composition, 0f, 1f, null, 25f, null).getEndProgress(), 0f);
        // The seven-argument form takes 55 as its start, 0.75, and 65 as its end, (65-10)/60 =
        // 55/60 ≈ 0.917, so 0.95 lies outside it.
        Keyframe<Float> xy = new Keyframe<>(composition, 0f, 1f, null, null, 55f, 65f);
        assertEquals(0.75f, xy.getStartProgress(), 1e-6f);
        assertEquals(55f / 60f, xy.getEndProgress(), 1e-6f);
        assertFalse(xy.containsProgress(0.95f));
        Keyframe<Float> constant = new Keyframe<>(3f);
        assertTrue(constant.containsProgress(0f));
        assertFalse(constant.containsProgress(1f));
    }
}
