/*
 * Edits the daily record for the date passed in the "time" extra. initView loads any records
 * stored for that time and uses the "isBirth" flag to show or hide the action question. Saving
 * turns each radio group into one label string and the checked symptom boxes into a list. It then
 * either updates the first loaded record or inserts a new one, and closes the screen. The back
 * arrow also closes the screen without saving, and any other click is ignored.
 */
package com.seldelix.new_tool_152.ui.mime.main.three;

import android.os.Bundle;
import android.view.View;

import com.gmjqrj.vo.R;
import com.seldelix.new_tool_152.dao.DatabaseManager;
import com.seldelix.new_tool_152.databinding.ActivitySettingRecordBinding;
import com.seldelix.new_tool_152.entitys.RecordEntity;
import com.seldelix.new_tool_152.utils.SPutils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class SettingRecordActivity extends BaseActivity<ActivitySettingRecordBinding, BasePresenter> {

    /**
     * Records matching time, loaded once in initView. Save chooses between update and insert from
     * this snapshot, not from a fresh query.
     */
    private List<RecordEntity> recordEntities;
    private String time;
    /**
     * Set only when saving updates an existing record; the insert path builds its own local
     * instance.
     */
    private RecordEntity entity;

    /**
     * Each getSelected method maps the checked button of one radio group to a fixed label.
     * getCheckedRadioButtonId returns -1 when nothing is checked, which matches no id and falls
     * through to the empty string, so an unanswered group is saved as "".
     */
    private String getSelectedAction() {
        int checkedId = binding.radioGroupAa.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_no_action) {
            return "无措施";
        } else if (checkedId == R.id.rb_some_action) {
            return "有措施";
        } else if (checkedId == R.id.rb_other_action) {
            return "其他";
        }
        return "";
    }

    private String getSelectedMood() {
        int checkedId = binding.radioGroupMood.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_mood1) {
            return "微笑";
        } else if (checkedId == R.id.rb_mood2) {
            return "开心";
        } else if (checkedId == R.id.rb_mood3) {
            return "难过";
        } else if (checkedId == R.id.rb_mood4) {
            return "伤心";
        } else if (checkedId == R.id.rb_mood5) {
            return "流泪";
        }
        return "";
    }

    private String getSelectedPain() {
        int checkedId = binding.radioGroupPain.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_pain1) {
            return "轻度";
        } else if (checkedId == R.id.rb_pain2) {
            return "中度";
        } else if (checkedId == R.id.rb_pain3) {
            return "重度";
        }
        return "";
    }

    private String getSelectedFlow() {
        int checkedId = binding.radioGroupFlow.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_flow1) {
            return "量少";
        } else if (checkedId == R.id.rb_flow2) {
            return "正常";
        } else if (checkedId == R.id.rb_flow3) {
            return "量多";
        }
        return "";
    }

    private String getSelectedColor() {
        int checkedId = binding.radioGroupColor.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_color1) {
            return "浅红色";
        } else if (checkedId == R.id.rb_color2) {
            return "红色";
        } else if (checkedId == R.id.rb_color3) {
            return "深红";
        } else if (checkedId == R.id.rb_color4) {
            return "黑色";
        }
        return "";
    }

    /**
     * Adds one label per checked box, in box order 1 to 30, so the saved list order does not
     * depend on the order of clicks. An empty list means no box was checked.
     */
    private List<String> getSelectedSymptoms() {
        List<String> symptoms = new ArrayList<>();
        if (binding.cbAche1.isChecked()) {
            symptoms.add("头痛");
        }
        if (binding.cbAche2.isChecked()) {
            symptoms.add("粉刺");
        }
        if (binding.cbAche3.isChecked()) {
            symptoms.add("眩晕");
        }
        if (binding.cbAche4.isChecked()) {
            symptoms.add("发热");
        }
        if (binding.cbAche5.isChecked()) {
            symptoms.add("乳房胀痛");
        }
        if (binding.cbAche6.isChecked()) {
            symptoms.add("身体酸痛");
        }
        if (binding.cbAche7.isChecked()) {
            symptoms.add("小腹坠胀");
        }
        if (binding.cbAche8.isChecked()) {
            symptoms.add("腹痛");
        }
        if (binding.cbAche9.isChecked()) {
            symptoms.add("腰酸");
        }
        if (binding.cbAche10.isChecked()) {
            symptoms.add("瘙痒");
        }
        if (binding.cbAche11.isChecked()) {
            symptoms.add("非经期出血");
        }
        if (binding.cbAche12.isChecked()) {
            symptoms.add("异味");
        }
        if (binding.cbAche13.isChecked()) {
            symptoms.add("粘稠");
        }
        if (binding.cbAche14.isChecked()) {
            symptoms.add("拉丝");
        }
        if (binding.cbAche15.isChecked()) {
            symptoms.add("量多");
        }
        if (binding.cbAche16.isChecked()) {
            symptoms.add("渣状");
        }
        if (binding.cbAche17.isChecked()) {
            symptoms.add("块状");
        }
        if (binding.cbAche18.isChecked()) {
            symptoms.add("泡沫状");
        }
        if (binding.cbAche19.isChecked()) {
            symptoms.add("发黄/发绿");
        }
        if (binding.cbAche20.isChecked()) {
            symptoms.add("带血色");
        }
        if (binding.cbAche21.isChecked()) {
            symptoms.add("贪冷饮");
        }
        if (binding.cbAche22.isChecked()) {
            symptoms.add("嗜辛辣");
        }
        if (binding.cbAche23.isChecked()) {
            symptoms.add("食欲不佳");
        }
        if (binding.cbAche24.isChecked()) {
            symptoms.add("恶心");
        }
        if (binding.cbAche25.isChecked()) {
            symptoms.add("呕吐");
        }
        if (binding.cbAche26.isChecked()) {
            symptoms.add("腹泻");
        }
        if (binding.cbAche27.isChecked()) {
            symptoms.add("便秘");
        }
        if (binding.cbAche28.isChecked()) {
            symptoms.add("烦躁");
        }
        if (binding.cbAche29.isChecked()) {
            symptoms.add("失眠");
        }
        if (binding.cbAche30.isChecked()) {
            symptoms.add("多梦");
        }
        return symptoms;
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The date key for this screen; it is both the query filter and the time written back on
        // save.
        time = getIntent().getStringExtra("time");
        recordEntities = DatabaseManager.getInstance(mContext).getRecordEntityDao().queryByTime(time);
        // This is the same "isBirth" flag SettingActivity stores from isOver18. When it is false,
        // all three action views are hidden together.
        boolean isBirth = SPutils.getBoolean("isBirth", false);
        if (isBirth) {
            binding.textAa.setVisibility(View.VISIBLE);
            binding.radioGroupAa.setVisibility(View.VISIBLE);
            binding.viewAa.setVisibility(View.VISIBLE);
        } else {
            binding.textAa.setVisibility(View.GONE);
            binding.radioGroupAa.setVisibility(View.GONE);
            binding.viewAa.setVisibility(View.GONE);
        }
        binding.include.setTitleStr("记录");
        // The right-hand title text becomes the save button that onClickCallback handles.
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);
        binding.include.tvTitleRight.setText("保存");

        CoreManager.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Nothing is saved on this path; it falls through to the finish() call below.
        if (id == R.id.iv_title_back) {
            // 返回键只关闭页面
        } else if (id == R.id.tv_title_right) {
            String selectedAction = getSelectedAction();
            String selectedMood = getSelectedMood();
            String selectedPain = getSelectedPain();
            String selectedFlow = getSelectedFlow();
            String selectedColor = getSelectedColor();
            List<String> selectedSymptoms = getSelectedSymptoms();
            // When several records share this time, only the first is updated; when none exist, a
            // new one is inserted. Either way every field, time included, is overwritten from the
            // current state of the views.
            if (recordEntities.size() > 0) {
                entity = recordEntities.get(0);
                entity.setAa(selectedAction);
                entity.setXinqing(selectedMood);
                entity.setTengtong(selectedPain);
                entity.setLiuliang(selectedFlow);
                entity.setColor(selectedColor);
                entity.setZhengzhuang(selectedSymptoms);
                entity.setTime(time);
                DatabaseManager.getInstance(mContext).getRecordEntityDao().update(entity);
            } else {
                RecordEntity entity = new RecordEntity();
                entity.setAa(selectedAction);
                entity.setXinqing(selectedMood);
                entity.setTengtong(selectedPain);
                entity.setLiuliang(selectedFlow);
                entity.setColor(selectedColor);
                entity.setZhengzhuang(selectedSymptoms);
                entity.setTime(time);
                DatabaseManager.getInstance(mContext).getRecordEntityDao().insert(entity);
            }
        } else {
            // Other clicks return early, so only the back and save paths reach finish().
            return;
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets this screen's layout through the base class's data-binding helper.
        setDataBindingLayout(R.layout.activity_setting_record);
    }
}
