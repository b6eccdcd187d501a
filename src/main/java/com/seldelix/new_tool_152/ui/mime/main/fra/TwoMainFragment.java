/*
 * Shows two things that are recomputed on each onResume: a line chart of one weight per month for
 * up to the last six months, and counts of this calendar month's records grouped by their Aa
 * value. The chart's styling is applied once in initView, and each resume starts two background
 * loads. showlist uses RxJava on the io scheduler and delivers its results on the main thread.
 * showWeightChart uses a one-off executor and posts its result to the main looper. The two loads
 * are independent, so either may finish first, and each touches only its own views.
 */
package com.seldelix.new_tool_152.ui.mime.main.fra;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.kwad.sdk.R;
import com.seldelix.new_tool_152.dao.DatabaseManager;
import com.seldelix.new_tool_152.databinding.FraMain02Binding;
import com.seldelix.new_tool_152.entitys.RecordEntity;
import com.seldelix.new_tool_152.entitys.WeightEntity;
import com.seldelix.new_tool_152.utils.SPutils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {


    private List<WeightEntity> list;
    private List<Entry> entries = new ArrayList();

    /**
     * Static chart styling, applied once from initView before any data exists; the data set and
     * the x labels are attached later in showWeightChart.
     */
    private void initLineChart() {
        Description description = new Description();
        description.setEnabled(false);
        binding.mvDetailLineChart.setDescription(description);
        binding.mvDetailLineChart.setDoubleTapToZoomEnabled(false);
        binding.mvDetailLineChart.setDrawBorders(true);
        binding.mvDetailLineChart.setDrawGridBackground(false);
        // The data set is attached later, so this cap and the y-range caps below are set on a
        // chart that is still empty.
        binding.mvDetailLineChart.setVisibleXRangeMaximum(3);


        binding.mvDetailLineChart.setVisibleYRangeMaximum(10, YAxis.AxisDependency.LEFT);
        binding.mvDetailLineChart.setVisibleYRangeMaximum(10, YAxis.AxisDependency.RIGHT);

        XAxis xAxis = binding.mvDetailLineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        // showWeightChart later sets the granularity to 1, so this value of 15 only holds until
        // the first data arrives.
        xAxis.setGranularity(15f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        AxisBase axisLeft = binding.mvDetailLineChart.getAxisLeft();
        YAxis axisRight = binding.mvDetailLineChart.getAxisRight();

        // Both axes start at zero, so a weight line never floats on an axis cut off at its lowest
        // value.
        axisLeft.setAxisMinimum(0);
        axisRight.setAxisMinimum(0);


        // The right axis is hidden, but its minimum, grid and granularity are still set so that
        // both axes stay consistent.
        axisRight.setEnabled(false);

        axisLeft.setDrawGridLines(false);
        axisRight.setDrawGridLines(false);

        // Left-axis labels are spaced at least 100 units apart.
        axisLeft.setGranularity(100);
        axisRight.setGranularity(100);
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    /**
     * 显示折线
     */

    int sexNum = 0;
    /**
     * sexNum counts this month's records whose Aa is non-empty. wSexNum and ySexNum count only
     * those whose Aa equals "无措施" or "有措施". So sexNum is at least their sum, and any other
     * non-empty value adds to sexNum alone.
     */
    int wSexNum = 0;
    int ySexNum = 0;

    /**
     * Reads every weight record on a background thread, keeps one record per calendar month, and
     * plots the latest six months. Chart objects are touched only inside the main-looper post
     * below. A new single-thread executor is created on every call, which means on every onResume,
     * and is shut down once its task has run.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showWeightChart() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Each time is expected as "Y年M月D日". A time with fewer than three numeric parts
                // throws here, out of run, and then no chart update is posted.
                List<WeightEntity> list1 = DatabaseManager.getInstance(mContext).getWeightEntityDao().queryAll();

                Map<String, WeightEntity> map = new HashMap<>();
                for (WeightEntity weightEntity : list1) {
                    String time = weightEntity.getTime();
                    // For "Y年M月D日" the regex gives ["Y","M","D"], because split drops the trailing
                    // empty string after 日.
                    String[] split = time.split("年|月|日");
                    // The key drops the day, so all records of one month share it: a month field of
                    // "3" gives "<year>年3月".
                    String s = Integer.parseInt(split[0]) + "年" + Integer.parseInt(split[1]) + "月";
                    // 如果这个月份的日期还没有被记录，或者当前的日期比已记录的日期更新，那么就更新这个月份的数据
                    if (!map.containsKey(s) || Integer.parseInt(split[2]) > Integer.parseInt(map.get(s).getTime().split("年|月|日")[2])) {
                        // The comparison is strict, so a later record with the same day does not
                        // replace the first one found for that month.
                        map.put(s, weightEntity);
                    }
                }

                // HashMap keys come back in no set order, so the sort below fixes the month order.
                List<String> months = new ArrayList<>(map.keySet());
                // The keys are compared as numbers, not as text. For the same year, "Y年9月" sorts
                // before "Y年10月", whereas a plain string order would reverse them.
                Collections.sort(months, new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        String[] parts1 = o1.split("年|月");
                        String[] parts2 = o2.split("年|月");
                        int year1 = Integer.parseInt(parts1[0]);
                        int month1 = Integer.parseInt(parts1[1]);
                        int year2 = Integer.parseInt(parts2[0]);
                        int month2 = Integer.parseInt(parts2[1]);
                        if (year1 != year2) {
                            return year1 - year2;
                        } else {
                            return month1 - month2;
                        }
                    }
                });
                // Keeps the newest six. For eight months, subList(2, 8) keeps sorted indices 2 to
                // 7.
                if (months.size() > 6) {
                    months = months.subList(months.size() - 6, months.size());
                }
                // X values run 0..n-1 in month order; the value formatter maps each x back to
                // labels by the same index.
                int index = 0;
                List<Entry> entryList = new ArrayList<>();
                List<String> labels = new ArrayList<>();
                for (String month : months) {
                    WeightEntity weightEntity = map.get(month);

                    float weight = weightEntity.getWeight();
                    labels.add(month);
                    entryList.add(new Entry(index, weight));
                    index++;
                }
                // The chart must be changed on the main thread. entryList and labels are fully
                // built before this post and are not changed afterwards.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // 使用 entryList 来更新 UI
                        LineDataSet dataSet = new LineDataSet(entryList, "体重");
                        dataSet.setMode(LineDataSet.Mode.LINEAR);
                        dataSet.setDrawCircles(false);
                        dataSet.setDrawFilled(true);
                        dataSet.setColor(R.color.white);
                        dataSet.setCircleColor(R.color.white);
                        dataSet.setFillColor(R.color.white);
                        dataSet.setDrawValues(false);


                        LineData data = new LineData(dataSet);
                        binding.mvDetailLineChart.setData(data);

                        XAxis xAxis = binding.mvDetailLineChart.getXAxis();
                        // A new formatter is installed on each load, so labels always come from
                        // the latest query. A value of 1.7 truncates to index 1, and a value of 6
                        // or more with six labels returns "".
                        xAxis.setValueFormatter(new IAxisValueFormatter() {
                            @Override
                            public String getFormattedValue(float value, AxisBase axis) {
                                // 从 value 获取实际的数据点索引
                                int index = (int) (value < 0 ? 0 : value);

                                // 如果索引在 months 列表的范围内，返回对应的月份，否则返回一个空字符串
                                if (index < labels.size()) {
                                    return labels.get(index);
                                } else {
                                    return ""; // 或者一些默认值
                                }
                            }
                        });

                        // A step of 1 puts each label on a whole index, which lines up with the
                        // entries' x values 0..n-1.
                        xAxis.setGranularity(1f);
                        xAxis.setLabelRotationAngle(-45);
                        // 确保 X 轴显示在底部
                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

                        // 更新 UI
                        binding.mvDetailLineChart.invalidate();
                    }
                });


            }
        });
        // shutdown does not cancel the task already submitted; it lets the task run and then lets
        // the thread end.
        executor.shutdown();
    }

    @Override
    public void onClickCallback(View view) {
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onResume() {
        super.onResume();
        // Both calls return at once; their work finishes later, on other threads.
        showlist();
        showWeightChart();
        // The row is shown only when the "isBirth" preference is true; it defaults to hidden.
        binding.isBirthLinear.setVisibility(SPutils.getBoolean("isBirth", false) ? View.VISIBLE : View.GONE);
        com.viterbi.basecore.CoreManager.getInstance().onPageShow(getActivity(), com.viterbi.basecore.ShowScene.MAIN_PAGE);
    }

    private void showlist() {
        // The counters are reset before each query so that repeated resumes do not add to the
        // previous totals. They are filled in later by the subscriber on the main thread.
        sexNum = 0;
        wSexNum = 0;
        ySexNum = 0;
        Observable.create(new ObservableOnSubscribe<List<RecordEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<RecordEntity>> emitter) throws Exception {
                        Calendar calendar = Calendar.getInstance();
                        int currentYear = calendar.get(Calendar.YEAR);
                        int currentMonth = calendar.get(Calendar.MONTH); // 月份是从0开始的，所以需要-1
                        List<RecordEntity> list1 = DatabaseManager.getInstance(mContext).getRecordEntityDao().queryAll();
                        List<RecordEntity> recordEntities = new ArrayList<>();
                        for (RecordEntity recordEntity : list1) {
                            String time = recordEntity.getTime();
                            String[] split1 = time.split("年|月|日");
                            int year = Integer.parseInt(split1[0]);
                            // Stored months are 1-based, so subtracting 1 matches the 0-based
                            // Calendar.MONTH. For example, stored month 3 becomes 2, which is
                            // Calendar.MARCH.
                            int month = Integer.parseInt(split1[1]) - 1;

                            // Keeps only records whose year and month both equal the current ones;
                            // the day is ignored.
                            if (year == currentYear && month == currentMonth) {
                                recordEntities.add(recordEntity);
                            }
                        }
                        emitter.onNext(recordEntities);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recordEntities -> {
                            for (RecordEntity recordEntity : recordEntities) {
                                // Records with an empty Aa are skipped entirely and add to none of
                                // the three counters.
                                if (!recordEntity.getAa().isEmpty()) {
                                    sexNum++;
                                    if (recordEntity.getAa().equals("无措施")) {
                                        wSexNum++;
                                    } else if (recordEntity.getAa().equals("有措施")) {
                                        ySexNum++;
                                    }

                                }
                            }
                            // Each count is shown as a number followed by "天".
                            binding.sexDay.setText(sexNum + "天");
                            binding.wSexNum.setText(wSexNum + "天");
                            binding.ySexNum.setText(ySexNum + "天");
                        }
                        , e -> {
                        });
    }

    @Override
    public int onSetLayoutId() {
        return com.gmjqrj.vo.R.layout.fra_main_02;
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        // The chart is styled here, before any onResume load attaches data.
        initLineChart();
        for (int i = 1; i < 7; i++) {
            entries.add(new Entry(i, 0));
        }

        com.viterbi.basecore.CoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        // Clicks from the binding go to onClickCallback, which does nothing.
        binding.setOnClickListener(this::onClickCallback);
    }
}
