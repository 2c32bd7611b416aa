/*
 * Animated ripple view. waveRunnable records a start time every speed ms while started is true,
 * and onDraw turns each recorded time into a circle, dropping those older than duration. Drawing
 * keeps requesting frames until every circle has expired, so stopping lets the last waves finish.
 * The setters change the look and timing for later frames.
 */
package m.tech.screenmirroring.presentation.waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Waves spreading from the centre: while started, a new circle starts every speed ms and grows to
 * maxRadiusRate times half the view's smaller side over duration ms, fading as it grows.
 */
public final class WavesView extends View {
    /**
     * Checked by waveRunnable before each new wave; it must be true before the runnable is posted,
     * or nothing starts.
     */
    public boolean started;
    private long duration = 2000;
    private int speed = 500;
    private float maxRadiusRate = 1f;
    private Interpolator interpolator = new LinearInterpolator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Start times in uptime milliseconds, oldest first.
     */
    private final ArrayList<Long> circleStarts = new ArrayList<>();

    public final Runnable waveRunnable = new Runnable() {
        @Override
        public void run() {
            if (started) {
                circleStarts.add(SystemClock.uptimeMillis());
                invalidate();
                postDelayed(this, speed);
            }
        }
    };

    public WavesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        // Example: a 400 by 200 view with rate 1 gives a largest radius of 100.
        float maxRadius = maxRadiusRate * Math.min(getWidth(), getHeight()) / 2f;
        // The paint's own alpha is the base for fading and is put back after the loop, so repeated
        // draws don't keep dimming it.
        int baseAlpha = paint.getAlpha();
        Iterator<Long> iterator = circleStarts.iterator();
        while (iterator.hasNext()) {
            long elapsed = now - iterator.next();
            // With duration 2000 and speed 500, at most four circles are alive. Under a linear
            // interpolator, a circle 500 ms old has progress 0.25, radius 25 and three quarters of
            // the base alpha.
            if (elapsed >= duration) {
                iterator.remove();
                continue;
            }
            float progress = interpolator.getInterpolation((float) elapsed / duration);
            paint.setAlpha((int) (baseAlpha * (1f - progress)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * progress, paint);
        }
        paint.setAlpha(baseAlpha);
        if (!circleStarts.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        started = false;
        // Once detached, no further waves are added, and the posted runnable is dropped.
        removeCallbacks(waveRunnable);
    }
}
