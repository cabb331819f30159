/*
 * Draws day headers into the history list: it reserves space above each row that begins a new day
 * and paints a label in that space. getItemOffsets and onDraw both ask startsDay, which compares a
 * row's day string with the previous row's through dayOf, so the gap and the text always fall on
 * the same rows. labelOf turns a day string into a label using the reference date and the label
 * arrays in params.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The day headers of the history list (UrlHelper.setupDateAdapter): the first row of each day
 * (History.sameDayStr, yyyy-MM-dd) gets a header above it that reads "Today"/"Yesterday" (dates),
 * the weekday (weekDays) within the last week, else the day itself.
 */
public final class DateAdapter extends RecyclerView.ItemDecoration {
    public final Context context;
    public final RequestParams params;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int headerHeight;
    private final int padding;

    public DateAdapter(Context context, RequestParams params) {
        this.context = context;
        this.params = params;
        // The 13sp size is converted with the context's display metrics, so it follows the user's
        // font scale.
        this.textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
        this.textPaint.setColor(0xFF888888);
        this.headerHeight = Dimens.dp(32);
        this.padding = Dimens.dp(16);
    }

    private String dayOf(int position) {
        Object row = ListUtils.getOrNull(position, this.params.adapter.getData());
        return row instanceof History ? ((History) row).sameDayStr : null;
    }

    private boolean startsDay(int position) {
        // Views that are being removed or are not yet laid out report NO_POSITION and get no
        // header.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        String day = dayOf(position);
        // Non-History rows never start a day. A History row after a non-History row does start
        // one, because the previous day reads as null.
        return day != null && (position == 0 || !day.equals(dayOf(position - 1)));
    }

    /** The header text of day (yyyy-MM-dd). */
    public String labelOf(String day) {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(day);
        } catch (ParseException e) {
            return day;
        }
        if (date == null) {
            return day;
        }
        Calendar today = Calendar.getInstance();
        today.setTime(this.params.today);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Adding half a day before dividing rounds to whole days, so a 23-hour gap across a clock
        // change still counts as one day: (23 + 12) / 24 = 1, which gives dates[1].
        long days = (today.getTimeInMillis() - date.getTime() + 12L * 3600 * 1000) / (24L * 3600 * 1000);
        String[] dates = this.params.dates;
        if (days == 0 && dates.length > 0) {
            return dates[0];
        }
        if (days == 1 && dates.length > 1) {
            return dates[1];
        }
        if (days > 1 && days < 7) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so weekDays[0] is Sunday; a shorter array
            // falls back to the day string.
            int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            if (weekday < this.params.weekDays.length) {
                return this.params.weekDays[weekday];
            }
        }
        return day;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, startsDay(parent.getChildAdapterPosition(view)) ? this.headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsDay(position)) {
                // With a 32 px header and 13 px text, the baseline sits 9.5 px above the row's
                // top, which puts the text near the middle of the reserved gap.
                float baseline = child.getTop() - (this.headerHeight - this.textPaint.getTextSize()) / 2f;
                canvas.drawText(labelOf(dayOf(position)), this.padding, baseline, this.textPaint);
            }
        }
    }
}
