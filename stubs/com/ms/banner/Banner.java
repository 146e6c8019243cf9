// Stand-in for com.ms.banner's Banner (not served here): a ViewPager over the given pages that can advance by itself.
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.ms.banner.holder.BannerViewHolder;
import java.util.Collections;
import java.util.List;

public class Banner extends ViewPager {
    private static final long DELAY = 3000;
    private boolean autoPlay = true;
    private List<?> pages = Collections.emptyList();
    private BannerViewHolder<Object> holder;
    private final Runnable next = new Runnable() {
        @Override public void run() {
            if (pages.size() > 1) setCurrentItem((getCurrentItem() + 1) % pages.size());
            postDelayed(this, DELAY);
        }
    };

    public Banner(Context context) { super(context); }

    public Banner(Context context, AttributeSet attrs) { super(context, attrs); }

    public Banner setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; return this; }

    @SuppressWarnings("unchecked")
    public Banner setPages(List<?> pages, BannerViewHolder<?> holder) {
        this.pages = pages;
        this.holder = (BannerViewHolder<Object>) holder;
        return this;
    }

    /** Side padding in px; neighbouring pages show in it. */
    public Banner setPagePadding(int left, int right) {
        setPadding(left, getPaddingTop(), right, getPaddingBottom());
        setClipToPadding(false);
        return this;
    }

    public Banner start() {
        setAdapter(new PagerAdapter() {
            @Override public int getCount() { return pages.size(); }

            @Override public boolean isViewFromObject(View view, Object o) { return view == o; }

            @Override public Object instantiateItem(ViewGroup container, int position) {
                View v = holder.createView(container.getContext(), position, pages.get(position));
                container.addView(v);
                return v;
            }

            @Override public void destroyItem(ViewGroup container, int position, Object o) { container.removeView((View) o); }
        });
        removeCallbacks(next);
        if (autoPlay) postDelayed(next, DELAY);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
