// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here): holds the URL, title and thumbnail; plays nothing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private String url;
    private View thumb;
    private VideoAllCallBack callBack;
    private GSYVideoProgressListener progressListener;
    private TextView title;
    private ImageView backButton;

    public StandardGSYVideoPlayer(Context context) { super(context); init(); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); init(); }

    private void init() {
        title = new TextView(getContext());
        title.setTextColor(0xFFFFFFFF);
        addView(title, new LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        backButton = new ImageView(getContext());
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        addView(backButton, new LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title.setText(title);
        return true;
    }

    public void setThumbImageView(View view) {
        if (thumb != null) removeView(thumb);
        thumb = view;
        if (view != null) addView(view, 0);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { this.callBack = callBack; }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) { progressListener = listener; }

    public ImageView getBackButton() { return backButton; }

    public void release() {
        url = null;
        callBack = null;
        progressListener = null;
    }
}
