// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here): shows the title and
// thumbnail; a tap plays the URL in a VideoView, reporting prepared and progress to the listeners.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private String url;
    private View thumb;
    private VideoAllCallBack callBack;
    private GSYVideoProgressListener progressListener;
    private TextView title;
    private ImageView backButton;
    private VideoView video;
    private final Runnable progress = new Runnable() {
        @Override public void run() {
            if (video == null || progressListener == null) return;
            long position = video.getCurrentPosition(), duration = video.getDuration();
            if (duration > 0) progressListener.onProgress(position * 100 / duration, video.getBufferPercentage(), position, duration);
            if (video.isPlaying()) postDelayed(this, 500);
        }
    };

    public StandardGSYVideoPlayer(Context context) { super(context); init(); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); init(); }

    private void init() {
        video = new VideoView(getContext());
        addView(video, new LayoutParams(-1, -1, Gravity.CENTER));
        video.setOnPreparedListener(mp -> {
            if (callBack != null) callBack.onPrepared(url);
            post(progress);
        });
        video.setOnCompletionListener(mp -> progress.run());
        // Playback starts only by a tap anywhere on the view, and there are no on-screen controls,
        // while StandardGSYVideoPlayer shows its own start button and control bar.
        setOnClickListener(v -> {
            if (url == null || video == null || video.isPlaying()) return;
            if (thumb != null) thumb.setVisibility(GONE);
            video.setVideoURI(Uri.parse(url));
            video.start();
        });
        title = new TextView(getContext());
        title.setTextColor(0xFFFFFFFF);
        addView(title, new LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        backButton = new ImageView(getContext());
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        addView(backButton, new LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
    }

    /**
     * cacheWithPlay is ignored and the URL is played directly, while GSYVideoPlayer caches the
     * video as it plays when the flag is true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title.setText(title);
        return true;
    }

    public void setThumbImageView(View view) {
        if (thumb != null) removeView(thumb);
        thumb = view;
        if (view != null) addView(view, 1); // over the video until it plays
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { this.callBack = callBack; }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) { progressListener = listener; }

    public ImageView getBackButton() { return backButton; }

    private boolean pausedWhilePlaying;

    public void onVideoPause() {
        pausedWhilePlaying = video != null && video.isPlaying();
        if (pausedWhilePlaying) video.pause();
    }

    public void onVideoResume() {
        if (pausedWhilePlaying && video != null) {
            video.start();
            post(progress);
        }
        pausedWhilePlaying = false;
    }

    public void release() {
        removeCallbacks(progress);
        if (video != null) video.stopPlayback();
        url = null;
        callBack = null;
        progressListener = null;
    }
}
