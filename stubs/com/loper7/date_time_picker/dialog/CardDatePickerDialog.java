// Stand-in for the outside library DateTimePicker (com.loper7.date_time_picker): a year/month/day picker dialog.
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardDatePickerDialog extends Dialog {
    private final NumberPicker[] pickers = new NumberPicker[3];
    private final Calendar start = Calendar.getInstance();

    private CardDatePickerDialog(Builder b) {
        super(b.context);
        Context context = b.context;
        start.setTimeInMillis(b.defaultTime);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        TextView title = new TextView(context);
        title.setText(b.title);
        root.addView(title);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        root.addView(row);
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH};
        int[] min = {1900, 1, 1};
        int[] max = {2100, 12, start.getActualMaximum(Calendar.DAY_OF_MONTH)};
        for (int type : b.displayTypes) {
            // Types above 2, which the library uses for hour, minute and second, get no picker
            // here, and repeated types are skipped.
            if (type < 0 || type > 2 || pickers[type] != null) {
                continue;
            }
            NumberPicker p = new NumberPicker(context);
            p.setMinValue(min[type]);
            p.setMaxValue(max[type]);
            p.setValue(start.get(fields[type]) + (type == 1 ? 1 : 0));
            p.setOnValueChangedListener((picker, oldVal, newVal) -> fitDays());
            pickers[type] = p;
            row.addView(p);
        }
        Button choose = new Button(context);
        choose.setText(b.chooseText);
        choose.setTextColor(b.themeColor);
        choose.setOnClickListener(v -> {
            if (b.onChoose != null) {
                b.onChoose.invoke(chosen().getTimeInMillis());
            }
            dismiss();
        });
        root.addView(choose);
        setContentView(root);
    }

    /** Shown fields from the pickers; year and month not shown keep the default's, a day not shown is 1. */
    private Calendar chosen() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0] != null ? pickers[0].getValue() : start.get(Calendar.YEAR),
                pickers[1] != null ? pickers[1].getValue() - 1 : start.get(Calendar.MONTH), 1);
        if (pickers[2] != null) {
            c.set(Calendar.DAY_OF_MONTH, Math.min(pickers[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return c;
    }

    private void fitDays() {
        if (pickers[2] != null) {
            pickers[2].setMaxValue(chosen().getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    public static class Builder {
        private final Context context;
        private String title;
        private int[] displayTypes = {0, 1, 2};
        /**
         * The back-to-now, focus-date info, date label and background options are stored but have
         * no effect in this stub, unlike the library.
         */
        private boolean backNow = true;
        private boolean focusDateInfo = true;
        private boolean dateLabel = true;
        private int themeColor = 0xFF0A84FF;
        private long defaultTime = System.currentTimeMillis();
        private int backGroundModel;
        private String chooseText = "确定";
        private Function1<Long, Unit> onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** 0 year, 1 month, 2 day. */
        public Builder setDisplayType(int... types) {
            displayTypes = types;
            return this;
        }

        public Builder showBackNow(boolean show) {
            backNow = show;
            return this;
        }

        public Builder showFocusDateInfo(boolean show) {
            focusDateInfo = show;
            return this;
        }

        public Builder showDateLabel(boolean show) {
            dateLabel = show;
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder setDefaultTime(long millis) {
            defaultTime = millis;
            return this;
        }

        public Builder setBackGroundModel(int model) {
            backGroundModel = model;
            return this;
        }

        public Builder setOnChoose(String text, Function1<Long, Unit> listener) {
            chooseText = text;
            onChoose = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
