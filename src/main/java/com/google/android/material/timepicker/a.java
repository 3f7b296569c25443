/*
 * Keeps a time field's chip text in step with its text input. After each edit the chip shows the
 * combo view's formatting of the typed text. When the input is empty, or when formatting returns
 * empty text, the chip shows the formatting of "00" instead.
 */
package com.google.android.material.timepicker;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.android.material.internal.TextWatcherAdapter;
import unnamed.LibraryInternals;

public final class a extends TextWatcherAdapter {
    public final ChipTextInputComboView b;

    public a(ChipTextInputComboView chipTextInputComboView) {
        this.b = chipTextInputComboView;
    }

    @Override 
    public final void afterTextChanged(Editable editable) {
        boolean isEmpty = TextUtils.isEmpty(editable);
        ChipTextInputComboView chipTextInputComboView = this.b;
        TextView textView = LibraryInternals.comboChip(chipTextInputComboView);
        if (!isEmpty) {
            String formatted = LibraryInternals.comboFormat(chipTextInputComboView, editable);
            // Falling back to "00" here means the chip never goes blank when formatting rejects
            // the input.
            textView.setText(TextUtils.isEmpty(formatted) ? LibraryInternals.comboFormat(chipTextInputComboView, "00") : formatted);
            return;
        } else {
            CharSequence zeroText = LibraryInternals.comboFormat(chipTextInputComboView, "00");
            textView.setText(zeroText);
        }
    }
}
