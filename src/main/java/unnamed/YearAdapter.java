/*
 * Supplies the year list of a MaterialCalendar. The item count comes from the calendar's year
 * span, and each position shows the start year plus that position. Binding sets the text, an
 * accessibility description and a style. When the item's year equals today's year, the
 * current-year description and style are used instead.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

import java.util.Locale;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class YearAdapter extends RecyclerView.Adapter {

    public final MaterialCalendar host;

    public YearAdapter(MaterialCalendar host) {
        this.host = host;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflated layout root must be a TextView. attachToRoot is false because RecyclerView
        // adds the view itself.
        TextView textView =
                (TextView)
                        LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.mtrl_calendar_year, viewGroup, false);
        return new YearViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        YearViewHolder yearViewHolder = (YearViewHolder) holder;
        // Position 0 is the start year, and position 3 is three years after it.
        int yearCurrent = LibraryInternals.calendarStartYear(host) + i;
        TextView textView = yearViewHolder.textView;
        Locale locale = Locale.getDefault();
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(yearCurrent);
        // Formats with the default locale, so the digits follow the user's locale.
        textView.setText(String.format(locale, "%d", objArr));

        Context context = textView.getContext();
        String yearText =
                LibraryInternals.todayCalendar().get(1) == yearCurrent
                        ? String.format(
                        context.getString(R.string.mtrl_picker_navigate_to_current_year_description), yearCurrent)
                        : String.format(
                        context.getString(R.string.mtrl_picker_navigate_to_year_description), yearCurrent);
        textView.setContentDescription(yearText);

        Object hexTable = LibraryInternals.calendarStyle(host);

        // The current year gets the todayYear style, and every other year gets the plain year
        // style.
        Object yearStyle =
                LibraryInternals.todayCalendar().get(1) == yearCurrent ? LibraryInternals.calendarItemStyle(hexTable, "todayYear") : LibraryInternals.calendarItemStyle(hexTable, "year");
        LibraryInternals.styleCalendarItem(yearStyle, textView);
    }

    @Override
    public int getItemCount() {
        return LibraryInternals.calendarYearSpan(host);
    }
}
