/*
 * Draws a vertical strip of index labels, by default "#" followed by "A" to "Z", and reports which
 * label a finger is over. The strip's height is split into equal rows, one per label;
 * onSizeChanged fixes the row height, onDraw places each label baseline in its row, and
 * onTouchEvent maps the touch y back to a row. The selected row gets a circle or square behind its
 * label while the finger is down, and resets on release. Sizes and colors come from built-in
 * defaults, then from XML attributes, then from the setters.
 */
package com.zendedex.xueqiutiyv.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IntDef;

import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class SideSearchView extends View {

  /**
   * Allowed values for setTextGravity, which match the text_gravity XML attribute read as an int.
   */
  @IntDef({GRAVITY_START, GRAVITY_CENTER}) public @interface GRAVITY {}

  public static final int GRAVITY_START = 0x001;
  public static final int GRAVITY_CENTER = 0x002;

  @IntDef({CIRCLE, SQUARE}) public @interface SelectShape {}

  public static final int CIRCLE = 0x01;
  public static final int SQUARE = 0x02;

  private static final String SHAPE_COLOR = "#01806B";

  private static final String TXT_NORMAL_COLOR = "#000000";
  private static final String TXT_SELECT_COLOR = "#000000";

  private static final int TXT_NORMAL_SIZE = 12;
  private static final int TXT_SELECT_SIZE = 12;

  private static final int DEFAULT_OFFSET_WIDTH = 2;
  private static final int DEFAULT_OFFSET_HEIGHT = 2;
  private static final int TWO_TIMES = 2;

  /**
   * Last size from onSizeChanged; both stay 0 until the first layout.
   */
  private int mWidth, mHeight;
  private List<String> mIndexList;

  private int mTextGravity;
  private int mSelectShape;
  private int mSelectShapeColor;
  private int mTextNormalSize;
  private int mTextSelectSize;
  //文字画笔
  private Paint mTxtPaint;
  //图形画笔
  private Paint mShapePaint;
  //每个索引文字所占的高度
  private float mSingleTxtHeight;
  /**
   * Half a row height, used as the circle radius and as the half-width of the square.
   */
  private float mSelectShapeRadius;
  /**
   * Smallest size onMeasure will report, set from the text size and padding in initAttrs and
   * calculateDefaultHeight.
   */
  private int defaultWidth;
  private int defaultHeight;
  //初始时为-1
  private int mPosition = -1;
  //记录上一次的Position，用来判定索引文字是否改变了。
  private int mPrePosition = -1;

  private OnSearchChangedListener mOnSearchChangedListener;

  private static final String TAG = SideSearchView.class.getSimpleName();
  private int mTextNormalColor;
  private int mTextSelectColor;
  //是否触摸
  private boolean mIsTouch = false;
  private Context mContext;

  public SideSearchView(Context context) {
    this(context, null);
  }

  public SideSearchView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * init must run before initAttrs, because the attribute reads fall back to the defaults init
   * sets and calculateDefaultHeight needs the label list.
   */
  public SideSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    init();
    initAttrs(attrs);
  }

  private void init() {
    mIndexList = new ArrayList<>();
    // Code 64 becomes "#" and codes 65 to 90 become "A" to "Z", giving 27 labels with "#" at index
    // 0.
    for (int i = 64; i <= 90; i++) {
      char key = (char) i;
      if (key >= 65) {
        mIndexList.add(String.valueOf(key));
      } else {
        mIndexList.add("#");
      }
    }
    mTextNormalSize = dp2px(mContext, TXT_NORMAL_SIZE);
    mTextSelectSize = dp2px(mContext, TXT_SELECT_SIZE);

    mTextNormalColor = Color.parseColor(TXT_NORMAL_COLOR);
    mTextSelectColor = Color.parseColor(TXT_SELECT_COLOR);

    mTextGravity = GRAVITY_CENTER;
    mSelectShape = CIRCLE;
    mSelectShapeColor = Color.parseColor(SHAPE_COLOR);
    mTxtPaint = new Paint();
    mTxtPaint.setAntiAlias(true);
    mShapePaint = new Paint();
    mShapePaint.setAntiAlias(true);
  }

  /**
   * Each attribute falls back to the value set in init when the XML does not give it.
   */
  private void initAttrs(AttributeSet attrs) {
    TypedArray typedArray =
        mContext.obtainStyledAttributes(attrs, R.styleable.SideSearchView);

    mTextNormalSize = typedArray.getDimensionPixelSize(R.styleable.SideSearchView_txt_normal_size,
        mTextNormalSize);
    mTextSelectSize = typedArray.getDimensionPixelSize(R.styleable.SideSearchView_txt_select_size,
        mTextSelectSize);
    mTextNormalColor =
        typedArray.getColor(R.styleable.SideSearchView_txt_normal_color, mTextNormalColor);
    mTextSelectColor =
        typedArray.getColor(R.styleable.SideSearchView_txt_select_color, mTextSelectColor);

    mTextGravity = typedArray.getInt(R.styleable.SideSearchView_text_gravity, mTextGravity);
    mSelectShape = typedArray.getInt(R.styleable.SideSearchView_select_shape, mSelectShape);
    mSelectShapeColor =
        typedArray.getColor(R.styleable.SideSearchView_select_shape_color, mSelectShapeColor);

    typedArray.recycle();
    mTxtPaint.setColor(mTextNormalColor);
    mTxtPaint.setTextSize(mTextNormalSize);

    mShapePaint.setColor(mSelectShapeColor);

    // 默认的宽,字体大小+padding值
    defaultWidth = mTextSelectSize + dp2px(mContext, DEFAULT_OFFSET_WIDTH) * TWO_TIMES;
    // 计算默认的高度。
    calculateDefaultHeight();
  }

  /**
   * Each side is at least its default, even under an EXACTLY spec that is smaller.
   */
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = getCustomDefaultSize(widthMeasureSpec, defaultWidth);
    int height = getCustomDefaultSize(heightMeasureSpec, defaultHeight);
    setMeasuredDimension(width < defaultWidth ? defaultWidth : width,
        height < defaultHeight ? defaultHeight : height);
  }

  /**
   * EXACTLY uses the spec size, AT_MOST uses the smaller of default and spec, and UNSPECIFIED
   * keeps the default.
   */
  private int getCustomDefaultSize(int measureSpec, int defaultSize) {
    int result = defaultSize;
    int specMode = MeasureSpec.getMode(measureSpec);
    int specSize = MeasureSpec.getSize(measureSpec);
    switch (specMode) {
      case MeasureSpec.EXACTLY:
        result = specSize;
        break;
      case MeasureSpec.AT_MOST:
        result = Math.min(defaultSize, specSize);
        break;
      case MeasureSpec.UNSPECIFIED:
      default:
        break;
    }
    return result;
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    //onMeasure和onSizeChanged 方法早于onDraw 和 onTouchEvent
    mWidth = w;
    mHeight = h;
    //获取一个字母所占的高度，自定义字体大小，需要这样处理。
    mSingleTxtHeight = 1.0f * mHeight / mIndexList.size();
    // For example, a height of 540 with 27 labels gives rows of 20 px and a radius of 10 px.
    mSelectShapeRadius = mSingleTxtHeight / 2;
  }

  /**
   * Paint color and size are reset for every label, so a selected label's style does not leak into
   * the next one.
   */
  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    //以索引位置来画文字、图形
    for (int i = 0; i < mIndexList.size(); i++) {
      String txt = mIndexList.get(i);
      //索引位置和当前循环到的索引位置相同，需要选中
      if (i == mPosition) {
        //用来绘制选中的字母和其背景的图形。
        canvasSelect(canvas, txt, i);
      } else {
        //用来绘制正常未选中的字母。
        canvasNormal(canvas, txt, i);
      }
    }
  }

  /**
   * With a row height of 20 and text bounds 16 high, the offset is 2, so label 0 gets its baseline
   * at 18 plus top padding.
   */
  private void canvasNormal(Canvas canvas, String txt, int position) {
    //设置正常时的颜色，默认为不选中颜色，大小
    mTxtPaint.setColor(mTextNormalColor);
    mTxtPaint.setTextSize(mTextNormalSize);
    float txtWidth = mTxtPaint.measureText(txt);
    float txtHeight = getTxtHeight(txt, mTxtPaint);
    float x;
    // Any gravity value other than GRAVITY_CENTER puts the label in a text-size-wide slot after
    // the left padding.
    if (mTextGravity == GRAVITY_CENTER) {
      x = (mWidth - txtWidth) / 2.0f;
    } else {
      x = getPaddingLeft() + (mTextNormalSize - txtWidth) / 2.0f;
    }
    float offset = 0;
    if (mSingleTxtHeight > txtHeight) {
      offset = (mSingleTxtHeight - txtHeight) / 2.0f;
    }
    canvas.drawText(txt, x, mSingleTxtHeight * (position + 1) - offset + getPaddingTop(),
        mTxtPaint);
  }

  /**
   * Same placement as canvasNormal, but with the select color and size and a shape drawn under the
   * text.
   */
  private void canvasSelect(Canvas canvas, String txt, int position) {
    mTxtPaint.setColor(mTextSelectColor);
    mTxtPaint.setTextSize(mTextSelectSize);
    float txtWidth = mTxtPaint.measureText(txt);
    float txtHeight = getTxtHeight(txt, mTxtPaint);
    float x;
    if (mTextGravity == GRAVITY_CENTER) {
      x = (mWidth - txtWidth) / 2.0f;
    } else {
      x = getPaddingLeft() + (mTextSelectSize - txtWidth) / 2.0f;
    }
    float offset = 0;
    if (mSingleTxtHeight > txtHeight) {
      offset = (mSingleTxtHeight - txtHeight) / 2.0f;
    }
    // Bottom edge of this row, before top padding; the shape is drawn from this edge and ignores
    // padding.
    float posY = mSingleTxtHeight * (position + 1);
    float y = posY - offset + getPaddingTop();
    // Any value other than CIRCLE draws a square one row high and one row wide, centered
    // horizontally.
    if (mSelectShape == CIRCLE) {
      canvas.drawCircle(mWidth * 1.0f / 2.0f,posY-mSelectShapeRadius,mSelectShapeRadius,mShapePaint);
    } else {
      canvas.drawRect(mWidth * 1.0f / 2.0f-mSelectShapeRadius,
              posY-mSingleTxtHeight,
              mWidth * 1.0f / 2.0f+mSelectShapeRadius,
              posY,
              mShapePaint
             );
    }
    canvas.drawText(txt, x, y, mTxtPaint);
  }

  /**
   * Returning true on down and move keeps the gesture coming to this view; up, cancel and other
   * actions return false.
   */
  @Override public boolean onTouchEvent(MotionEvent event) {
    mIsTouch = false;
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE: {
        mIsTouch = true;
        mPosition = calculatePosition(event.getY());
        //相同就不需要处理啦！可以理解为当前触摸的字母还是属于选中的那个字母，不要重复操作
        if (mPosition != mPrePosition && mPosition >= 0 && mPosition <= mIndexList.size() - 1) {
          // onChanged fires only when the touch enters a different, in-range row, so moving within
          // one row does not repeat it.
          mPrePosition = mPosition;
          if (null != mOnSearchChangedListener) {
            mOnSearchChangedListener.onChanged(mIndexList.get(mPrePosition), mPosition);
          }
        }
        break;
      }
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL: {
        //触摸结束，就把选中的索引位置复位为初始值
        mPosition = -1;
        // Resetting the previous position too makes touching the same label again fire onChanged.
        mPrePosition = -1;
        break;
      }
      default:
        mIsTouch = false;
    }
    invalidate();
    // onTouch is called on every event, with false after up or cancel.
    if (null != mOnSearchChangedListener) {
      mOnSearchChangedListener.onTouch(mIsTouch);
    }
    return mIsTouch;
  }

  /**
   * Returns -1 above the strip, and the label count at the exact bottom edge, which the range
   * check in onTouchEvent then rejects. For example, with a height of 540, 27 labels and a y of
   * 130 below the padding, 130 / 540 * 27 = 6.5 truncates to 6, which is "F".
   */
  private int calculatePosition(float y) {
    if (y < getPaddingTop() || y > mHeight + getPaddingTop()) {
      return -1;
    }
    float eventY = y - getPaddingTop();
    int position = (int) (eventY / mHeight * mIndexList.size());
    return position;
  }

  /**
   * The concatenated labels give the tallest glyph bounds, so every row gets the same height.
   */
  private void calculateDefaultHeight() {
    if (mIndexList.isEmpty()) {
      return;
    }
    //默认高度就是指整个右侧索引能占用的高度
    mTxtPaint.setTextSize(mTextSelectSize);
    // With bounds 17 high and 4 px of padding on each side, the result is (17 + 8) * 27 = 675.
    StringBuilder sb = new StringBuilder();
    for (String index : mIndexList) {
      sb.append(index);
    }
    //第一步：统一用getTxtHeight(sb.toString(), mTxtPaint)计算文字高度
    //第二步：DEFAULT_OFFSET_HEIGHT * 2 为上下Padding值，空间预留，不然的话，大的字母无法全部显示，需要对索引右侧列表边缘留出一定空间
    defaultHeight =
        (int) ((getTxtHeight(sb.toString(), mTxtPaint) + dp2px(mContext, DEFAULT_OFFSET_HEIGHT)
            * 2) * mIndexList.size());
  }

  /**
   * No invalidate here, so the new shape appears on the next redraw.
   */
  public void setSelectShape(@SelectShape int shape) {
    mSelectShape = shape;
  }

  public void setTextGravity(@GRAVITY int gravity) {
    mTextGravity = gravity;
    invalidate();
  }

  /**
   * An empty list is ignored, and the old list is kept.
   */
  public void setIndexList(List<String> indexList) {
    if (indexList.isEmpty()) {
      return;
    }
    mIndexList = indexList;
    // Uses the current mHeight, which is 0 before the first layout, so rows stay 0 high until
    // onSizeChanged runs.
    mSingleTxtHeight = 1.0f * mHeight / mIndexList.size();
    mSelectShapeRadius = mSingleTxtHeight / 2;
    //数据源改变了，高度就需要重新测量了。
    calculateDefaultHeight();
    requestLayout();
    invalidate();
  }

  /**
   * 是否触摸
   */
  public boolean isTouch() {
    return mIsTouch;
  }

  /**
   * 索引监听回调
   */
  public interface OnSearchChangedListener {
    void onChanged(String index, int position);

    void onTouch(boolean isTouch);
  }

  public void setOnSearchChangedListener(OnSearchChangedListener listener) {
    mOnSearchChangedListener = listener;
  }

  /**
   * Adding 0.5 before the int cast rounds to the nearest pixel; for example, 12 dp at a density of
   * 2 gives 24.5, which becomes 24.
   */
  private int dp2px(Context context, int dip) {
    Resources r = context.getResources();
    float px = dip * r.getDisplayMetrics().density + 0.5f;
    return (int) px;
  }

  /**
   * Height of the tight glyph bounds for this text, not the font's line height.
   */
  private float getTxtHeight(String text, Paint paint) {
    Rect txtBounds = new Rect();
    paint.getTextBounds(text, 0, text.length(), txtBounds);
    return txtBounds.bottom - txtBounds.top;
  }
}
