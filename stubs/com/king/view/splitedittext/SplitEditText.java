// Stand-in for SplitEditText (com.king.view.splitedittext, not served here): a code input drawn as boxes that reports the typed code.
package com.king.view.splitedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class SplitEditText extends EditText {
    public interface OnTextInputListener {
        void onTextInputChanged(String text, int length);

        void onTextInputCompleted(String text);
    }

    /**
     * The box count is fixed at six and the view's XML attributes are ignored here, while
     * SplitEditText reads the count and the look of its boxes from those attributes.
     */
    private static final int COUNT = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextInputListener listener;

    public SplitEditText(Context context) { this(context, null); }

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackground(null);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTextInputListener(OnTextInputListener listener) { this.listener = listener; }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        if (listener == null) return;
        String s = text.toString();
        listener.onTextInputChanged(s, s.length());
        if (s.length() == COUNT) listener.onTextInputCompleted(s);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String s = getText().toString();
        float gap = getWidth() * 0.03f, box = (getWidth() - gap * (COUNT - 1)) / COUNT, h = getHeight();
        paint.setStrokeWidth(2);
        paint.setTextSize(getTextSize());
        for (int i = 0; i < COUNT; i++) {
            float left = i * (box + gap);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(i < s.length() ? getCurrentTextColor() : getCurrentHintTextColor());
            canvas.drawRect(left + 1, 1, left + box - 1, h - 1, paint);
            if (i < s.length()) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(s, i, i + 1, left + box / 2, h / 2 - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }
    }
}
