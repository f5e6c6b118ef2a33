/*
 * Forwards a view click to a callback together with a position fixed at construction. One callback
 * can then serve many views and tell them apart by that index.
 */
package com.evverix.evverix.listeners;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    final ClickCallback callback;
    final int position;

    public IndexedClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ClickCallback {
        void onItemClick(int position, View v);
    }
}
