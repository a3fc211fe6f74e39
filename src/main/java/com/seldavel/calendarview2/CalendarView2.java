package com.seldavel.calendarview2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldavel.calendarview2.utils.ColorUtils;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows one month as a grid of days under a title with the month and year, between arrows that
 * move to the previous and the next month. Days are picked one at a time or, in range mode, as the
 * two ends of a range. Its views are built in code, so it needs no resources of its own.
 */
public class CalendarView2 extends LinearLayout {

    public static final int SELECTION_MODE_SINGLE = 1;
    /** The first tap picks one end of a range and the second tap the other end. */
    public static final int SELECTION_MODE_RANGE = 3;
    /** Bit of {@link #setShowOtherDates(int)} that shows the days of the neighbouring months. */
    private static final int SHOW_OTHER_MONTHS = 1;

    final TextView title;
    final TextView buttonPast;
    final TextView buttonFuture;
    /** Six weeks of seven days. Each cell's tag is the CalendarDay it shows. */
    private final List<TextView> cells = new ArrayList<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    /** In order; in range mode, from the earlier end of the range to the later one. */
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    private final int textColor;
    private final int selectionColor;

    /** The first day of the month shown. */
    private CalendarDay currentMonth;
    private CalendarDay minimumDate;
    /** In range mode, the first end of a range until the second tap. */
    private CalendarDay rangeStart;
    private int selectionMode = SELECTION_MODE_SINGLE;
    private int showOtherDates;
    private OnDateSelectedListener dateListener;
    private OnRangeSelectedListener rangeListener;
    private OnMonthChangedListener monthListener;

    public CalendarView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int tile = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                getResources().getDisplayMetrics()));

        LinearLayout header = new LinearLayout(context);
        buttonPast = addText(header, "<", tile, 0, tile);
        title = addText(header, null, 0, 1, tile);
        buttonFuture = addText(header, ">", tile, 0, tile);
        buttonPast.setOnClickListener(v -> changeMonth(-1));
        buttonFuture.setOnClickListener(v -> changeMonth(1));
        addView(header);

        int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        LinearLayout names = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            addText(names, weekdays[(firstDayOfWeek - 1 + i) % 7 + 1], 0, 1, LayoutParams.WRAP_CONTENT);
        }
        addView(names);

        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 7; i++) {
                TextView cell = addText(row, null, 0, 1, tile);
                cell.setOnClickListener(v -> onDayClicked((CalendarDay) v.getTag()));
                cells.add(cell);
            }
            addView(row);
        }

        textColor = title.getCurrentTextColor();
        TypedValue accent = new TypedValue();
        selectionColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                ? accent.data : Color.DKGRAY;

        Calendar month = CalendarDay.today().getCalendar();
        month.set(Calendar.DAY_OF_MONTH, 1);
        currentMonth = CalendarDay.from(month.getTime());
        showMonth();
    }

    private static TextView addText(LinearLayout parent, String text, int width, float weight, int height) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        parent.addView(view, new LinearLayout.LayoutParams(width, height, weight));
        return view;
    }

    /**
     * @param mode {@link #SELECTION_MODE_SINGLE} or {@link #SELECTION_MODE_RANGE}
     */
    public void setSelectionMode(int mode) {
        selectionMode = mode;
        rangeStart = null;
    }

    /**
     * @param showOtherDates flags; with bit 1 (as in 7) the days of the neighbouring months that fill
     *                       the grid are shown and can be picked, otherwise those cells stay empty
     */
    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        showMonth();
    }

    public State state() {
        return new State();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        rangeListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    /**
     * Selects only the given day, or nothing when it is null. No listener is told.
     */
    public void setSelectedDate(Date date) {
        selectedDates.clear();
        rangeStart = null;
        if (date != null) {
            selectedDates.add(CalendarDay.from(date));
        }
        showMonth();
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        showMonth();
    }

    /**
     * Asks the decorators again about the given day, if it is in the grid.
     */
    public void invalidateDecorator(CalendarDay day) {
        TextView cell = dayView(day);
        if (cell != null) {
            showDay(cell);
        }
    }

    /**
     * The cell of the given day in the grid shown, or null. Its text is the day of the month.
     */
    TextView dayView(CalendarDay day) {
        for (TextView cell : cells) {
            if (cell.getTag().equals(day)) {
                return cell;
            }
        }
        return null;
    }

    private void changeMonth(int months) {
        Calendar month = currentMonth.getCalendar();
        month.add(Calendar.MONTH, months);
        currentMonth = CalendarDay.from(month.getTime());
        showMonth();
        if (monthListener != null) {
            monthListener.onMonthChanged(this, currentMonth);
        }
    }

    private void onDayClicked(CalendarDay day) {
        if (minimumDate != null && minimumDate.isAfter(day)) {
            return;
        }
        selectedDates.clear();
        if (selectionMode == SELECTION_MODE_RANGE && rangeStart != null) {
            CalendarDay from = day.isAfter(rangeStart) ? rangeStart : day;
            CalendarDay to = CalendarDay.max(rangeStart, day);
            rangeStart = null;
            for (Calendar next = from.getCalendar(); !CalendarDay.from(next.getTime()).isAfter(to);
                    next.add(Calendar.DATE, 1)) {
                selectedDates.add(CalendarDay.from(next.getTime()));
            }
            showMonth();
            if (rangeListener != null) {
                rangeListener.onRangeSelected(this, new ArrayList<>(selectedDates));
            }
        } else {
            selectedDates.add(day);
            if (selectionMode == SELECTION_MODE_RANGE) {
                rangeStart = day;
            }
            showMonth();
            if (dateListener != null) {
                dateListener.onDateSelected(this, day, true);
            }
        }
    }

    private void showMonth() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(currentMonth.getDate()));
        // The grid starts on the first day of the week that holds the first of the month.
        Calendar day = currentMonth.getCalendar();
        day.add(Calendar.DATE, -((day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7));
        for (TextView cell : cells) {
            cell.setTag(CalendarDay.from(day.getTime()));
            showDay(cell);
            day.add(Calendar.DATE, 1);
        }
    }

    private void showDay(TextView cell) {
        CalendarDay day = (CalendarDay) cell.getTag();
        boolean inMonth = day.year == currentMonth.year && day.month == currentMonth.month;
        boolean enabled = minimumDate == null || !minimumDate.isAfter(day);

        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
        SpannableString text = new SpannableString(String.valueOf(day.day));
        for (Object span : facade.spans) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        cell.setText(text);
        cell.setVisibility(inMonth || (showOtherDates & SHOW_OTHER_MONTHS) != 0 ? VISIBLE : INVISIBLE);
        cell.setEnabled(enabled);

        int index = selectedDates.indexOf(day);
        if (index < 0) {
            cell.setBackground(facade.background);
            cell.setTextColor(inMonth && enabled ? textColor : ColorUtils.transparent(textColor, 0.4f));
        } else {
            // The ends of a range are filled with the selection color, the days between more lightly.
            boolean end = index == 0 || index == selectedDates.size() - 1;
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(end ? selectionColor : ColorUtils.lighter(selectionColor, 0.6f));
            cell.setBackground(circle);
            cell.setTextColor(end ? Color.WHITE : textColor);
        }
    }

    /**
     * The settings of the widget, changed through {@link #edit()}.
     */
    public class State {

        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {

        private CalendarDay minimum = minimumDate;

        /**
         * Days before this one can't be chosen.
         */
        public StateBuilder setMinimumDate(CalendarDay day) {
            minimum = day;
            return this;
        }

        public void commit() {
            minimumDate = minimum;
            showMonth();
        }
    }
}
