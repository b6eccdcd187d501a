/*
 * Reads the three inputs passed by ReckonActivity and shows the estimated ovulation window as
 * "start ~ end". initView checks the extras, parses the two lengths and calls
 * calculateOvulationPeriod. It shows a toast instead of the window when an extra is missing, a
 * length is not a number, or the date cannot be parsed. The static calculation shares one date
 * format for both parsing and formatting, so its input and output both follow yyyy-MM-dd.
 */
package com.seldelix.new_tool_152.ui.mime.main.one;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.gmjqrj.vo.R;
import com.seldelix.new_tool_152.databinding.ActivityReckonShowBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ReckonShowActivity extends BaseActivity<ActivityReckonShowBinding, BasePresenter> {


    private String aLong;
    private String aShort;
    private String zuijin;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_reckon_show);
    }

    @Override
    public void onClickCallback(View view) {
        int vId = view.getId();
        // Both the page's back control and the title bar's back icon go through onBackPressed.
        if (vId == R.id.ic_back || vId == binding.include.ivTitleBack.getId()) {
            onBackPressed();
        }

    }
    /**
     * A single instance is shared by every call of the static method; it uses the default locale.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Holds the last computed window; it is null until initView computes it.
     */
    private String[] ovulationPeriod = null;

     /**
      * Offsets the last period start by each cycle length minus 14 days. For example, shortest 26
      * and longest 30 give +12 and +16 days, stored as [0] and [1]. Returns null for a null,
      * empty or unparsable date; otherwise both entries are non-null.
      */
     public static String[] calculateOvulationPeriod(String lastPeriodStartDate, int longestPeriodLength, int shortestPeriodLength) {

         try {
             if (lastPeriodStartDate == null||lastPeriodStartDate.isEmpty()) {
                 return null;
             }
             // A date that does not match the pattern throws ParseException, which the catch below
             // turns into a null result.
             Date lastPeriodDate = sdf.parse(lastPeriodStartDate);
             Calendar cal = Calendar.getInstance();
             cal.setTime(lastPeriodDate);

             String[] ovulationPeriod = new String[2];

             // Each end is computed from its own clone, so adding the first offset does not shift
             // the base used for the second.
             Calendar ovulationStartCal = (Calendar) cal.clone();
             // add carries over month and year boundaries, so an offset of 12 near the end of a
             // month lands in the next month.
             ovulationStartCal.add(Calendar.DAY_OF_YEAR, shortestPeriodLength - 14);
             Date ovulationStartDate = ovulationStartCal.getTime();
             ovulationPeriod[0] = sdf.format(ovulationStartDate);

             Calendar ovulationEndCal = (Calendar) cal.clone();
             ovulationEndCal.add(Calendar.DAY_OF_YEAR, longestPeriodLength - 14);
             Date ovulationEndDate = ovulationEndCal.getTime();
             ovulationPeriod[1] = sdf.format(ovulationEndDate);
             return ovulationPeriod;
         } catch (Exception e) {
            // Any failure is only logged, and the method then falls through to return null.
            e.printStackTrace();
         }
        return null;


    }
    @Override
    public void initView() {
        binding.include.setTitleStr("排卵期推算结果");
        Intent intent = getIntent();
         aLong = intent.getStringExtra("long");
         aShort = intent.getStringExtra("short");
         zuijin = intent.getStringExtra("zuijin");
        // Only the date is checked for empty. Empty or non-numeric lengths throw in
        // Integer.parseInt and land in the NumberFormatException branch.
        if (aLong == null || aShort == null || zuijin == null || zuijin.isEmpty()) {
            Toast.makeText(this, "输入数据无效", Toast.LENGTH_SHORT).show();

        } else {
            try {
                int longestPeriodLength = Integer.parseInt(aLong);
                int shortestPeriodLength = Integer.parseInt(aShort);

                ovulationPeriod = calculateOvulationPeriod(zuijin, longestPeriodLength, shortestPeriodLength);
                // A null result covers both an empty date and a date that failed to parse.
                if (ovulationPeriod==null||ovulationPeriod.length != 2||ovulationPeriod[0] == null || ovulationPeriod[1] == null) {
                    Toast.makeText(this, "排卵期推算失败", Toast.LENGTH_SHORT).show();
                } else {
                    // The window is shown on three lines: start, "~", end.
                    binding.ycTime.setText(ovulationPeriod[0] + "\n ~ \n" + ovulationPeriod[1]);
                }
            } catch (NumberFormatException e) {
                Toast.makeText(this, "无效的周期长度", Toast.LENGTH_SHORT).show();
            }
        }
    }



    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }
}
