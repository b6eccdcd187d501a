/*
 * Lists the diary entries saved for one day, given in the "time" extra. The adapter starts empty,
 * and showlist reloads it on every onResume, so entries added in WriteAddActivity appear on
 * return. The add button passes the same time string on, which keeps new entries matched to this
 * list's query.
 */
package com.seldelix.new_tool_152.ui.mime.main.one;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gmjqrj.vo.R;
import com.seldelix.new_tool_152.dao.DatabaseManager;
import com.seldelix.new_tool_152.databinding.ActivityWriteListBinding;
import com.seldelix.new_tool_152.entitys.WriteEntity;
import com.seldelix.new_tool_152.ui.adapter.WriteAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 写日记，某天日记列表
 */
public class WriteListActivity extends BaseActivity<ActivityWriteListBinding, BasePresenter> {

    /**
     * Used both as the screen title and as the exact key for queryByTime.
     */
    private String time;
    private WriteAdapter adapter;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        time = getIntent().getStringExtra("time");
        binding.include.setTitleStr(time);
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        // Starts with no data; showlist fills it.
        adapter = new WriteAdapter(mContext, null, R.layout.rec_item_write);
        binding.dataRec.setAdapter(adapter);

        com.viterbi.basecore.CoreManager.getInstance().bindContainer(this,binding.container);
        com.viterbi.basecore.CoreManager.getInstance().attachActivity(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_write_list);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back){
            finish();
        }else if (id == R.id.ic_add){
            Bundle bundle = new Bundle();
            bundle.putString("time",time);
            // Passes the same "time" key that WriteAddActivity reads and stores with each new
            // entry.
            skipAct(WriteAddActivity.class,bundle);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first display and again after returning from the add screen.
        showlist();
    }

    private void showlist(){
        // The query runs on an io thread and the result is delivered on the main thread, where the
        // adapter is changed.
        Observable.create(new ObservableOnSubscribe<List<WriteEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WriteEntity>> emitter) throws Exception {
                List<WriteEntity> list = DatabaseManager.getInstance(mContext).getWriteEntityDao().queryByTime(time);
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WriteEntity>>() {
                    @Override
                    public void accept(List<WriteEntity> writeEntities) throws Exception {
                        // Passes the full list for this day to addAllAndClear on every reload.
                        adapter.addAllAndClear(writeEntities);

                    }
                }, new Consumer<Throwable>() {
                    // A failing query shows no message and leaves the displayed list as it was.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
