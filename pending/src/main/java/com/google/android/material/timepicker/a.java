package com.google.android.material.timepicker;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import unnamed.TextWatcherAdapter;

/**
 * Keeps the chip's label in step with the text typed into the combo view's input.
 */
public final class a extends TextWatcherAdapter {
    public final ChipTextInputComboView b;

    public a(ChipTextInputComboView chipTextInputComboView) {
        this.b = chipTextInputComboView;
    }

    @Override 
    public final void afterTextChanged(Editable editable) {
        boolean isEmpty = TextUtils.isEmpty(editable);
        ChipTextInputComboView chipTextInputComboView = this.b;
        TextView textView = chipTextInputComboView.b;
        // Empty input and input that formats to an empty string both show formatted "00", so the
        // label never goes blank.
        if (!isEmpty) {
            String formatted = ChipTextInputComboView.a(chipTextInputComboView, editable);
            textView.setText(TextUtils.isEmpty(formatted) ? ChipTextInputComboView.a(chipTextInputComboView, "00") : formatted);
            return;
        } else {
            CharSequence zeroText = ChipTextInputComboView.a(chipTextInputComboView, "00");
            textView.setText(zeroText);
        }
    }
}
