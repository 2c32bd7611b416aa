/*
 * Custom progress view drawing three dots whose radii pulse on a 900 ms cycle. show posts a
 * delayed start, onDraw redraws every frame while running, and hide stops it.
 */
package m.tech.screenmirroring.presentation.dots;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;

/**
 * Three dots that grow and shrink in turn; hidden until shown.
 */
public final class DilatingDotsProgressBar extends View {
    private static final int DOTS = 3;
    private static final long PERIOD = 900;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Negative means not running; onDraw then draws nothing and stops asking for frames.
     */
    private long startTime = -1;
    private final Runnable start = () -> {
        startTime = SystemClock.uptimeMillis();
        setVisibility(VISIBLE);
        invalidate();
    };

    public DilatingDotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.color_accent));
        setVisibility(INVISIBLE);
    }

    /**
     * Shows the dots, animating, once the delay has passed.
     */
    public void show(int delayMs) {
        // Dropping a pending start first means repeated show calls restart the delay instead of
        // stacking.
        removeCallbacks(start);
        postDelayed(start, delayMs);
    }

    /**
     * Cancels a pending show, stops the animation and hides the dots.
     */
    public void hide() {
        removeCallbacks(start);
        startTime = -1;
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (startTime < 0) {
            return;
        }
        // Example: a 300 by 60 view gives step 100 and a largest radius of 30, with dot centres at
        // 50, 150 and 250.
        float step = getWidth() / (float) DOTS;
        float maxRadius = Math.min(step, getHeight()) / 2f;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        for (int i = 0; i < DOTS; i++) {
            // Each dot is offset by a third of the period, 300 ms. At elapsed 0 the dots get
            // phases 0, 2π/3 and 4π/3, so scales 0.5, about 0.93 and about 0.93.
            double phase = 2 * Math.PI * ((elapsed + i * PERIOD / DOTS) % PERIOD) / PERIOD;
            // The absolute sine repeats every half turn of the phase, so each dot pulses twice per
            // 900 ms, between half and full radius.
            float scale = 0.5f + 0.5f * (float) Math.abs(Math.sin(phase));
            canvas.drawCircle(step * (i + 0.5f), getHeight() / 2f, maxRadius * scale, paint);
        }
        postInvalidateOnAnimation();
    }
}
