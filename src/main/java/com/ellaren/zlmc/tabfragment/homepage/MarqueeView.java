package com.ellaren.zlmc.tabfragment.homepage;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A one-line ticker: shows one entry at a time as "label  title" and flips up to the next entry
 * every few seconds. A tap on an entry reports its index in the list given to startWithList.
 */
public class MarqueeView extends ViewFlipper {

    private static final int FLIP_INTERVAL_MS = 3000;
    private static final int ANIM_DURATION_MS = 500;

    /** Whether the label (Marquee.getImgUrl()) is shown in front of the title. */
    private boolean showImage;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View textView);
    }

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL_MS);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION_MS);
        return animation;
    }

    public void setImage(boolean showImage) {
        this.showImage = showImage;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the entries with one line per item of list, in order, and starts flipping.
     */
    public void startWithList(List<Marquee> list) {
        stopFlipping();
        removeAllViews();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                addView(createItemView(list.get(i), i));
            }
        }
        start();
    }

    /**
     * Starts (or resumes) flipping when there is more than one entry.
     */
    public void start() {
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    private TextView createItemView(Marquee marquee, final int position) {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#333333"));

        SpannableStringBuilder text = new SpannableStringBuilder();
        String label = marquee.getImgUrl();
        if (showImage && !TextUtils.isEmpty(label)) {
            text.append(label);
            // 供应 in green, anything else (求购) in orange.
            int color = "供应".equals(label) ? Color.parseColor("#40C07C") : Color.parseColor("#FF604F");
            text.setSpan(new ForegroundColorSpan(color), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append("  ");
        }
        if (marquee.getTitle() != null) {
            text.append(marquee.getTitle());
        }
        textView.setText(text);

        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, v);
                }
            }
        });
        return textView;
    }
}
