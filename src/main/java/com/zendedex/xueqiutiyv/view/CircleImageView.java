/*
 * Draws the view's drawable as a circle by painting it through a bitmap shader in place of the
 * normal image drawing. The bitmap and its centre-crop matrix are built on the first draw and
 * reused. A new drawable, a size change or a new frame of an animated drawable clears the bitmap,
 * so the next draw rebuilds both.
 */
package com.zendedex.xueqiutiyv.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its image cropped to the largest centred circle, as avatars and team
 * logos are shown.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mShaderMatrix = new Matrix();
    /**
     * Source for the shader; null means the shader is stale and onDraw must rebuild it.
     */
    private Bitmap mBitmap;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        mBitmap = null;
    }

    /**
     * An animated drawable (a cross-fade, a gif) is drawn anew on each of its frames.
     */
    @Override
    public void invalidateDrawable(Drawable dr) {
        // A BitmapDrawable keeps its cached bitmap; any other drawable of this view is rendered
        // again on the next draw.
        if (dr == getDrawable() && !(dr instanceof BitmapDrawable)) {
            mBitmap = null;
        }
        super.invalidateDrawable(dr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The centre-crop matrix depends on the content size, so it must be rebuilt.
        mBitmap = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || width <= 0 || height <= 0) {
            return;
        }
        if (mBitmap == null) {
            mBitmap = toBitmap(drawable);
            if (mBitmap == null) {
                // Size not yet known: mBitmap stays null, so the next draw tries again.
                return;
            }
            BitmapShader shader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Centre-crop the bitmap into the content box.
            float scale = Math.max((float) width / mBitmap.getWidth(), (float) height / mBitmap.getHeight());
            mShaderMatrix.setScale(scale, scale);
            mShaderMatrix.postTranslate(getPaddingLeft() + (width - mBitmap.getWidth() * scale) / 2f,
                    getPaddingTop() + (height - mBitmap.getHeight() * scale) / 2f);
            shader.setLocalMatrix(mShaderMatrix);
            mBitmapPaint.setShader(shader);
        }
        // The radius is half the shorter side, so a box that is not square gets the largest circle
        // that fits, centred.
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f, mBitmapPaint);
    }

    /**
     * Drawables without a bitmap of their own (colours, shapes, Glide's transitions) are drawn
     * into one at the view's size.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size, such as a colour, takes the view's full size, padding
        // included.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
