/*
 * Hosts three tab fragments in one container. The binding's click listener routes each tab's click
 * to showTab, which swaps in that fragment and colours only the chosen tab. initView shows the
 * first tab, and skipRecordTab jumps straight to the third.
 */
package com.seldelix.new_tool_152.ui.mime.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gmjqrj.vo.R;
import com.seldelix.new_tool_152.databinding.ActivityMainBinding;
import com.seldelix.new_tool_152.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_tool_152.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_tool_152.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    /**
     * Created once with the activity and reused, so choosing a tab again puts back the same
     * fragment instance.
     */
    private final Fragment[] fragments = {OneMainFragment.newInstance(),
            TwoMainFragment.newInstance(), ThreeMainFragment.newInstance()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        showTab(0);
    }

    @Override
    public void bindEvent() {
        // One listener serves every view the binding wires; ids that match no tab are ignored.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tab_one) {
            showTab(0);
        } else if (id == R.id.tab_two) {
            showTab(1);
        } else if (id == R.id.tab_three) {
            showTab(2);
        }
    }

    /** Selects the record tab. */
    public void skipRecordTab() {
        showTab(2);
    }

    /** Replacing resumes the shown fragment afresh each time its tab is chosen. */
    private void showTab(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragments[index]).commit();
        // index must be 0, 1 or 2 to fit both arrays; showTab(2), for example, tints tabThree pink
        // and clears the other two.
        TextView[] tabs = {binding.tabOne, binding.tabTwo, binding.tabThree};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setBackgroundColor(i == index ? getColor(R.color.pink) : Color.TRANSPARENT);
        }
    }
}
