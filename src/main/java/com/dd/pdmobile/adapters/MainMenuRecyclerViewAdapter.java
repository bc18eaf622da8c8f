/*
 * Feeds a RecyclerView of main-menu tiles from parallel arrays: titles, icon resource ids, badge
 * texts and a display sequence. All four arrays are static fields, so every instance and the
 * static getters and setters read and replace the same data. onBindViewHolder maps each adapter
 * position through the sequence to an entry index, fills in the title, icon and badge, and styles
 * the tile with the primary colour. A long click stores that tile's entry index and view in static
 * state before its context menu is built. Clicks and context-menu requests go to caller-set
 * listeners together with the adapter position.
 */
package com.dd.pdmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DesignHelper;

import java.lang.ref.WeakReference;

public class MainMenuRecyclerViewAdapter extends RecyclerView.Adapter<MainMenuRecyclerViewAdapter.ViewHolder> {
    /**
     * The titles array; its length sets the item count, and the other arrays are indexed by the
     * same entry index.
     */
    public static String[] result;
    public static Integer[] imageId;
    /**
     * For each entry index i, sequence[i] is the adapter position at which that entry is shown.
     */
    public static Integer[] sequence;
    public static String[] resultCount;
    private final LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private RecyclerContextMenu mContextMenu;
    /**
     * Height of the most recently bound tile, measured at a fixed width and shared by all
     * instances.
     */
    private static float panelHeight;
    Context context;
    Activity mActivity;
    /**
     * View of the last long-pressed tile, held weakly so a detached tile can still be
     * garbage-collected.
     */
    private static WeakReference<View> itemView;
    /**
     * Entry index of the last long-pressed tile after sequence mapping, not its adapter position.
     */
    private static int position;

    public MainMenuRecyclerViewAdapter(Activity mActivity, String[] result, Integer[] imageId, String[] resultCount, Integer[] sequence) {
        this.mActivity = mActivity;
        this.context = mActivity;
        this.result = result;
        this.imageId = imageId;
        this.resultCount = resultCount;
        this.sequence = sequence;
        mInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnCreateContextMenuListener {
        GridLayout gridLayout;
        TextView textView;
        ImageView imageView;
        TextView countTextView;

        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnCreateContextMenuListener(this);
        }

        @Override
        public void onClick(View view) {
            // Passes the raw adapter position, not the entry index resolved through the sequence.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            if (mContextMenu != null)
                mContextMenu.onRecyclerContextMenu(menu, v, menuInfo, getAdapterPosition());
        }
    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated tile is only handed to the holder; the shared static itemView is set on a
        // long click.
        View itemView = mInflater.inflate(R.layout.drawer_recyclerview, parent, false);
        return new ViewHolder(itemView);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int rv_wrong_position) {
        // positions beyond the sequence are not bound
        if (rv_wrong_position >= sequence.length) {
            return;
        }


        int position = rv_wrong_position;

        // map the adapter position to the entry given by the sequence
        if (rv_wrong_position != sequence[rv_wrong_position])
            position = getAlteredPosition(rv_wrong_position);

        findViewsById(holder);

        holder.gridLayout.setElevation(8);

        // The tile is measured with an exact width of 360 pixels and unbounded height. panelHeight
        // therefore holds the wrapped content height at that width, whatever the real parent width
        // is.
        int wMeasureSpec = View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY);
        int hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        holder.gridLayout.measure(wMeasureSpec, hMeasureSpec);
        panelHeight = holder.gridLayout.getMeasuredHeight();

        // populate the menuIcon
        holder.textView.setText(result[position]);
        holder.imageView.setImageResource(imageId[position]);

        // Copied into a final local so the lambda records this tile's own entry index.
        final int pressedPosition = position;
        holder.itemView.setOnLongClickListener(view -> {
            setPosition(pressedPosition);
            setItemView(view);
            // Returning false leaves the long click unconsumed, so the view then shows its context
            // menu, after the position and view have been stored. Returning true would keep
            // onCreateContextMenu from running.
            return false;
        });

        // A badge text that is empty or only whitespace hides the badge with GONE so it takes no
        // space. Otherwise the untrimmed text is shown.
        if (resultCount[position].trim().equals(""))
            holder.countTextView.setVisibility(View.GONE);
        else {
            holder.countTextView.setVisibility(View.VISIBLE);
            holder.countTextView.setText(resultCount[position]);
        }

        setDesign(holder);
    }

    public static float getPanelHeight() {
        return panelHeight;
    }

    /**
     * Finds the index i where sequence[i] equals the adapter position. For sequence {2, 0, 1} and
     * position 0 it returns 1, so result[1] appears first. If no entry matches, the position
     * itself is returned.
     */
    private int getAlteredPosition(int origPosition) {
        int position = origPosition;

        for (int i = 0; i < sequence.length; i++) {
            if (origPosition == sequence[i]) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * The holder constructor stores no child views, so they are looked up again on every bind.
     */
    private void findViewsById(MainMenuRecyclerViewAdapter.ViewHolder viewHolder) {
        viewHolder.gridLayout = viewHolder.itemView.findViewById(R.id.gridLayout);
        viewHolder.textView = viewHolder.itemView.findViewById(R.id.textView1);
        viewHolder.imageView = viewHolder.itemView.findViewById(R.id.imageView1);
        viewHolder.countTextView = viewHolder.itemView.findViewById(R.id.count);
    }

    /**
     * Builds the badge background on each bind: a rounded rectangle with radius 20, filled with
     * the primary colour and with a 2-pixel white border.
     */
    private void setDesign(MainMenuRecyclerViewAdapter.ViewHolder viewHolder) {
        int colorPrimary = DesignHelper.getColor(mActivity, "colorPrimary");

        DesignHelper.setTextViewColor(mActivity, colorPrimary, viewHolder.textView);

        GradientDrawable drawableCount = new GradientDrawable();
        drawableCount.setColor(colorPrimary);
        drawableCount.setCornerRadius(20);
        drawableCount.setStroke(2, Color.WHITE);

        viewHolder.countTextView.setBackground(drawableCount);
    }

    public static View getItemView() {
        // Returns null until a tile has been long-pressed, and null again once the referenced view
        // has been collected.
        return itemView != null ? itemView.get() : null;
    }

    public void setItemView(View itemView) {
        MainMenuRecyclerViewAdapter.itemView = new WeakReference<>(itemView);
    }

    public static int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        // Writes the shared static field, so the last long press on any instance wins.
        this.position = position;
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Counts titles only, so positions at or past sequence.length are counted but left
        // unbound.
        return result.length;
    }

    public static String[] getResult() {
        return result;
    }

    /**
     * These static setters replace the arrays for every instance but do not notify the adapter, so
     * the caller has to trigger a rebind for changes to appear.
     */
    public static void setImageId(Integer[] imageId) {
        MainMenuRecyclerViewAdapter.imageId = imageId;
    }

    public static void setSequence(Integer[] sequence) {
        MainMenuRecyclerViewAdapter.sequence = sequence;
    }

    public static void setResultCount(String[] resultCount) {
        MainMenuRecyclerViewAdapter.resultCount = resultCount;
    }

    public static void setResult(String[] result) {
        MainMenuRecyclerViewAdapter.result = result;
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public void setContextMenu(RecyclerContextMenu contextMenu) {
        this.mContextMenu = contextMenu;
    }

    // callback to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface RecyclerContextMenu {
        void onRecyclerContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo, int position);
    }
}
