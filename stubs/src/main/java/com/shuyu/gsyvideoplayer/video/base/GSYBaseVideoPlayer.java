// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served; a video renderer): keeps the url and the
// playing state, renders nothing.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public abstract class GSYBaseVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    /** The player shown in full screen, if any. */
    public static GSYBaseVideoPlayer fullWindowPlayer;

    protected String url;
    protected String title;
    protected int currentState = CURRENT_STATE_NORMAL;
    protected GSYSampleCallBack videoAllCallBack;

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(String url, String title, GSYSampleCallBack callBack) {
        this.url = url;
        this.title = title;
        this.videoAllCallBack = callBack;
        currentState = CURRENT_STATE_NORMAL;
    }

    /** Starts playing the url (a tap on the player). */
    public void startPlayLogic() {
        currentState = CURRENT_STATE_PLAYING;
        // onPrepared comes at once; the library reports onStartPrepared first and calls onPrepared
        // only once the media is ready.
        if (videoAllCallBack != null) {
            videoAllCallBack.onPrepared(url, title, this);
        }
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Returns this player; the library builds a new player in the window's content view and
        // returns that one.
        fullWindowPlayer = this;
        return this;
    }

    /** Leaves full screen; false when no player is in full screen. */
    public boolean clearFullscreen() {
        if (fullWindowPlayer != this) {
            return false;
        }
        fullWindowPlayer = null;
        if (videoAllCallBack != null) {
            videoAllCallBack.onQuitFullscreen(url, title, this);
        }
        return true;
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) {
            currentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume(boolean seek) {
        if (currentState == CURRENT_STATE_PAUSE) {
            currentState = CURRENT_STATE_PLAYING;
        }
    }

    public void release() {
        currentState = CURRENT_STATE_NORMAL;
        if (fullWindowPlayer == this) {
            fullWindowPlayer = null;
        }
    }

    public String getUrl() {
        return url;
    }

    public int getCurrentState() {
        return currentState;
    }
}
