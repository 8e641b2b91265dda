/*
 * Holds the two child views of one grid cell, found once when the holder is made so that binding
 * can set them without searching the layout again.
 */
package css.indian.browser.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import css.indian.browser.R;

/**
 * One cell of the exit screen's app grid: the app's icon and name.
 */
public class AdViewHolderView extends RecyclerView.ViewHolder {
    ImageView appicon;
    TextView appname;

    public AdViewHolderView(View itemView) {
        super(itemView);
        appicon = itemView.findViewById(R.id.appicon);
        appname = itemView.findViewById(R.id.appname);
    }
}
