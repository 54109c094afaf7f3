// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served; a video renderer): the full-screen player.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    /** Brings a full-screen player back to its place; false when none is in full screen. */
    public static boolean backFromWindowFull(Context context) {
        // context is not read here, while GSYVideoPlayer looks up the full-screen view in that
        // context's window.
        return GSYBaseVideoPlayer.fullWindowPlayer != null && GSYBaseVideoPlayer.fullWindowPlayer.clearFullscreen();
    }
}
