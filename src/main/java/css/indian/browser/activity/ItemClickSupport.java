/*
 * Turns RecyclerView item clicks into a single callback. addTo wraps a RecyclerView. From then on,
 * every child attached to the window gets a click listener, and that listener reports the child's
 * adapter position to the OnItemClickListener set most recently.
 */
package css.indian.browser.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Reports a click on an item of a RecyclerView with that item's adapter position.
 */
public class ItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;

    private ItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // A listener is set on each attach, so recycled views keep forwarding clicks.
                // Nothing is removed on detach.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = mRecyclerView.getChildViewHolder(v).getAdapterPosition();
                        // The listener starts as null, so a click before setOnItemClickListener
                        // throws NullPointerException here.
                        mOnItemClickListener.onItemClicked(mRecyclerView, position, v);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static ItemClickSupport addTo(RecyclerView view) {
        return new ItemClickSupport(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
