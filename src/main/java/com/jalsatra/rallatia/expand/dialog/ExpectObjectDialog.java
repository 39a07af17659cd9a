/*
 * Bottom sheet that lists labels fetched from the repository and returns the names of the selected
 * labels, joined with "/", through the OnCall listener. The constructor places the window at the
 * bottom of the screen at full width. onCreate binds the views, then initAdapter builds the
 * adapter over the shared data list, starts the fetch and wires the confirm button. A successful
 * fetch appends records to data and refreshes the adapter. A failed fetch shows the message when
 * the error is a ResponseThrowable and closes the sheet.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.api.RequestHeaders;
import app.api.RepositoryProvider;
import app.api.RxTransformers;

import io.reactivex.functions.Consumer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.LabelDataModel;
import com.jalsatra.rallatia.expand.dialog.adapter.ExpectObjectAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ExpectObjectDialog extends BottomSheetDialog {

    public Context mContext;
    public RecyclerView list;
    public ExpectObjectAdapter adapter;
    public TextView tv_cancel;
    public TextView tv_call;
    /**
     * Holds the last joined result. It starts empty and can be preset with setContent. A confirm
     * with nothing selected leaves it unchanged, so the preset or previous value is what gets
     * passed on.
     */
    public String content = "";


    /**
     * Backing list shared with the adapter. getData only appends to it, so each fetch adds its
     * records after any that are already there.
     */
    public List<LabelDataModel.RecordsBean> data = new ArrayList<LabelDataModel.RecordsBean>();

    private void getData() {
        RepositoryProvider.provideDemoRepository().getLabel(
                RequestHeaders.getNotHeaders()
        ).compose(RxTransformers.<BaseResponse<LabelDataModel>>schedulersTransformer())
                .compose(RxTransformers.<BaseResponse<LabelDataModel>>exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<LabelDataModel>>() {
                    @Override
                    public void accept(BaseResponse<LabelDataModel> listBaseResponse) throws Exception {
                        // Only a successful response changes the list. Errors reach the
                        // consumer below, which reports them and leaves the list as it was.
                        if (listBaseResponse.isOk()) {
                            LabelDataModel data2 = listBaseResponse.getData();
                            List<LabelDataModel.RecordsBean> records = data2.getRecords();
                            // Records are appended, not swapped in, so the same list instance the
                            // adapter holds sees them after the notify below.
                            data.addAll(records);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable carries a message shown to the user; any other
                        // error closes the sheet with no message.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                        // Runs for every error, so the sheet never stays open with an empty list
                        // after a failed fetch.
                        dismiss();
                    }
                });
    }

    public ExpectObjectDialog(@NonNull Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    public ExpectObjectDialog(@NonNull Context context, int style) {
        super(context, style);

        DisplayMetrics metrics = new DisplayMetrics();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        display.getRealMetrics(metrics);
        // Bottom gravity, MATCH_PARENT width and zero decor padding together make the sheet span
        // the full screen width along the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.horizontalMargin = 0;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.dialog_expect_object);

        list = findViewById(R.id.list);

        tv_call = findViewById(R.id.tv_call);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // initAdapter dereferences list and tv_call, so it must run after both are looked up.
        initAdapter();
    }

    private void initAdapter() {
        // The adapter wraps the same data list that getData fills, so notifyDataSetChanged shows
        // the appended records.
        adapter = new ExpectObjectAdapter(data);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // The fetch starts only after the adapter exists, because the success callback calls
        // notifyDataSetChanged on it.
        getData();

        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes first; the result is then computed from the adapter's list and
                // sent to the listener.
                dismiss();
                // Collects, in list order, the names of records whose isSel flag is true.
                List<LabelDataModel.RecordsBean> data1 = adapter.getData();
                List<String> list = new ArrayList<>();
                for (LabelDataModel.RecordsBean bean : data1) {
                    if (bean.isSel()) {
                        list.add(bean.getLabelName());
                    }
                }

                int size = list.size();

                // Example: selected names A, B, C give size 3, so i=0 sets "A", then "A/B", then
                // "A/B/C". Size 1 yields the single name. Size 0 skips both branches and keeps the
                // old content.
                if (size > 1) {
                    for (int i = 0; i < size; i++) {
                        if (i == 0) {
                            content = list.get(i);
                        } else {
                            content = content + "/" + list.get(i);
                        }
                    }
                } else if (size == 1) {
                    content = list.get(0);
                }

                // Without a listener the joined string is still stored in content, but nobody is
                // told.
                if (onCall != null) {
                    onCall.onCall(content);
                }
            }
        });
    }

    public interface OnCall {
        void onCall(String message);
    }

    public OnCall onCall;

    /**
     * Presets the value sent when confirm is pressed with no label selected.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }
}
