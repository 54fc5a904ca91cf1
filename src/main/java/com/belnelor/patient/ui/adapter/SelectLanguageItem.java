/*
 * One row in a language list, with a flag, a name, a check mark and a separator. The item keeps
 * the language's resources and selected flag, and binding hands them to the ViewHolder. The holder
 * sets image and text, hides the separator for English, and shows or hides the check by scaling it
 * to 1 or 0. A selected row also reports its holder to the listener on every bind.
 */
package com.belnelor.patient.ui.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnelor.patient.R;

import java.util.List;

public class SelectLanguageItem extends com.mikepenz.fastadapter.items.AbstractItem<SelectLanguageItem, SelectLanguageItem.ViewHolder> {

    private OnLanguageSelectedListener listener;

    private int flagRes, textRes;
    /**
     * Fixed at construction; nothing here changes it, so each rebind restores the check state from
     * this value.
     */
    private boolean selected;

    public SelectLanguageItem(int textRes, int flagRes, boolean selected, OnLanguageSelectedListener listener) {
        this.textRes = textRes;
        this.flagRes = flagRes;
        this.selected = selected;
        this.listener = listener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getType() {
        // The name view id doubles as the view type, keeping these rows apart from other item
        // types in a shared adapter.
        return R.id.select_language_name;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_select_language;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        holder.bind(textRes, flagRes, selected, listener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_language_image)
        ImageView imageFlag;
        @BindView(R.id.select_language_check)
        ImageView imageCheck;
        @BindView(R.id.select_language_name)
        TextView name;
        @BindView(R.id.select_language_separator)
        View separator;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(int textRes, int flagRes, boolean selected, OnLanguageSelectedListener listener) {
            imageFlag.setImageResource(flagRes);
            name.setText(textRes);

            // Only the English row hides its separator; every other row shows it, which also
            // resets recycled rows.
            if (textRes == R.string.settings_english)
                separator.setVisibility(View.GONE);
            else separator.setVisibility(View.VISIBLE);

            if (selected) {
                // Notify the listener of the current language
                listener.onLanguageSelected(this);

                // The argument is used as the duration, so 0 makes the check jump straight to its
                // end scale.
                animateSelect(0);
            }
            else animateDeselect(0);
        }

        /**
         * Animates the check's scaleX and scaleY together to 1 over the given number of
         * milliseconds.
         */
        public void animateSelect(int delay) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageCheck, "scaleX", 1);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageCheck, "scaleY", 1);
            scaleX.setDuration(delay);
            scaleY.setDuration(delay);

            AnimatorSet scaleSet = new AnimatorSet();
            scaleSet.play(scaleX).with(scaleY);
            scaleSet.start();
        }

        public void animateDeselect(int delay) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageCheck, "scaleX", 0);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageCheck, "scaleY", 0);
            scaleX.setDuration(delay);
            scaleY.setDuration(delay);

            AnimatorSet scaleSet = new AnimatorSet();
            scaleSet.play(scaleX).with(scaleY);
            scaleSet.start();
        }
    }

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(ViewHolder viewHolder);
    }
}
