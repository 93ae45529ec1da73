/*
 * Drives a list's two float boxes from its scroll events. While a scroll is in progress the
 * position box shows, and every scroll step refreshes it. When scrolling stops that box hides, and
 * the to-top box shows only if the list has scrolled farther than one list height; a tap on the
 * to-top box jumps to the first row and hides it.
 */
package com.melrino.shoppingguide.util.recycler;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Drives a list's float button: the position and total while it scrolls, and once it rests past
 * its first screen a to-top button that scrolls back up.
 */
public class FloatBtnScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;
    private final LinearLayout numLayout;
    private final LinearLayout toTopLayout;
    private final TextView currentText;
    private final TextView totalText;

    public FloatBtnScrollListener(LinearLayoutManager layoutManager, LinearLayout numLayout, LinearLayout toTopLayout,
                                  TextView currentText, TextView totalText) {
        this.layoutManager = layoutManager;
        this.numLayout = numLayout;
        this.toTopLayout = toTopLayout;
        this.currentText = currentText;
        this.totalText = totalText;
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
        boolean scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
        // The offset is in px and is compared with the list's own height: with a height of 1000
        // and an offset of 1500 the list is past its first screen.
        boolean pastFirstScreen = recyclerView.computeVerticalScrollOffset() > recyclerView.getHeight();
        numLayout.setVisibility(scrolling ? View.VISIBLE : View.GONE);
        toTopLayout.setVisibility(!scrolling && pastFirstScreen ? View.VISIBLE : View.GONE);
        // The click listener is set again on every state change, each time with the RecyclerView
        // of that callback.
        toTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
                v.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Shows the 1-based position of the last visible row: with rows 0 to 9 on screen it shows
        // 10. When no row is visible, findLastVisibleItemPosition gives -1 and the text shows 0.
        currentText.setText(String.valueOf(layoutManager.findLastVisibleItemPosition() + 1));
        totalText.setText(String.valueOf(recyclerView.getAdapter().getItemCount()));
    }
}
