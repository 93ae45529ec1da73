/*
 * Shows a clear icon at the right end of the field only while it holds text, and empties the field
 * when a finger lifts over that icon. onTextChanged keeps the icon in step with the text, and
 * onTouchEvent tests each tap against the icon's bounds.
 */
package com.melrino.shoppingguide.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.dataoke.shoppingguide.app508600.R;

/**
 * An EditText with a clear icon at its end while it holds text; a tap on the icon empties it.
 */
public class CleanableEditText extends EditText {
    private Drawable clearIcon;

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = ContextCompat.getDrawable(context, R.drawable.icon_edit_clear);
        // setCompoundDrawables draws a drawable with the bounds it already has, so without these
        // bounds the icon would have zero size and would not show.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // The super constructor already runs onTextChanged for text from XML, but clearIcon is
        // still null then (hence the check below), so this call sets the icon for that starting
        // text.
        onTextChanged(getText(), 0, 0, 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (clearIcon != null) {
            Drawable[] icons = getCompoundDrawables();
            setCompoundDrawables(icons[0], icons[1], text.length() > 0 ? clearIcon : null, icons[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tap counts only on finger-up while the icon is shown, with x inside the icon's width
        // left of the right padding: for width 300, padding 10 and icon 40, any x of 250 or more
        // clears.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
