/*
 * Queues big-gift messages and plays each one's SVGA animation once, one at a time, on a single
 * view. startAnimator adds to the queue and playNext takes the head and loads it; the view's
 * finish callback or a load failure calls playNext again, so the queue drains itself. A generation
 * number raised by stopSVGA makes callbacks from loads begun before a stop do nothing.
 */
package com.zendedex.xueqiutiyv.utils;

import android.app.Activity;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.zendedex.xueqiutiyv.bean.MsgBean;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;

/**
 * Plays the full-screen animation of big (level 3) gifts one after another: a gift arriving while
 * another plays waits in line.
 */
public class ThreeGiftShowUtil {

    private final Activity mActivity;
    private final SVGAImageView mSvgaImageView;
    /**
     * Gifts still waiting; the one loading or on screen has already been polled out.
     */
    private final LinkedList<MsgBean> mGiftQueue = new LinkedList<>();
    /**
     * True from the moment a gift leaves the queue until its animation ends or its load fails;
     * while true, new gifts only wait.
     */
    private boolean isPlaying;
    /**
     * Counts stops; each load remembers the value it started under and is ignored once the value
     * differs.
     */
    private int mGeneration;

    public ThreeGiftShowUtil(Activity activity, SVGAImageView svgaImageView) {
        mActivity = activity;
        mSvgaImageView = svgaImageView;
        // One loop, so onFinished comes after a single pass and the next gift can start.
        mSvgaImageView.setLoops(1);
        mSvgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                isPlaying = false;
                playNext();
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
    }

    public void startAnimator(MsgBean msgBean) {
        mGiftQueue.add(msgBean);
        // When a gift is already loading or playing, its end will call playNext.
        if (!isPlaying) {
            playNext();
        }
    }

    private void playNext() {
        MsgBean msgBean = mGiftQueue.poll();
        if (msgBean == null) {
            return;
        }
        isPlaying = true;
        final int generation = mGeneration;
        try {
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(msgBean.getGifUrl()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // Stopped or left while the file was loading: nothing is shown.
                    if (!isPlaying || generation != mGeneration || mActivity.isFinishing()) {
                        return;
                    }
                    mSvgaImageView.setVideoItem(videoItem);
                    mSvgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    if (generation != mGeneration) {
                        return;
                    }
                    isPlaying = false;
                    playNext();
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            isPlaying = false;
            playNext();
        }
    }

    /**
     * Stops the animation on screen and drops the gifts still waiting.
     */
    public void stopSVGA() {
        mGiftQueue.clear();
        mGeneration++;
        isPlaying = false;
        mSvgaImageView.stopAnimation(true);
    }
}
