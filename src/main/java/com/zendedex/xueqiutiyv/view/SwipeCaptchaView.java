package com.zendedex.xueqiutiyv.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Random;

/**
 * Slide puzzle over the image: a piece is cut from a random place, its hole is shaded, and the
 * piece starts at the left edge. The slider moves the piece (setCurrentSwipeValue); matchCaptcha
 * succeeds when the piece lies over its hole within a few pixels.
 */
public class SwipeCaptchaView extends AppCompatImageView {

    private final Random mRandom = new Random();
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPieceBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mCaptchaPath = new Path();
    private int mCaptchaSize;
    private int mMatchDeviation;
    private int mCaptchaX;
    private int mCaptchaY;
    private int mSwipeValue;
    private Bitmap mPieceBitmap;
    private OnCaptchaMatchCallback mOnCaptchaMatchCallback;

    public interface OnCaptchaMatchCallback {
        void matchSuccess(SwipeCaptchaView swipeCaptchaView);

        void matchFailed(SwipeCaptchaView swipeCaptchaView);
    }

    public SwipeCaptchaView(Context context) {
        this(context, null);
    }

    public SwipeCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mCaptchaSize = (int) (50 * density);
        mMatchDeviation = (int) (4 * density);
        mMaskPaint.setColor(Color.argb(160, 0, 0, 0));
        mPieceBorderPaint.setColor(Color.WHITE);
        mPieceBorderPaint.setStyle(Paint.Style.STROKE);
        mPieceBorderPaint.setStrokeWidth(density);
        setScaleType(ScaleType.FIT_XY);
    }

    public void setOnCaptchaMatchCallback(OnCaptchaMatchCallback onCaptchaMatchCallback) {
        mOnCaptchaMatchCallback = onCaptchaMatchCallback;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCaptchaSize = Math.min(mCaptchaSize, Math.min(w, h) / 2);
        createCaptcha();
    }

    /**
     * New hole at a random place in the right two thirds of the image; the piece goes back to
     * the left edge.
     */
    public void createCaptcha() {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int minX = getWidth() / 3;
        mCaptchaX = minX + mRandom.nextInt(Math.max(getWidth() - mCaptchaSize - minX, 1));
        mCaptchaY = mRandom.nextInt(Math.max(getHeight() - mCaptchaSize, 1));
        buildCaptchaPath();
        mPieceBitmap = null;
        resetCaptcha();
    }

    /**
     * The piece back to the left edge; the hole stays where it is.
     */
    public void resetCaptcha() {
        mSwipeValue = 0;
        invalidate();
    }

    public int getMaxSwipeValue() {
        return getWidth() - mCaptchaSize;
    }

    public void setCurrentSwipeValue(int value) {
        mSwipeValue = Math.max(0, Math.min(value, getMaxSwipeValue()));
        invalidate();
    }

    public void matchCaptcha() {
        if (mOnCaptchaMatchCallback == null) {
            return;
        }
        if (Math.abs(mSwipeValue - mCaptchaX) <= mMatchDeviation) {
            mOnCaptchaMatchCallback.matchSuccess(this);
        } else {
            mOnCaptchaMatchCallback.matchFailed(this);
        }
    }

    /**
     * A square with a round knob on its top side, placed at the origin.
     */
    private void buildCaptchaPath() {
        float knob = mCaptchaSize / 5f;
        mCaptchaPath.reset();
        mCaptchaPath.moveTo(0, knob);
        mCaptchaPath.lineTo(mCaptchaSize / 2f - knob, knob);
        mCaptchaPath.arcTo(new RectF(mCaptchaSize / 2f - knob, 0, mCaptchaSize / 2f + knob, 2 * knob), 180, 180);
        mCaptchaPath.lineTo(mCaptchaSize, knob);
        mCaptchaPath.lineTo(mCaptchaSize, mCaptchaSize);
        mCaptchaPath.lineTo(0, mCaptchaSize);
        mCaptchaPath.close();
    }

    /**
     * The piece is the image under the hole, cut out along the path.
     */
    private Bitmap cutPiece() {
        Bitmap whole = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        super.onDraw(new Canvas(whole));
        Bitmap piece = Bitmap.createBitmap(mCaptchaSize, mCaptchaSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(piece);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawPath(mCaptchaPath, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(whole, -mCaptchaX, -mCaptchaY, paint);
        whole.recycle();
        return piece;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null || mCaptchaPath.isEmpty()) {
            return;
        }
        if (mPieceBitmap == null) {
            mPieceBitmap = cutPiece();
        }
        canvas.save();
        canvas.translate(mCaptchaX, mCaptchaY);
        canvas.drawPath(mCaptchaPath, mMaskPaint);
        canvas.restore();

        canvas.save();
        canvas.translate(mSwipeValue, mCaptchaY);
        canvas.drawBitmap(mPieceBitmap, 0, 0, null);
        canvas.drawPath(mCaptchaPath, mPieceBorderPaint);
        canvas.restore();
    }
}
