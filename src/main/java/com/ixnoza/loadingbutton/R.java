package com.ixnoza.loadingbutton;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int disableClickOnLoading = 2130903336;

    public static final int drawableBottomHeight = 2130903343;

    public static final int drawableBottomWidth = 2130903344;

    public static final int drawableEndHeight = 2130903346;

    public static final int drawableEndWidth = 2130903347;

    public static final int drawableStartHeight = 2130903352;

    public static final int drawableStartWidth = 2130903353;

    public static final int drawableTopHeight = 2130903357;

    public static final int drawableTopWidth = 2130903358;

    public static final int enableCenterDrawables = 2130903370;

    public static final int enableRestore = 2130903371;

    public static final int enableShrink = 2130903372;

    public static final int enableTextInCenter = 2130903373;

    public static final int endDrawableAppearTime = 2130903374;

    public static final int endDrawableDuration = 2130903375;

    public static final int endFailDrawable = 2130903376;

    public static final int endSuccessDrawable = 2130903383;

    public static final int loadingDrawableColor = 2130903635;

    public static final int loadingDrawablePosition = 2130903636;

    public static final int loadingEndDrawableSize = 2130903637;

    public static final int radius = 2130903742;

    public static final int shrinkDuration = 2130903782;

    public static final int shrinkShape = 2130903784;
  }

  public static final class id {
    private id() {}

    public static final int Bottom = 2131230728;

    public static final int Default = 2131230730;

    public static final int End = 2131230731;

    public static final int Oval = 2131230738;

    public static final int Start = 2131230742;

    public static final int Top = 2131230745;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] DrawableTextView = {
      2130903343, 2130903344, 2130903346, 2130903347, 2130903352, 2130903353, 2130903357, 2130903358, 2130903370, 2130903373, 2130903742
    };

    public static final int DrawableTextView_drawableBottomHeight = 0;
    public static final int DrawableTextView_drawableBottomWidth = 1;
    public static final int DrawableTextView_drawableEndHeight = 2;
    public static final int DrawableTextView_drawableEndWidth = 3;
    public static final int DrawableTextView_drawableStartHeight = 4;
    public static final int DrawableTextView_drawableStartWidth = 5;
    public static final int DrawableTextView_drawableTopHeight = 6;
    public static final int DrawableTextView_drawableTopWidth = 7;
    public static final int DrawableTextView_enableCenterDrawables = 8;
    public static final int DrawableTextView_enableTextInCenter = 9;
    public static final int DrawableTextView_radius = 10;
    public static final int[] LoadingButton = {
      2130903336, 2130903371, 2130903372, 2130903374, 2130903375, 2130903376, 2130903383, 2130903635, 2130903636, 2130903637, 2130903782, 2130903784
    };

    public static final int LoadingButton_disableClickOnLoading = 0;
    public static final int LoadingButton_enableRestore = 1;
    public static final int LoadingButton_enableShrink = 2;
    public static final int LoadingButton_endDrawableAppearTime = 3;
    public static final int LoadingButton_endDrawableDuration = 4;
    public static final int LoadingButton_endFailDrawable = 5;
    public static final int LoadingButton_endSuccessDrawable = 6;
    public static final int LoadingButton_loadingDrawableColor = 7;
    public static final int LoadingButton_loadingDrawablePosition = 8;
    public static final int LoadingButton_loadingEndDrawableSize = 9;
    public static final int LoadingButton_shrinkDuration = 10;
    public static final int LoadingButton_shrinkShape = 11;
  }
}
