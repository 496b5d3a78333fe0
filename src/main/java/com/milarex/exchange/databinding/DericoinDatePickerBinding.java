/*
 * Binds the date picker layout: a ConstraintLayout holding a submit button, a divider, three
 * NumberPicker wheels for day, month and year, and a title. bind() looks each child up by ID in a
 * fixed order and fails on the first one that is absent. inflate() creates the layout with no
 * parent and passes it to bind(). Callers reach the pickers, button and title through public final
 * fields that are set once in the constructor.
 */
package com.milarex.exchange.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.milarex.exchange.R;
import com.shawnlin.numberpicker.NumberPicker;

import androidx.viewbinding.ViewBinding;

public final class DericoinDatePickerBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnDatePickerSubmit;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final NumberPicker numberPickerDay;
    @NonNull
    public final NumberPicker monthPicker;
    @NonNull
    public final NumberPicker yearPicker;
    @NonNull
    public final MaterialTextView tvDatePickerTitle;

    /**
     * Argument order must match the call in bind(). The month and year pickers arrive as
     * numberPickerMonth and numberPickerYear but are exposed as monthPicker and yearPicker.
     */
    public DericoinDatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnDatePickerSubmit, @NonNull View divider, @NonNull NumberPicker numberPickerDay, @NonNull NumberPicker numberPickerMonth, @NonNull NumberPicker numberPickerYear, @NonNull MaterialTextView tvDatePickerTitle) {
        this.rootView = rootView;
        this.btnDatePickerSubmit = btnDatePickerSubmit;
        this.numberPickerDay = numberPickerDay;
        this.monthPicker = numberPickerMonth;
        this.yearPicker = numberPickerYear;
        this.tvDatePickerTitle = tvDatePickerTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DericoinDatePickerBinding bind(@NonNull View rootView) {
        // i is updated before every lookup, so the thrown message names the first missing ID; if
        // number_picker_month is absent, i is R.id.number_picker_month and the year and title
        // lookups never run.
        int i = R.id.btn_date_picker_submit;
        MaterialButton btnDatePickerSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_date_picker_submit);
        if (btnDatePickerSubmit != null) {
            i = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider != null) {
                i = R.id.number_picker_day;
                NumberPicker numberPickerDay = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.number_picker_day);
                if (numberPickerDay != null) {
                    i = R.id.number_picker_month;
                    NumberPicker numberPickerMonth = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.number_picker_month);
                    if (numberPickerMonth != null) {
                        i = R.id.number_picker_year;
                        NumberPicker numberPickerYear = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.number_picker_year);
                        if (numberPickerYear != null) {
                            i = R.id.tv_date_picker_title;
                            MaterialTextView tvDatePickerTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_date_picker_title);
                            if (tvDatePickerTitle != null) {
                                // Casting rootView throws ClassCastException unless the layout
                                // root is a ConstraintLayout.
                                return new DericoinDatePickerBinding((ConstraintLayout) rootView, btnDatePickerSubmit, divider, numberPickerDay, numberPickerMonth, numberPickerYear, tvDatePickerTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into a package:id/name
        // string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DericoinDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes get no
        // LayoutParams from any container.
        return bind(inflater.inflate(R.layout.dericoin_date_picker, null, false));
    }
}
